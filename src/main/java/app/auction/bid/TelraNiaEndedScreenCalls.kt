package app.auction.bid

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.auction.actions.ActionButtons
import app.auction.actions.AuctionActionButtonState
import app.auction.actions.AuctionActionButtons
import app.auctionended.ConfirmBidDialogState
import app.offers.action.OfferAction
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.AuctionEndedViewModel

/*
 * The names the ended custom auction's screen (TelraNiaEndedScreen.kt) and its lambdas call under other names than the
 * built ones.
 */

val AuctionEndedViewModel.stateFlow get() = stateFlow()

val ConfirmBidDialogState.isOpen get() = show
val ConfirmBidDialogState.action get() = data

/** The top bid's accept, confirmed in its dialog. */
fun OfferAction.AcceptTopBid.copy(ownLoading: Boolean) = copy(confirmed = ownLoading)

/** The inline actions, the first as the main button, with the sheet's "more" button. */
@Composable
fun AuctionActionButtons(
    inlineButtons: List<AuctionActionButtonState>,
    onSelectMore: () -> Unit,
    moreButtonLabel: LabelElement?,
    modifier: Modifier = Modifier,
) = AuctionActionButtons(buttons = inlineButtons, onMoreAction = onSelectMore, title = moreButtonLabel, modifier = modifier)

/** The sheet's actions, one row each. */
@Composable
internal fun ColumnScope.ActionButtons(sheetActions: List<Pair<OfferAction, (OfferAction) -> Unit>>) = ActionButtons(buttons = sheetActions)
