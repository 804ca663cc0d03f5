package l6

import androidx.compose.ui.graphics.Color

/** The app's gradient, top to bottom. */
val OrangeGradientStart = Color(0xFFFFA94D)
val OrangeGradientEnd = Color(0xFFFF6B35)
