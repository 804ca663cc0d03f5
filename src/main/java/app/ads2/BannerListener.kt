/*
 * Logs each banner lifecycle event under one tag after handing it to the base listener. It changes
 * no state and does nothing else on failure.
 */
package app.ads2

import android.util.Log
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.banner.BannerAdListener

class BannerListener: BannerAdListener() {
    override fun onAdClicked(adInfo: TPAdInfo?) {
        super.onAdClicked(adInfo)
        Log.i("BannerAdManager", "Banner -> onAdClicked")
    }

    override fun onAdClosed(adInfo: TPAdInfo?) {
        super.onAdClosed(adInfo)
        Log.i("BannerAdManager", "Banner -> onAdClosed")
    }

    override fun onAdImpression(adInfo: TPAdInfo?) {
        super.onAdImpression(adInfo)
        Log.i("BannerAdManager", "Banner -> onAdImpression")
    }

    /**
     * Only the event name is logged; the error object is not written out.
     */
    override fun onAdLoadFailed(p0: TPAdError?) {
        super.onAdLoadFailed(p0)
        Log.i("BannerAdManager", "Banner -> onAdLoadFailed")
    }

    override fun onAdLoaded(adInfo: TPAdInfo?) {
        super.onAdLoaded(adInfo)
        Log.i("BannerAdManager", "Banner -> onAdLoaded")
    }
}
