/*
 * Draws the settings column and routes its clicks back to the activity. drawContent receives the
 * scaffold's inner padding through invoke and builds a full-size column with a gradient
 * background. The column holds a top bar whose back action finishes the activity, up to two
 * clickable rows that open the activity's document URLs in a viewer, and a last text row showing
 * the app version. Every label is read from the activity's string resources each time the column
 * is composed.
 */
package com.cyvitro.menclothes.girdressup.ui.setting

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2

import appbar.TopBarKt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues

import c1.f_2
import androidx.compose.ui.Modifier

import com.blankj.utilcode.util.AppUtils
import com.cyvitro.menclothes.girdressup.R

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import kotlin.jvm.functions.Function3

import l6.OrangeGradientEnd
import l6.OrangeGradientStart

import q0.j_2
import androidx.compose.runtime.Composer
import q0.q3_2
import androidx.compose.runtime.CompositionLocalMap
import q0.*

import rows.SettingRowKt

import androidx.compose.ui.layout.MeasurePolicy

/**
 * Compose calls invoke with the scaffold's inner padding, and that padding is applied to the
 * column.
 */
class SettingContent(private val activity: SettingActivity) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        drawContent(innerPadding, composer, changed)
    }

    /**
     * This is bound to the top bar's back action.
     */
    private fun finishActivity(activity: SettingActivity) {
        activity.finish()
    }

    /**
     * Opens firstDocUrl through an ACTION_VIEW intent, so whatever app on the device handles the
     * link shows the document.
     */
    private fun openFirstDocUrl(activity: SettingActivity) {
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(activity.firstDocUrl)
            )
        )
    }

    private fun openSecondDocUrl(activity: SettingActivity) {
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(activity.secondDocUrl)
            )
        )
    }

    fun drawContent(
        innerPadding: PaddingValues,
        composer: Composer,
        i: Int
    ) {
        // Bits 0xe of i hold the padding's change state. When they are zero,
        // composer.Q(innerPadding) sets them, adding 4 if it returns true and 2 if it returns
        // false. Example: i = 16 with Q false gives 18, and 18 and 0x5b is 18, so the skip check
        // below can apply. With Q true the value is 20, 20 and 0x5b is 16, and the column is
        // composed.
        val changed = if ((i and 0xe) == 0) i or (if (composer.Q(innerPadding)) 4 else 2) else i
        if ((changed and 0x5b) == 18 && composer.j()) {
            composer.I()
        } else {
            val companion = Modifier
            // Full-size gradient background, padded by the scaffold insets
            val modifier = c_2.g(
                androidx.compose.foundation.a_2.b(
                    d_2.d(companion, 0.0f, 1, null),
                    Brush.verticalGradient(
                        listOf(OrangeGradientStart, OrangeGradientEnd),
                    ),
                    null, 0.0f, 6, null
                ),
                innerPadding
            )
            // Column layout node: measure policy, composition locals and modifier
            val measurePolicy: MeasurePolicy = c0.g_2.a(Arrangement.Top, c1.b_2.a.i(), composer, 0)
            val keyHash = j_2.a(composer, 0)
            val localMap: CompositionLocalMap = composer.p()
            val nodeModifier = f_2.e(composer, modifier)
            val nodeCompanion = b2.g_2.e8
            val factory = nodeCompanion.a()
            if (composer.k() == null) {
                j_2.b()
            }
            composer.F()
            if (composer.f()) {
                composer.H(factory)
            } else {
                composer.q()
            }
            val updater = q3_2.a(composer)
            q3_2.b(updater, measurePolicy, nodeCompanion.c())
            q3_2.b(updater, localMap, nodeCompanion.e())
            val setKeyHash = nodeCompanion.b()
            // The key hash is written only when updater.f() is true or the value from updater.B()
            // differs from keyHash, so a hash that has not changed is not written again.
            if (updater.f() || updater.B() != keyHash) {
                updater.r(keyHash)
                updater.n(keyHash, setKeyHash)
            }
            q3_2.b(updater, nodeModifier, nodeCompanion.d())

            val title = activity.getString(R.string.settingTitle)
            // Click handlers are remembered and rebuilt only when the activity changes
            composer.R(884287646)
            val activityChanged = composer.Q(activity)
            var onBack = composer.B()
            // On first composition the slot holds Composer.Empty, so the lambda is created and
            // stored. Later passes reuse the stored lambda as long as composer.Q(activity) returns
            // false.
            if (activityChanged || onBack == Composer.Empty) {
                onBack = { finishActivity(activity) }
                composer.r(onBack)
            }
            composer.M()
            TopBarKt.TopBar(null, title, onBack as () -> Unit, null, null, composer, 0, 25)
            composer.R(884292155)
            // This row is composed only when firstDocUrl is not empty; an empty string leaves it
            // out of the column.
            if (activity.firstDocUrl.isNotEmpty()) {
                val rowModifier = androidx.compose.foundation.a_2.d(companion, Color(0xFF5261DD), null, 2, null)
                val label = activity.getString(R.string.firstDocLabel)
                composer.R(884300530)
                val rowChanged = composer.Q(activity)
                var onOpen = composer.B()
                if (rowChanged || onOpen == Composer.Empty) {
                    onOpen = { openFirstDocUrl(activity) }
                    composer.r(onOpen)
                }
                composer.M()
                SettingRowKt.ClickableRow(rowModifier, label, onOpen as () -> Unit, composer, 6, 0)
            }
            composer.M()
            composer.R(884312597)
            // Same pattern as the first row, with its own colour, label and the second URL.
            if (activity.secondDocUrl.isNotEmpty()) {
                val rowModifier = androidx.compose.foundation.a_2.d(companion, Color(0xFF395BD7), null, 2, null)
                val label = activity.getString(R.string.secondDocLabel)
                composer.R(884320848)
                val rowChanged = composer.Q(activity)
                var onOpen = composer.B()
                if (rowChanged || onOpen == Composer.Empty) {
                    onOpen = { openSecondDocUrl(activity) }
                    composer.r(onOpen)
                }
                composer.M()
                SettingRowKt.ClickableRow(rowModifier, label, onOpen as () -> Unit, composer, 6, 0)
            }
            composer.M()
            // Last child of the column: the version label, a space, then the version name that
            // AppUtils reads from the installed package.
            SettingRowKt.TextRow(
                androidx.compose.foundation.a_2.d(companion, Color(0xFF5261DD), null, 2, null),
                activity.getString(R.string.versionLabel)
                        + " " + AppUtils.getAppVersionName(),
                composer, 6, 0
            )
            composer.t()
        }
    }
}
