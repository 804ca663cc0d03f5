/*
 * Robolectric tests of the ad wrappers and ad composables. They drive the ad SDK through the
 * static switches FullScreenAd.fill, which chooses whether loads fill, and TPReward.rewarded,
 * which chooses whether a shown reward counts as watched. Interstitial and reward callbacks are
 * checked to wait for the looper. Failed loads are checked to retry with doubling delays. The
 * banner and ad card are checked inside a Compose activity.
 */
package app.ads

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ads2.AdManager
import app.ads2.BannerListener
import app.ads2.InterstitialAd
import app.ads2.RewardAd
import com.tradplus.ads.open.FullScreenAd
import com.tradplus.ads.open.banner.TPBanner
import com.tradplus.ads.open.reward.TPReward
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import screen.click
import screen.find
import screen.toastText
import screen.idle
import screen.labels
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity.
     */
    private val activity: Activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun noFill() {
        // These switches are static, so they go back to no fill and no reward after each test.
        FullScreenAd.fill = false
        TPReward.rewarded = false
        idle(3000) // Compose's dispatcher stalls for good if a frame it asked for is dropped with the looper
    }

    @Test
    fun initLoadsBothAdsAndTheirCallbacksWaitForTheClose() {
        FullScreenAd.fill = true
        TPReward.rewarded = true
        AdManager.init(activity)
        var closed = 0
        AdManager.showInterstitial { closed++ }
        AdManager.showReward { closed++ }
        // Neither callback runs during show, only once the looper has run the ad's close.
        assertEquals(0, closed)
        idle()
        assertEquals(2, closed)
    }

    @Test
    fun initWithARecreatedActivityBuildsTheAdsOnTheNewOne() {
        AdManager.init(activity)
        val recreated = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Calling init again must rebind both full-screen managers and the banner to the new
        // activity.
        AdManager.init(recreated)
        assertEquals(listOf(recreated, recreated, recreated), listOf(AdManager.interstitialManagerSuspend.activity,
            AdManager.rewardManagerSuspend.activity, AdManager.getBanner().context))
    }

    @Test
    fun interstitialWithNoAdReadyRunsTheCallbackAtOnce() {
        var ran = false
        // With fill off the load fails, and show runs the callback right away.
        InterstitialAd("unit", activity).apply { load() }.show { ran = true }
        assertTrue(ran)
    }

    @Test
    fun rewardRunsTheCallbackOnlyForAWatchedAd() {
        var ran = false
        // Three stages: with no ad, a not-ready toast appears; with an ad that is not rewarded, a
        // not-finished toast appears and the callback is skipped; with a reward, the callback
        // runs.
        val reward = RewardAd("unit", activity).apply { load() }
        reward.show { ran = true }
        idle()
        assertEquals("AD not ready, plz try again later", toastText())

        FullScreenAd.fill = true
        reward.load()
        reward.show { ran = true }
        idle()
        assertFalse(ran)
        assertEquals("AD not finished，plz watch full ad to get", toastText())

        TPReward.rewarded = true
        reward.show { ran = true }
        idle()
        assertTrue(ran)
    }

    /**
     * The delay from now to the next task on the main looper, or 0 when nothing is queued.
     */
    private fun nextRetryIn(): Long {
        val next = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime
        return if (next == Duration.ZERO) 0 else next.toMillis() - SystemClock.uptimeMillis()
    }

    @Test
    fun failedLoadsRetryAfter2And4And8SecondsUntilALoadSucceeds() {
        // Both ad kinds are expected to follow the same retry schedule.
        val ads = listOf(InterstitialAd("unit", activity).let { it::load to it::show },
            RewardAd("unit", activity).let { it::load to it::show })
        for ((load, show) in ads) {
            load()
            // Each failed retry doubles the delay, 2 s, then 4 s, then 8 s. After the third,
            // nothing more is scheduled.
            for (wait in listOf(2000L, 4000L, 8000L)) {
                assertEquals(wait, nextRetryIn())
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait))
            }
            assertEquals(0, nextRetryIn())
            // Once an ad has filled and been shown, the next failed load schedules its retry 2 s
            // out again, so the doubling starts over.
            FullScreenAd.fill = true
            show {}
            FullScreenAd.fill = false
            show {}
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(2000L, nextRetryIn())
            // Drains every pending retry before the next ad kind starts.
            idle(20_000)
        }
    }

    @Test
    fun getBannerMakesANewLoadingBannerEachCall() {
        AdManager.init(activity)
        ShadowLog.clear()
        val one = AdManager.getBanner()
        val two = AdManager.getBanner()
        assertNotSame(one, two)
        assertTrue(one.adListener is BannerListener && two.adListener is BannerListener)
        // Each banner starts its own load, so with no fill two failures are logged.
        assertEquals(2, ShadowLog.getLogsForTag("BannerAdManager").count { it.msg == "Banner -> onAdLoadFailed" })
    }

    @Test
    fun adCardShowsItsTitleAndItsDefaultIconClicks() {
        var clicks = 0
        (activity as ComponentActivity).setContent { adCard(title = "Title", onClick = { clicks++ }) }
        idle()
        val root = activity.window.decorView
        assertTrue("Title" in root.labels())
        // A click on the root reaches the card's default click handler exactly once.
        root.click()
        assertEquals(1, clicks)
    }

    @Test
    fun viewContainerPreviewPutsTheBannerInItsFrame() {
        AdManager.init(activity)
        (activity as ComponentActivity).setContent { viewContainerPreview() }
        idle()
        // The banner must be found inside the preview's FrameLayout.
        val banner = activity.window.decorView.find { it is TPBanner }
        assertTrue(banner?.parent is FrameLayout)
    }
}
