/*
 * Routes touch gestures to one layer's matrix. onDown either removes the selected decoration, when
 * the touch lands on its handle, or picks the touched decoration as the target, falling back to
 * the photo. onPointerDown switches to zooming. onMove then either scales the target about the two
 * pointers' midpoint or drags it by the change since the last point. onPointerUp and onUp end the
 * zoom. The selection outlives a gesture, while the target lasts only from down to up, so calls
 * must arrive in MotionEvent order.
 */
package app.clothing

import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.MotionEvent
import kotlin.math.hypot

/**
 * Picks the layer that a gesture moves and zooms: the touched decoration, else the photo. The
 * selected decoration is outlined with a crossed handle at its top-right corner; a touch on that
 * handle removes it.
 */
class ClothingSelector(
    private val photoLayer: ClothingLayer,
    private val alphaPaint: Paint,
    private val decorations: MutableList<ClothingLayer>
) {
    /**
     * Kept across gestures: path() outlines it, and onDown checks only its handle.
     */
    private var selected: ClothingLayer? = null
    /**
     * Set only between onDown and onUp; while it is null, onMove does nothing.
     */
    private var target: ClothingLayer? = null
    private var lastPoint = PointF()
    /**
     * Zero means there is no earlier spacing yet, so the first zoom step only records one.
     */
    private var lastDistance = 0f
    private var zooming = false

    fun layerChanged(layer: ClothingLayer) {
        selected = layer
    }

    fun selectedLayer(): ClothingLayer? = selected

    /** The selected decoration's outline and handle, in its bitmap coordinates. */
    fun path(): Path? = selected?.rectF?.createHandlePath(HANDLE_SIZE)

    fun onDown(event: MotionEvent) {
        val point = event.getPointerPosition(0)
        lastPoint = point
        val current = selected
        // The handle is checked before the hit test, so a tap on it removes the layer instead of
        // selecting it again.
        if (current != null && current.onHandle(point)) {
            decorations.remove(current)
            selected = null
            target = null
            return
        }
        // Each touch is mapped into a layer's bitmap coordinates through its inverted matrix, so
        // rectF is compared untransformed. lastOrNull lets the latest-added decoration win where
        // decorations overlap.
        selected = decorations.lastOrNull { layer ->
            point.mapPoint(layer.matrix.invertMatrix()).let { layer.rectF.contains(it.x, it.y) }
        }
        // A touch on no decoration clears the selection and drags the photo instead.
        target = selected ?: photoLayer
    }

    fun onPointerDown(event: MotionEvent) {
        if (event.pointerCount < 2) return
        zooming = true
        lastDistance = event.distance()
    }

    fun onMove(event: MotionEvent) {
        val layer = target ?: return
        // If zooming is on but fewer than two pointers remain, the event is handled as a drag.
        if (zooming && event.pointerCount >= 2) {
            val distance = event.distance()
            if (lastDistance > 0f) {
                // The scale is the ratio since the last step. Pointers 80 apart, then 160 apart,
                // give 2, so a 120 wide layer centred on their midpoint becomes 240 wide about it.
                val scale = distance / lastDistance
                val first = event.getPointerPosition(0)
                val second = event.getPointerPosition(1)
                layer.matrix.postScale(scale, scale, (first.x + second.x) / 2, (first.y + second.y) / 2)
            }
            lastDistance = distance
        } else {
            val point = event.getPointerPosition(0)
            layer.matrix.postTranslate(point.x - lastPoint.x, point.y - lastPoint.y)
            lastPoint = point
        }
    }

    /** The pointer that stays goes on moving the target from where it is. */
    fun onPointerUp(event: MotionEvent) {
        zooming = false
        // Resetting lastPoint to the pointer that stays keeps the next move from jumping by the
        // gap between the two pointers.
        lastPoint = event.getPointerPosition(if (event.actionIndex == 0) 1 else 0)
    }

    fun onUp(event: MotionEvent) {
        zooming = false
        target = null
    }

    private fun ClothingLayer.onHandle(point: PointF): Boolean {
        val local = point.mapPoint(matrix.invertMatrix())
        // The handle is a disc of radius 24 bitmap units around the top-right corner, so its reach
        // on screen grows and shrinks with the layer's scale.
        return hypot(local.x - rectF.right, local.y - rectF.top) <= HANDLE_SIZE / 2
    }

    private fun MotionEvent.distance(): Float {
        val first = getPointerPosition(0)
        val second = getPointerPosition(1)
        return hypot(first.x - second.x, first.y - second.y)
    }

    private companion object {
        const val HANDLE_SIZE = 48f
    }
}
