/*
 * Holds a callback, set by the composable, that returns the composed result bitmap.
 */
package app.clothing

import android.graphics.Bitmap

data class ClothingFunctionState(var getResultBitmap: (() -> Bitmap?)? = null)
