// Minified name in androidx.compose.foundation: the background modifiers in
// their lowered form (a mask of the parameters that take their defaults).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** BackgroundKt */
object a_2 {
    fun b(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float, defaults: Int, unused: Any?) =
        modifier.background(brush, if (defaults and 2 != 0) RectangleShape else shape!!, if (defaults and 4 != 0) 1f else alpha)

    fun d(modifier: Modifier, color: Color, shape: Shape?, defaults: Int, unused: Any?) =
        modifier.background(color, if (defaults and 2 != 0) RectangleShape else shape!!)
}
