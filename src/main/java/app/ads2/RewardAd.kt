/*
 * Wraps one rewarded ad unit and runs the caller's callback only when the user has earned the
 * reward. load installs a listener and requests the first ad. show displays a ready ad, or starts
 * a load and asks the user to try later. The listener reloads after each impression and retries
 * failed loads with growing delays. On close it checks the rewarded flag, which is cleared on
 * impression and set on reward, to decide between the callback and a toast.
 */
package app.ads2

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ToastUtils
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.reward.RewardAdListener
import com.tradplus.ads.open.reward.TPReward
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class RewardAd(
    adUnitId: String,
    val activity: Activity
) {
    private val lazyReward: Lazy<TPReward> =
        lazy { TPReward(activity, adUnitId) }
    private val reward: TPReward
        get() = lazyReward.value

    private var retryCount = 0

    /**
     * The reward event sets this flag and the close event reads it. It is cleared on each
     * impression, so a reward from an earlier ad does not carry over.
     */
    private var rewarded = false

    fun load() {
        reward.adListener = object: RewardAdListener() {
            override fun onAdLoaded(p0: TPAdInfo?) {
                retryCount = 0
            }

            // Uses the same backoff as the interstitial: up to three retries, after 2, 4 and 8
            // seconds, with the count reset by any successful load.
            override fun onAdFailed(p0: TPAdError?) {
                retryCount ++

                if(retryCount > 3){
                    return
                }

                val retryDelay = TimeUnit.SECONDS.toMillis(2.0.pow(
                    6.coerceAtMost(retryCount)
                ).toLong())

                val handle = Handler(Looper.getMainLooper())
                handle.postDelayed({
                    reward.loadAd()
                }, retryDelay)
            }

            // Starts loading the next ad and resets the flag, so only a reward event after this
            // impression counts when this ad closes.
            override fun onAdImpression(p0: TPAdInfo?) {
                reward.loadAd()
                rewarded = false
            }

            override fun onAdClicked(p0: TPAdInfo?) {
            }

            override fun onAdVideoStart(p0: TPAdInfo?) {
            }

            override fun onAdVideoError(p0: TPAdInfo?, p1: TPAdError?) {
            }

            override fun onAdVideoEnd(p0: TPAdInfo?) {
            }

            // If no reward event arrived since the impression, the callback is skipped and the
            // user only sees a toast.
            override fun onAdClosed(p0: TPAdInfo?) {
                if(rewarded){
                    displayedCallback.invoke()
                } else{
                    ToastUtils.showShort("AD not finished，plz watch full ad to get")
                }
            }

            override fun onAdReward(p0: TPAdInfo?) {
                rewarded = true
            }

        }

        reward.loadAd()
    }

    fun show(displayedCallback: () -> Unit) {
        this.displayedCallback = displayedCallback
        // Unlike the interstitial, the callback is not run when no ad is ready. A load starts and
        // the user is told to try again later.
        if(reward.isReady){
            reward.showAd(activity, null)
        } else{
            reward.loadAd()
            ToastUtils.showShort("AD not ready, plz try again later")
        }
    }

    private var displayedCallback: () -> Unit = {}
}
