package app.auction.compose

import a2.Alignment
import a2.Modifier
import app.auction.actions.EvaluationListSection
import app.auction6.AuctionRunningStateProvider
import app.auction6.AuctionRunningViewModel
import app.auction6.AuctionRunningViewState
import c1.Arrangement
import c1.Column
import c1.fillMaxSize
import c1.padding
import o3.dp
import p1.Composable
import p1.collectAsState

@Composable
fun OverviewContent(
    viewState: AuctionRunningViewState,
    listeners: AuctionRunningStateProvider
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The countdown is given the end time as a positional argument; when it finishes, the
        // action state from the listeners is used.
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


        // Weight 1 makes the bid list take the height left between the price section and the
        // buttons, so the buttons stay at the bottom.
        BidList(viewState.bids, modifier = Modifier.weight(1f))


        ActionButtons(
            viewState.actionButtonsItem,
            listeners,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
    }
}

@Composable
fun OverviewScreen(
    viewState: AuctionRunningViewState = AuctionRunningViewState(),
    listeners: AuctionRunningStateProvider
) {
    // Until data is available, the evaluation list section is shown instead of the auction
    // overview.
    if (viewState.isDataAvailable) {
        OverviewContent(
            viewState = viewState,
            listeners = listeners
        )
    } else {
        EvaluationListSection(listeners.getAuctionState())
    }
}

@Composable
fun OverviewScreenWithViewModel(
    viewModel: AuctionRunningViewModel,
    listeners: AuctionRunningStateProvider
) {
    // Collecting the flow as state recomposes the screen on each new view state.
    val viewState = viewModel.stateFlow()
        .collectAsState()
    OverviewScreen(
        viewState.value,
        listeners
    )
}
