/*
 * Builds the outfit edit screen in Compose. EditBodyContent stacks the top bar, the dressing view,
 * the group row, an optional header and decoration grid for the chosen group, and a bottom slot,
 * all drawn from one SyviNexState. Taps go to SyviNexViewModel as selectGroup or
 * selectDecoratePath calls. The forward button reads the rendered bitmap back from the same
 * ClothingFunctionState that ClothingComposable was given. Each helper recomputes its design-unit
 * sizes from the system display metrics where it uses them.
 */
package ui.outfit

import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import coil.compose.AsyncImage

import com.cyvitro.menclothes.girdressup.R
import com.cyvitro.menclothes.girdressup.bean.DecorateListBean
import com.cyvitro.menclothes.girdressup.bean.EditGroupListBean

import kotlin.math.min

import app.ads.adCard
import app.ads2.AdManager
import app.ads.viewContainerPreview
import app.clothing.ClothingComposable
import app.clothing.ClothingFunctionState
import app.viewmodel.ViewModelProviderImpl
import com.blankj.utilcode.util.ToastUtils
import l6.gradientScreen
import units.scaledSp

// Sizes are given against a 720 wide design and scaled by the shorter screen side in dp.

/**
 * The edit screen: the top bar, the photo in the clothes taking the room left, the row of
 * decoration groups ([panelHeight] high, shrinking to nothing while a group is chosen), the chosen
 * group's header and items, and the banner slot at the bottom.
 */
@Composable
fun EditBodyContent(
    editorState: ClothingFunctionState,
    activity: FragmentActivity,
    outfitState: SyviNexState,
    panelHeight: Dp,
    group: EditGroupListBean?
) {
    // The view model is looked up through the activity's own store, factory and creation extras,
    // so it is tied to the activity rather than to this composable.
    val viewModel = ViewModelProviderImpl(activity.viewModelStore, activity.defaultViewModelProviderFactory,
        activity.defaultViewModelCreationExtras).getViewModel(SyviNexViewModel::class)
    val displayMetrics = Resources.getSystem().displayMetrics
    // Dp per design unit: a 1080x2400 px screen at density 2.75 has a shorter side of 392.7 dp, so
    // unit is about 0.545 and the 80-unit header becomes about 43.6 dp.
    val unit = min(displayMetrics.widthPixels, displayMetrics.heightPixels) / displayMetrics.density / 720
    Column(
        modifier = Modifier.gradientScreen()
    ) {
        topBar(
            onLeftClick = { activity.onBackPressedDispatcher.onBackPressed() },
            onRightClick = { saveResultPicture(activity, editorState) }
        )
        // Only this child takes weight, so the dressing view gets the height left after the
        // fixed-height panel, header, grid and bottom slot.
        clothingFunctionContent(Modifier.fillMaxWidth().weight(1f), outfitState, editorState)
        EditButtonCard(Modifier.fillMaxWidth().height(panelHeight), outfitState) { viewModel.selectGroup(it) }
        // The header and grid appear only while a group is passed in; tapping the header calls
        // selectGroup(null).
        if (group != null) {
            singleCategoryCard(
                Modifier.fillMaxWidth().height((80 * unit).dp).padding(horizontal = (32 * unit).dp),
                group.name
            ) { viewModel.selectGroup(null) }
            // The 300-unit height fits two rows of 120-unit items with 20 units between them (260
            // units); further rows scroll inside the grid.
            decorateGrid(
                Modifier.fillMaxWidth().height((300 * unit).dp).padding(horizontal = (32 * unit).dp),
                group.dataList
            ) { bean ->
                // An ad item is given only once a rewarded ad has been watched.
                if (bean.isAd) AdManager.showReward { viewModel.selectDecoratePath(bean.picPath) }
                else viewModel.selectDecoratePath(bean.picPath)
            }
        }
        // The bottom slot keeps its 100-unit height whether or not its content is shown.
        contentScreen(Modifier.fillMaxWidth().height((100 * unit).dp), outfitState)
    }
}

/** Saves the dressed photo as a JPEG in the device's pictures; before the view has one, nothing. */
private fun saveResultPicture(context: Context, editorState: ClothingFunctionState) {
    // getResultBitmap is a nullable function, so both a missing getter and a null result end the
    // save before any MediaStore row is made.
    val bitmap = editorState.getResultBitmap?.invoke() ?: return
    val values = ContentValues().apply {
        // The millisecond timestamp gives each save its own display name.
        put(MediaStore.Images.Media.DISPLAY_NAME, "outfit_${System.currentTimeMillis()}.jpg")
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    }
    val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
    // JPEG at quality 95; use closes the stream after compress returns.
    context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    ToastUtils.showShort("Saved to Pictures")
}

/**
 * The left action is passed to adCard as its onClick, and it triggers the activity's back
 * dispatch; the right slot holds the save button.
 */
@Composable
private fun topBar(onLeftClick: () -> Unit,
           onRightClick: () -> Unit){
    // 顶部栏
    adCard(
        title = "",
        onClick = onLeftClick,
        action = {
            val displayMetrics = Resources.getSystem().displayMetrics
            Surface(
                onClick = onRightClick,
                modifier = Modifier.size((48f / 720 * (min(displayMetrics.widthPixels, displayMetrics.heightPixels) / Resources.getSystem().displayMetrics.density)).dp),
                color = Color.Transparent
            ) {
                // The forward arrow saves the picture instead of navigating.
                Icon(Icons.Filled.KeyboardArrowRight, contentDescription = "Forward")
            }
        }
    )
}

/**
 * Draws the preview only when the state's enabled flag is set; otherwise the box stays empty at
 * its given size.
 */
