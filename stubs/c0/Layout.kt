// Minified names of androidx.compose.foundation.layout (../shared/MAPPING.md), handed on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

typealias x_2 = PaddingValues

object b_2 {
    /** Arrangement */
    object a {
        fun b() = Arrangement.Start
        fun c() = Arrangement.Top
        fun j(space: Float) = Arrangement.spacedBy(Dp(space))
    }
}

object g_2 {
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
        return (policy as (Composer, Int) -> MeasurePolicy).invoke(composer, 0)
    }
}
