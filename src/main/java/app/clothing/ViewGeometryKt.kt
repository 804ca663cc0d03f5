package app.clothing

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent

/** Creates a path outlining this rectangle with a crossed circle handle at the top-right corner */
 fun RectF.createHandlePath(size: Float): Path {
    return Path().apply {
        val halfSize = size / 2
        // TOP
        moveTo(left, top)
        // Top edge stops halfSize short of the corner and the right edge starts halfSize below it,
        // leaving room for the handle circle.
        lineTo(right - halfSize, top)
        // RIGHT
        moveTo(right, top + halfSize)
        lineTo(right, bottom)
        // BOTTOM
        lineTo(left, bottom)
        moveTo(left, bottom)
        // LEFT
        lineTo(left, top)
        // HANDLE
        addCircle(right, top, halfSize, Path.Direction.CW)
        // Cross arms reach 0.4 of the circle's radius from its centre.
        val shortLen = halfSize * 0.4f
        moveTo(right - shortLen, top - shortLen)
        lineTo(right + shortLen, top + shortLen)
        moveTo(right + shortLen, top - shortLen)
        lineTo(right - shortLen, top + shortLen)
    }
}

 fun MotionEvent.getPointerPosition(pointerIndex: Int): PointF {
    return MotionEvent.PointerCoords().let {
        // pointerIndex is an index into this event's pointers, not a pointer id.
        getPointerCoords(pointerIndex, it)
        PointF(it.x, it.y)
    }
}

/** Returns a new matrix that is the inverted version of this one */
 fun Matrix.invertMatrix(): Matrix {
    return Matrix().let {
        invert(it)
        it
    }
}

/** Returns the result of applying the given matrix to this point */
 fun PointF.mapPoint(matrix: Matrix): PointF {
    return FloatArray(2).let { out ->
        matrix.mapPoints(out, floatArrayOf(x, y))
        PointF(out[0], out[1])
    }
}
