/*
 * Builds the main screen from functions that take a Composer plus changed and defaults bit masks:
 * a box with an optional StateOverlay, a two-column grid fed by SyviNexState.Loaded, one cell per
 * item, a two-option selector, a settingsIcon button and a TitleBar call. MainGrid stores a lambda
 * that passes the loaded dataList to ItemKeyFunction and ItemContentFunction, which calls
 * MainListItem for each index. Every Composer-taking function packs its parameters into 3-bit
 * slots of dirty, takes the composer1.I() path when the masked bits match, otherwise builds its
 * nodes, then hands a re-call lambda to any scope from composer1.l().
 */
package app.syvinex

import android.content.res.Resources

import c0.d_2
import c0.e0_2
import c0.g0_2
import c0.h0_2

import c1.f_2
import androidx.compose.ui.Modifier

import com.cyvitro.menclothes.girdressup.bean.MainListBean

import d0.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState


import q0.e2_2
import q0.j_2
import androidx.compose.runtime.State
import q0.*
import androidx.compose.runtime.Composer
import q0.q3_2


import widgets.AdBadge
import widgets.StateOverlay
import widgets.TitleBar

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.unit.Dp

// All sizes below are scaled from a 720-unit design width to the shorter screen side (in dp).

fun MainScreen(
    modifier: Modifier?,
    uiState: SyviNexState,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // MainScreen draws a full-size box and shows StateOverlay on top only while
    // uiState.enabled is true.
    var modifier1 = modifier
    val composer1 = composer.i(579550564)
    val modifierDefault = defaults and 1
    // The modifier slot is bits 1–3: 6 when defaults bit 0 is set, else, if the caller left the
    // slot zero, 4 when composer1.Q(modifier1) is true and 2 otherwise; uiState fills bits 4–6 the
    // same way with 32 or 16.
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if (changed and 0xe == 0) {
        (if (composer1.Q(modifier1)) 4 else 2) or changed
    } else {
        changed
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or if (composer1.Q(uiState)) 32 else 16
    }
    // Mask 0x5b tests bits 0, 1, 3, 4 and 6. Example: defaults 0, changed 0, both checks false
    // gives dirty = 2|16 = 18, a match; a true check (4 or 32) clears bit 1 or 4, so the body
    // runs. A defaulted slot (6 or 0x30) matches just like 2 or 16.
    if (dirty and 0x5b == 18 && composer1.j()) {
        composer1.I()
    } else {
        if (modifierDefault != 0) {
            // Defaults bit 0 means no modifier was passed, so the plain Modifier companion is
            // used.
            modifier1 = Modifier
        }
        // Box layout node
        val measurePolicy = d_2.h(c1.b_2.a.m(), false)
        val compositeKeyHash = j_2.a(composer1, 0)
        val localMap = composer1.p()
        val materialized = f_2.e(composer1, modifier1)
        val nodeFactory = b2.g_2.e8
        val constructor = nodeFactory.a()
        // Every node in this file is built in this order: the k() check, F(), then H(constructor)
        // or q() chosen by composer.f(), then measure policy, local map, key hash and materialized
        // modifier through q3_2.b, children, and a closing t().
        if (composer1.k() == null) {
            j_2.b()
        }
        composer1.F()
        if (composer1.f()) {
            composer1.H(constructor)
        } else {
            composer1.q()
        }
        val updater = q3_2.a(composer1)
        q3_2.b(updater, measurePolicy, nodeFactory.c())
        q3_2.b(updater, localMap, nodeFactory.e())
        val setCompositeKeyHash = nodeFactory.b()
        // The key hash goes through r and n only when updater.f() is true or updater.B() differs
        // from it, so an unchanged hash is not written again.
        if (updater.f() || updater.B() != compositeKeyHash) {
            updater.r(compositeKeyHash)
            updater.n(compositeKeyHash, setCompositeKeyHash)
        }
        q3_2.b(updater, materialized, nodeFactory.d())
        // Every R call in these functions is matched by exactly one M on the same path; keep that
        // pairing when adding branches.
        composer1.R(1998016811)
        if (uiState.enabled) {
            StateOverlay(composer1, 0)
        }
        composer1.M()
        composer1.t()
    }
    // When composer1.l() returns a scope, the lambda given to scope.a repeats this call with the
    // resolved modifier, the same uiState and defaults, and changed with bit 0 set, passed through
    // e2_2.a.
    val scope = composer1.l()
    if (scope != null) {
        val finalModifier = modifier1
        scope.a { nextComposer, _ ->
            MainScreen(finalModifier, uiState, nextComposer, e2_2.a(changed or 1), defaults)
        }
    }
}

