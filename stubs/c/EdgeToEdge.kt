// Minified name of androidx.activity's enableEdgeToEdge (../shared/MAPPING.md).
package c

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

object s_2 {
    /** Mask bit 0 or 1: that bar's style takes its default. */
    fun b(activity: ComponentActivity, statusBarStyle: SystemBarStyle?, navigationBarStyle: SystemBarStyle?, defaults: Int, unused: Any?) =
        when (defaults and 3) {
            3 -> activity.enableEdgeToEdge()
            1 -> activity.enableEdgeToEdge(navigationBarStyle = navigationBarStyle!!)
            2 -> activity.enableEdgeToEdge(statusBarStyle = statusBarStyle!!)
            else -> activity.enableEdgeToEdge(statusBarStyle!!, navigationBarStyle!!)
        }
}
