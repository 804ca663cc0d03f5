// Minified names of androidx.compose.runtime.internal's composable lambdas.
package y0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda

object c_2 {
    fun b(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

    @Suppress("UNCHECKED_CAST")
    fun d(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda {
        val remembered: @Composable () -> ComposableLambda = { rememberComposableLambda(key, tracked, block) }
        // changed is ignored and 0 is passed, whereas a lowered call forwards it.
        return (remembered as (Composer, Int) -> ComposableLambda).invoke(composer, 0)
    }
}