/**
 * The masks carry four 3-bit slots, bits 1–3, 4–6, 7–9 and 10–12, for modifier, lazyGridState,
 * uiState and onItemClick, in that order.
 */
fun MainGrid(
    modifier: Modifier?,
    lazyGridState: LazyGridState,
    uiState: SyviNexState,
    onItemClick: (MainListBean) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var dirty = changed
    val composer1 = composer.i(1717546927)
    val modifierDefault = defaults and 1
    var modifier1 = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (composer1.Q(modifier)) 4 else 2) or changed
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or if (composer1.Q(lazyGridState)) 32 else 16
    }
    if (defaults and 4 != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or if (composer1.Q(uiState)) 256 else 128
    }
    if (defaults and 8 != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0x1c00 == 0) {
        // onItemClick is checked through composer1.D rather than Q, giving 2048 or 1024 in its
        // slot.
        dirty = dirty or if (composer1.D(onItemClick)) 2048 else 1024
    }
    // Mask 0x16db covers bit 0 plus the low and high bit of each slot; 1170 = 2+16+128+1024 needs
    // every low bit set and every high bit clear. All four checks false with changed 0 gives
    // exactly 1170; any true check (4, 32, 256, 2048) breaks the match.
    if (dirty and 0x16db == 1170 && composer1.j()) {
        composer1.I()
    } else {
        if (modifierDefault != 0) {
            modifier1 = Modifier
        }
        // Any other state takes the else branch, which passes only modifier1 and its slot bits
        // (dirty and 0xe) to d_2.a.
        if (uiState is SyviNexState.Loaded) {
            composer1.R(-185035836)
            // Example on a shorter side of 1080 px at density 3, so 360 dp: paddingTop =
            // 30/720*360 = 15 dp, the side values 35/720*360 = 17.5 dp, spacing 20/720*360 = 10
            // dp.
            val baseWidth = 720f
            val metrics = Resources.getSystem().displayMetrics
            val paddingTop = Dp(30 / baseWidth * (Math.min(metrics.widthPixels, metrics.heightPixels)
                    / Resources.getSystem().displayMetrics.density))
            val sideRatio = 35 / baseWidth
            val metrics1 = Resources.getSystem().displayMetrics
            val paddingSide = Dp(Math.min(metrics1.widthPixels, metrics1.heightPixels)
                    / Resources.getSystem().displayMetrics.density * sideRatio)
            val metrics2 = Resources.getSystem().displayMetrics
            // c_2.l receives paddingSide, paddingTop, a third value computed exactly like
            // paddingSide, and 0 dp, followed by 8 and null.
            val gridModifier = androidx.compose.foundation.layout.c_2.l(modifier1, paddingSide, paddingTop,
                    Dp(sideRatio * (Math.min(metrics2.widthPixels, metrics2.heightPixels)
                    / Resources.getSystem().displayMetrics.density)), Dp(0f), 8, null)
            // The design widths add up: 35 side + 315 item + 20 spacing + 315 item + 35 side =
            // 720, so two MainListItem widths and their gaps fill the design width exactly.
            val columns = GridCells.Fixed(2)
            val arrangement = Arrangement
            val spacingRatio = 20 / baseWidth
            val metrics3 = Resources.getSystem().displayMetrics
            val verticalSpacing = arrangement.spacedBy(Dp(Math.min(metrics3.widthPixels, metrics3.heightPixels)
                    / Resources.getSystem().displayMetrics.density * spacingRatio))
            val metrics4 = Resources.getSystem().displayMetrics
            val horizontalSpacing = arrangement.spacedBy(Dp(spacingRatio * (Math.min(metrics4.widthPixels, metrics4.heightPixels)
                    / Resources.getSystem().displayMetrics.density)))
            composer1.R(-5956907)
            // The content lambda is rebuilt only when uiState's slot reads exactly 256,
            // onItemClick's reads exactly 2048, or the stored value is Composer.Empty; defaulted
            // slots (0x180, 0xc00) do not trigger it. It captures only uiState and onItemClick.
            val invalid = (dirty and 0x380 == 256) or (dirty and 0x1c00 == 2048)
            var content = composer1.B()
            if (invalid || content === Composer.Empty) {
                // Each rebuild calls gridScope.a with list.size, an ItemKeyFunction over NULL_KEY,
                // so every key it yields is null, and ItemContentFunction wrapped by y0.c_2.b;
                // uiState is read inside the lambda, so the list is taken when it runs.
                content = { gridScope: LazyGridScope ->
                    val list = uiState.dataList
                    gridScope.a(list.size, null, null, ItemKeyFunction(NullKeyFunction.NULL_KEY, list),
                            y0.c_2.b(699646206, true, ItemContentFunction(list, onItemClick)))
                }
                composer1.r(content)
            }
            val gridContent = content as (LazyGridScope) -> Unit
            composer1.M()
            // ((dirty shl 3) and 0x380) moves lazyGridState's slot from bits 4–6 to bits 7–9,
            // matching its third position in d0.h_2.a; for example 32 becomes 256. The other flag
            // bits are fixed constants.
            d0.h_2.a(columns, gridModifier, lazyGridState, null, false, verticalSpacing, horizontalSpacing, null, false,
                    gridContent, composer1, ((dirty shl 3) and 0x380) or 0x1b0000, 408)
            composer1.M()
        } else {
            composer1.R(-184409760)
            d_2.a(modifier1, composer1, dirty and 0xe)
            composer1.M()
        }
    }
    // Same re-call pattern as MainScreen, repeating all four arguments and defaults.
    val scope = composer1.l()
    if (scope != null) {
        val finalModifier = modifier1
        scope.a { nextComposer, _ ->
            MainGrid(finalModifier, lazyGridState, uiState, onItemClick, nextComposer, e2_2.a(changed or 1), defaults)
        }
    }
}

