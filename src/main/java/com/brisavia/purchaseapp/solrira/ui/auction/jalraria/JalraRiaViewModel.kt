package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.evaluation4.CheckEltaTorUseCase
import app.analytics.StockNumberExtractorExecutor
import app.feature.overview.OverviewRestartParams
import app.feature.overview.OverviewEffect
import app.jalraria.domain.ReRunAuctionUseCase
import app.jalraria.ui.JalraRiaViewItem
import app.jalraria.ui.TrackingContext
import app.jalraria.ui.TranslationsHolder
import resolve.ResolveAuctionUseCase
import app.flow2.FlowUtils
import app.flow2.MutableUiState
import app.flow2.StateFlowWrapper
import flow.UiStateFactory
import app.util3.EvaluationParams
import app.inspection13.InspectionParams
import inspection.vin.VinDataDateState
import app.search5.SearchState
import app.pelvarel.JalraRiaItem
import auction.CalveNex
import auction.state.NoOpEvent
import auction.state.PriceAcceptedState
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction

/**
 * Holds the expired offer screen state and tracks reruns after a price is accepted.
 */
class JalraRiaViewModel(
    val evaluationParams: EvaluationParams,
    private val useCase: ObservableUseCase<CalveNex, JalraRiaItem>,
    val mapper: TranslationsHolder,
    val checkVinBlockingUseCase: CheckEltaTorUseCase,
    private val getStockNumberUseCase: StockNumberExtractorExecutor,
    private val getVinUseCase: ObservableUseCase<InspectionParams, VinDataDateState>,
    private val refreshUseCase: ObservableUseCase<CalveNex, SearchState>,
    val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
    private val rerunUseCase: ReRunAuctionUseCase,
    priceStateUseCase: ObservableUseCase<NoOpEvent, PriceAcceptedState>,
    private val resolveAuctionUseCase: ResolveAuctionUseCase,
    val analytics: TrackingContext

) : BaseViewModel<UiMarker>() {

    /**
     * Starts as null, meaning no effect is pending.
     */
    val mutableState: MutableUiState<JalraRiaEffect?> =
        UiStateFactory.create(null)

    val state: StateFlowWrapper<JalraRiaEffect?> =
        FlowUtils.readOnly(mutableState)

    /**
     * Must be set before a price update arrives or a back click runs; reading it earlier throws.
     */
    lateinit var data: JalraRiaViewItem

    /**
     * Decides the tracked event name; defaults to the full service auction.
     */
    var rerunAction: ReRunCarAction = ReRunCarAction.RE_RUN_AUTO1_AUCTION

    init {
        val viewModel = this
        // Each accepted price state updates the UI with the new price.
        subscribeWithState(
            priceStateUseCase.executeObservable(NoOpEvent.instance),
            { priceAccepted: PriceAcceptedState ->
                viewModel.liveState.update(
                    PelvaRelEvent.PRICE_CONFIRMED(priceAccepted.newPrice)
                )

                // The rerun is tracked only when the user had several rerun options
                if (viewModel.data.reRunActions.size > 1) {
                    val trackingContext = viewModel.analytics
                    // The when covers both actions, so a new ReRunCarAction value will not compile
                    // here until it is mapped.
                    val eventName = when (rerunAction) {
                        ReRunCarAction.RE_RUN_AUTO1_AUCTION -> "RerunFullServiceAuction"
                        ReRunCarAction.RE_RUN_AUTO1_DIRECT_AUCTION -> "RerunDirectAuction"
                    }

                    trackingContext.tracker.track(
                        eventName,
                        HashMap<String, String>().apply {
                            put("label", "auto1EVA")
                            put("inspection_id", trackingContext.inspectionId)
                        })
                }
            }
        )
    }

    override fun initialState(): UiMarker {
        // The screen shows Error until a real state replaces it.
        return PelvaRelEvent.Error
    }
}
