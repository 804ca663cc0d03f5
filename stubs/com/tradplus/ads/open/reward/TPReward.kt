// Stand-in for the TradPlus ads SDK's rewarded ad.
package com.tradplus.ads.open.reward

import android.app.Activity
import android.content.Context
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.FullScreenAd

open class RewardAdListener : InterstitialAdListener() {
    open fun onAdReward(p0: TPAdInfo?) {}
}

class TPReward(context: Context, adUnitId: String) : FullScreenAd(adUnitId) {
    var adListener: RewardAdListener = RewardAdListener()

    override fun loaded(info: TPAdInfo) = adListener.onAdLoaded(info)
    override fun failed(error: TPAdError) = adListener.onAdFailed(error)
    override fun impression(info: TPAdInfo) = adListener.onAdImpression(info)
    override fun closed(info: TPAdInfo) = adListener.onAdClosed(info)

    /** The reward comes before the close only where a test set [rewarded]. */
    fun showAd(activity: Activity, scene: String?) = show { if (rewarded) adListener.onAdReward(it) }

    companion object {
        /** Set only by a test: a shown ad is watched to the end. */
        var rewarded = false
    }
}
