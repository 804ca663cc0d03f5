// Minified name of androidx.compose.ui.unit's Dp (../shared/MAPPING.md); Dp crosses as its Float value.
package v2

import androidx.compose.ui.unit.Dp

typealias h_2 = Dp

val Dp.Companion.c: Dp.Companion get() = this
fun Dp.Companion.i(value: Float): Float = value
fun Dp.Companion.f(value: Float): Dp = Dp(value)
fun Dp.n(): Float = value
