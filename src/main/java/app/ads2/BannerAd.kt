/*
 * Builds a new banner view for the stored activity, attaches a logging listener and starts its
 * load in one step.
 */
package app.ads2

import android.app.Activity
import com.tradplus.ads.open.banner.TPBanner

class BannerAd(
    val adUnitId: String,
    val activity: Activity
) {
    fun createBanner(): TPBanner {
        return TPBanner(activity).apply {
            adListener = BannerListener()

            loadAd(adUnitId)
        }
    }
}
