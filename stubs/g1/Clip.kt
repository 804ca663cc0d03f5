// Minified name of androidx.compose.ui.draw's clip (../shared/MAPPING.md).
package g1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object b_2 {
    fun a(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}
