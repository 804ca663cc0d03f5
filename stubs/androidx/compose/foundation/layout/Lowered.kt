// Minified names in androidx.compose.foundation.layout (../shared/MAPPING.md): padding and size
// modifiers in their lowered form (Dp as Float, a mask of the parameters that take their defaults).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** PaddingKt */
object c_2 {
    fun g(modifier: Modifier, paddingValues: PaddingValues) = modifier.padding(paddingValues)
    fun i(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(Dp(horizontal), Dp(vertical))
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int, unused: Any?): Modifier {
        val sides = listOf(start, top, end, bottom).mapIndexed { i, side -> Dp(if (defaults and (1 shl i) != 0) 0f else side) }
        return modifier.padding(sides[0], sides[1], sides[2], sides[3])
    }
}

/** SizeKt */
object d_2 {
    fun b(modifier: Modifier, fraction: Float, defaults: Int, unused: Any?) = modifier.fillMaxHeight(if (defaults and 1 != 0) 1f else fraction)
    fun d(modifier: Modifier, fraction: Float, defaults: Int, unused: Any?) = modifier.fillMaxSize(if (defaults and 1 != 0) 1f else fraction)
    fun h(modifier: Modifier, size: Float) = modifier.size(Dp(size))
    fun i(modifier: Modifier, width: Float, height: Float) = modifier.size(Dp(width), Dp(height))
}
