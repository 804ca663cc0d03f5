// Minified names of androidx.compose.foundation.lazy.grid, handed on to it.
package d0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import q0.marks
import q0.runComposable

/** LazyGridScope.items(count, …); the item content is a ComposableLambda of the lowered form. */
fun LazyGridScope.a(
    count: Int, key: ((Int) -> Any)?, span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
    contentType: (Int) -> Any?, itemContent: Any
) = items(count, key, span, contentType) { index -> (itemContent as ComposableLambda).invoke(this, index, currentComposer, 0) }

/** LazyVerticalGrid(columns, …), each parameter that the mask marks taking its default. */
object h_2 {
    fun a(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: LazyGridScope.() -> Unit, composer: Composer, changed: Int, defaults: Int
    ) = runComposable(composer) {
        // A defaulted verticalArrangement is always Arrangement.Top here, even when reverseLayout
        // is true, where the library's default is Arrangement.Bottom.
        LazyVerticalGrid(
            columns = columns,
            modifier = if (defaults.marks(1)) Modifier else modifier!!,
            state = if (defaults.marks(2)) rememberLazyGridState() else state!!,
            contentPadding = if (defaults.marks(3)) PaddingValues(0.dp) else contentPadding!!,
            reverseLayout = !defaults.marks(4) && reverseLayout,
            verticalArrangement = if (defaults.marks(5)) Arrangement.Top else verticalArrangement!!,
            horizontalArrangement = if (defaults.marks(6)) Arrangement.Start else horizontalArrangement!!,
            flingBehavior = if (defaults.marks(7)) ScrollableDefaults.flingBehavior() else flingBehavior!!,
            userScrollEnabled = defaults.marks(8) || userScrollEnabled,
            content = content
        )
    }
}
