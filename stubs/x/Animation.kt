// Minified names of androidx.compose.animation.core, handed on to it.
@file:Suppress("UNCHECKED_CAST")

package x

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import q0.marks

/** animateValueAsState(targetValue, typeConverter, …), each parameter that the mask marks taking its default. */
object c_2 {
    fun c(
        targetValue: Any?, typeConverter: TwoWayConverter<*, *>, animationSpec: AnimationSpec<Any?>?, visibilityThreshold: Any?,
        label: String?, finishedListener: ((Any?) -> Unit)?, composer: Composer, changed: Int, defaults: Int
    ): State<Any?> {
        val threshold = if (defaults.marks(3)) null else visibilityThreshold
        val state: @Composable () -> State<Any?> = {
            animateValueAsState(
                targetValue,
                typeConverter as TwoWayConverter<Any?, AnimationVector>,
                if (defaults.marks(2)) remember { spring(visibilityThreshold = threshold) } else animationSpec!!,
                threshold,
                if (defaults.marks(4)) "ValueAnimation" else label!!,
                if (defaults.marks(5)) null else finishedListener
            )
        }
        // The changed flags are dropped and 0 is passed instead, so animateValueAsState compares
        // every argument itself. A lowered call would pass its flags on.
        return (state as (Composer, Int) -> State<Any?>).invoke(composer, 0)
    }
}
