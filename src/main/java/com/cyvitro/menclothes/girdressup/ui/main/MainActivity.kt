/*
 * Lists clothes loaded from assets, starts the TradPlus SDK and opens the editor for a chosen
 * item. pickPhoto stores the clothes path in pendingClothesPath and launches the system photo
 * picker. The picker callback pairs the returned URI with that stored path and starts
 * EditActivity. The view model starts loading only after the ad SDK reports that it is
 * initialized.
 */
package com.cyvitro.menclothes.girdressup.ui.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvitro.menclothes.girdressup.ui.edit.EditActivity
import com.tradplus.ads.open.TradPlusSdk
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import syvinex.SyviNexBaseActivity
import app.ads2.AdManager
import app.syvinex.SyviNexViewModel
import theme.AppTheme

class MainActivity : SyviNexBaseActivity() {
    private val viewModel: SyviNexViewModel by viewModels()
    /**
     * Set by pickPhoto and cleared only after a photo comes back, so a cancelled pick leaves it
     * set until the next pickPhoto overwrites it.
     */
    private var pendingClothesPath: String? = null

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the result API requires; a null uri from a cancelled pick does nothing.
     */
    private val photoPicker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.toString()?.let {
            EditActivity.start(this, it, pendingClothesPath ?: "")
            pendingClothesPath = null
        }
    }

    /** Keeps the clothes path and asks the photo picker for an image to dress. */
    fun pickPhoto(clothesPath: String) {
        pendingClothesPath = clothesPath
        photoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.loadClothesFromAssets(assets)
        // The listener is set before initSdk, so it is already in place when initialization
        // completes.
        TradPlusSdk.setTradPlusInitListener {
            AdManager.init(this)

            viewModel.startLoading()
        }
        TradPlusSdk.initSdk(this, "YOUR_TRADPLUS_APP_ID")

        enableEdgeToEdge()

        setContent {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            val pagerState = rememberLazyGridState()
            // Keyed on state.sex, so the grid jumps back to the first item on first composition
            // and whenever sex changes.
            LaunchedEffect(state.sex) {
                pagerState.scrollToItem(0)
            }

            AppTheme {
                Scaffold(
                    modifier = Modifier.fillMaxSize()) { innerPadding ->
                    MainBodyContent(
                        this@MainActivity,
                        pagerState, state)
                }
            }
        }
    }
}
