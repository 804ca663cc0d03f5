// Minified names of androidx.compose.ui, handed on to the real library.
package c1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object f_2 {
    fun e(composer: Composer, modifier: Modifier?): Modifier = composer.materialize(modifier ?: Modifier)
}

object b_2 {
    /** Alignment.Companion */
    object a {
        fun m() = Alignment.TopStart
        fun d() = Alignment.Center
        fun l() = Alignment.TopEnd
        fun j() = Alignment.Top
        fun i() = Alignment.Start
    }
}
