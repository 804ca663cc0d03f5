// Minified name of androidx.compose.ui.text.style's TextAlign (../shared/MAPPING.md); it crosses as
// the value class itself.
package u2

import androidx.compose.ui.text.style.TextAlign

object i_2 {
    object b {
        fun a() = TextAlign.Center
    }

    fun h(textAlign: TextAlign): TextAlign = textAlign
}
