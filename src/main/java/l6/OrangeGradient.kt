package l6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The app's gradient, top to bottom. */
val OrangeGradientStart = Color(0xFFFFA94D)
/**
 * The bottom colour. In gradientScreen, the background comes before systemBarsPadding, so the
 * gradient runs under the system bars while the content is inset.
 */
val OrangeGradientEnd = Color(0xFFFF6B35)

/** A whole screen on the app's gradient, its content kept clear of the system bars. */
fun Modifier.gradientScreen(): Modifier = fillMaxSize()
    .background(Brush.verticalGradient(listOf(OrangeGradientStart, OrangeGradientEnd)))
    .systemBarsPadding()
