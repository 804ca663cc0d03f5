/*
 * Shows a dismissible two-button dialog: a caller passes text and callbacks to showDialog, which
 * stores them in fields and then shows the fragment. onCreateDialog makes the window background
 * transparent, and onCreateView builds a Compose column that reads those fields. Every size goes
 * through designDp, so the layout keeps its proportions across screens. Tapping either button
 * dismisses the dialog and then runs that button's callback, while back or an outside tap closes
 * it without running either.
 */
package app.dialog

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import l6.OrangeGradientEnd
import l6.OrangeGradientStart
import units.scaledSp
import kotlin.math.min

/**
 * Reusable two-button dialog whose content is drawn with Compose.
 * Sizes are given on a 720-unit grid and scaled to the screen's shorter side.
 */
open class CommonDialogFragment : DialogFragment() {

    /**
     * These defaults stay in effect until showDialog sets the fields; the Compose content reads
     * them when the view is created, which happens after show() has been called.
     */
    private var content: String = ""
    private var leftText: String = ""
    private var leftCallback: () -> Unit = {}
    private var rightText: String = ""
    private var rightCallback: () -> Unit = {}

    open fun showDialog(
        fragmentManager: FragmentManager,
        content: String,
        leftText: String,
        rightText: String,
        leftCallback: () -> Unit,
        rightCallback: () -> Unit
    ) {
        // All fields must be set before show(), because the transaction it commits builds the view
        // later and reads them at that point.
        this.content = content
        this.leftText = leftText
        this.leftCallback = leftCallback
        this.rightText = rightText
        this.rightCallback = rightCallback
        show(fragmentManager, "CommonDialog")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            // Both flags let back and an outside tap cancel the dialog; neither of those paths
            // calls leftCallback or rightCallback.
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            // A fully transparent window background leaves only the clipped, rounded gradient
            // column visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The panel is 600×380 design units; on a 1080×1920 px screen at density 3,
                // designDp maps that to 300×190 dp.
                Column(
                    modifier = Modifier
                        .size(designDp(600), designDp(380))
                        .clip(RoundedCornerShape(designDp(24)))
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    OrangeGradientStart,
                                    OrangeGradientEnd
                                )
                            )
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // weight(1f) gives the text area whatever height the 80-unit button row and
                    // the 40-unit bottom spacer leave: 380 − 80 − 40 = 260 units, minus 36 units
                    // of vertical padding.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(
                                vertical = designDp(18),
                                horizontal = designDp(28)
                            )
                    ) {
                        Text(
                            text = content,
                            modifier = Modifier.align(Alignment.Center),
                            color = ComposeColor.White,
                            fontSize = scaledSp(38),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }

                    // Both buttons carry weight 1f, so they split the width left after the 50-unit
                    // side padding and the 20-unit spacer: (600 − 100 − 20) / 2 = 240 units each.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(designDp(80))
                            .padding(horizontal = designDp(50)),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // Dismissal comes before the callback; the state-loss variant does not
                        // throw when the activity has already saved its state.
                        Surface(
                            onClick = {
                                dismissAllowingStateLoss()
                                leftCallback()
                            },
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f),
                            shape = RoundedCornerShape(designDp(16)),
                            color = ComposeColor(0xFF58AAF9)
                        ) {
                            // The full-size Box lets the label center inside the Surface.
                            Box(modifier = Modifier.fillMaxSize()) {
                                Text(
                                    text = leftText,
                                    modifier = Modifier.align(Alignment.Center),
                                    color = ComposeColor.White,
                                    fontSize = scaledSp(36)
                                )
                            }
                        }

                        Spacer(modifier = Modifier.width(designDp(20)))

                        // Same as the left button, but runs rightCallback.
                        Surface(
                            onClick = {
                                dismissAllowingStateLoss()
                                rightCallback()
                            },
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f),
                            shape = RoundedCornerShape(designDp(16)),
                            color = ComposeColor(0xFF58AAF9)
                        ) {
                            Box(modifier = Modifier.fillMaxSize()) {
                                Text(
                                    text = rightText,
                                    modifier = Modifier.align(Alignment.Center),
                                    color = ComposeColor.White,
                                    fontSize = scaledSp(36)
                                )
                            }
                        }
                    }
                    // Bottom margin under the button row; its height is taken out of the weighted
                    // text area above.
                    Spacer(modifier = Modifier.height(designDp(40)))
                }
            }
        }
    }
}

// Scales a size on the 720-unit design grid to the screen's shorter side.
private fun designDp(size: Int): Dp {
    // System display metrics are read on every call, so each recomposition recomputes the sizes;
    // dividing pixels by density gives the shorter side in dp.
    val displayMetrics = Resources.getSystem().displayMetrics
    // Example: 1080×1920 px at density 3 has a shorter side of 360 dp, so designDp(24) = 24 / 720
    // × 360 = 12.dp.
    return (size / 720f * (min(displayMetrics.widthPixels, displayMetrics.heightPixels) /
            Resources.getSystem().displayMetrics.density)).dp
}
