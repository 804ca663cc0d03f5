/*
 * Exercises the two confirmation dialogs on a Robolectric FragmentActivity. It finds the shown
 * dialog through the fragment tagged "CommonDialog" and reads its labels and clicks from the
 * Compose semantics tree with the screen helpers. Each test shows a dialog, acts on it, then
 * checks that the fragment is gone and how far the callbacks counter moved.
 */
package app.dialog

import android.app.Dialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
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
import screen.idle
import screen.labels

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /** Compose's dispatcher stalls for good if a frame it asked for is dropped with the looper. */
    @After
    fun settle() = idle(3000)

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Counts runs of the callback given to showInActivity; it starts at 0 in every test because
     * JUnit builds a new instance per test method.
     */
    private var callbacks = 0

    private fun showPrimary(): Dialog {
        StringResourceDialog().showInActivity(activity) { callbacks++ }
        idle()
        // The !! fails the test when no dialog fragment was added under the tag once the looper
        // ran.
        return shown()!!
    }

    /**
     * This is null both when no fragment holds the tag and when its fragment has no dialog, which
     * is how the tests see a dismissed dialog.
     */
    private fun shown(): Dialog? =
        (activity.supportFragmentManager.findFragmentByTag("CommonDialog") as DialogFragment?)?.dialog

    @Test
    fun eachDialogShowsItsThreeStrings() {
        val labels = showPrimary().window!!.decorView.labels()
        assertEquals(listOf("Leave the editor? This outfit will not be kept.", "Stay", "Leave"), labels)
        // Dismissing and idling frees the tag before the second dialog is added under the same
        // name.
        shown()!!.dismiss()
        idle()
        AltStringResourceDialog().showInActivity(activity) {}
        idle()
        assertEquals(listOf("Start again with another photo?", "No", "Yes"), shown()!!.window!!.decorView.labels())
    }

    @Test
    fun onlyTheRightButtonRunsTheCallback() {
        showPrimary().window!!.decorView.click("Stay")
        assertNull(shown())
        assertEquals(0, callbacks)
        showPrimary().window!!.decorView.click("Leave")
        assertNull(shown())
        // Two dialogs were shown, but only "Leave" ran the callback, so the count is 1, not 2.
        assertEquals(1, callbacks)
    }

    @Test
    fun cancellingDismissesWithoutTheCallback() {
        val dialog = showPrimary()
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside)
        @Suppress("DEPRECATION") dialog.onBackPressed()
        idle()
        assertFalse(dialog.isShowing)
        assertNull(shown())
        assertEquals(0, callbacks)
    }
}
