/*
 * Launches one of the app's three activities, chosen by the "screen" system property, and prints a
 * text dump of what it shows. After setup and a one-second idle it walks the merged semantics
 * tree. Each node with a label or a click action becomes one line, and clickable nodes are marked
 * "[button]". It then walks the view tree for the app's own views with their sizes. EditActivity
 * gets the two extras the editor reads, built here directly rather than through
 * EditActivity.start.
 */
package start

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import app.clothing.photoUri
import com.cyvitro.menclothes.girdressup.ui.edit.EditActivity
import com.cyvitro.menclothes.girdressup.ui.main.MainActivity
import com.cyvitro.menclothes.girdressup.ui.setting.SettingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import screen.idle
import screen.labels
import screen.semanticsNodes

/**
 * Starts the app on Robolectric, this host's Android, and prints what is on screen (this machine
 * cannot render Compose to pixels): `mvn -B test -Dtest=AppStart [-Dscreen=SettingActivity|EditActivity]`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // Any other value, or none at all, starts MainActivity.
        val controller = when (System.getProperty("screen", "MainActivity")) {
            "SettingActivity" -> Robolectric.buildActivity(SettingActivity::class.java)
            "EditActivity" -> Robolectric.buildActivity(EditActivity::class.java, Intent(context, EditActivity::class.java)
                .putExtra("photoUri", photoUri(context)).putExtra("clothesPath", "data/clothes/men/shirt_blue.png"))
            else -> Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN))
        }
        val activity = controller.setup().get()
        // A full second gives frames and recompositions time to run before the tree is read.
        idle(1000)
        println("== ${activity.javaClass.simpleName} ==")
        // Merging lets a button and the texts inside it print as one line.
        for (node in activity.window.decorView.semanticsNodes(merged = true)) {
            val clickable = SemanticsActions.OnClick in node.config
            // Empty strings are dropped, so a node with only empty labels and no click action
            // prints nothing.
            val labels = node.labels().filter { it.isNotEmpty() }
            if (clickable || labels.isNotEmpty()) println((if (clickable) "[button] " else "") + labels.joinToString(" "))
        }
        printViews(activity.window.decorView)
    }

    /** The app's own views that Compose hosts, such as the photo in the clothes and the banner. */
    private fun printViews(view: View) {
        // The prefix test skips androidx classes as well as android and com.android ones, and the
        // Compose host root is skipped too.
        if (view !is ViewRootForTest && !view.javaClass.name.startsWith("android") && !view.javaClass.name.startsWith("com.android")) {
            println("(${view.javaClass.simpleName} ${view.width}x${view.height})")
        }
        // Recursion still enters the children of skipped views, so app views nested inside
        // framework containers are printed.
        if (view is ViewGroup) (0 until view.childCount).forEach { printViews(view.getChildAt(it)) }
    }
}
