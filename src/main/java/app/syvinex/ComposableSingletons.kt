/*
 * Holds four composable lambdas, each built once through c_2.b with its own integer key and kept
 * as a property. Every lambda starts with the same guard: when the changed flags masked with 0x0b
 * equal 2 and composer.j() returns true, only composer.I() runs and nothing is emitted. The
 * spacing lambda passes c0.d_2.a a dp size computed from the system display metrics. The two label
 * lambdas build a box node directly through composer calls and draw a sex name in it, and the last
 * lambda draws the setting drawable.
 */
package app.syvinex

import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.compose.foundation.layout.d_2
import c1.f_2
import androidx.compose.ui.Modifier
import com.cyvitro.menclothes.girdressup.R
import kotlin.math.min
import n0.a0_2
import n0.k_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import q0.j_2
import q0.*
import androidx.compose.runtime.Composer
import q0.q3_2
import androidx.compose.ui.text.style.TextAlign
import units.scaledSp
import y0.c_2

/** Composable lambdas of the dress-up screen: a sized element, the women and men labels and the settings icon. */
internal object ComposableSingletons {
    val titleIconSpace =
        c_2.b(
            1080487,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0x0b) == 2 && composer.j()) {
                    // This is the bypass branch of the shared guard, so nothing below it is
                    // emitted on this pass.
                    composer.I()
                } else {
                    val modifier = Modifier
                    // For a 1080 x 2400 px screen at density 3, the shorter side is 1080 px, which
                    // is 360 dp, so the size is 48 / 720 * 360 = 24 dp; min() makes the result the
                    // same in both orientations.
                    val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
                    // 48 units of a 720-wide reference, scaled to the screen's shorter side in dp.
                    c0.d_2.a(
                        d_2.h(
                            modifier,
                            Dp(
                                48f / 720 *
                                    (
                                        min(displayMetrics.widthPixels, displayMetrics.heightPixels) /
                                            Resources.getSystem().displayMetrics.density
                                    ),
                            ),
                        ),
                        composer,
                        0x06,
                    )
                }
            },
        )

    /**
     * Shows the string "women" from Sex.Women.name in white, bold, at scaledSp(28). The label call
     * sits between composer.F() and composer.t().
     */
    val womenLabel =
        c_2.b(
            281221601,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0x0b) == 2 && composer.j()) {
                    composer.I()
                } else {
                    // Box filling the screen, with the label centered in it.
                    val modifier = Modifier
                    val boxModifier = d_2.d(modifier, 0f, 1, null)
                    val alignment = c1.b_2.a
                    // The same alignment object feeds the box's measure policy through m() and,
                    // further down, the label's modifier through d().
                    val measurePolicy = c0.d_2.h(alignment.m(), false)
                    val compositeKeyHash = j_2.a(composer, 0)
                    val localMap = composer.p()
                    val materializedModifier = f_2.e(composer, boxModifier)
                    val nodeFactory = b2.g_2.e8
                    val constructor = nodeFactory.a()
                    // When composer.k() returns null, j_2.b() runs before any node work starts.
                    if (composer.k() == null) {
                        j_2.b()
                    }
                    composer.F()
                    // composer.f() chooses between passing constructor to composer.H and calling
                    // composer.q(); constructor is used only in the first branch.
                    if (composer.f()) {
                        composer.H(constructor)
                    } else {
                        composer.q()
                    }
                    val updater = q3_2.a(composer)
                    // Each q3_2.b call pairs a value with a different nodeFactory getter:
                    // measurePolicy with c(), localMap with e() and, later, materializedModifier
                    // with d().
                    q3_2.b(updater, measurePolicy, nodeFactory.c())
                    q3_2.b(updater, localMap, nodeFactory.e())
                    val setCompositeKeyHash = nodeFactory.b()
                    // The hash is written through r and n only when updater.f() is true or the
                    // stored B() differs, so an unchanged hash on a later pass writes nothing.
                    if (updater.f() || updater.B() != compositeKeyHash) {
                        updater.r(compositeKeyHash)
                        updater.n(compositeKeyHash, setCompositeKeyHash)
                    }
                    q3_2.b(updater, materializedModifier, nodeFactory.d())
                    // Built from the plain Modifier rather than boxModifier, so the label gets
                    // only the alignment from d() and none of the box's sizing.
                    val labelModifier = androidx.compose.foundation.layout.a_2.a.a(modifier, alignment.d())
                    // The textAlign slot is null here, unlike in menLabel, and the last int
                    // argument also differs from menLabel's.
                    a0_2.b(
                        Sex.Women.name,
                        labelModifier,
                        Color.White,
                        scaledSp(28),
                        null,
                        FontWeight.Bold,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0x30d80,
                        0,
                        0x1ffd0,
                    )
                    composer.t()
                }
            },
        )

    /**
     * Same as womenLabel, except that it shows "men" from Sex.Men.name and passes
     * TextAlign.Center.
     */
    val menLabel =
        c_2.b(
            -1028604214,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0x0b) == 2 && composer.j()) {
                    composer.I()
                } else {
                    // Box filling the screen, with the label centered in it.
                    val modifier = Modifier
                    // Same box layout as womenLabel; keep the two in step when changing either.
                    val boxModifier = d_2.d(modifier, 0f, 1, null)
                    val alignment = c1.b_2.a
                    val measurePolicy = c0.d_2.h(alignment.m(), false)
                    val compositeKeyHash = j_2.a(composer, 0)
                    val localMap = composer.p()
                    val materializedModifier = f_2.e(composer, boxModifier)
                    val nodeFactory = b2.g_2.e8
                    val constructor = nodeFactory.a()
                    if (composer.k() == null) {
                        j_2.b()
                    }
                    composer.F()
                    if (composer.f()) {
                        composer.H(constructor)
                    } else {
                        composer.q()
                    }
                    val updater = q3_2.a(composer)
                    q3_2.b(updater, measurePolicy, nodeFactory.c())
                    q3_2.b(updater, localMap, nodeFactory.e())
                    val setCompositeKeyHash = nodeFactory.b()
                    if (updater.f() || updater.B() != compositeKeyHash) {
                        updater.r(compositeKeyHash)
                        updater.n(compositeKeyHash, setCompositeKeyHash)
                    }
                    q3_2.b(updater, materializedModifier, nodeFactory.d())
                    val labelModifier = androidx.compose.foundation.layout.a_2.a.a(modifier, alignment.d())
                    a0_2.b(
                        Sex.Men.name,
                        labelModifier,
                        Color.White,
                        scaledSp(28),
                        null,
                        FontWeight.Bold,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0x30d80,
                        0,
                        0x1fdd0,
                    )
                    composer.t()
                }
            },
        )

    /**
     * Passes k_2.a the value g2.c_2.c returns for R.drawable.setting, the string "Setting", null
     * in the third slot and Color.Unspecified.
     */
    val settingsIcon =
        c_2.b(
            1707984297,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0x0b) == 2 && composer.j()) {
                    composer.I()
                } else {
                    k_2.a(
                        g2.c_2.c(R.drawable.setting, composer, 0),
                        "Setting",
                        null,
                        Color.Unspecified,
                        composer,
                        0x0c38,
                        0x04,
                    )
                }
            },
        )
}
