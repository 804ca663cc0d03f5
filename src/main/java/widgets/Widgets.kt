package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.adLogo
import app.ads.viewContainerPreview
import appbar.TopBarKt
import q0.runComposable

/** The main screen's title bar: the same [app.ads.adCard] as the settings screen's top bar. */
fun TitleBar(
    modifier: Modifier?, title: String, onClick: (() -> Unit)?, icon: Any?, action: Any?,
    composer: Composer, changed: Int, defaults: Int
) = TopBarKt.TopBar(modifier, title, onClick, icon, action, composer, changed, defaults)

/** The AD badge on an item. */
fun AdBadge(modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) { adLogo(modifier) }

/** The banner slot. */
fun StateOverlay(composer: Composer, changed: Int) = runComposable(composer) { viewContainerPreview() }
