/*
 * Pairs a bitmap with its layer type, draw matrix and bounding rectangle.
 */
package app.clothing

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF

class ClothingLayer(val type: LayerType, var bitmap: Bitmap, val matrix: Matrix, val rectF: RectF)
