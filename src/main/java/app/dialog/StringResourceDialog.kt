package app.dialog

import androidx.fragment.app.FragmentActivity
import k6.DialogStrings

/**
 * Fills the common dialog with the primary set of string resources.
 */
class StringResourceDialog : CommonDialogFragment() {

    /**
     * Only the right button runs the caller's callback. The left button and outside taps just
     * dismiss.
     */
    fun showInActivity(activity: FragmentActivity, callback: () -> Unit) {
        super.showDialog(
            fragmentManager = activity.supportFragmentManager,
            content = activity.getString(DialogStrings.contentText),
            leftText = activity.getString(DialogStrings.leftButtonText),
            rightText = activity.getString(DialogStrings.rightButtonText),
            leftCallback = {},
            rightCallback = callback
        )
    }
}