/**
 * n0.z_2.b receives onClick, a modifier sized through d_2.i to 315 by 450 design units and clipped
 * to a 12-unit RoundedCornerShape, and content built by y0.c_2.d; that content adds a node whose
 * modifier carries Color.White, the asset image and, when isAd is true, a nested AdBadge node.
 */
fun MainListItem(
    mainListBean: MainListBean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    var dirty = changed
    val composer1 = composer.i(-890210584)
    if (changed and 0xe == 0) {
        dirty = (if (composer1.Q(mainListBean)) 4 else 2) or changed
    }
    // onClick fills bits 4–6 with 32 or 16 from composer1.D, only when the caller left them zero;
    // the skip test then matches MainScreen's 0x5b/18 form.
    val dirty1 = if (changed and 0x70 == 0) dirty or (if (composer1.D(onClick)) 32 else 16) else dirty
    if (dirty1 and 0x5b == 18 && composer1.j()) {
        composer1.I()
    } else {
        val baseWidth = 720f
        val cornerRatio = 12 / baseWidth
        val metrics = Resources.getSystem().displayMetrics
        // For a 360 dp shorter side: corner radius 12/720*360 = 6 dp, item 315/720*360 = 157.5 dp
        // wide and 450/720*360 = 225 dp high.
        val shape = RoundedCornerShape(Dp(cornerRatio * (Math.min(metrics.widthPixels, metrics.heightPixels)
                / Resources.getSystem().displayMetrics.density)))
        val companion = Modifier
        val metrics1 = Resources.getSystem().displayMetrics
        val itemWidth = Dp(315 / baseWidth * (Math.min(metrics1.widthPixels, metrics1.heightPixels)
                / Resources.getSystem().displayMetrics.density))
        val metrics2 = Resources.getSystem().displayMetrics
        // The flag ((dirty1 shr 3) and 0xe) or 0x6000 moves onClick's slot from bits 4–6 down to
        // bits 1–3, its first-argument position; for example dirty1 = 18 gives 2, then 0x6002.
        n0.z_2.b(onClick,
                androidx.compose.foundation.layout.d_2.i(companion, itemWidth,
                Dp(450 / baseWidth * (Math.min(metrics2.widthPixels, metrics2.heightPixels)
                / Resources.getSystem().displayMetrics.density))).clip(shape), false, shape, Color.Unspecified, 0L, 0.0F, 0.0F,
                null, null, y0.c_2.d(-852609229, true, { composer2: Composer, changed2: Int ->
                    if (changed2 and 0xb == 2 && composer2.j()) {
                        // Taken only when changed2 has bit 1 set, bits 0 and 3 clear, and
                        // composer2.j() is true; the lambda uses its own changed2, not dirty1.
                        composer2.I()
                    } else {
                        val companion1 = Modifier
                        val boxModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.d(
                                companion1, 0.0F, 1, null), Color.White, null, 2, null)
                        val alignment = c1.b_2.a
                        val measurePolicy = d_2.h(alignment.m(), false)
                        val compositeKeyHash = j_2.a(composer2, 0)
                        val localMap = composer2.p()
                        val materialized = f_2.e(composer2, boxModifier)
                        val nodeFactory = b2.g_2.e8
                        val constructor = nodeFactory.a()
                        if (composer2.k() == null) {
                            j_2.b()
                        }
                        composer2.F()
                        if (composer2.f()) {
                            composer2.H(constructor)
                        } else {
                            composer2.q()
                        }
                        val updater = q3_2.a(composer2)
                        q3_2.b(updater, measurePolicy, nodeFactory.c())
                        q3_2.b(updater, localMap, nodeFactory.e())
                        val setCompositeKeyHash = nodeFactory.b()
                        if (updater.f() || updater.B() != compositeKeyHash) {
                            updater.r(compositeKeyHash)
                            updater.n(compositeKeyHash, setCompositeKeyHash)
                        }
                        q3_2.b(updater, materialized, nodeFactory.d())
                        val boxScope = androidx.compose.foundation.layout.a_2.a
                        val imageModifier = androidx.compose.foundation.layout.d_2.d(companion1, 0.0F, 1, null)
                        x5.t_2.a("file:///android_asset/" + mainListBean.picPath, null, imageModifier, null, null, null,
                                null, 0.0F, null, 0, false, null, composer2, 432, 0, 4088)
                        composer2.R(723373515)
                        // The badge node is opened and closed (t() below) entirely inside this
                        // branch, between R(723373515) and its M().
                        if (mainListBean.isAd) {
                            val baseWidth1 = 720f
                            val metrics3 = Resources.getSystem().displayMetrics
                            // Example at 360 dp: the two values given to c_2.i are 14/720*360 = 7
                            // dp and 17/720*360 = 8.5 dp, the AdBadge size is 36/720*360 = 18 dp,
                            // and boxScope.a also gets alignment.l().
                            val paddingVertical = Dp(17 / baseWidth1 * (Math.min(metrics3.widthPixels,
                                    metrics3.heightPixels) / Resources.getSystem().displayMetrics.density))
                            val metrics4 = Resources.getSystem().displayMetrics
                            val badgeModifier = boxScope.a(androidx.compose.foundation.layout.c_2.i(companion1,
                                    Dp(14 / baseWidth1 * (Math.min(metrics4.widthPixels, metrics4.heightPixels)
                                    / Resources.getSystem().displayMetrics.density)), paddingVertical), alignment.l())
                            val badgePolicy = d_2.h(alignment.m(), false)
                            val badgeKeyHash = j_2.a(composer2, 0)
                            val badgeLocalMap = composer2.p()
                            val badgeMaterialized = f_2.e(composer2, badgeModifier)
                            val badgeConstructor = nodeFactory.a()
                            if (composer2.k() == null) {
                                j_2.b()
                            }
                            composer2.F()
                            if (composer2.f()) {
                                composer2.H(badgeConstructor)
                            } else {
                                composer2.q()
                            }
                            val badgeUpdater = q3_2.a(composer2)
                            q3_2.b(badgeUpdater, badgePolicy, nodeFactory.c())
                            q3_2.b(badgeUpdater, badgeLocalMap, nodeFactory.e())
                            val badgeSetKeyHash = nodeFactory.b()
                            if (badgeUpdater.f() || badgeUpdater.B() != badgeKeyHash) {
                                badgeUpdater.r(badgeKeyHash)
                                badgeUpdater.n(badgeKeyHash, badgeSetKeyHash)
                            }
                            q3_2.b(badgeUpdater, badgeMaterialized, nodeFactory.d())
                            val metrics5 = Resources.getSystem().displayMetrics
                            AdBadge(androidx.compose.foundation.layout.d_2.h(companion1,
                                    Dp(36 / baseWidth1 * (Math.min(metrics5.widthPixels, metrics5.heightPixels)
                                    / Resources.getSystem().displayMetrics.density))), composer2, 6)
                            composer2.t()
                        }
                        composer2.M()
                        composer2.t()
                    }
                }, composer1, 54), composer1, ((dirty1 shr 3) and 0xe) or 0x6000, 6, 996)
    }
    val scope = composer1.l()
    if (scope != null) {
        scope.a { nextComposer, _ ->
            MainListItem(mainListBean, onClick, nextComposer, e2_2.a(changed or 1))
        }
    }
}

