package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import q0.runComposable

/** [AppTheme] in the lowered form that the settings screen calls; the app has no dark or dynamic theme. */
object ThemeKt {
    /**
     * darkTheme and dynamicColor are taken but never change the theme. content is cast without a
     * check.
     */
    @Suppress("UNCHECKED_CAST")
    fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) { theme.AppTheme(content as @Composable () -> Unit) }
}
