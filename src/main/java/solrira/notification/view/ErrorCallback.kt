/*
 * Acts as a callback that publishes each FailedReasonViewState it receives by assigning it to the
 * view model's liveState value.
 */
package solrira.notification.view

import com.brisavia.purchaseapp.solrira.ui.notification.FailedReasonViewModel
import com.brisavia.purchaseapp.solrira.ui.notification.FailedReasonViewState

class ErrorCallback(
    private val viewModel: FailedReasonViewModel
) : (FailedReasonViewState) -> Unit {
    override fun invoke(tState: FailedReasonViewState) {
        viewModel.liveState.value = tState
    }
}
