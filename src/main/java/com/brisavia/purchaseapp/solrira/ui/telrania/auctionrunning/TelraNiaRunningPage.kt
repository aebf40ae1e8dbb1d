package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.auction6.InspectionTrackingData
import app.auction6.TelraNiaRunningViewState
import app.auction6.UserTypeHolder
import app.auction6.VolvoActionButtonsItem
import app.auction6.VolvoBidItem
import app.auction6.hasAcceptTopBid
import app.auction6.hasStopAuction
import app.base.BaseFragment
import app.pricing3.LocalDecimalFormatter
import app.base.StateViewModel
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.search5.SearchState
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.ui.compose.makeSnackbar
import app.ui.components.Button
import app.ui.components.renderLabel
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import auction.CalveNex
import com.brisavia.inspectionapp.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pricing.formatPrice
import timing.Delays
import ui.label.Label
import ui.label.Tk
import ui.theme.ColorPalette
import volvo.bid.BidResult
import volvo.bid.BidStatus
import volvo.bid.TelraNiaRunningDataState
import volvo.bid.VolvoAcceptBidParams

/**
 * The custom auction's running page, written as source in place of the compiled TelraNiaRunningFragment.kt, its
 * click handlers and app/auction6's TelraNiaRunningScaffold/TelraNiaRunningViewModel (out): the expected price, the
 * bids with the top bid first and, for a decision maker, accept-top-bid and stop-auction, each behind its dialog.
 */
class TelraNiaRunningFragment : BaseFragment() {

