/*
 * Renders an ad banner row for Compose, with height, side padding and slot sizes taken as
 * fractions of the device's shorter screen side against a 720 reference. adLogo draws the ad
 * drawable untinted at whatever size the caller's modifier gives. adCard lays out a leading icon
 * slot, a centered bold white title and a trailing action slot. A missing slot falls back to a
 * clickable ad icon or an empty spacer of the same size, so the title stays centered.
 */
package app.ads

import android.content.res.Resources
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyvitro.menclothes.girdressup.R
import units.scaledSp

@Composable
fun adLogo(modifier:Modifier){
    // A Color.Unspecified tint keeps the drawable's own colors instead of the default content
    // color.
    Icon(
        painter = painterResource(R.drawable.ic_ad),
        contentDescription = "AD",
        modifier=modifier,
        tint = Color.Unspecified
    )
}

@Composable
fun adCard(
    modifier: Modifier=Modifier,
    title:String,
    onClick:()-> Unit={},
    icon: (@Composable () -> Unit)?=null,
    action: (@Composable () -> Unit)?=null
    ) {
    // 画面の短辺(dp)を基準に、720を基準値としてサイズを計算する
    val width= Resources.getSystem().displayMetrics.widthPixels
    val height= Resources.getSystem().displayMetrics.heightPixels
    val minWidthAndHeight = minOf(width, height)
    // Example: a 1080x2400 px screen at density 3.0 gives 360 here, so the row is 60dp tall with
    // 16dp padding on each side.
    val dp=minWidthAndHeight / Resources.getSystem().displayMetrics.density
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height((120 / 720f * dp).dp)
            .padding(horizontal=(32 / 720f * dp).dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onClick is wired only to this fallback icon, so a supplied icon must handle its own
        // clicks.
        icon?.invoke() ?: Surface(
            onClick = onClick,
            modifier = Modifier
                .size((48 / 720f * dp).dp),
            color = Color.Unspecified
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_ad),
                contentDescription = null
            )
        }
        Text(
            title,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center,
            fontSize = scaledSp(40),
            fontWeight = FontWeight.Bold,
            color = Color.White
        )
        // The spacer matches the fallback icon's size, keeping the weighted title centered.
        action?.invoke()?: Spacer(
            modifier = Modifier.size((48 / 720f * dp).dp)
        )
    }
}
