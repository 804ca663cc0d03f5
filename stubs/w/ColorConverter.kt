// Minified name of androidx.compose.animation's Color.VectorConverter (../shared/MAPPING.md).
package w

import androidx.compose.animation.VectorConverter
import androidx.compose.ui.graphics.Color

object b_2 {
    fun a(companion: Color.Companion) = Color.VectorConverter
}
