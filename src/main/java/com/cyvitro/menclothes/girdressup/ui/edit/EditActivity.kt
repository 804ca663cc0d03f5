/*
 * Shows the outfit editor for one photo URI and one clothes path taken from the launching intent.
 * onCreate hands both to the view model, then composes EditBodyContent from two state flows the
 * view model exposes. The selected group decides whether the bottom panel is open or animated
 * shut. Back presses go through a dialog and an interstitial ad before the activity finishes.
 */
package com.cyvitro.menclothes.girdressup.ui.edit

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tradplus.ads.open.TradPlusSdk
import app.dialog.StringResourceDialog
import app.ads2.AdManager
import app.clothing.ClothingFunctionState
import outfit.OutfitBaseActivity
import theme.AppTheme
import ui.outfit.EditBodyContent
import ui.outfit.SyviNexViewModel
import kotlin.math.min

class EditActivity : OutfitBaseActivity() {

    private val viewModel: SyviNexViewModel by viewModels()
    companion object {
        // Puts both strings under the keys that onCreate reads back with getStringExtra, so
        // renaming a key on one side only leaves the editor with empty strings.
        fun start(activity: Activity, photoUri: String, clothesPath: String) {
            val intent = Intent(activity, EditActivity::class.java)
            intent.putExtra("photoUri", photoUri)
            intent.putExtra("clothesPath", clothesPath)
            activity.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering this callback takes over the back press, so the activity no longer closes on
        // its own; it finishes only inside the lambda given to the dialog, once
        // AdManager.showInterstitial calls back.
        onBackPressedDispatcher.addCallback {
            val dialog = StringResourceDialog()
            dialog.showInActivity(this@EditActivity) {
                AdManager.showInterstitial { finish() }
            }
        }

        // A missing extra becomes an empty string, so startEditing never receives null.
        val photoUri = intent.getStringExtra("photoUri") ?: ""
        val clothesPath = intent.getStringExtra("clothesPath") ?: ""

        viewModel.startEditing(assets, photoUri, clothesPath)

        // The view model is told to show loading when the TradPlus init listener fires.
        TradPlusSdk.setTradPlusInitListener { viewModel.showLoading() }

        enableEdgeToEdge()
        setContent {
            val outfitState by viewModel.uiState.collectAsStateWithLifecycle()
            val group by viewModel.selectedGroupState.collectAsStateWithLifecycle()
            // remember keeps one ClothingFunctionState across recompositions. It is recreated when the
            // activity is recreated.
            val editorState = remember { ClothingFunctionState() }
            // The panel takes 380/720 of the shorter screen side while no group is selected
            val panelFraction = (if (group != null) 0 else 380) / 720f
            // Resources.getSystem() gives whole-display metrics rather than this window's, and
            // dividing pixels by density turns the shorter side into dp.
            val displayMetrics = Resources.getSystem().displayMetrics
            // For example, a 1080x2400 display at density 3 has a 360dp shorter side, so the panel
            // is about 190dp with no group and animates down to 0dp once a group is chosen.
            val panelHeight by animateValueAsState(
                (panelFraction * (min(displayMetrics.widthPixels, displayMetrics.heightPixels) /
                        Resources.getSystem().displayMetrics.density)).dp,
                Dp.VectorConverter
            )
            AppTheme {
                Scaffold(
                    modifier = Modifier.fillMaxSize()
                ) { innerPadding ->
                    EditBodyContent(
                        editorState = editorState,
                        activity = this@EditActivity,
                        outfitState = outfitState,
                        panelHeight = panelHeight,
                        group = group,
                    )
                }
            }
        }
    }
}
