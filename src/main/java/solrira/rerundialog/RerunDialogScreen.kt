/*
 * Compose entry point of the rerun dialog: it reads the view model's state, seller info, combined
 * bid price and loading flag, and turns each user action of RerunAuctionScreen into a RerunEvent
 * dispatched back to the view model, where RerunDialogEventsCollector handles it.
 */
package solrira.rerundialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auction.ui.RerunAuctionScreen
import com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.RerunDialogViewModel
import rerun.dialog.RerunEvent

@Composable
internal fun RerunDialogScreen(
    viewModel: RerunDialogViewModel = viewModel(),
) {
    val state = viewModel.stateFlow.collectAsState()
    val sellerInfo = viewModel.sellerInfo
    // Starts at 0 until the combined flow emits its first value.
    val bidPrice = viewModel.combinedFlow.collectAsState(0)
    val isActionLoading = viewModel.isLoading.value
    // Cancel maps to Dismiss and OK to Submit, the two events that also send analytics.
    RerunAuctionScreen(
        state = state.value,
        sellerInfo = sellerInfo,
        bidPrice = bidPrice.value,
        priceValue = viewModel.suggestedPurchasePriceState.value,
        uiState = isActionLoading,
        onCancel = {
            viewModel.dispatchAction(RerunEvent.Dismiss)
        },
        onBidValueChange = {
            viewModel.dispatchAction(RerunEvent.PriceChanged(it))
        },
        onBackClick = {
            viewModel.dispatchAction(RerunEvent.Back)
        },
        onRetryClick = {
            viewModel.dispatchAction(RerunEvent.Refresh)
        },
        onLoadClick = {
            viewModel.dispatchAction(RerunEvent.Load)
        },
        onOkClick = {
            viewModel.dispatchAction(RerunEvent.Submit)
        },
    )
}
