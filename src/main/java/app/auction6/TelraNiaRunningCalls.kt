package app.auction6

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.auction.compose.BidPriceSection
import app.feature.overview.OverviewRestartParams
import auction.CalveNex
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning.AuctionRunningAction
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning.AuctionRunningState
import kotlinx.coroutines.rx2.await
import timing.Delays
import volvo.bid.BidResult
import volvo.bid.BidStatus
import volvo.bid.VolvoAcceptBidParams

/** The names the custom auction's running page (TelraNiaRunningFragment, its view model and screen) calls that stand nowhere. */

internal typealias AuctionRunningViewModel = TelraNiaRunningViewModel
internal typealias AuctionRunningStateProvider = TelraNiaRunningStateProvider
internal typealias AuctionRunningViewState = TelraNiaRunningViewState

/** The page's first state: no data yet. */
@Suppress("UNUSED_PARAMETER")
internal fun TelraNiaRunningViewState(version: Int) = TelraNiaRunningViewState()

internal val TelraNiaRunningViewModel.events get() = actions

internal fun TelraNiaRunningViewModel.viewStates() = stateFlow()

internal fun TelraNiaRunningViewModel.getTracker() = tracker

/** The page's lifecycle: a resumed page tracks its view. */
internal fun TelraNiaRunningViewModel.dispatch(state: AuctionRunningState) {
    if (state == AuctionRunningState.Resumed) dispatchAction(AuctionRunningAction.PreviewRequest)
}

/** The auction's end reached: the overview restarts and opens the car's next state. */
internal fun TelraNiaRunningViewModel.restartAuction() = restartUseCase.execute(OverviewRestartParams(null))

internal val TelraNiaRunningViewModel.params get() = CalveNex(evaluationParams.userId, evaluationParams.inspectionId, null)

/** While the page is started: the stored auction, then its refresh from the gateway, every 30 seconds. */
internal suspend fun TelraNiaRunningViewModel.pollingCoroutine() {
    while (true) {
        LoadDataCoroutine(this, null)()
        RefreshCoroutine(this, null)()
        Delays.delay(30000L)
    }
}

/** A job of the view model, run in its scope (the compiled coroutine classes' form: the view model and a continuation). */
internal abstract class RunningJob(val viewModel: TelraNiaRunningViewModel) {
    abstract suspend operator fun invoke()
}

internal fun TelraNiaRunningViewModel.launchScope(job: RunningJob) = launchScope { job() }

/**
 * Shows the stored auction: its end, expected price, bids with the top bid first, and the actions a decision maker has.
 * The store keeps prices in minor units; the page shows whole units, as the other auction pages do.
 */
