package rows

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import q0.runComposable
import ui.outfit.singleCategoryCard
import units.scaledSp

/** The settings rows in their lowered form. */
object SettingRowKt {
    /** A label with an arrow that opens it, as the edit screen's group header. */
    fun ClickableRow(modifier: Modifier, label: String, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) { singleCategoryCard(modifier, label, onClick) }

    /** A plain row of text in the same look. */
    fun TextRow(modifier: Modifier, text: String, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) {
            // The text is centred vertically in whatever height modifier gives the row.
            Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                // 36 of the 720 design units: 18 sp on a 360 dp short side.
                Text(text = text, fontSize = scaledSp(36), fontWeight = FontWeight.Bold, color = Color.White)
            }
        }
}
