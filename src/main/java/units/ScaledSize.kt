package units

import android.content.res.Resources
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlin.math.min

/** A text size on the 720-unit design grid, scaled to the screen's shorter side like the dp sizes. */
fun scaledSp(size: Int): TextUnit {
    val displayMetrics = Resources.getSystem().displayMetrics
    // Dividing by 720f keeps the fraction, since 36 / 720 in Int arithmetic is 0. Example: a 360
    // dp short side makes 36 into 18 sp.
    return (size / 720f * (min(displayMetrics.widthPixels, displayMetrics.heightPixels) /
            displayMetrics.density)).sp
}
