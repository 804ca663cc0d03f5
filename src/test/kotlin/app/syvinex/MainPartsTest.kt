/*
 * Tests the main screen's view model and its composables apart from the activity, on a Robolectric
 * ComponentActivity. The view model tests keep uiState collected through collectors, then drive it
 * from Pending with loadClothesFromAssets, setSex and startLoading and check the lists it
 * publishes. The composable tests call MainGrid, TitleText, NavIconButton, ActionBar and
 * MainScreen with the composer and integer arguments passed by hand. They swap a mutableStateOf to
 * force recomposition and read the outcome through the semantics helpers. settle cancels the
 * collectors before draining the looper.
 */
package app.syvinex

import android.content.res.AssetManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.test.core.app.ApplicationProvider
import app.ads2.AdManager
import com.cyvitro.menclothes.girdressup.bean.MainListBean
import com.tradplus.ads.open.banner.TPBanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import screen.click
import screen.clickables
import screen.find
import screen.idle
import screen.labels

@RunWith(RobolectricTestRunner::class)
class MainPartsTest {
    /**
     * The collectors run on the main dispatcher, so they only advance when idle() drains the main
     * looper; the shared Job lets settle cancel them all at once.
     */
    private val collectors = CoroutineScope(Dispatchers.Main + Job())
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val screen get() = activity.window.decorView
    /**
     * The expected women's list in asset order; the file ending in _ad is the only item flagged as
     * an ad.
     */
    private val women = listOf(MainListBean("data/clothes/women/dress_red.png", false),
        MainListBean("data/clothes/women/gown_purple_ad.png", true), MainListBean("data/clothes/women/skirt_pink.png", false))

    @After
    fun settle() {
        // Cancelling first stops the uiState collectors, so the final drain does not keep running
        // them.
        collectors.cancel()
        idle(3000)
    }

    /**
     * A collector is started and the looper drained before the test acts, so uiState has a
     * subscriber for the whole test.
     */
    private fun observed() = SyviNexViewModel().also { vm -> collectors.launch { vm.uiState.collect {} }; idle() }

    @Test
    fun viewModelListsTheChosenSexsClothes() {
        val vm = observed()
        assertTrue(vm.uiState.value is SyviNexState.Pending)
        vm.loadClothesFromAssets(ApplicationProvider.getApplicationContext<android.content.Context>().assets)
        idle()
        assertEquals(women, (vm.uiState.value as SyviNexState.Loaded).dataList)
        vm.setSex(Sex.Men)
        idle()
        val men = vm.uiState.value as SyviNexState.Loaded
        // After setSex(Men) only the third item is an ad, so the list follows the men's assets
        // rather than keeping the women's ordering.
        assertEquals(Sex.Men to listOf(false, false, true), men.sex to men.dataList.map { it.isAd })
        assertTrue(men.dataList.all { "/men/" in it.picPath })
        vm.startLoading()
        idle()
        assertTrue(vm.uiState.value.enabled)
    }

    @Test
    fun viewModelIsIdleWhenTheAssetsCannotBeListed() {
        val vm = observed()
        // A reflectively made AssetManager is closed at once so that listing assets fails; the
        // view model must then settle in Idle instead of throwing.
        vm.loadClothesFromAssets(AssetManager::class.java.getDeclaredConstructor().newInstance().apply { close() })
        idle()
        assertTrue(vm.uiState.value is SyviNexState.Idle)
    }

    @Test
    fun gridShowsACardPerItemWithTheAdBadgeOnAdItems() {
        val state = mutableStateOf<SyviNexState>(SyviNexState.Pending(Sex.Women, false))
        val clicked = mutableListOf<MainListBean>()
        // Reading state.value inside the content lambda makes MainGrid recompose when the test
        // swaps the state.
        activity.setContent { MainGrid(Modifier, rememberLazyGridState(), state.value, { clicked += it }, currentComposer, 0, 0) }
        idle()
        // While Pending, the grid offers no clickable cards at all.
        assertEquals(0, screen.clickables().size)
        state.value = SyviNexState.Loaded(Sex.Women, false, women)
        idle()
        assertEquals(3, screen.clickables().size)
        // Only the ad item carries the "AD" badge, so three cards give exactly one label.
        assertEquals(listOf("AD"), screen.labels())
        // The second card is women[1], the ad item, and its click must reach the callback
        // unchanged.
        screen.clickables()[1].click()
        assertEquals(listOf(women[1]), clicked)
    }

    @Test
    fun titleSettingsButtonAndSexSwitchCallTheirHandlers() {
        val events = mutableListOf<Any>()
        activity.setContent {
            Column {
                TitleText("Dress Up", currentComposer, 0)
                NavIconButton({ events += "settings" }, currentComposer, 0)
                ActionBar(Modifier, SyviNexState.Pending(Sex.Women, false), { events += it }, currentComposer, 0, 0)
            }
        }
        idle()
        assertTrue("Dress Up" in screen.labels())
        screen.click("Setting")
        screen.click("men")
        screen.click("women")
        // Events are recorded in click order: the settings icon found by its "Setting" label, then
        // the men half and the women half of the switch.
        assertEquals(listOf("settings", Sex.Men, Sex.Women), events)
    }

    @Test
    fun mainScreenShowsTheBannerOnlyWhileEnabled() {
        // AdManager is initialised on this activity before MainScreen composes, as the app does
        // before its main screen shows ads.
        AdManager.init(activity)
        val state = mutableStateOf<SyviNexState>(SyviNexState.Pending(Sex.Women, false))
        activity.setContent { MainScreen(Modifier, state.value, currentComposer, 0, 0) }
        idle()
        assertNull(screen.find { it is TPBanner })
        // Only the enabled flag changes, from false to true, and that alone brings a TPBanner into
        // the view tree.
        state.value = SyviNexState.Pending(Sex.Women, true)
        idle()
        assertNotNull(screen.find { it is TPBanner })
    }
}