internal class LoadDataCoroutine(viewModel: TelraNiaRunningViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : RunningJob(viewModel) {
    override suspend fun invoke() = viewModel.run {
        val data = provideDataUseCase.produce(params)
        val bids = data.bids.map { VolvoBidItem(it.price?.div(100), it.merchantName.orEmpty(), it.isOverBid == true, it.key.orEmpty()) }
        setState {
            copy(
                auctionEndTime = data.auctionEndTime.orEmpty(),
                currentBid = data.topBid?.offer?.div(100),
                expectedPrice = data.expectedPrice?.amount?.div(100),
                topBid = data.topBid?.let { VolvoBidItem(it.offer / 100, it.merchantName, false, it.key) } ?: VolvoBidItem(),
                bids = bids,
                actions = data.actions,
                isUnderBid = data.topBid != null && (data.expectedPrice?.amount ?: 0) > data.topBid.offer,
                isDataAvailable = !data.dataIsNotAvailable,
                actionButtonsItem = actionButtonsItem.copy(
                    canAcceptTopBid = data.actions.hasAcceptTopBid(),
                    canStopAuction = data.actions.hasStopAuction(),
                    areActionsAvailable = viewMapper.userTypeProvider.isCustomAuctionDecisionMaker(),
                ),
            )
        }
    }
}

/** Refreshes the auction from the gateway, then shows it; a failed refresh leaves the stored one. */
internal class RefreshCoroutine(viewModel: TelraNiaRunningViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : RunningJob(viewModel) {
    override suspend fun invoke() {
        runCatching { viewModel.refreshUseCase.executeObservable(viewModel.params).firstOrError().await() }
        LoadDataCoroutine(viewModel, null)()
    }
}

/** Accepts the top bid: a done accept restarts the overview (the car is sold), a refused one shows the conflict error. */
internal class AcceptBidCoroutine(viewModel: TelraNiaRunningViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : RunningJob(viewModel) {
    override suspend fun invoke() = viewModel.run {
        setState { copy(isAcceptBidDialogDisplayed = false, actionButtonsItem = actionButtonsItem.copy(isAcceptBidInProgress = true)) }
        val result = runCatching {
            acceptBidUseCase.produce(VolvoAcceptBidParams(params.userId, params.inspectionId, state.value.topBid.key))
        }.getOrNull()
        finish(result == BidResult.Accepted) { copy(actionButtonsItem = actionButtonsItem.copy(isAcceptBidInProgress = false)) }
    }
}

/** Stops the auction: a done stop restarts the overview (the auction ended), a refused one shows the conflict error. */
internal class StopAuctionCoroutine(viewModel: TelraNiaRunningViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : RunningJob(viewModel) {
    override suspend fun invoke() = viewModel.run {
        setState { copy(isStopAuctionDialogDisplayed = false, actionButtonsItem = actionButtonsItem.copy(isStopAuctionInProgress = true)) }
        val result = runCatching { stopAuctionUseCase.produce(params) }.getOrNull()
        finish(result == BidStatus.Available) { copy(actionButtonsItem = actionButtonsItem.copy(isStopAuctionInProgress = false)) }
    }
}

private suspend fun TelraNiaRunningViewModel.finish(done: Boolean, reset: TelraNiaRunningViewState.() -> TelraNiaRunningViewState) {
    setState { reset().copy(isPerformedActionFailed = !done) }
    if (done) restartAuction()
}

/** The confirm dialog and its failure closed. */
internal object ClearFlagsUpdate : (TelraNiaRunningViewState) -> TelraNiaRunningViewState {
    override fun invoke(state: TelraNiaRunningViewState) =
        state.copy(isAcceptBidDialogDisplayed = false, isStopAuctionDialogDisplayed = false, isPerformedActionFailed = false)
}

/** The accept-top-bid dialog asked for. */
internal object SetLoadingUpdate : (TelraNiaRunningViewState) -> TelraNiaRunningViewState {
    override fun invoke(state: TelraNiaRunningViewState) = state.copy(isAcceptBidDialogDisplayed = true)
}

/** The stop-auction dialog asked for. */
internal object SetPendingUpdate : (TelraNiaRunningViewState) -> TelraNiaRunningViewState {
    override fun invoke(state: TelraNiaRunningViewState) = state.copy(isStopAuctionDialogDisplayed = true)
}

internal val TelraNiaRunningStateProvider.auctionState get() = provideAuctionState()
internal val TelraNiaRunningStateProvider.bidState get() = provideBidState()
internal val TelraNiaRunningStateProvider.actionsState get() = provideActionsState()
internal val TelraNiaRunningStateProvider.timerState get() = provideTimerState()
@JvmName("actionsStateOf")
internal fun TelraNiaRunningStateProvider.getActionsState() = provideActionsState()
@JvmName("auctionStateOf")
internal fun TelraNiaRunningStateProvider.getAuctionState() = provideAuctionState()

/** The timer under the name the running screen gives its finish listener. */
@Composable
internal fun TimerCountdown(endTime: String, modifier: Modifier, onFinished: () -> Unit) =
    app.auction.compose.TimerCountdown(endTime, modifier, listener = onFinished)

/** The top bid and the expected price; the top bid leads where it is not under the expected price. */
@Composable
internal fun BidPriceSection(isUnderBid: Boolean, currentBid: Int?, expectedPrice: Int?) =
    BidPriceSection(isUserLeadingBid = !isUnderBid, acceptedPrice = currentBid, expectedPrice = expectedPrice)