/**
 * Passes onClick, a modifier from d_2.h with 48 design units (24 dp on a 360 dp shorter side) and
 * ComposableSingletons.settingsIcon to n0.z_2.b.
 */
fun NavIconButton(
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    var dirty = changed
    val composer1 = composer.i(-239307234)
    if (changed and 0xe == 0) {
        // onClick sits in bits 1–3; (dirty and 0xe) later forwards that slot unchanged because
        // onClick is also n0.z_2.b's first argument.
        dirty = (if (composer1.D(onClick)) 4 else 2) or changed
    }
    if (dirty and 0xb == 2 && composer1.j()) {
        composer1.I()
    } else {
        val companion = Modifier
        val metrics = Resources.getSystem().displayMetrics
        n0.z_2.b(onClick,
                androidx.compose.foundation.layout.d_2.h(companion,
                Dp(48f / 720 * (Math.min(metrics.widthPixels, metrics.heightPixels)
                / Resources.getSystem().displayMetrics.density))), false, null, Color.Unspecified, 0L, 0.0F, 0.0F,
                null, null, ComposableSingletons.settingsIcon, composer1, (dirty and 0xe) or 0x6030, 6, 1004)
    }
    val scope = composer1.l()
    if (scope != null) {
        scope.a { nextComposer, _ ->
            NavIconButton(onClick, nextComposer, e2_2.a(changed or 1))
        }
    }
}

