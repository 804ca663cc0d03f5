// Minified name of androidx.compose.ui.text.font's FontWeight.Companion (../shared/MAPPING.md).
package o2

import androidx.compose.ui.text.font.FontWeight

object p_2 {
    object c {
        fun d() = FontWeight.Bold
    }
}
