// Minified names of material3's Surface, Text and Icon, in their lowered form:
// each runs the real composable in the given composer, each parameter that the mask marks taking its
// default. A TextUnit crosses as Long; a defaulted Color or Dp slot gets a dummy 0L or 0f.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package n0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import q0.marks
import q0.runComposable

/** Surface(onClick, …) */
object z_2 {
    /**
     * The changed and changed1 flags are never read in this object or in the two below, so the
     * real Surface, Text and Icon get no caller stability bits, unlike the library's own
     * functions, which hand them on.
     */
    fun b(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Color, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = runComposable(composer) {
        val surfaceColor = if (defaults.marks(4)) MaterialTheme.colorScheme.surface else color
        Surface(
            onClick = onClick,
            modifier = if (defaults.marks(1)) Modifier else modifier!!,
            enabled = defaults.marks(2) || enabled,
            shape = if (defaults.marks(3)) RectangleShape else shape!!,
            color = surfaceColor,
            contentColor = if (defaults.marks(5)) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation = Dp(if (defaults.marks(6)) 0f else tonalElevation),
            shadowElevation = Dp(if (defaults.marks(7)) 0f else shadowElevation),
            border = if (defaults.marks(8)) null else border,
            interactionSource = if (defaults.marks(9)) null else interactionSource,
            content = content as @Composable () -> Unit
        )
    }
}

/** Text(text, …) */
object a0_2 {
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = runComposable(composer) {
        Text(
            text = text,
            modifier = if (defaults.marks(1)) Modifier else modifier!!,
            color = if (defaults.marks(2)) Color.Unspecified else color,
            fontSize = if (defaults.marks(3)) TextUnit.Unspecified else fontSize,
            fontStyle = if (defaults.marks(4)) null else fontStyle,
            fontWeight = if (defaults.marks(5)) null else fontWeight,
            fontFamily = if (defaults.marks(6)) null else fontFamily,
            letterSpacing = if (defaults.marks(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
            textDecoration = if (defaults.marks(8)) null else textDecoration,
            textAlign = if (defaults.marks(9)) null else textAlign,
            lineHeight = if (defaults.marks(10)) TextUnit.Unspecified else TextUnit(lineHeight),
            overflow = if (defaults.marks(11)) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = defaults.marks(12) || softWrap,
            maxLines = if (defaults.marks(13)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.marks(14)) 1 else minLines,
            onTextLayout = if (defaults.marks(15)) null else onTextLayout,
            style = if (defaults.marks(16)) LocalTextStyle.current else style!!
        )
    }
}

/** Icon(painter, …) */
object k_2 {
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults.marks(2)) Modifier else modifier!!,
                tint = if (defaults.marks(3)) LocalContentColor.current else tint
            )
        }
}
