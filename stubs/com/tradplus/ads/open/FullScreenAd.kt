// Stand-in for the TradPlus ads SDK: the shared part of its interstitial and reward ads.
package com.tradplus.ads.open

import android.os.Handler
import android.os.Looper
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo

/**
 * With no ad network a load fails, unless a test has set [fill]. Showing a ready ad reports its
 * impression at once and its close (after the reward, for a rewarded ad) on the main looper.
 */
abstract class FullScreenAd(private val adUnitId: String) {
    var isReady = false
        private set

    protected abstract fun loaded(info: TPAdInfo)
    protected abstract fun failed(error: TPAdError)
    protected abstract fun impression(info: TPAdInfo)
    protected abstract fun closed(info: TPAdInfo)

    fun loadAd() {
        isReady = fill
        if (fill) loaded(TPAdInfo(adUnitId)) else failed(TPAdError("no fill for $adUnitId"))
    }

    protected fun show(beforeClose: (TPAdInfo) -> Unit) {
        if (!isReady) return
        isReady = false
        val info = TPAdInfo(adUnitId)
        impression(info)
        Handler(Looper.getMainLooper()).post {
            beforeClose(info)
            closed(info)
        }
    }

    companion object {
        /** Set only by a test: loads succeed. */
        var fill = false
    }
}
