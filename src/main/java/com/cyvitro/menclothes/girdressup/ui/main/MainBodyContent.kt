package com.cyvitro.menclothes.girdressup.ui.main

import android.content.res.Resources
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads2.AdManager
import app.syvinex.ActionBar
import app.syvinex.MainGrid
import app.syvinex.MainScreen
import app.syvinex.NavIconButton
import app.syvinex.SyviNexState
import app.syvinex.SyviNexViewModel
import app.syvinex.TitleText
import app.viewmodel.ViewModelProviderImpl
import com.cyvitro.menclothes.girdressup.R
import com.cyvitro.menclothes.girdressup.ui.setting.SettingActivity
import l6.gradientScreen
import kotlin.math.min

// Sizes are given against a 720 wide design and scaled by the shorter screen side in dp.

/**
 * The main screen: the title bar with the settings button, the Women/Men switch, the clothes of the
 * chosen sex taking the room left, and the banner slot at the bottom.
 */
@Composable
fun MainBodyContent(activity: MainActivity, lazyGridState: LazyGridState, state: SyviNexState) {
    // The view model comes from the activity's store under its class key, so every recomposition
    // gets the same instance.
    val viewModel = ViewModelProviderImpl(activity.viewModelStore, activity.defaultViewModelProviderFactory,
        activity.defaultViewModelCreationExtras).getViewModel(SyviNexViewModel::class)
    // System resources give the whole display's metrics, not this window's.
    val displayMetrics = Resources.getSystem().displayMetrics
    // One design unit in dp. Example: 1080x2340 px at density 3 is 360 dp on the short side, so
    // 0.5 dp per unit and 32 units are 16 dp.
    val unit = min(displayMetrics.widthPixels, displayMetrics.heightPixels) / displayMetrics.density / 720
    Column(
        modifier = Modifier.gradientScreen(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The settings button sits over the title bar's empty action slot.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            TitleText(activity.getString(R.string.app_name), currentComposer, 0)
            Box(modifier = Modifier.padding(end = (32 * unit).dp)) {
                NavIconButton({ SettingActivity.launch(activity) }, currentComposer, 0)
            }
        }
        // The chosen sex goes to the view model.
        ActionBar(Modifier, state, { viewModel.setSex(it) }, currentComposer, 0, 0)
        // weight(1f) gives the grid whatever height the title bar, switch and banner leave.
        MainGrid(Modifier.fillMaxWidth().weight(1f), lazyGridState, state, { bean ->
            // An ad item opens only once a rewarded ad has been watched.
            if (bean.isAd) AdManager.showReward { activity.pickPhoto(bean.picPath) }
            else activity.pickPhoto(bean.picPath)
        }, currentComposer, 0, 0)
        // The banner slot is 100 design units tall, 50 dp at 0.5 dp per unit.
        MainScreen(Modifier.fillMaxWidth().height((100 * unit).dp), state, currentComposer, 0, 0)
    }
}
