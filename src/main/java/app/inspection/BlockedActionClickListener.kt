/*
 * Dialog button listener that confirms the pending non-saved data, then runs the action that was
 * blocked, then records the event with the tracker.
 */
package app.inspection

import android.content.DialogInterface
import solrira.nonsaveddata.ConfirmNonSavedDataParams
import cj.ChangeTracker as Tracker

class BlockedActionClickListener(
    private val repository: ConfirmNonSavedDataDeps,
    private val params: ConfirmNonSavedDataParams,
    private val blockedAction: () -> Unit,
    private val tracker: Tracker
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        repository.nonSavedDataRepository.confirm(params).c()
        blockedAction()
        tracker.track()
    }
}
