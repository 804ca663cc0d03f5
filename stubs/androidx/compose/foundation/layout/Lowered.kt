// Minified names in androidx.compose.foundation.layout (../shared/MAPPING.md): padding and size
// modifiers in their lowered form (Dp as Float, a mask of the parameters that take their defaults).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** PaddingKt */
object c_2 {
    fun g(modifier: Modifier, paddingValues: PaddingValues) = modifier.padding(paddingValues)
    fun i(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(Dp(horizontal), Dp(vertical))
    fun l(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int, unused: Any?): Modifier {
        val sides = listOf(start, top, end, bottom).mapIndexed { i, side -> Dp(if (defaults and (1 shl i) != 0) 0f else side) }
        return (modifier ?: Modifier).padding(sides[0], sides[1], sides[2], sides[3])
    }
}

/** SizeKt */
object d_2 {
    fun b(modifier: Modifier, fraction: Float, defaults: Int, unused: Any?) = modifier.fillMaxHeight(if (defaults and 1 != 0) 1f else fraction)
    fun d(modifier: Modifier, fraction: Float, defaults: Int, unused: Any?) = modifier.fillMaxSize(if (defaults and 1 != 0) 1f else fraction)
    fun h(modifier: Modifier, size: Float) = modifier.size(Dp(size))
    fun i(modifier: Modifier?, width: Float, height: Float) = (modifier ?: Modifier).size(Dp(width), Dp(height))
}

object a_2 {
    /** BoxScopeInstance */
    object a {
        fun a(modifier: Modifier, alignment: Alignment) = with(BoxScopeInstance) { modifier.align(alignment) }
    }
}

/** OffsetKt */
object b_2 {
    fun b(modifier: Modifier, x: Float, y: Float, defaults: Int, unused: Any?) =
        modifier.offset(Dp(if (defaults and 1 != 0) 0f else x), Dp(if (defaults and 2 != 0) 0f else y))
}
