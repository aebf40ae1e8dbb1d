/*
 * Shows the screen for an auction that has ended. It collects the view model's state and shows
 * either a loading indicator or a scaffold with the end time, prices, bid list, inline buttons, a
 * bottom sheet of further actions, and two confirmation dialogs. AuctionEndedScreen fills the
 * scaffold's slots from state, and TelraNiaEndedScaffold only arranges them. User choices go back
 * to the view model as TelraNiaEndedAction.OnAuctionAction. Each dialog's confirm callback
 * re-sends the action stored in that dialog's state, copied with confirmed = true. One sheet state
 * and one coroutine scope are shared by the back handler, the more-actions button and the sheet
 * buttons.
 */
package app.auction.bid

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auction.actions.ActionButtons
import app.auction.actions.AuctionActionButtonState
import app.auction.actions.AuctionActionButtons
import app.auction.actions.EndedTime
import app.auction.actions.LoadingIndicator
import app.auction.price.PriceText
import app.auctionended.BidDialog
import app.auctionended.findSelectedBid
import app.auctionended.findTopBid
import app.offers.action.OfferAction
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.TelraNiaEndedAction
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.TelraNiaEndedViewModel
import kotlinx.coroutines.launch
import ui.label.Tk
import ui.label.withArgs

/**
 * The Material bottom sheet APIs used here are experimental, so the opt-in is needed for the code
 * to compile against them.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AuctionEndedScreen(
    viewModel: TelraNiaEndedViewModel,
    onShowError: (String) -> Unit
) {
    // collectAsState recomposes the screen on every new state emitted by stateFlow, so every slot
    // below reads the latest state.
    val state by viewModel.stateFlow.collectAsState()
    // SideEffect runs after each successful recomposition, so a non-null error is passed to
    // onShowError again every time the screen recomposes while the error stays set.
    SideEffect {
        state.error?.let(onShowError)
    }
    // While loading, only the indicator is composed. Because the sheet state and scope are
    // remembered inside the else branch, they are forgotten when loading starts and created again,
    // hidden, when it ends.
    if (state.isLoading) {
        LoadingIndicator()
    } else {
        // The sheet starts hidden and is opened only from the more-actions button.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // hide() on the sheet state is a suspend function, so it needs a scope. This one is tied
        // to the composition and is cancelled when the screen leaves it.
        val scope = rememberCoroutineScope()
        // The handler is enabled only while the sheet is visible. Back then closes the sheet
        // instead of leaving the screen, and when the sheet is hidden, back goes to other
        // handlers.
        BackHandler(sheetState.isVisible) {
            scope.launch { sheetState.hide() }
        }
        // Both dialogs are always composed and get their visibility through isOpen. Titles and
        // bodies use the bid's merchant name, and the formatted price falls back to an empty
        // string when the price is null.
        TelraNiaEndedScaffold(
            dialogs = {
                val selectedBid = state.findSelectedBid
                val showAcceptSpecificBid = state.specificBidDialogState.isOpen
                BidDialog(
                    isOpen = showAcceptSpecificBid,
                    title = withArgs(
                        "customAuction_auctionEnded_acceptSpecificBid_title",
                        selectedBid.merchantName
                    ),
                    body = withArgs(
                        "customAuction_auctionEnded_acceptSpecificBid_body",
                        selectedBid.merchantName,
                        selectedBid.price?.let { PriceText(it) }.orEmpty(),
                    ),
                    instructionsLabel = Tk("customAuction_auctionEnded_specificBid_label"),
                    confirmLabel = Tk("customAuction_auctionEnded_acceptTopBidConfirm_button"),
                    price = selectedBid.price,
                    expectedPrice = state.expectedPrice,
                    onSelectSpecificPrice = {
                        // Re-dispatch the pending bid action, marked as confirmed
                        viewModel.dispatchAction(
                            TelraNiaEndedAction.OnAuctionAction(
                                state.specificBidDialogState.action?.let {
                                    (it as OfferAction.AcceptSpecificBid).copy(confirmed = true)
                                }
                            )
                        )
                    },
                    onDismiss = OpenPrimaryActionLambda(viewModel),
                )
                val topBid = state.findTopBid
                val showAcceptTopBid = state.topBidDialogState.isOpen
                BidDialog(
                    isOpen = showAcceptTopBid,
                    title = withArgs(
                        "customAuction_auctionEnded_acceptTopBid_title",
                        topBid.merchantName
                    ),
                    body = withArgs(
                        "customAuction_auctionEnded_acceptTopBid_body",
                        topBid.merchantName,
                        topBid.price?.let { PriceText(it) }.orEmpty(),
                    ),
                    instructionsLabel = Tk("customAuction_auctionEnded_highestOffer_label"),
                    confirmLabel = Tk("customAuction_auctionEnded_acceptTopBidConfirm_button"),
                    price = topBid.price,
                    expectedPrice = state.expectedPrice,
                    onSelectSpecificPrice = {
                        viewModel.dispatchAction(
                            TelraNiaEndedAction.OnAuctionAction((state.topBidDialogState.action as OfferAction.AcceptTopBid?)?.copy(confirmed = true))
                        )
                    },
                    onDismiss = SecondaryActionLambda(viewModel),
                )
            },
            sheetState = sheetState,
            auctionTime = {
                EndedTime(
                    label = Tk("pam_auctionEnded_endedTime_label"),
                    dateTime = state.auctionEndTime,
                )
            },
            auctionPrices = { paddingValues ->
                AuctionEnded(
                    highestOffer = state.highestOffer,
                    expectedPrice = state.expectedPrice,
                    paddingValues = paddingValues,
                )
            },
            bidList = { modifier ->
                BidOptionList(
                    items = state.bids,
                    modifier = modifier,
                    onBidSelected = StringActionLambda(viewModel),
                )
            },
            inlineButtons = { modifier ->
                AuctionActionButtons(
                    inlineButtons = state.inlineActions.map { action ->
                        AuctionActionButtonState(action, { selected ->
                            viewModel.dispatchAction(TelraNiaEndedAction.OnAuctionAction(selected))
                        })
                    },
                    onSelectMore = LaunchCollectLambda(sheetState, viewModel, scope),
                    moreButtonLabel = Tk("pam_moreActions_button"),
                    modifier = modifier,
                )
            },
            sheetButtons = {
                ActionButtons(
                    sheetActions = state.sheetActions.map { action ->
                        action to { selected: OfferAction ->
                            scope.launch { sheetState.hide() }
                            // scope.launch returns at once, so this dispatch does not wait for the
                            // sheet's hide animation to finish.
                            viewModel.dispatchAction(TelraNiaEndedAction.OnAuctionAction(selected))
                        }
                    },
                )
            }
        )
    }
}

/**
 * The scaffold has no state of its own. The order of the calls below fixes the top-to-bottom order
 * of the slots.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TelraNiaEndedScaffold(
    dialogs: @Composable () -> Unit,
    sheetState: ModalBottomSheetState,
    auctionTime: @Composable () -> Unit,
    auctionPrices: @Composable (PaddingValues) -> Unit,
    bidList: @Composable (Modifier) -> Unit,
    inlineButtons: @Composable (Modifier) -> Unit,
    sheetButtons: @Composable ColumnScope.() -> Unit
) {
    // The dialogs are composed outside the bottom sheet layout, so they are not part of the sheet
    // or the main column.
    dialogs()
    // The sheet buttons run in the sheet's ColumnScope, and the column below is the main content
    // shown behind the sheet.
    ModalBottomSheetLayout(
        sheetContent = sheetButtons,
        sheetState = sheetState,
    ) {
        // The column fills the screen, so the weighted bid list has a bounded height to share out.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 16.dp)
        ) {
            // The end time is placed first, under the 16 dp top padding of the column.
            auctionTime()
            // The scaffold sets the price block's spacing, 12 dp at the sides and 16 dp above and
            // below, and the slot applies it.
            auctionPrices(
                PaddingValues(
                    start = 12.dp,
                    top = 16.dp,
                    end = 12.dp,
                    bottom = 16.dp
                )
            )
            // weight(1f) gives the bid list whatever height is left after the other children are
            // measured. This keeps the inline buttons at the bottom even when the list is long.
            bidList(
                Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp)
            )
            // The inline buttons get 8 dp on every side and take only the height they need.
            inlineButtons(
                Modifier
                    .padding(8.dp)
            )
        }
    }
}
