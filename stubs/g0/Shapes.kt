// Minified name of androidx.compose.foundation.shape's RoundedCornerShape(Dp) (../shared/MAPPING.md).
package g0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object g_2 {
    fun c(size: Float) = RoundedCornerShape(Dp(size))
}
