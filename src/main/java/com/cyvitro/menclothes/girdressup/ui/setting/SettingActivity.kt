/*
 * Hosts the settings screen. onCreate turns on edge-to-edge drawing and sets Compose content that
 * wraps a SettingBody for this activity inside ThemeKt.AppTheme. SettingBody passes the activity
 * on, so the rows can read the two document fields and close the screen. Other screens open it
 * through the companion's launch.
 */
package com.cyvitro.menclothes.girdressup.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity

import kotlin.jvm.functions.Function2

import androidx.compose.runtime.Composer
import q0.*

import theme.ThemeKt

class SettingActivity : FragmentActivity() {
    /**
     * SettingContent reads this value, opens it with an ACTION_VIEW intent and shows its row only
     * when the string is not empty.
     */
    val firstDocUrl: String = "https://docs.example/document/d/first/pub"
    val secondDocUrl: String = "https://docs.example/document/d/second/pub"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both system bar styles take their defaults.
        enableEdgeToEdge()
        // Screen content wrapped in the app theme
        setContent(null, y0.c_2.b(945004614, true, object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, i: Int) {
                if ((i and 0xb) == 2 && composer.j()) {
                    composer.I()
                } else {
                    ThemeKt.AppTheme(
                        false, false,
                        y0.c_2.d(-1550734411, true, SettingBody(activity = this@SettingActivity), composer, 54),
                        composer, 384, 3
                    )
                }
            }
        }) as @Composable () -> Unit)
    }

    companion object {
        /**
         * The intent names this class directly and carries no extras, so any Activity can start
         * the screen.
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }
}
