package screen

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Reads what Compose shows under a view from its semantics tree; this host renders no pixels. */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
fun View.semanticsNodes(merged: Boolean = false): List<SemanticsNode> = when (this) {
    is ViewRootForTest -> {
        // Measure and layout first, so the tree reflects the latest composition.
        measureAndLayoutForTest()
        // Unmerged by default, so each text is its own node; merged folds a button's texts into
        // it.
        semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
    }
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).semanticsNodes(merged) }
    else -> emptyList()
}

/** The texts and content descriptions of a node. */
fun SemanticsNode.labels(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

/** Everything shown under this view, in tree order. */
fun View.labels(): List<String> = semanticsNodes().flatMap { it.labels() }

/** The clickable nodes under this view, in tree order. */
fun View.clickables(): List<SemanticsNode> = semanticsNodes().filter { SemanticsActions.OnClick in it.config }

fun SemanticsNode.click() {
    // Idles after the click, so the recomposition it causes is done before the next read.
    config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/** Clicks the clickable that holds [label], else the one in its row; the only one when [label] is null. */
fun View.click(label: String? = null) {
    // single() fails unless exactly one clickable is on screen.
    if (label == null) return clickables().single().click()
    val node = semanticsNodes().first { label in it.labels() }
    // An ancestor that is clickable wins; otherwise any clickable overlapping the label's row
    // vertically, e.g. a switch beside its text.
    val row = node.boundsInRoot
    (generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
        ?: clickables().first { it.boundsInRoot.top < row.bottom && it.boundsInRoot.bottom > row.top }).click()
}

/** Lets the main looper run what is due, frames and recompositions included. */
fun idle(millis: Long = 100) {
    // Three steps of millis / 3 + 1, e.g. 100 gives three of 34 ms, so work posted in one step
    // runs in the next; the + 1 keeps each step above zero.
    repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 3 + 1)) }
}

/** The first view under this one, itself included, that [predicate] accepts. */
fun View.find(predicate: (View) -> Boolean): View? = if (predicate(this)) this
else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(predicate) } }

/** The text of the latest toast, which utilcodex shows in a view of its own. */
fun toastText(): String? =
    (ShadowToast.getLatestToast()?.view?.find { it is TextView && it.text.isNotEmpty() } as TextView?)?.text?.toString()
