/*
 * Lets composables read an image loader from the composition. It uses the loader provided for this
 * local, or the library's shared loader for the current context when none was provided.
 */
package app.imageloader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import coil.Coil
import coil.ImageLoader

/** Holds an optional [ImageLoader] local that falls back to the singleton image loader. */
@JvmInline
value class ImageLoaderLocal(
    private val delegate: ProvidableCompositionLocal<ImageLoader?> =
        staticCompositionLocalOf { null }
) {
    // The local defaults to null, so the fallback applies in any part of the tree where no loader
    // has been provided.
    val imageLoader: ImageLoader
        @Composable
        @ReadOnlyComposable
        get() = delegate.current ?: Coil.imageLoader(LocalContext.current)
}
