package appbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.adCard
import q0.marks
import q0.runComposable

/** The top bar, [adCard], in its lowered form: each parameter that the mask marks takes its default. */
object TopBarKt {
    @Suppress("UNCHECKED_CAST")
    fun TopBar(
        modifier: Modifier?, title: String, onClick: (() -> Unit)?, icon: Any?, action: Any?,
        composer: Composer, changed: Int, defaults: Int
    ) = runComposable(composer) {
        // Bit i of defaults stands for parameter i. The title, bit 1, is always passed. A modifier
        // or onClick whose bit is clear must be non-null, or !! throws.
        adCard(
            modifier = if (defaults.marks(0)) Modifier else modifier!!,
            title = title,
            onClick = if (defaults.marks(2)) ({}) else onClick!!,
            icon = if (defaults.marks(3)) null else icon as (@Composable () -> Unit)?,
            action = if (defaults.marks(4)) null else action as (@Composable () -> Unit)?
        )
    }
}
