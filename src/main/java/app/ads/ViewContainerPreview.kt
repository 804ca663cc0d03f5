/*
 * Hosts the banner view from AdManager inside a FrameLayout, wrapped in an AndroidView that fills
 * the available space, to bring the view-based ad into Compose.
 */
package app.ads

import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ads2.AdManager

@Composable
public fun viewContainerPreview() {
    AndroidView(
        factory = { context ->
            // 取得したビューをレイアウトに追加
            FrameLayout(context).apply {
                addView(AdManager.getBanner())
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}
