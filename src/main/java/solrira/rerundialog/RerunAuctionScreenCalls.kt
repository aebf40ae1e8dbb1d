package solrira.rerundialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import rerun.dialog.RerunDialogState
import rerun.dialog.RerunSuggestionConfidence

/**
 * app.auction.ui's RerunAuctionScreen under the argument names RerunDialogScreen passes: the entered price ([sellerInfo],
 * also the state's price that the confirmation shows), the entered price as a number, the price's confidence, whether
 * the price can be submitted ([uiState], the view model's isLoading), and the events: close, a new price, back from the
 * confirmation, retry, the confirmation's confirm and the submit.
 */
@Composable
internal fun RerunAuctionScreen(
    state: RerunDialogState,
    sellerInfo: TextFieldValue,
    bidPrice: Int,
    priceValue: RerunSuggestionConfidence,
    uiState: Boolean,
    onCancel: () -> Unit,
    onBidValueChange: (TextFieldValue) -> Unit,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onLoadClick: () -> Unit,
    onOkClick: () -> Unit,
) = app.auction.ui.RerunAuctionScreen(
    state = state.copy(userExpectedPrice = sellerInfo.text.toIntOrNull() ?: 0),
    price = sellerInfo,
    scoreThreshold = bidPrice,
    confidence = priceValue,
    showLoader = uiState,
    onCloseClick = onCancel,
    onPriceChanged = onBidValueChange,
    onSubmitClicked = onOkClick,
    onRetryClicked = onRetryClick,
    onSubmitConfirmClicked = onLoadClick,
    onSubmitCancelClicked = onBackClick,
)
