/*
 * Retry callback that runs the refresh use case for the current user and inspection and passes its
 * result to OnParamsSubmittedHandler, which then runs the restart use case.
 */
package auctionended

import auction.CalveNex
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment
import dialog.ActionCallback

class RetryListener(
    private val fragment: AuctionEndedFragment,
) : ActionCallback {

    override fun onAction() {
        with(fragment) {
            val model = viewModel
            // The same params object goes to both the request and the handler, so the restart
            // reads its feedback action id.
            val calveNex = CalveNex(params.userId, params.inspectionId, null)
            model.collectResult(
                model.refreshUseCase.execute(calveNex),
                OnParamsSubmittedHandler(
                    model,
                    calveNex,
                )
            )
        }
    }
}
