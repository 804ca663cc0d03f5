// Stand-in for the TradPlus ads SDK's interstitial ad.
package com.tradplus.ads.open.interstitial

import android.app.Activity
import android.content.Context
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.FullScreenAd

open class InterstitialAdListener {
    open fun onAdLoaded(p0: TPAdInfo?) {}
    open fun onAdFailed(p0: TPAdError?) {}
    open fun onAdImpression(p0: TPAdInfo?) {}
    open fun onAdClicked(p0: TPAdInfo?) {}
    open fun onAdVideoStart(p0: TPAdInfo?) {}
    open fun onAdVideoError(p0: TPAdInfo?, p1: TPAdError?) {}
    open fun onAdVideoEnd(p0: TPAdInfo?) {}
    open fun onAdClosed(p0: TPAdInfo?) {}
}

class TPInterstitial(context: Context, adUnitId: String) : FullScreenAd(adUnitId) {
    var adListener: InterstitialAdListener = InterstitialAdListener()

    override fun loaded(info: TPAdInfo) = adListener.onAdLoaded(info)
    override fun failed(error: TPAdError) = adListener.onAdFailed(error)
    override fun impression(info: TPAdInfo) = adListener.onAdImpression(info)
    override fun closed(info: TPAdInfo) = adListener.onAdClosed(info)

    /**
     * The activity and scene are ignored and no ad is drawn; this stub only reports the impression
     * at once and the close later on the main looper, unlike the SDK, which shows the ad in the
     * activity.
     */
    fun showAd(activity: Activity, scene: String?) = show {}
}