/**
 * Draws a rounded 368 by 60 unit bar, an indicator 184 units wide whose color and offset follow
 * uiState.sex, and a row of two n0.z_2.b buttons that call onClick with Sex.Men or Sex.Women.
 */
fun ActionBar(
    modifier: Modifier?,
    uiState: SyviNexState,
    onClick: (Sex) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var dirty = changed
    val composer1 = composer.i(-772867210)
    val modifierDefault = defaults and 1
    var modifier1 = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (composer1.Q(modifier)) 4 else 2) or changed
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or if (composer1.Q(uiState)) 32 else 16
    }
    if (defaults and 4 != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        // onClick is checked through composer1.D into bits 7–9; that slot is reused below as
        // onClickDirty.
        dirty = dirty or if (composer1.D(onClick)) 256 else 128
    }
    // Three-slot form of the same skip test: 146 = 2+16+128 needs each slot's low bit set, its
    // high bit clear, and bit 0 clear.
    if (dirty and 0x2db == 146 && composer1.j()) {
        composer1.I()
    } else {
        modifier1 = if (modifierDefault != 0) Modifier else modifier1
        val sex = uiState.sex
        val targetColor = sex.color
        // Both targetColor and the offset go through x.c_2.c with a VectorConverter, and the
        // returned States are read back through colorValue and dpValue.
        val optionSelectedColor = x.c_2.c(targetColor,
                Color.VectorConverter(ColorSpaces.Srgb), null, null, null, null, composer1, 64, 60)
        // The selection indicator slides to the second half unless the first option is selected
        val offsetRatio = (if (sex is Sex.Men) 0f else 184f) / 720
        // Example at 360 dp: the offset is 0 for Sex.Men and 184/720*360 = 92 dp for any other
        // value, the bar is 184 by 30 dp, the indicator 92 by 30 dp, corners 6 dp.
        val metrics = Resources.getSystem().displayMetrics
        val optionOffset = x.c_2.c(Dp(offsetRatio * (Math.min(metrics.widthPixels, metrics.heightPixels)
                / Resources.getSystem().displayMetrics.density)), Dp.VectorConverter, null, null, null, null, composer1,
                64, 60)
        val baseWidth = 720f
        val metrics1 = Resources.getSystem().displayMetrics
        val barWidth = Dp(368 / baseWidth * (Math.min(metrics1.widthPixels, metrics1.heightPixels)
                / Resources.getSystem().displayMetrics.density))
        val heightRatio = 60 / baseWidth
        val metrics2 = Resources.getSystem().displayMetrics
        val sizedModifier = androidx.compose.foundation.layout.d_2.i(modifier1, barWidth,
                Dp(Math.min(metrics2.widthPixels, metrics2.heightPixels)
                / Resources.getSystem().displayMetrics.density * heightRatio))
        val cornerRatio = 12 / baseWidth
        val metrics3 = Resources.getSystem().displayMetrics
        val barModifier = androidx.compose.foundation.a_2.d(sizedModifier.clip(
                RoundedCornerShape(Dp(Math.min(metrics3.widthPixels, metrics3.heightPixels)
                / Resources.getSystem().displayMetrics.density * cornerRatio))), Color(4282991801L), null, 2, null)
        val alignment = c1.b_2.a
        val measurePolicy = d_2.h(alignment.m(), false)
        val compositeKeyHash = j_2.a(composer1, 0)
        val localMap = composer1.p()
        val materialized = f_2.e(composer1, barModifier)
        val nodeFactory = b2.g_2.e8
        val constructor = nodeFactory.a()
        if (composer1.k() == null) {
            j_2.b()
        }
        composer1.F()
        if (composer1.f()) {
            composer1.H(constructor)
        } else {
            composer1.q()
        }
        val updater = q3_2.a(composer1)
        q3_2.b(updater, measurePolicy, nodeFactory.c())
        q3_2.b(updater, localMap, nodeFactory.e())
        val setCompositeKeyHash = nodeFactory.b()
        if (updater.f() || updater.B() != compositeKeyHash) {
            updater.r(compositeKeyHash)
            updater.n(compositeKeyHash, setCompositeKeyHash)
        }
        q3_2.b(updater, materialized, nodeFactory.d())
        val companion = Modifier
        val metrics4 = Resources.getSystem().displayMetrics
        // The indicator is half of the 368-unit bar, so a 184-unit offset moves it by exactly its
        // own width onto the second half.
        val indicatorWidth = Dp(184 / baseWidth * (Math.min(metrics4.widthPixels, metrics4.heightPixels)
                / Resources.getSystem().displayMetrics.density))
        val metrics5 = Resources.getSystem().displayMetrics
        val indicatorModifier = androidx.compose.foundation.layout.d_2.i(
                companion, indicatorWidth, Dp(heightRatio * (Math.min(metrics5.widthPixels, metrics5.heightPixels)
                / Resources.getSystem().displayMetrics.density))).offset(x = dpValue(optionOffset))
        val metrics6 = Resources.getSystem().displayMetrics
        // The indicator is emitted through d_2.a before the row is opened, so it comes first among
        // the bar node's children and the buttons follow it.
        d_2.a(androidx.compose.foundation.a_2.d(indicatorModifier.clip(
                RoundedCornerShape(Dp(Math.min(metrics6.widthPixels, metrics6.heightPixels)
                / Resources.getSystem().displayMetrics.density * cornerRatio))), colorValue(optionSelectedColor), null, 2,
                null), composer1, 0)
        // Row with the two option buttons
        val rowModifier = androidx.compose.foundation.layout.d_2.d(companion, 0.0F, 1, null)
        val rowPolicy = e0_2.b(Arrangement.Start, alignment.j(), composer1, 0)
        val rowKeyHash = j_2.a(composer1, 0)
        val rowLocalMap = composer1.p()
        val rowMaterialized = f_2.e(composer1, rowModifier)
        val rowConstructor = nodeFactory.a()
        if (composer1.k() == null) {
            j_2.b()
        }
        composer1.F()
        if (composer1.f()) {
            composer1.H(rowConstructor)
        } else {
            composer1.q()
        }
        val rowUpdater = q3_2.a(composer1)
        q3_2.b(rowUpdater, rowPolicy, nodeFactory.c())
        q3_2.b(rowUpdater, rowLocalMap, nodeFactory.e())
        val rowSetKeyHash = nodeFactory.b()
        if (rowUpdater.f() || rowUpdater.B() != rowKeyHash) {
            rowUpdater.r(rowKeyHash)
            rowUpdater.n(rowKeyHash, rowSetKeyHash)
        }
        q3_2.b(rowUpdater, rowMaterialized, nodeFactory.d())
        val rowScope = h0_2.a
        val menModifier = g0_2.b(rowScope, androidx.compose.foundation.layout.d_2.b(companion, 0.0F, 1, null), 1.0F,
                false, 2, null)
        val metrics7 = Resources.getSystem().displayMetrics
        val menShape = RoundedCornerShape(Dp(Math.min(metrics7.widthPixels, metrics7.heightPixels)
                / Resources.getSystem().displayMetrics.density * cornerRatio))
        val menColor = Color.Unspecified
        composer1.R(815610361)
        // Both button lambdas are rebuilt only when onClick's slot reads exactly 256 or the stored
        // value is Composer.Empty; they capture only onClick, so a new uiState alone reuses them.
        val onClickDirty = dirty and 0x380
        var menClick = composer1.B()
        if (onClickDirty == 256 || menClick === Composer.Empty) {
            menClick = {
                onClick.invoke(Sex.Men)
            }
            composer1.r(menClick)
        }
        val onMenClick = menClick as () -> Unit
        composer1.M()
        n0.z_2.b(onMenClick, menModifier, false, menShape, menColor, 0L, 0.0F, 0.0F, null, null,
                ComposableSingletons.menLabel, composer1, 24576, 6, 996)
        val womenModifier = g0_2.b(rowScope, androidx.compose.foundation.layout.d_2.b(companion, 0.0F, 1, null), 1.0F,
                false, 2, null)
        val metrics8 = Resources.getSystem().displayMetrics
        val womenShape = RoundedCornerShape(Dp(cornerRatio * (Math.min(metrics8.widthPixels, metrics8.heightPixels)
                / Resources.getSystem().displayMetrics.density)))
        val womenColor = Color.Unspecified
        composer1.R(815632407)
        var womenClick = composer1.B()
        if (onClickDirty == 256 || womenClick === Composer.Empty) {
            womenClick = {
                onClick.invoke(Sex.Women)
            }
            composer1.r(womenClick)
        }
        val onWomenClick = womenClick as () -> Unit
        composer1.M()
        n0.z_2.b(onWomenClick, womenModifier, false, womenShape, womenColor, 0L, 0.0F, 0.0F, null, null,
                ComposableSingletons.womenLabel, composer1, 24576, 6, 996)
        // The first t() closes the row node, the second closes the bar node opened above.
        composer1.t()
        composer1.t()
    }
    val scope = composer1.l()
    if (scope != null) {
        val finalModifier = modifier1
        scope.a { nextComposer, _ ->
            ActionBar(finalModifier, uiState, onClick, nextComposer, e2_2.a(changed or 1), defaults)
        }
    }
}

