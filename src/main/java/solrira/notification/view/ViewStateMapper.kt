/*
 * Maps a VerificationState to the failed-reason screen state: Idle to IdleState, Failure to
 * LoadingState, and Success to LoadedState carrying rows built from the verification.
 */
package solrira.notification.view

import com.brisavia.purchaseapp.solrira.ui.notification.FailedReasonViewState
import app.verification.VerificationState

class ViewStateMapper : (VerificationState) -> FailedReasonViewState {
    override fun invoke(state: VerificationState) =
        when (state) {
            is VerificationState.Failure -> FailedReasonViewState.LoadingState

            is VerificationState.Success -> {
                val verification = state.verification
                // Each reason keeps its name, comment and checked flag in list order.
                val reasonItems = verification.reasons.map { reason ->
                    ItemUI.VerificationItem.NamedReasonItem(
                        reasonName = reason.reasonName,
                        comment = reason.comment,
                        checked = reason.isChecked,
                    )
                }.toMutableList<ItemUI>()

                // A blank comment adds no rows. Two reasons plus a comment give named, named,
                // separator, general, while no reasons give the general row alone.
                if (verification.comment.isNotBlank()) {
                    if (reasonItems.isNotEmpty()) reasonItems += ItemUI.SeparatorItem
                    reasonItems += ItemUI.VerificationItem.GeneralFailureItem(
                        comment = verification.comment,
                        checked = verification.isChecked,
                    )
                }

                FailedReasonViewState.LoadedState(items = reasonItems)
            }

            is VerificationState.Idle -> FailedReasonViewState.IdleState
        }
}
