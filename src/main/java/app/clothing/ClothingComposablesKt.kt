/*
 * Embeds a ClothingView in Compose. The factory builds the view, schedules the clothes asset and
 * the photo to load at layout, and publishes a capture function through the shared
 * ClothingFunctionState. Each update waits for layout and then adds the selected asset as a
 * decoration layer, picking its type from a substring of its path.
 */
package app.clothing

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnLayout

@Composable
fun ClothingComposable(
    photoUri: String,
    clothesPath: String,
    selected: String? = null,
    clothingFunctionState: ClothingFunctionState
) {
    // factory runs once; update runs after it and on each recomposition. Before the first layout
    // clothesLayer is null, so the item is applied once the view is laid out.
    AndroidView(
        factory = { context -> createClothingView(clothesPath, photoUri, clothingFunctionState, context) },
        modifier = Modifier.fillMaxWidth(),
        update = { view -> view.doOnLayout { applyClothingItem(selected, view) } }
    )
}

private fun createClothingView(
    clothesPath: String,
    photoUri: String,
    clothingFunctionState: ClothingFunctionState,
    context: Context
): ClothingView {
    return ClothingView(context).apply {
        scheduleLoad(clothesPath, photoUri)
        // The lambda holds this view, so anything holding the state can render the current
        // composition to a bitmap at any later time.
        clothingFunctionState.getResultBitmap = { captureBitmap(this) }
    }
}

private fun captureBitmap(view: ClothingView): Bitmap? {
    return view.getResultBitmap()
}

private fun applyClothingItem(selectedItem: String?, view: ClothingView) {
    if (selectedItem != null) {
        // Branches are tested in order and the first match wins, so a path containing both
        // "/Beard" and "/Hat" becomes a BEARD layer; a path matching none of them is ignored.
        when {
            selectedItem.contains("/Beard") -> view.addDecoration(selectedItem, LayerType.BEARD)
            selectedItem.contains("/Glasses") -> view.addDecoration(selectedItem, LayerType.Glasses)
            selectedItem.contains("/Hair") -> view.addDecoration(selectedItem, LayerType.HAIR)
            selectedItem.contains("/Hat") -> view.addDecoration(selectedItem, LayerType.HAT)
            else -> Unit
        }
    }
}