/**
 * Casts the State's value to Color; a State holding any other type throws ClassCastException.
 */
fun colorValue(state: State<*>): Color {
    return state.value as Color
}

/**
 * Same as colorValue, for Dp.
 */
fun dpValue(state: State<*>): Dp {
    return state.value as Dp
}

/**
 * Passes title to TitleBar as its second argument, with ComposableSingletons.titleIconSpace as the
 * fourth and null for the other nullable arguments.
 */
fun TitleText(title: String, composer: Composer, changed: Int) {
    val composer1 = composer.i(1623887641)
    val dirty = if (changed and 0xe == 0) {
        (if (composer1.Q(title)) 4 else 2) or changed
    } else {
        changed
    }
    if (dirty and 0xb == 2 && composer1.j()) {
        composer1.I()
    } else {
        // ((dirty shl 3) and 0x70) moves title's slot from bits 1–3 to bits 4–6, its
        // second-argument position; dirty 4 becomes 32, then 0xc20 after adding 0xc00.
        TitleBar(null, title, null, ComposableSingletons.titleIconSpace, null, composer1,
                ((dirty shl 3) and 0x70) or 0xc00, 21)
    }
    val scope = composer1.l()
    if (scope != null) {
        scope.a { nextComposer, _ ->
            TitleText(title, nextComposer, e2_2.a(changed or 1))
        }
    }
}