    internal val viewModel: TelraNiaRunningViewModel by inject { parametersOf(getSession()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView(getTranslations()) {
            CompositionLocalProvider(LocalDecimalFormatter provides getService()) { TelraNiaRunningPage(viewModel) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInViewLifecycle(viewModel.stateFlow()) { state ->
            if (state.isPerformedActionFailed) {
                makeSnackbar(view, getTranslations().getLabel("pam_auctionError_conflict_message"), R.color.light_pink, R.color.greyish_brown)
                viewModel.dispatchAction(AuctionRunningAction.CancelAuctionAction)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatchAction(AuctionRunningAction.PreviewRequest)
    }

    /** Polling runs only between onStart and onStop. */
    override fun onStart() {
        super.onStart()
        viewModel.job?.cancel()
        viewModel.job = viewModel.viewModelScope.launch { viewModel.pollingCoroutine() }
    }

    override fun onStop() {
        super.onStop()
        viewModel.job?.cancel()
        viewModel.job = null
    }

    companion object {
        val auctionRunningModule = module {
            single(definition = AuctionRunningRepositoryFactory)
            factory(definition = InspectionAnalyticsFactory)
            factory { (params: EvaluationParams) ->
                TelraNiaRunningViewModel(params, get(), get(named("TelraNiaRunningUseCase")), get(named("TelraNiaRunningStopUseCase")),
                    get(named("TelraNiaRunningAcceptBidUseCase")), get(named("OverviewRestartUseCase")),
                    get(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")))
            }
        }
    }
}

/** What the page and its dialogs send the view model. */
internal sealed class AuctionRunningAction {
    object AcceptBidAction : AuctionRunningAction()
    object DismissAction : AuctionRunningAction()
    object RefreshAuctionClickEvent : AuctionRunningAction()
    object OpenAuctionClickEvent : AuctionRunningAction()
    object CancelAuctionAction : AuctionRunningAction()
    object PreviewRequest : AuctionRunningAction()
}

@Suppress("UNCHECKED_CAST", "LongParameterList")
internal class TelraNiaRunningViewModel(
    private val evaluationParams: EvaluationParams,
    private val viewMapper: UserTypeHolder,
    private val provideDataUseCase: ParamSuspendProducer<*, *>,
    private val stopAuctionUseCase: ParamSuspendProducer<*, *>,
    private val acceptBidUseCase: ParamSuspendProducer<*, *>,
    private val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
    private val refreshUseCase: ObservableUseCase<CalveNex, SearchState>,
) : StateViewModel<TelraNiaRunningViewState, AuctionRunningAction, Unit>(TelraNiaRunningViewState()), KoinComponent {

    private val tracker: InspectionTrackingData by inject { parametersOf(evaluationParams.inspectionId) }
    private val params = CalveNex(evaluationParams.userId, evaluationParams.inspectionId, null)
    internal var job: Job? = null

    init {
        launchScope { actions.collect(::handle) }
    }

    /** Shows the stored auction, then refreshes it from the gateway every 30 seconds. */
    suspend fun pollingCoroutine() {
        while (true) {
            loadData()
            runCatching { refreshUseCase.executeObservable(params).firstOrError().await() }
            loadData()
            Delays.delay(30000L)
        }
    }

    private suspend fun loadData() {
        val data = (provideDataUseCase as ParamSuspendProducer<CalveNex, TelraNiaRunningDataState>).produce(params)
        val bids = data.bids.map { VolvoBidItem(it.price, it.merchantName.orEmpty(), it.isOverBid == true, it.key.orEmpty()) }
        setState {
            copy(
                auctionEndTime = data.auctionEndTime.orEmpty(),
                currentBid = data.topBid?.offer,
                expectedPrice = data.expectedPrice?.amount,
                topBid = data.topBid?.let { VolvoBidItem(it.offer, it.merchantName, false, it.key) } ?: VolvoBidItem(),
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

    private fun track(event: String) = tracker.baseTracker.track(event, hashMapOf("inspection_id" to tracker.inspectionId))

    private suspend fun handle(action: AuctionRunningAction) {
        when (action) {
            AuctionRunningAction.AcceptBidAction -> {
                setState { copy(isAcceptBidDialogDisplayed = true) }
                track("cust_auc_running_accept_bid_select")
            }
            AuctionRunningAction.DismissAction -> {
                setState { copy(isStopAuctionDialogDisplayed = true) }
                track("cust_auc_running_stop_auc_select")
            }
            AuctionRunningAction.CancelAuctionAction -> setState {
                copy(isAcceptBidDialogDisplayed = false, isStopAuctionDialogDisplayed = false, isPerformedActionFailed = false)
            }
            AuctionRunningAction.PreviewRequest -> track("cust_auc_running_screen_view")
            AuctionRunningAction.RefreshAuctionClickEvent -> launchScope {
                setState { copy(isAcceptBidDialogDisplayed = false, actionButtonsItem = actionButtonsItem.copy(isAcceptBidInProgress = true)) }
                val result = (acceptBidUseCase as ParamSuspendProducer<VolvoAcceptBidParams, BidResult>)
                    .produce(VolvoAcceptBidParams(params.userId, params.inspectionId, state.value.topBid.key))
                finish(result == BidResult.Accepted) { copy(actionButtonsItem = actionButtonsItem.copy(isAcceptBidInProgress = false)) }
            }
            AuctionRunningAction.OpenAuctionClickEvent -> launchScope {
                setState { copy(isStopAuctionDialogDisplayed = false, actionButtonsItem = actionButtonsItem.copy(isStopAuctionInProgress = true)) }
                val result = (stopAuctionUseCase as ParamSuspendProducer<CalveNex, BidStatus>).produce(params)
                finish(result == BidStatus.Available) { copy(actionButtonsItem = actionButtonsItem.copy(isStopAuctionInProgress = false)) }
            }
        }
    }

    /** A done action restarts the overview, which opens the car's next state; a refused one shows the conflict error. */
    private suspend fun finish(done: Boolean, reset: TelraNiaRunningViewState.() -> TelraNiaRunningViewState) {
        setState { reset().copy(isPerformedActionFailed = !done) }
        if (done) restartUseCase.execute(OverviewRestartParams(null))
    }
}

@Composable
internal fun TelraNiaRunningPage(viewModel: TelraNiaRunningViewModel) {
    val state by viewModel.stateFlow().collectAsState()
    val buttons: VolvoActionButtonsItem = state.actionButtonsItem
    Column(modifier = Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        renderLabel(Tk(tk = "customAuction_inAuction_expectedPrice_label"), color = ColorPalette.labelText)
        renderLabel(Label(formatPrice(state.expectedPrice)), color = ColorPalette.valueText)
        state.bids.forEach { bid ->
            Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                renderLabel(Label(bid.merchantName), color = ColorPalette.labelText)
                renderLabel(Label(formatPrice(bid.price)), color = if (bid.isOverBid) ColorPalette.success else ColorPalette.valueText)
            }
        }
        if (buttons.areActionsAvailable) {
            if (buttons.canAcceptTopBid) {
                Button(Tk(tk = "customAuction_inAuction_acceptTopBid_button"), { viewModel.dispatchAction(AuctionRunningAction.AcceptBidAction) },
                    Modifier.fillMaxWidth(), isSecondary = buttons.isAcceptBidInProgress)
            }
            if (buttons.canStopAuction) {
                Button(Tk(tk = "customAuction_inAuction_stopAuction_button"), { viewModel.dispatchAction(AuctionRunningAction.DismissAction) },
                    Modifier.fillMaxWidth(), isSecondary = buttons.isStopAuctionInProgress)
            }
        }
    }
    if (state.isAcceptBidDialogDisplayed) {
        ConfirmDialog(Label(formatPrice(state.topBid.price) + " " + state.topBid.merchantName), "customAuction_inAuction_acceptTopBidConfirm_button",
            "pam_inAuction_acceptBidCancel_button", viewModel, AuctionRunningAction.RefreshAuctionClickEvent)
    }
    if (state.isStopAuctionDialogDisplayed) {
        ConfirmDialog(Tk(tk = "customAuction_inAuction_stopAuctionWarning_body"), "customAuction_inAuction_stopAuctionConfirm_button",
            "customAuction_inAuction_stopAuctionCancel_button", viewModel, AuctionRunningAction.OpenAuctionClickEvent)
    }
}

@Composable
private fun ConfirmDialog(text: ui.label.LabelElement, confirm: String, cancel: String, viewModel: TelraNiaRunningViewModel, action: AuctionRunningAction) {
    AlertDialog(
        onDismissRequest = { viewModel.dispatchAction(AuctionRunningAction.CancelAuctionAction) },
        text = { renderLabel(text) },
        confirmButton = { Button(Tk(tk = confirm), { viewModel.dispatchAction(action) }) },
        dismissButton = { Button(Tk(tk = cancel), { viewModel.dispatchAction(AuctionRunningAction.CancelAuctionAction) }) },
    )
}
