/*
 * Shows the shared two-button dialog with the alt-prefixed string resources; the left button only
 * dismisses it, while the right button dismisses it and then runs the given callback.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import com.cyvitro.menclothes.girdressup.R

class AltStringResourceDialog : CommonDialogFragment() {

    fun showInActivity(activity: FragmentActivity, callback: () -> Unit) {
        super.showDialog(
            fragmentManager = activity.supportFragmentManager,
            content = activity.getString(R.string.altContentText),
            leftText = activity.getString(R.string.altLeftButtonText),
            rightText = activity.getString(R.string.altRightButtonText),
            leftCallback = {},
            rightCallback = callback
        )
    }
}
