/*
 * Wraps one interstitial ad unit. load installs a listener and requests the first ad. show either
 * displays a ready ad or requests another and returns at once. The listener keeps an ad stocked by
 * reloading after each impression and by retrying failed loads with a growing delay. show, the
 * listener and the retries share displayedCallback and retryCount, and show must follow load so
 * that the close event reaches the callback.
 */
package app.ads2

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class InterstitialAd(
    adUnitId: String,
    val activity: Activity
) {
    /**
     * The SDK object is created on first use, so constructing this wrapper creates no ad object
     * until load or show runs.
     */
    private val lazyInterstitial: Lazy<TPInterstitial> =
        lazy { TPInterstitial(activity, adUnitId) }

    private val interstitial: TPInterstitial
        get() = lazyInterstitial.value

    fun load() {
        interstitial.adListener = object: InterstitialAdListener() {
            override fun onAdLoaded(p0: TPAdInfo?) {
                retryCount = 0
            }

            // retryCount counts failures since the last successful load. After the fourth failure
            // in a row no retry is scheduled, until a later load succeeds and resets the count.
            override fun onAdFailed(p0: TPAdError?) {
                retryCount ++

                if(retryCount > 3){
                    return
                }

                // The delay is 2 raised to the failure count, in seconds: 2, 4 and 8 seconds for
                // failures one to three.
                val retryDelay = TimeUnit.SECONDS.toMillis(2.0.pow(
                    6.coerceAtMost(retryCount)
                ).toLong())

                // The reload is posted to the main looper, so it runs on the main thread whichever
                // thread reported the failure.
                val handle = Handler(Looper.getMainLooper())
                handle.postDelayed({
                    interstitial.loadAd()
                }, retryDelay)
            }

            // The next ad is requested as soon as one is shown, so a later show can find it ready.
            override fun onAdImpression(p0: TPAdInfo?) {
                interstitial.loadAd()
            }

            override fun onAdClicked(p0: TPAdInfo?) {
            }

            override fun onAdVideoStart(p0: TPAdInfo?) {
            }

            override fun onAdVideoError(p0: TPAdInfo?, p1: TPAdError?) {
            }

            override fun onAdVideoEnd(p0: TPAdInfo?) {
            }

            // Runs the callback stored by the most recent show call.
            override fun onAdClosed(p0: TPAdInfo?) {
                displayedCallback.invoke()
            }
        }

        interstitial.loadAd()
    }

    fun show(displayedCallback: () -> Unit) {
        this.displayedCallback = displayedCallback
        // When no ad is ready the caller is not held up. A load starts and the callback runs at
        // once, so the caller carries on as if the ad had been shown and closed.
        if(interstitial.isReady){
            interstitial.showAd(activity, null)
        } else{
            interstitial.loadAd()
            displayedCallback.invoke()
        }
    }

    private var displayedCallback: () -> Unit = {}

    private var retryCount = 0
}
