/*
 * Keeps one activity-bound manager for each ad format behind a single object. init must run first.
 * It stores the activity weakly, builds fresh lazy holders for the interstitial, reward and banner
 * managers, and forces the first two so their ads start loading. The show and banner calls reach
 * those managers through the lazy getters, so the banner manager is only built on the first
 * getBanner call. Any access before init throws, because the lateinit holders are still unset.
 */
package app.ads2

import android.app.Activity
import com.tradplus.ads.open.banner.TPBanner
import java.lang.ref.WeakReference

object AdManager {
    private lateinit var _activity: WeakReference<Activity>

    /**
     * This throws once the activity has been collected, so a manager built after that point fails
     * instead of receiving null.
     */
    private val activity
        get() = _activity.get()
            ?: throw NullPointerException("activity in MaxAdManager is Recycled")

    /**
     * Each manager is built with the activity current at first access. Init sets them anew, so a
     * recreated activity gets its own and the old one is let go.
     */
    private lateinit var interstitialManager: Lazy<InterstitialAd>

    private fun createInterstitialManager(): InterstitialAd {
        return InterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", activity)
    }

    val interstitialManagerSuspend: InterstitialAd
        get() = interstitialManager.value

    private lateinit var rewardManager: Lazy<RewardAd>

    private fun createRewardManager(): RewardAd {
        return RewardAd("YOUR_REWARD_AD_UNIT_ID", activity)
    }

    val rewardManagerSuspend: RewardAd
        get() = rewardManager.value

    private lateinit var bannerManager: Lazy<BannerAd>

    val bannerManagerSuspend: BannerAd
        get() = bannerManager.value

    private fun createBannerManager(): BannerAd {
        return BannerAd("YOUR_BANNER_AD_UNIT_ID", activity)
    }

    /**
     * Calling this again replaces all three holders. Managers already built for an earlier
     * activity are dropped, and later access builds new ones against this activity.
     */
    fun init(activity: Activity) {
        _activity = WeakReference(activity)
        interstitialManager = lazy { createInterstitialManager() }
        rewardManager = lazy { createRewardManager() }
        bannerManager = lazy { createBannerManager() }

        // Reading the getter forces the lazy holder, so the interstitial manager is created and
        // its first load is requested here.
        interstitialManagerSuspend.load()

        rewardManagerSuspend.load()
    }

    fun showReward(displayedCallback: () -> Unit) {
        rewardManagerSuspend.show(displayedCallback)
    }
    fun showInterstitial(displayedCallback: () -> Unit) {
        interstitialManagerSuspend.show(displayedCallback)
    }

    /**
     * Each call creates and starts loading a new banner view; nothing here keeps or reuses earlier
     * ones.
     */
    fun getBanner(): TPBanner {
        return bannerManagerSuspend.createBanner()
    }
}
