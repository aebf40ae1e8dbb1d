/*
 * Renders the running-auction overview screen. OverviewScreenWithViewModel collects the view
 * model's state flow and passes each value to OverviewScreen. OverviewScreen shows the full
 * content only when isDataAvailable is true; otherwise it shows the evaluation list.
 * OverviewContent stacks the countdown, bid price, bid list and action buttons from top to bottom
 * in one full-size column.
 */
package app.auction.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.auction.actions.EvaluationListSection
import app.auction6.AuctionRunningStateProvider
import app.auction6.AuctionRunningViewModel
import app.auction6.AuctionRunningViewState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.auction6.BidPriceSection
import app.auction6.TimerCountdown
import app.auction6.getActionsState
import app.auction6.getAuctionState

@Composable
internal fun OverviewContent(
    viewState: AuctionRunningViewState,
    listeners: AuctionRunningStateProvider
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TimerCountdown(
            viewState.auctionEndTime,
            modifier = Modifier.padding(top = 24.dp, bottom = 24.dp),
            onFinished = listeners.getActionsState()
        )

        BidPriceSection(
            isUnderBid = viewState.isUnderBid,
            currentBid = viewState.currentBid,
            expectedPrice = viewState.expectedPrice,
        )


        // The weight makes the list take the height left after the timer, price and buttons are
        // measured, so the buttons stay at the bottom however long the list is.
        BidList(viewState.bids, modifier = Modifier.weight(1f))


        ActionButtons(
            viewState.actionButtonsItem,
            listeners,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
    }
}

@Composable
internal fun OverviewScreen(
    viewState: AuctionRunningViewState = AuctionRunningViewState(),
    listeners: AuctionRunningStateProvider
) {
    if (viewState.isDataAvailable) {
        OverviewContent(
            viewState = viewState,
            listeners = listeners
        )
    } else {
        // Until data is available, the evaluation list is fed from the listeners rather than from
        // viewState.
        EvaluationListSection(listeners.getAuctionState())
    }
}

@Composable
internal fun OverviewScreenWithViewModel(
    viewModel: AuctionRunningViewModel,
    listeners: AuctionRunningStateProvider
) {
    // collectAsState turns each emission into a recomposition, so OverviewScreen always gets the
    // latest state value.
    val viewState = viewModel.stateFlow()
        .collectAsState()
    OverviewScreen(
        viewState.value,
        listeners
    )
}
