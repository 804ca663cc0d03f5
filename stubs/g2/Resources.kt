// Minified name of androidx.compose.ui.res's painterResource.
package g2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object c_2 {
    @Suppress("UNCHECKED_CAST")
    fun c(id: Int, composer: Composer, changed: Int): Painter {
        val painter: @Composable () -> Painter = { painterResource(id) }
        // The changed argument is ignored and 0 passed instead.
        return (painter as (Composer, Int) -> Painter).invoke(composer, 0)
    }
}
