// Minified name of material3's Scaffold, in its lowered form: it runs the
// real Scaffold in the given composer, each parameter that the mask marks taking its default.
@file:Suppress("UNCHECKED_CAST")

package n0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import q0.composableOf
import q0.marks
import q0.runComposable

object u_2 {
    /**
     * The changed argument is never read, so the real Scaffold gets none of the caller's flags,
     * unlike the library's own function.
     */
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any, composer: Composer, changed: Int, defaults: Int
    ) = runComposable(composer) {
        fun slot(i: Int, given: Any?) = if (defaults.marks(i)) ({}) else given as @Composable () -> Unit
        val container = if (defaults.marks(6)) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
        Scaffold(
            modifier = if (defaults.marks(0)) Modifier else modifier!!,
            topBar = slot(1, topBar),
            bottomBar = slot(2, bottomBar),
            snackbarHost = slot(3, snackbarHost),
            floatingActionButton = slot(4, floatingActionButton),
            floatingActionButtonPosition = if (defaults.marks(5)) FabPosition.End
            else listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)[floatingActionButtonPosition],
            containerColor = container,
            contentColor = if (defaults.marks(7)) contentColorFor(container) else Color(contentColor.toULong()),
            contentWindowInsets = if (defaults.marks(8)) ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
            content = composableOf<PaddingValues>(content)
        )
    }
}
