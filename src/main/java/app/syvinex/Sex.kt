package app.syvinex

import j1.x1_2

/**
 * The name must match an asset folder name.
 */
sealed class Sex(val name: String, val color: Long) {
    data object Men : Sex("men", x1_2.d(4284001017))
    data object Women : Sex("women", x1_2.d(4293220050))
}
