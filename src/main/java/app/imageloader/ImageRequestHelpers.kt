/*
 * Collects small helpers for composables that load images. They build and remember requests, pick
 * a size resolver from the content scale, and convert between Compose sizes and constraints and
 * the image library's sizes and scales. The two remember helpers key on the context, data and
 * resolver, so a request is rebuilt only when one of those changes. A request passed in as data is
 * either used as given or copied with a resolver added.
 */
package app.imageloader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size as CoilSize
import coil.size.SizeResolver
import kotlin.math.roundToInt

// Resolves every request to the image's original size.
internal val defaultScale: SizeResolver = SizeResolver(CoilSize.ORIGINAL)

/**
 * A null tag leaves the modifier untouched. Otherwise the tag becomes the content description and
 * the node is marked as an image for accessibility.
 */
internal fun withTag(modifier: Modifier, tag: String?): Modifier {
    if (tag == null) return modifier
    return modifier.semantics { this.contentDescription = tag; this.role = Role.Image }
}

@Composable
internal fun rememberRequest(data: Any?): ImageRequest {
    // A ready request is returned as is and not remembered, so the caller keeps control of its
    // identity.
    if (data is ImageRequest) return data
    val context = LocalContext.current
    return remember(context, data) {
        ImageRequest.Builder(context)
            .data(data)
            .build()
    }
}

@Composable
internal fun rememberRequestForScale(data: Any?, contentScale: ContentScale): ImageRequest {
    // Ignore the content scale if the user already added a size resolver.
    if (data is ImageRequest && data.defined.sizeResolver != null) return data

    // ContentScale.None asks for the original size. Every other scale uses a ScaledSizeResolver
    // that is remembered across recompositions.
    val sizeResolver: SizeResolver = when (contentScale) {
        ContentScale.None -> defaultScale
        else -> remember { ScaledSizeResolver() }
    }
    // An existing request keeps all its settings and only gains the size resolver. The copy is
    // remembered for each pair of request and resolver.
    if (data is ImageRequest) {
        return remember(data, sizeResolver) {
            data.newBuilder()
                .size(sizeResolver)
                .build()
        }
    }
    val context = LocalContext.current
    return remember(context, data, sizeResolver) {
        ImageRequest.Builder(context)
            .data(data)
            .size(sizeResolver)
            .build()
    }
}

// True when both dimensions are at least half a pixel.
internal val Size.isPositive: Boolean
    get() = width >= 0.5 && height >= 0.5

/**
 * Rounds each side to the nearest pixel, with halves rounding up: 10.4 by 10.5 becomes 10 by 11. A
 * NaN side throws.
 */
internal fun Size.toIntSize(): IntSize = IntSize(width.roundToInt(), height.roundToInt())

/**
 * Fixed 0 by 0 constraints, for which toSizeOrNull returns null.
 */
internal val zeroConstraints: Constraints = Constraints.fixed(width = 0, height = 0)

/**
 * Fit and Inside keep the whole image within the bounds, so they map to FIT. Every other scale,
 * None included, maps to FILL.
 */
internal fun ContentScale.toScale(): Scale = when (this) {
    ContentScale.Fit, ContentScale.Inside -> Scale.FIT
    else -> Scale.FILL
}

// Returns null for zero constraints; unbounded dimensions become undefined.
internal fun Constraints.toSizeOrNull(): CoilSize? {
    if (isZero) return null
    // For example, a bounded width of 300 with an unbounded height gives a size of 300 by
    // undefined.
    val width = if (hasBoundedWidth) Dimension(maxWidth) else Dimension.Undefined
    val height = if (hasBoundedHeight) Dimension(maxHeight) else Dimension.Undefined
    return CoilSize(width, height)
}

/**
 * Keeps a measured width inside the constraints. For example, 500f with min 0 and max 320 gives
 * 320f.
 */
internal fun Constraints.clampWidth(floatWidth: Float): Float {
    return floatWidth.coerceIn(minWidth.toFloat(), maxWidth.toFloat())
}

/**
 * Applies the same clamping to height. For example, 50f with min 100 gives 100f.
 */
internal fun Constraints.clampHeight(floatHeight: Float): Float {
    return floatHeight.coerceIn(minHeight.toFloat(), maxHeight.toFloat())
}
