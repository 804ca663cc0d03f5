package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The theme of all three screens. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // MaterialTheme with its default colours, typography and shapes.
    MaterialTheme(content = content)
}
