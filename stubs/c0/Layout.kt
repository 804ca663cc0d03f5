// Minified names of androidx.compose.foundation.layout, handed on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import q0.runComposable

/** BoxKt */
object d_2 {
    fun h(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /**
     * Both changed arguments here are ignored and never reach the real Box or rowMeasurePolicy (0
     * is passed instead), unlike the library's own functions, which hand the caller's flags on.
     */
    fun a(modifier: Modifier?, composer: Composer, changed: Int) = runComposable(composer) { Box(modifier ?: Modifier) }
}

/** RowKt */
object e0_2 {
    fun b(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
        return (policy as (Composer, Int) -> MeasurePolicy).invoke(composer, 0)
    }
}

/** RowScope.weight */
object g0_2 {
    fun b(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, defaults: Int, unused: Any?) =
        with(scope) { modifier.weight(weight, if (defaults and 2 != 0) true else fill) }
}

object h0_2 {
    val a: RowScope = RowScopeInstance
}

/** ColumnKt */
object g_2 {
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
        return (policy as (Composer, Int) -> MeasurePolicy).invoke(composer, 0)
    }
}
