/*
 * Opens SettingActivity through its launch helper from a host activity, then checks its labels,
 * its back button and its document rows. Each row must start an ACTION_VIEW intent whose data is
 * the activity's own firstDocUrl or secondDocUrl, so the test compares against those values rather
 * than fixed strings.
 */
package com.cyvitro.menclothes.girdressup.ui.setting

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import screen.click
import screen.clickables
import screen.idle
import screen.labels

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val activity = run {
        val main = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        SettingActivity.launch(main)
        // launch only records the intent on the host, and building from that intent gives the
        // activity what the app would pass.
        Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }
    private val screen get() = activity.window.decorView

    init { idle() }

    @After
    fun settle() = idle(3000)

    @Test
    fun showsTheTitleTheDocumentRowsAndTheVersion() {
        // The labels are compared as an exact list in tree order, so any extra text fails the
        // test.
        assertEquals(listOf("Settings", "Privacy Policy", "Terms of Service", "Version 1.0"), screen.labels())
    }

    @Test
    fun backFinishes() {
        // The first clickable is the back button.
        screen.clickables().first().click()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachDocumentRowOpensItsUrl() {
        for ((label, url) in listOf("Privacy Policy" to activity.firstDocUrl, "Terms of Service" to activity.secondDocUrl)) {
            screen.click(label)
            // nextStartedActivity takes the intent off Robolectric's queue, so each pass of the
            // loop reads the intent of its own click.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(url, started.dataString)
        }
    }
}
