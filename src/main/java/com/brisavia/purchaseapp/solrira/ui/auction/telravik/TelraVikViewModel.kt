package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import telravik.ViewModelEventForwarder
import auction.CalveNex
import app.base.BaseViewModel
import app.base.UiMarker
import auction.state.BidData
import auction.state.NoOpEvent
import auction.state.TelraVikDataState
import auction.state.PriceAcceptedState
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.util3.EvaluationParams
import app.inspection13.InspectionParams
import kotlinx.coroutines.coroutineScope
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import telravik.InspectionContext
import auction3.CheckResult
import app.jalraria.domain.ReRunAuctionUseCase
import app.auction.mapping.ResolveAuctionUseCase
import app.search5.SearchState
import app.analytics.StockNumberExtractorExecutor
import inspection.vin.VinDataDateState
import app.evaluation4.CheckEltaTorUseCase
import app.jalraria.domain.Params
import app.rerun.ReRunParams
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType

/**
 * [TelraVikFragment] ViewModel
 *
 * @property evaluationParams
 * @property dataGetUseCase
 * @property restartUseCase
 * @property reRunUseCase
 * @property checkVinBlockingUseCase
 * @property resolveAuctionUseCase
 */
class TelraVikViewModel internal constructor(
    internal val evaluationParams: EvaluationParams,
    private val dataGetUseCase: ObservableUseCase<CalveNex, TelraVikDataState>,
    private val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
    private val reRunUseCase: ReRunAuctionUseCase,
    priceStateUseCase: ObservableUseCase<NoOpEvent, PriceAcceptedState>,
    private val checkVinBlockingUseCase: CheckEltaTorUseCase,
    private val getStockNumberUseCase: StockNumberExtractorExecutor,
    private val getVinUseCase: ObservableUseCase<InspectionParams, VinDataDateState>,
    private val refreshUseCase: ObservableUseCase<CalveNex, SearchState>,
    private val resolveAuctionUseCase: ResolveAuctionUseCase,
    private val analytics: InspectionContext
) : BaseViewModel<UiMarker>() {

    /**
     * Only assigned by OnBidDataLoaded. Both onPriceAccepted and rerun read it, and if they run
     * before bid data has loaded, they throw UninitializedPropertyAccessException.
     */
    lateinit var bidData: BidData
    private val _state = MutableStateFlow<RerunEvent?>(null)
    val stateFlow = _state.asStateFlow()

    init {
        // Kotlin runs property initializers in declaration order, so selectedAction below is not
        // yet initialised while this block runs. A synchronously delivered price state would also
        // reach the unset bidData.
        subscribeTo(priceStateUseCase.executeObservable(NoOpEvent), ::onPriceAccepted)
    }

    private var selectedAction: ReRunCarAction = ReRunCarAction.RE_RUN_AUTO1_AUCTION

    private fun onPriceAccepted(priceAccepted: PriceAcceptedState) {
        liveState.emit(TelraVikEvent.PriceConfirmedEvent(priceAccepted.newPrice))
        // Tracks the action name only when there is more than one reRun action. With exactly one
        // action, rerun sends its own selection event instead.
        if (bidData.reRunActions.size > 1) {
            // This when covers every ReRunCarAction value with no else branch, so adding a new
            // action requires a branch here.
            val name = when (selectedAction) {
                ReRunCarAction.RE_RUN_AUTO1_AUCTION -> "RerunFullServiceAuction"
                ReRunCarAction.RE_RUN_AUTO1_DIRECT_AUCTION -> "RerunDirectAuction"
            }
            analytics.baseTracker.track(name, hashMapOf("label" to "acmeEVA", "inspection_id" to analytics.inspectionId))
        }
    }

    override fun initialState(): UiMarker = TelraVikEvent.CancelledEvent

    /**
     * Checks whether the VIN blocks a reRun and shows either the reRun dialog or the error.
     */
    suspend fun rerun() {
        coroutineScope {
            // If the check returns OK, the dialog is shown. Any other status shows the error
            // together with the related inspection, if one exists. A failed call posts
            // FailureEvent and leaves the flow unchanged.
            checkVinBlockingUseCase.checkEltaTor(
                evaluationParams.inspectionId
            ).onSuccess {
                when {
                    it.status == CheckResult.OK -> {
                        if (bidData.reRunActions.size == 1) {
                            analytics.baseTracker.track("offer_rejected_rerun_selected", hashMapOf("inspection_id" to analytics.inspectionId))
                        }
                        // The dialog receives selectedAction: the chooser's pick, else RE_RUN_AUTO1_AUCTION.
                        _state.value = RerunEvent.ShowRerunDialog(bidData, selectedAction)
                    }

                    else -> _state.value = RerunEvent.ShowRerunError(it.status, it.data)
                }
            }.onFailure {
                liveState.emit(TelraVikEvent.FailureEvent)
            }
        }
    }

    /** The re-run event as the fragment's navigation (the chooser, the re-run dialog or the blocked VIN's error). */
    val navigation get() = stateFlow.map { it?.toNavigation() }

    /** The re-run event that the fragment's handlers set (the chooser) and clear. */
    val rerunEvent get() = _state

    /** The overview's restart, which routes the car anew after a refresh. */
    val navigator = OverviewNavigator(restartUseCase)

    /** The re-run action of the auction type picked in the chooser. */
    var selectedAuctionType: ReRunCarAction
        get() = selectedAction
        set(value) { selectedAction = value }

    fun onNavigationCompleted() {
        _state.value = null
    }

    /** The auction type picked in the chooser, with several re-run actions, gives the action of the dialog and re-run. */
    fun selectAuctionType(auctionType: EvaAuctionType) {
        selectedAction = resolveAuctionUseCase.toReRunAction(auctionType)
    }

    /** The rejected offer's bid data, with the stock number and VIN that the blocked re-run's event carries. */
    fun loadConfig(params: CalveNex) {
        subscribeTo(dataGetUseCase.executeObservable(params), OnBidDataLoaded(this))
        subscribeTo(getStockNumberUseCase.executeObservable(params.inspectionId), OnMessageChanged(this))
        subscribeTo(getVinUseCase.executeObservable(InspectionParams.IdParams(params.inspectionId, params.userId)), OnVinLoaded(this))
    }

    /** Re-runs the auction at the confirmed price with the selected action; SuccessEvent or FailureEvent follows. */
    fun reRunAuction(params: ReRunParams) = subscribeTo(reRunUseCase.executeObservable(
        Params(params.userId, params.inspectionId, params.newPrice, selectedAction)), TelraVikResultHandler(this))

    /** Refreshes the auction, then the overview restarts and routes the car anew. */
    fun fetchExpectedPrice(params: CalveNex) = subscribeTo(refreshUseCase.executeObservable(params), ViewModelEventForwarder(this))
}
