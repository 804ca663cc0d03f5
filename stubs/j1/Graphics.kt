// Minified names of androidx.compose.ui.graphics (../shared/MAPPING.md); Color crosses as its Long value.
package j1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

typealias v1_2 = Color

val Color.Companion.b: Color.Companion get() = this
fun Color.Companion.e(): Long = Unspecified.value.toLong()
fun Color.Companion.f(): Long = White.value.toLong()
fun Color.Companion.g(value: Long): Color = Color(value.toULong())
fun Color.u(): Long = value.toLong()

/** Color(Long) */
object x1_2 {
    fun d(color: Long): Long = Color(color).value.toLong()
}

object l1_2 {
    val b = Brush.Companion

    object a_2 {
        fun e(companion: Brush.Companion, colors: List<Color>, startY: Float, endY: Float, tileMode: Int, defaults: Int, unused: Any?) =
            companion.verticalGradient(
                colors,
                if (defaults and 2 != 0) 0f else startY,
                if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endY,
                if (defaults and 8 != 0) TileMode.Clamp else listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)[tileMode]
            )
    }
}
