// Minified name of androidx.compose.ui.graphics.colorspace's ColorSpaces (../shared/MAPPING.md).
package k1

import androidx.compose.ui.graphics.colorspace.ColorSpaces

object g_2 {
    object a {
        fun t() = ColorSpaces.Srgb
    }
}
