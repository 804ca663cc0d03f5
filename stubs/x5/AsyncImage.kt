// Minified name of coil 2's AsyncImage, in its lowered form: it runs the real
// AsyncImage in the given composer, each parameter that the mask marks taking its default.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.DefaultModelEqualityDelegate
import coil.compose.EqualityDelegate
import q0.marks
import q0.runComposable

object t_2 {
    fun a(
        model: Any?, contentDescription: String?, modifier: Modifier?,
        transform: ((AsyncImagePainter.State) -> AsyncImagePainter.State)?, onState: ((AsyncImagePainter.State) -> Unit)?,
        alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, filterQuality: Int,
        clipToBounds: Boolean, modelEqualityDelegate: EqualityDelegate?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = runComposable(composer) {
        // changed and changed1 are ignored, because runComposable passes 0, so AsyncImage compares
        // each argument itself. A lowered call would forward the caller's flags so that unchanged
        // arguments skip that check.
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = if (defaults.marks(2)) Modifier else modifier!!,
            transform = if (defaults.marks(3)) AsyncImagePainter.DefaultTransform else transform!!,
            onState = if (defaults.marks(4)) null else onState,
            alignment = if (defaults.marks(5)) Alignment.Center else alignment!!,
            contentScale = if (defaults.marks(6)) ContentScale.Fit else contentScale!!,
            alpha = if (defaults.marks(7)) DefaultAlpha else alpha,
            colorFilter = if (defaults.marks(8)) null else colorFilter,
            filterQuality = if (defaults.marks(9)) DrawScope.DefaultFilterQuality else FilterQuality(filterQuality),
            clipToBounds = defaults.marks(10) || clipToBounds,
            modelEqualityDelegate = if (defaults.marks(11)) DefaultModelEqualityDelegate else modelEqualityDelegate!!
        )
    }
}
