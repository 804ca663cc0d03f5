/*
 * Two sexes, each with the lowercase name used to filter asset paths, and a color.
 */
package app.syvinex

import androidx.compose.ui.graphics.Color

sealed class Sex(val name: String, val color: Color) {
    data object Men : Sex("men", Color(4284001017))
    data object Women : Sex("women", Color(4293220050))
}
