package app.dialog

import androidx.fragment.app.FragmentActivity
import k6.DialogStrings

/**
 * Same layout as StringResourceDialog, but with the alternate set of string resources.
 */
class AltStringResourceDialog : CommonDialogFragment() {

    /**
     * Only the right button runs the callback. The left button and cancellation close the dialog
     * without notifying the caller.
     */
    fun showInActivity(activity: FragmentActivity, callback: () -> Unit) {
        super.showDialog(
            fragmentManager = activity.supportFragmentManager,
            content = activity.getString(DialogStrings.altContentText),
            leftText = activity.getString(DialogStrings.altLeftButtonText),
            rightText = activity.getString(DialogStrings.altRightButtonText),
            leftCallback = {},
            rightCallback = callback
        )
    }
}
