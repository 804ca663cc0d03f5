/*
 * Composes a photo under a half-transparent clothes image, draws at most one decoration bitmap per
 * layer type on top, and renders the same stack into an exported bitmap. Loading waits for
 * onLayout because every placement depends on the view size. The clothes image is fitted and
 * centred in the view, and its mapped rectangle becomes the frame: the photo is fitted into it,
 * decorations are centred on it, and drawing is clipped to it. Touches go to a ClothingSelector
 * that shares the decorations list and is built only after a photo decodes.
 */
package app.clothing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.view.MotionEvent
import android.view.View

class ClothingView(context: Context) : View(context) {
    private var clothesLayer: ClothingLayer? = null
    private var photoLayer: ClothingLayer? = null
    /**
     * Shared by reference with the selector; addDecoration keeps it to one entry per LayerType by
     * replacing an existing entry in place.
     */
    private val decorations = mutableListOf<ClothingLayer>()
    private var selector: ClothingSelector? = null

    private val selectionPath = Path()

    /**
     * Used for bitmap draws and, in onDraw, for the selection outline; drawing the outline
     * switches this paint to a light grey stroke.
     */
    private val bitmapPaint = Paint().also { paint ->
        with(paint) {
            style = Paint.Style.FILL
            color = Color.parseColor("#6C67E2")
            strokeWidth = 3f
        }
    }

    /**
     * 255 * 0.5 = 127.5 truncates to 127; onDraw uses this paint for the clothes so the photo
     * below shows through.
     */
    private val alphaPaint = Paint().apply {
        alpha = (255 * 0.5).toInt()
    }

    /**
     * Never cleared, so onLayout reruns the full load on every layout pass and decodes both images
     * again.
     */
    private var pendingLayoutAction: (() -> Unit)? = null

    fun scheduleLoad(clothesPath: String, photoUri: String) {
        pendingLayoutAction = { loadLayers(clothesPath, photoUri) }
    }

    private fun loadLayers(clothesPath: String, photoUri: String) {
        loadClothes(clothesPath, false)
        loadPhoto(photoUri, false)
        // If the photo fails to decode, no new selector is made, and touches reach whichever
        // selector existed before, if any.
        photoLayer?.let { selector = ClothingSelector(it, alphaPaint, decorations) }
    }

    fun loadClothes(clothesPath: String, invalidate: Boolean) {
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        // Width and height are zero before the first layout; returning here leaves clothesLayer
        // null, so loadPhoto and addDecoration return without effect.
        if (viewWidth == 0f || viewHeight == 0f) return

        val options = BitmapFactory.Options().apply {
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            inJustDecodeBounds = true
        }
        context.assets.open(clothesPath).use { BitmapFactory.decodeStream(it, null, options) }
        val raw_width = options.outWidth
        val raw_height = options.outHeight
        // Taking the smaller ratio keeps the whole image inside the view: a 1080x1920 view and a
        // 2000x2000 image give 0.54 against 0.96, so the width decides and the scale is 0.54.
        val fit_by_width = (viewWidth / raw_width) < (viewHeight / raw_height)

        val scale = if (fit_by_width) {
            viewWidth / raw_width
        } else {
            viewHeight / raw_height
        }

        // Integer subsampling factor from the scale: 0.54 gives 100 / 54 = 1 and 0.3 gives 100 /
        // 30 = 3; any scale above 1 gives 0, which the decoder treats as no subsampling.
        options.inSampleSize = 100 / (100 * scale).toInt()
        options.outWidth = (scale * raw_width).toInt()
        options.outHeight = (scale * raw_height).toInt()
        options.inJustDecodeBounds = false

        val bitmap = context.assets.open(clothesPath).use { BitmapFactory.decodeStream(it, null, options) } ?: return

        val matrix = Matrix()
        // Recomputed from the decoded size because subsampling changed it: with sample 3 a 2000 px
        // side decodes near 667 px, and 1080 / 667 is about 1.62.
        val centeringScale = if (fit_by_width) viewWidth / bitmap.width else viewHeight / bitmap.height
        matrix.postScale(centeringScale, centeringScale, 0f, 0f)
        // Centres the other axis: the 2000x2000 example scales to 1080x1080 and shifts down by
        // (1920 - 1080) / 2 = 420.
        matrix.postTranslate(
            (viewWidth - bitmap.width * centeringScale) / 2,
            (viewHeight - bitmap.height * centeringScale) / 2
        )
        val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        // The rectangle now holds the clothes bounds in view coordinates, used as the clip, the
        // photo frame, the decoration centre and the export size.
        matrix.mapRect(rect)

        clothesLayer = ClothingLayer(app.clothing.LayerType.CLOTHES, bitmap, matrix, rect)
        // Refits an already loaded photo to the new frame.
        photoLayer?.also { setPhotoBitmap(it.bitmap) }
        if (invalidate) postInvalidate()
    }

    fun loadPhoto(photoUri: String, invalidate: Boolean) {
        val contentResolver = context.contentResolver
        val inputStream = contentResolver.openInputStream(Uri.parse(photoUri))
        val bitmap = inputStream.use { BitmapFactory.decodeStream(it) } ?: return
        setPhotoBitmap(bitmap)
        if (invalidate) postInvalidate()
    }

