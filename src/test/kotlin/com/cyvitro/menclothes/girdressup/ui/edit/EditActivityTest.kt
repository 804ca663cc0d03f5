/*
 * Drives EditActivity the way the app opens it. A host activity calls EditActivity.start with a
 * photo URI and a clothes path, and the intent it fires builds the editor. state reads the
 * editor's own SyviNexViewModel on every access, so it always reflects the live Success state the
 * screen draws. Tests click group and item cards by their index among the semantics clickables.
 * They then check the ClothingView's decorations, the leave dialog under "CommonDialog" and the
 * MediaStore insert recorded on the shadow content resolver.
 */
package com.cyvitro.menclothes.girdressup.ui.edit

import android.provider.MediaStore
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ads2.AdManager
import app.clothing.ClothingView
import app.clothing.LayerType
import app.clothing.decorations
import app.clothing.photoUri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import screen.labels
import screen.toastText
import ui.outfit.SyviNexState
import ui.outfit.SyviNexViewModel

@RunWith(RobolectricTestRunner::class)
class EditActivityTest {
    /** Compose's dispatcher stalls for good if a frame it asked for is dropped with the looper. */
    @After
    fun settle() = idle(3000)

    private val activity = run {
        val main = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AdManager.init(main) // MainActivity does this once the ad SDK is ready
        EditActivity.start(main, photoUri(main), "data/clothes/men/shirt_blue.png")
        // nextStartedActivity is the intent EditActivity.start fired from main, so the editor gets
        // exactly the extras the app would pass.
        Robolectric.buildActivity(EditActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }
    private val screen get() = activity.window.decorView
    /**
     * The provider is keyed to the activity, so this returns the same view model instance the
     * screen uses.
     */
    private val viewModel = ViewModelProvider(activity)[SyviNexViewModel::class.java]
    /**
     * The cast fails the test whenever the editor is in any state other than Success.
     */
    private val state get() = viewModel.uiState.value as SyviNexState.Success

    init { idle() }

    /** Opens the Beard group; its items are then the last two clickables. */
    private fun openBeards() {
        // The first two clickables are the back and Forward buttons, and the group cards follow in
        // dataList order; with Beard at index 1 the fourth clickable (index 3) is clicked.
        screen.clickables()[2 + state.dataList.indexOfFirst { it.name == "Beard" }].click()
        idle(1000)
    }

    @Test
    fun choosingAGroupShowsItsItems() {
        assertEquals(listOf("Beard", "Glasses", "Hair", "Hat"), state.dataList.map { it.name }.sorted())
        // Before a group is opened there are the two toolbar buttons plus one card per group: 2 +
        // 4 = 6.
        assertEquals(2 + 4, screen.clickables().size)
        openBeards()
        assertTrue("Beard" in screen.labels())
        assertEquals(listOf("AD"), screen.labels().filter { it == "AD" })
        // After opening the group there are the six from before, one more clickable and the
        // group's two items.
        assertEquals(6 + 1 + 2, screen.clickables().size)
    }

    @Test
    fun aFreeItemIsAddedAndAnAdItemNeedsAWatchedAd() {
        openBeards()
        // The Beard group must hold exactly one free and one ad item, since single() fails
        // otherwise.
        val (free, ad) = state.dataList.first { it.name == "Beard" }.dataList.partition { !it.isAd }
        val items = screen.clickables().takeLast(2)
        // The item cards follow the group's dataList order, so an item's index in that list picks
        // its card.
        items[state.dataList.first { it.name == "Beard" }.dataList.indexOf(ad.single())].click()
        // No rewarded ad is loaded here, so the ad item only shows the toast and leaves
        // decoratePath null.
        assertEquals("AD not ready, plz try again later", toastText())
        assertNull(state.decoratePath)
        items[state.dataList.first { it.name == "Beard" }.dataList.indexOf(free.single())].click()
        assertEquals(free.single().picPath, state.decoratePath)
        val view = screen.find { it is ClothingView } as ClothingView
        // The free beard becomes the ClothingView's only decoration, of type BEARD.
        assertEquals(listOf(LayerType.BEARD), view.decorations().map { it.type })
    }

    private fun dialogScreen() =
        (activity.supportFragmentManager.findFragmentByTag("CommonDialog") as DialogFragment).dialog!!.window!!.decorView

    @Test
    fun backAsksFirstAndOnlyLeaveFinishes() {
        // The first clickable is the back button, which opens the leave dialog instead of
        // finishing.
        screen.clickables().first().click()
        dialogScreen().click("Stay")
        assertFalse(activity.isFinishing)
        // System back must take the same path through the dialog as the on-screen button.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        dialogScreen().click("Leave")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun forwardSavesOnePicture() {
        screen.click("Forward")
        // Forward must record exactly one insert, into the external images collection, with a JPEG
        // MIME type.
        val saved = shadowOf(activity.contentResolver).insertStatements
        assertEquals(listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI), saved.map { it.uri })
        assertEquals("image/jpeg", saved.single().contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals("Saved to Pictures", toastText())
    }
}
