package app.inspection

import android.content.DialogInterface
import cj.ChangeTracker

/**
 * Notifies the tracker when the non-saved changes dialog is dismissed.
 */
class DismissTrackerListener(private val tracker: ChangeTracker) : DialogInterface.OnDismissListener {

	/**
	 * Runs on every dismissal of the dialog, whichever button or cancel caused it.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		tracker.trackDismissed()
	}
}
