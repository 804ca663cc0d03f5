/*
 * Starts MainActivity with a launcher intent and checks the whole screen: the clothes grid, the
 * sex switch, the settings button, the banner and what a card click launches. state reads the
 * activity's SyviNexViewModel on each access and requires it to be Loaded. cards maps list indices
 * onto grid cards by dropping the three leading clickables. Photo picking is simulated with
 * Robolectric's started-activity records and receiveResult, so both the request and the handling
 * of its result are checked without a real picker.
 */
package com.cyvitro.menclothes.girdressup.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import app.syvinex.Sex
import app.syvinex.SyviNexState
import app.syvinex.SyviNexViewModel
import com.cyvitro.menclothes.girdressup.ui.edit.EditActivity
import com.cyvitro.menclothes.girdressup.ui.setting.SettingActivity
import com.tradplus.ads.open.banner.TPBanner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import screen.click
import screen.clickables
import screen.find
import screen.idle
import screen.semanticsNodes
import screen.toastText

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
    private val screen get() = activity.window.decorView
    private val state get() = ViewModelProvider(activity)[SyviNexViewModel::class.java].uiState.value as SyviNexState.Loaded

    init { idle() }

    @After
    fun settle() = idle(3000)

    /** The grid's cards: the clickables after the settings button and the two halves of the switch. */
    private fun cards() = screen.clickables().drop(3)

    /**
     * The grid is the only node offering ScrollToIndex; single() fails if there are none or
     * several.
     */
    private fun grid() = screen.semanticsNodes().single { SemanticsActions.ScrollToIndex in it.config }

    /**
     * The range's value is the current scroll offset, so 0f means the grid sits at its top.
     */
    private fun scrolled() = grid().config[SemanticsProperties.VerticalScrollAxisRange].value()

    @Test
    fun theWomensClothesComeFirstAndMenBringsTheMensBackAtTheTop() {
        assertEquals(Sex.Women, state.sex)
        assertEquals(state.dataList.size, cards().size)
        // Scrolling to index 2 pushes the offset above zero, so the later 0f check shows that
        // switching sex resets the scroll.
        grid().config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        idle()
        assertTrue(scrolled() > 0f)
        screen.click("men")
        idle(1000)
        // The men's items in their expected order, with the ad item last, compared by file name
        // only.
        assertEquals(Sex.Men to listOf("jacket_green.png", "shirt_blue.png", "suit_black_ad.png"),
            state.sex to state.dataList.map { it.picPath.substringAfterLast('/') })
        assertEquals(0f, scrolled())
    }

    @Test
    fun aPickedPhotoOpensTheEditorWithThatClothesAndACancelledOneNothing() {
        cards()[state.dataList.indexOfFirst { !it.isAd }].click()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(picker)
        // Clearing the record means the next null check sees only activities started because of
        // the cancelled result.
        shadowOf(activity).clearNextStartedActivities()
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(activity).nextStartedActivity)

        cards()[state.dataList.indexOfFirst { !it.isAd }].click()
        val again = shadowOf(activity).nextStartedActivityForResult
        // An OK result carrying a file URI must start EditActivity, with the URI as the photoUri
        // string and the first free item's path as clothesPath.
        shadowOf(activity).receiveResult(again.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///photo.png")))
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(EditActivity::class.java.name, edit.component!!.className)
        assertEquals("file:///photo.png", edit.getStringExtra("photoUri"))
        assertEquals(state.dataList.first { !it.isAd }.picPath, edit.getStringExtra("clothesPath"))
    }

    @Test
    fun anAdItemWithNoRewardedAdOpensNothing() {
        // No rewarded ad is loaded, so clicking the first ad card shows the toast and never
        // launches the picker.
        cards()[state.dataList.indexOfFirst { it.isAd }].click()
        assertEquals("AD not ready, plz try again later", toastText())
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun theSettingsButtonOpensSettingsAndTheBannerShowsOnceTheAdSdkIsReady() {
        // No AdManager.init is called in this test, yet the banner is expected right after
        // startup.
        assertNotNull(screen.find { it is TPBanner })
        screen.click("Setting")
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
