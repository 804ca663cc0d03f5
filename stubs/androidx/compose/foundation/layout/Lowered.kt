// Minified names in androidx.compose.foundation.layout: padding and size
// modifiers in their lowered form (a mask of the parameters that take their defaults).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** PaddingKt */
object c_2 {
    fun g(modifier: Modifier, paddingValues: PaddingValues) = modifier.padding(paddingValues)
    fun i(modifier: Modifier, horizontal: Dp, vertical: Dp) = modifier.padding(horizontal, vertical)
    fun l(modifier: Modifier?, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int, unused: Any?): Modifier {
        val sides = listOf(start, top, end, bottom).mapIndexed { i, side -> if (defaults and (1 shl i) != 0) 0.dp else side }
        return (modifier ?: Modifier).padding(sides[0], sides[1], sides[2], sides[3])
    }
}

/** SizeKt */
object d_2 {
    fun b(modifier: Modifier, fraction: Float, defaults: Int, unused: Any?) = modifier.fillMaxHeight(if (defaults and 1 != 0) 1f else fraction)
    fun d(modifier: Modifier, fraction: Float, defaults: Int, unused: Any?) = modifier.fillMaxSize(if (defaults and 1 != 0) 1f else fraction)
    fun h(modifier: Modifier, size: Dp) = modifier.size(size)
    fun i(modifier: Modifier?, width: Dp, height: Dp) = (modifier ?: Modifier).size(width, height)
}

object a_2 {
    /** BoxScopeInstance */
    object a {
        fun a(modifier: Modifier, alignment: Alignment) = with(BoxScopeInstance) { modifier.align(alignment) }
    }
}
