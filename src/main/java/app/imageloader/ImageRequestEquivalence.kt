/*
 * Supplies an equality and hash pair that treats two image requests as the same when the fields
 * listed here match, even if they are different objects. Requests that differ only in fields
 * outside this list, such as a listener or target, count as equal. Any pair that is not two
 * requests uses ordinary equality. equals and hashCode read the same twenty fields, so requests
 * judged equal also hash equal.
 */
package app.imageloader

import coil.request.ImageRequest

/** Avoids re-fetching images when the request object changes but no values have changed. */
internal val requestComparator: Equivalence = object : Equivalence {
    override fun equals(one: Any?, two: Any?): Boolean {
        // The identity check comes first: the same object, or two nulls, are equal without reading
        // any field.
        return if (one === two) {
            true
        } else if (one is ImageRequest && two is ImageRequest) {
            (one.context == two.context) &&
                (one.data == two.data) &&
                (one.memoryCacheKey == two.memoryCacheKey) &&
                (one.placeholderMemoryCacheKey == two.placeholderMemoryCacheKey) &&
                (one.diskCacheKey == two.diskCacheKey) &&
                (one.bitmapConfig == two.bitmapConfig) &&
                (one.colorSpace == two.colorSpace) &&
                (one.parameters == two.parameters) &&
                (one.tags == two.tags) &&
                (one.allowConversionToBitmap == two.allowConversionToBitmap) &&
                (one.allowHardware == two.allowHardware) &&
                (one.allowRgb565 == two.allowRgb565) &&
                (one.premultipliedAlpha == two.premultipliedAlpha) &&
                (one.diskCachePolicy == two.diskCachePolicy) &&
                (one.memoryCachePolicy == two.memoryCachePolicy) &&
                (one.networkCachePolicy == two.networkCachePolicy) &&
                (one.sizeResolver == two.sizeResolver) &&
                (one.scale == two.scale) &&
                (one.precision == two.precision) &&
                (one.transformations == two.transformations)
        } else {
            // Mixed pairs, or pairs with no request, use Kotlin's null-safe ==, which calls the
            // left side's own equals.
            one == two
        }
    }

    override fun hashCode(one: Any?): Int {
        // A non-request hashes as usual, with null hashing to 0, which matches the fallback branch
        // of equals.
        if (one !is ImageRequest) return one?.hashCode() ?: 0
        // Uses the usual multiply-by-31 fold. For example, with only context hash c and data hash
        // d the result would be 31*c + d. A null nullable field adds 0 at its step instead of
        // throwing, and Int overflow simply wraps.
        var result = one.context.hashCode()
        result = 31 * result + one.data.hashCode()
        result = 31 * result + (one.memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (one.placeholderMemoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (one.diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + one.bitmapConfig.hashCode()
        result = 31 * result + (one.colorSpace?.hashCode() ?: 0)
        result = 31 * result + one.parameters.hashCode()
        result = 31 * result + one.tags.hashCode()
        result = 31 * result + one.allowConversionToBitmap.hashCode()
        result = 31 * result + one.allowHardware.hashCode()
        result = 31 * result + one.allowRgb565.hashCode()
        result = 31 * result + one.premultipliedAlpha.hashCode()
        result = 31 * result + one.diskCachePolicy.hashCode()
        result = 31 * result + one.memoryCachePolicy.hashCode()
        result = 31 * result + one.networkCachePolicy.hashCode()
        result = 31 * result + one.sizeResolver.hashCode()
        result = 31 * result + one.scale.hashCode()
        result = 31 * result + one.precision.hashCode()
        result = 31 * result + one.transformations.hashCode()
        return result
    }
}
