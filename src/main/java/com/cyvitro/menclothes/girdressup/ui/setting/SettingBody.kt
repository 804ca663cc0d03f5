/*
 * Turns the activity into a composable lambda. invoke hands off to content, which either takes the
 * skip path or builds a full-size scaffold. The scaffold's body is a SettingContent bound to the
 * same activity, so its rows can act on it.
 */
package com.cyvitro.menclothes.girdressup.ui.setting

import androidx.compose.foundation.layout.d_2

import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function2

import n0.u_2

import androidx.compose.runtime.Composer
import q0.*

import y0.c_2

class SettingBody(private val activity: SettingActivity) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        content(composer, i)
    }

    private fun content(composer: Composer, i: Int) {
        if ((i and 0xb) == 2 && composer.j()) {
            composer.I()
        } else {
            // Scaffold whose body is the settings column
            u_2.a(
                d_2.d(Modifier, 0.0f, 1, null), null, null, null, null, 0, 0L, 0L, null,
                c_2.d(-2112725498, true, SettingContent(activity = activity), composer, 54),
                composer, 805306374, 510
            )
        }
    }
}