@Composable
private fun contentScreen(
    modifier: Modifier = Modifier,
    uiState: SyviNexState
) {
    Box(
        modifier = modifier
    ) {
        if(uiState.enabled){
            viewContainerPreview()
        }
    }
}

@Composable
private fun clothingFunctionContent(
    modifier: Modifier,
    uiState: SyviNexState,
    clothingFunctionState: ClothingFunctionState
){
    // Every state other than Success yields an empty box with the same modifier, so the weighted
    // space is still taken.
    when(uiState){
        is SyviNexState.Success -> {
            Box(
                modifier = modifier
            ) {
                // The shared editor state passed here is the one saveResultPicture later asks for
                // the bitmap.
                ClothingComposable(
                    uiState.photoUri,
                    uiState.clothesPath,
                    uiState.decoratePath,
                    clothingFunctionState
                )
            }
        }
        else -> { Box(modifier = modifier)}
    }
}

@Composable
private fun EditButtonCard(
    modifier: Modifier,
    uiState: SyviNexState,
    onItemClick: (EditGroupListBean) -> Unit
){
    // Before Success the row area is an empty box of panelHeight, so the layout below does not
    // move.
    when(uiState){
        is SyviNexState.Success -> {
            Row(
                modifier = modifier
            ) {
                // Each group gets an equal share of the row width, with its showPicPath as the
                // icon; a tap passes the whole group up.
                uiState.dataList.forEach {
                    picCard(
                        modifier = Modifier.fillMaxHeight().weight(1f),
                        picPath = it.showPicPath,
                        onClick = { onItemClick(it) }
                    )
                }
            }
        }
        else -> { Box(modifier = modifier)}
    }
}

@Composable
fun singleCategoryCard(
    modifier: Modifier,
    name: String,
    onClick: () -> Unit
){
    // The spacer takes all free width, pushing the 30-unit arrow to the end of the row.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = name,
            textAlign = TextAlign.Start,
            fontSize = scaledSp(36),
            fontWeight = FontWeight.Bold,
            color = Color.White
        )
        Spacer(modifier = Modifier.weight(1f))
        val displayMetrics = Resources.getSystem().displayMetrics
        Surface(
            onClick = onClick,
            modifier = Modifier.size((30f / 720 * (min(displayMetrics.widthPixels, displayMetrics.heightPixels) / Resources.getSystem().displayMetrics.density)).dp),
            color = Color.Transparent
        ) {
            Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}

/**
 * Shows a fixed four-column grid of decoration icons; a tap hands the bean to the caller, which
 * decides what happens for ad items.
 */
@Composable
private fun decorateGrid(
    modifier: Modifier,
    decorateList: List<DecorateListBean>,
    onItemClick: (DecorateListBean) -> Unit
){
    val displayMetrics = Resources.getSystem().displayMetrics
    val displayMetrics1 = Resources.getSystem().displayMetrics
    // On a portrait screen the row is 720 units wide minus 64 units of padding, which leaves 656
    // units. Three 45-unit gaps take 135 of them, so each column gets about 130 units and the
    // 120-unit card fits.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy((20f / 720 * (min(displayMetrics.widthPixels, displayMetrics.heightPixels) / Resources.getSystem().displayMetrics.density)).dp),
        horizontalArrangement = Arrangement.spacedBy((45f / 720 * (min(displayMetrics1.widthPixels, displayMetrics1.heightPixels) / Resources.getSystem().displayMetrics.density)).dp)
    ) {
        items(decorateList) { bean ->
            val itemMetrics = Resources.getSystem().displayMetrics
            picCard(
                modifier = Modifier.size((120f / 720 * (min(itemMetrics.widthPixels, itemMetrics.heightPixels) / Resources.getSystem().displayMetrics.density)).dp),
                picPath = bean.picPath,
                selected = bean.isAd,
                onClick = { onItemClick(bean) }
            )
        }
    }
}

/**
 * Draws a white 120-unit card centred in the given box, with a packaged asset image inside it and
 * an optional badge.
 */
@Composable
private fun picCard(
    modifier: Modifier = Modifier,
    picPath: String,
    selected: Boolean = false,
    onClick: () -> Unit
){
    Box(
        modifier = modifier
    ) {
        val displayMetrics = Resources.getSystem().displayMetrics
        val displayMetrics1 = Resources.getSystem().displayMetrics
        Surface(
            onClick = onClick,
            modifier = Modifier
                .size((120f / 720 * (min(displayMetrics.widthPixels, displayMetrics.heightPixels) / Resources.getSystem().displayMetrics.density)).dp)
                .align(Alignment.Center),
            shape = RoundedCornerShape((60f / 720 * (min(displayMetrics1.widthPixels, displayMetrics1.heightPixels) / Resources.getSystem().displayMetrics.density)).dp),
            color = Color.White
        ) {
            val displayMetrics2 = Resources.getSystem().displayMetrics
            AsyncImage(
                model = "file:///android_asset/$picPath",
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding((20f / 720 * (min(displayMetrics2.widthPixels, displayMetrics2.heightPixels) / Resources.getSystem().displayMetrics.density)).dp)
            )
        }

        // The 35-unit badge sits at the top-end corner of the outer box, which may be larger than
        // the card, as in the group row.
        if (selected) {
            val displayMetrics3 = Resources.getSystem().displayMetrics
            Image(
                painter = painterResource(id = R.drawable.ic_ad),
                contentDescription = "AD",
                modifier = Modifier
                    .size((35f / 720 * (min(displayMetrics3.widthPixels, displayMetrics3.heightPixels) / Resources.getSystem().displayMetrics.density)).dp)
                    .align(Alignment.TopEnd)
            )
        }
    }
}
