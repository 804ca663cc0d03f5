/*
 * Shows the shared two-button dialog filled from string resources; the left button just closes it,
 * while the right one closes it and then calls the supplied callback.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import com.cyvitro.menclothes.girdressup.R

class StringResourceDialog : CommonDialogFragment() {

    fun showInActivity(activity: FragmentActivity, callback: () -> Unit) {
        super.showDialog(
            fragmentManager = activity.supportFragmentManager,
            content = activity.getString(R.string.contentText),
            leftText = activity.getString(R.string.leftButtonText),
            rightText = activity.getString(R.string.rightButtonText),
            leftCallback = {},
            rightCallback = callback
        )
    }
}
