/*
 * On click, navigates the host controller to the failed reason notification, then clears the
 * fragment's pending action.
 */
package overview.progress

import android.view.View
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.solrira.ui.main.OverviewFragment

class ShowFailedReasonClickListener(
    private val fragment: OverviewFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.evaluationHostNavController?.navigate(
            R.id.show_failed_reason_notification_fragment,
        )
        // Runs even when the controller is null and nothing navigated.
        fragment.clearPendingAction()
    }
}
