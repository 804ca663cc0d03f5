// Stand-in for the TradPlus ads SDK's banner: an empty view whose loads fail (no ad network here).
package com.tradplus.ads.open.banner

import android.content.Context
import android.widget.FrameLayout
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo

open class BannerAdListener {
    open fun onAdClicked(adInfo: TPAdInfo?) {}
    open fun onAdClosed(adInfo: TPAdInfo?) {}
    open fun onAdImpression(adInfo: TPAdInfo?) {}
    open fun onAdLoadFailed(p0: TPAdError?) {}
    open fun onAdLoaded(adInfo: TPAdInfo?) {}
}

class TPBanner(context: Context) : FrameLayout(context) {
    var adListener: BannerAdListener = BannerAdListener()

    fun loadAd(adUnitId: String) {
        adListener.onAdLoadFailed(TPAdError("no fill for $adUnitId"))
    }
}
