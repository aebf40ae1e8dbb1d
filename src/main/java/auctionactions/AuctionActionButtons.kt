package auctionactions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.auction.actions.AuctionActionButtonState
import app.auction.actions.EvaluationListButton

/** The page's action buttons (app.auction.actions'), which edit no price here. */
@Composable
fun AuctionActionButtons(
    buttons: List<AuctionActionButtonState>,
    onExpiredPriceChange: (String) -> Unit,
    expiredPrice: String?,
    modifier: Modifier = Modifier,
) = app.auction.actions.AuctionActionButtons(buttons, onMoreAction = {}, title = null, modifier = modifier)

/** The button back to the evaluation list, alone, where the page has no data. */
@Composable
fun AuctionActionButtonsHost(actions: () -> Unit) = EvaluationListButton(actions, Modifier)