    /**
     * Both callers pass no flag, so this posts an invalidate even when their own invalidate
     * argument is false.
     */
    private fun setPhotoBitmap(bitmap: Bitmap, invalidate: Boolean = true) {
        val clothes = clothesLayer ?: return
        val clothesWidth = clothes.rectF.width()
        val clothesHeight = clothes.rectF.height()
        // Same fit rule, applied against the frame: a 3000x4000 photo in a 1080x1080 frame at (0,
        // 420) compares 0.36 with 0.27. It scales by 0.27 to 810x1080, shifts 135 right, and then
        // moves by the frame's corner.
        val fit_by_width = clothesWidth / bitmap.width < clothesHeight / bitmap.height
        val matrix = Matrix().apply {
            val scale = if (fit_by_width) clothesWidth / bitmap.width
            else clothesHeight / bitmap.height
            postScale(scale, scale, 0f, 0f)
            postTranslate(
                (clothesWidth - bitmap.width * scale) / 2,
                (clothesHeight - bitmap.height * scale) / 2
            )
            postTranslate(clothes.rectF.left, clothes.rectF.top)
        }
        // Unlike the clothes layer's, this rectangle stays in bitmap-local coordinates; the
        // selector is built from this layer.
        photoLayer = ClothingLayer(
            app.clothing.LayerType.PHOTO, bitmap, matrix, RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        )
        if (invalidate) postInvalidate()
    }

    fun addDecoration(decoratePath: String, type: app.clothing.LayerType, invalidate: Boolean = true) {
        val clothes = clothesLayer ?: return
        val bitmap = context.assets.open(decoratePath).use { BitmapFactory.decodeStream(it) } ?: return
        // Decorations are not scaled, only centred on the frame; bitmap.width / 2 is integer
        // division.
        val matrix = Matrix().apply {
            postTranslate(
                clothes.rectF.centerX() - bitmap.width / 2,
                clothes.rectF.centerY() - bitmap.height / 2
            )
        }
        val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())

        // Reusing the layer object keeps the references held by the selector valid; resetting its
        // matrix discards any earlier move of that layer.
        val existingLayer = decorations.find { it.type == type }
        existingLayer?.let { layer ->
            layer.bitmap = bitmap
            layer.matrix.set(matrix)
            layer.rectF.set(rect)
            selector?.layerChanged(layer)
        } ?: run {
            val newLayer = ClothingLayer(type, bitmap, matrix, rect)
            decorations.add(newLayer)
            selector?.layerChanged(newLayer)
        }

        selector?.also { s ->
            s.selectedLayer()
        }

        if (invalidate) postInvalidate()
    }

    /**
     * The output is the frame's size truncated to whole pixels; RGB_565 has no alpha, so the white
     * fill shows wherever no layer covers.
     */
    fun getResultBitmap(): Bitmap? {
        val clothes = clothesLayer ?: return null
        return Bitmap.createBitmap(
            clothes.rectF.width().toInt(),
            clothes.rectF.height().toInt(),
            Bitmap.Config.RGB_565
        ).also { bitmap ->
            with(Canvas(bitmap)) {
                save()
                // Moves the frame's top-left corner to the origin, so any content outside the
                // frame falls off the bitmap.
                translate(-clothes.rectF.left, -clothes.rectF.top)
                drawColor(Color.WHITE)
                photoLayer?.also { layer ->
                    drawBitmap(layer.bitmap, layer.matrix, bitmapPaint)
                }
                // Drawn with the opaque paint, unlike the half-transparent clothes in onDraw.
                clothesLayer?.also { layer ->
                    drawBitmap(layer.bitmap, layer.matrix, bitmapPaint)
                }
                for (layer in decorations) {
                    drawBitmap(layer.bitmap, layer.matrix, bitmapPaint)
                }
                restore()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        with(canvas) {
            save()
            // The clip limits everything, the white fill included, to the clothes frame.
            clothesLayer?.also { layer ->
                clipRect(layer.rectF)
            }
            drawColor(Color.WHITE)
            photoLayer?.also { layer ->
                drawBitmap(layer.bitmap, layer.matrix, bitmapPaint)
            }
            clothesLayer?.also { layer ->
                drawBitmap(layer.bitmap, layer.matrix, alphaPaint)
            }
            for (layer in decorations) {
                drawBitmap(layer.bitmap, layer.matrix, bitmapPaint)
                if (selector?.selectedLayer() == layer) {
                    // The selector's path is in the layer's own coordinates; copying it and then
                    // transforming the copy by the layer matrix places the outline on screen
                    // without changing the selector's path.
                    selector?.path()?.also { path ->
                        selectionPath.set(path)
                    }
                    selectionPath.transform(layer.matrix)
                    bitmapPaint.style = Paint.Style.STROKE
                    bitmapPaint.color = Color.LTGRAY
                    drawPath(selectionPath, bitmapPaint)
                }
            }
            restore()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        pendingLayoutAction?.invoke()
    }

    /**
     * Returns true for every event so the view receives the rest of each gesture, and redraws
     * after each event even when there is no selector.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.also { ev ->
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> selector?.apply { onDown(ev) }
                MotionEvent.ACTION_POINTER_DOWN -> selector?.apply { onPointerDown(ev) }
                MotionEvent.ACTION_MOVE -> selector?.apply { onMove(ev) }
                MotionEvent.ACTION_POINTER_UP -> selector?.apply { onPointerUp(ev) }
                MotionEvent.ACTION_UP -> selector?.apply { onUp(ev) }
            }
        }
        postInvalidate()
        return true
    }
}
