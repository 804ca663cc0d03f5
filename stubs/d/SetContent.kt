// Minified name of androidx.activity.compose's setContent (../shared/MAPPING.md).
@file:Suppress("UNCHECKED_CAST")

package d

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext

object a_2 {
    fun b(activity: ComponentActivity, parent: CompositionContext?, content: Any, defaults: Int, unused: Any?) =
        activity.setContent(if (defaults and 1 != 0) null else parent, content as @Composable () -> Unit)
}
