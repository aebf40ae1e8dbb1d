/*
 * Holds the state of the expired offer screen and runs its use cases. load subscribes the offer,
 * stock number and VIN streams, and each is handled by its own handler. reRun and refresh start
 * the rerun and refresh flows, and loadPelvaRel sets the rerun action before loading. One-off
 * effects are written to mutableState and read through state and navigation. From construction on,
 * accepted prices update the live state and may be tracked.
 */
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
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
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import app.jalraria.domain.Params
import app.jalraria.ui.ClearErrorLambda
import app.jalraria.ui.ShowEventLambda

/**
 * priceStateUseCase is not kept as a property; it is subscribed only in init.
 */
class JalraRiaViewModel(
    val evaluationParams: EvaluationParams,
    val useCase: ObservableUseCase<CalveNex, JalraRiaItem>,
    val mapper: TranslationsHolder,
    val checkVinBlockingUseCase: CheckEltaTorUseCase,
    val getStockNumberUseCase: StockNumberExtractorExecutor,
    val getVinUseCase: ObservableUseCase<InspectionParams, VinDataDateState>,
    val refreshUseCase: ObservableUseCase<CalveNex, SearchState>,
    val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
    val rerunUseCase: ReRunAuctionUseCase,
    priceStateUseCase: ObservableUseCase<NoOpEvent, PriceAcceptedState>,
    val resolveAuctionUseCase: ResolveAuctionUseCase,
    val analytics: TrackingContext

) : BaseViewModel<UiMarker>() {

    /**
     * Null means no pending effect, which is why navigation drops nulls and a cleared effect is
     * not delivered again.
     */
    val mutableState: MutableUiState<JalraRiaEffect?> =
        UiStateFactory.create(null)

    /**
     * Observers read this wrapper, while writers such as BackClickHandler set mutableState
     * directly.
     */
    val state: StateFlowWrapper<JalraRiaEffect?> =
        FlowUtils.readOnly(mutableState)

    /**
     * This must be assigned before the init subscription emits or BackClickHandler runs; reading
     * it unset throws UninitializedPropertyAccessException.
     */
    lateinit var data: JalraRiaViewItem

    /**
     * Sent with every rerun request and mapped to the tracking event name; it keeps this default
     * until loadPelvaRel receives an auction type.
     */
    var rerunAction: ReRunCarAction = ReRunCarAction.RE_RUN_AUTO1_AUCTION

    /**
     * Subscribing in init means a price accepted at any point in the view model's life sets
     * liveState to PriceConfirmed with the new price, independent of load having run.
     */
    init {
        val viewModel = this
        subscribeWithState(
            priceStateUseCase.executeObservable(NoOpEvent.instance),
            { priceAccepted: PriceAcceptedState ->
                viewModel.liveState.update(
                    PelvaRelEvent.PriceConfirmed(priceAccepted.newPrice)
                )

                // The rerun is tracked only when the user had several rerun options
                if (viewModel.data.reRunActions.size > 1) {
                    val trackingContext = viewModel.analytics
                    // The when has no else branch, so adding a ReRunCarAction constant stops
                    // compilation here until that constant gets an event name.
                    val eventName = when (rerunAction) {
                        ReRunCarAction.RE_RUN_AUTO1_AUCTION -> "RerunFullServiceAuction"
                        ReRunCarAction.RE_RUN_AUTO1_DIRECT_AUCTION -> "RerunDirectAuction"
                    }

                    // Sends the event through the context's tracker, with a fixed label and the
                    // context's inspection id string as the two attributes.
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

    /**
     * This is the starting UI state, before any load has produced data.
     */
    override fun initialState(): UiMarker {
        return PelvaRelEvent.Error
    }

    /** The effect that the fragment reacts to (its navigation), cleared once handled. */
    val navigation: Flow<JalraRiaEffect> get() = state.filterNotNull()

    suspend fun clearNavigation() = ClearErrorLambda(this)()

    /** The expired offer, its stock number and VIN (what the fragment loads on its first state, Error). */
    fun load() {
        // The same inspection id feeds all three requests; the stock number request takes only the
        // id, while the offer and VIN requests also take userId.
        val inspectionId = evaluationParams.inspectionId
        subscribeWithState(useCase.executeObservable(CalveNex(evaluationParams.userId, inspectionId, null)), PelvaRelMapper(this))
        subscribeWithState(getStockNumberUseCase.executeObservable(inspectionId), StockNumberHandler(this))
        subscribeWithState(getVinUseCase.executeObservable(InspectionParams.IdParams(inspectionId, evaluationParams.userId)),
            VinDataHandler(this))
    }

    /** Re-runs the auction at the confirmed price with the chosen action; Done or Failed follows. */
    fun reRun(newPrice: Int) = subscribeWithState(rerunUseCase.executeObservable(
        Params(evaluationParams.userId, evaluationParams.inspectionId, newPrice, rerunAction)), ConfirmResultHandler(this))

    /** Refreshes the auction, then the overview restarts and routes the car anew (the fragment's rerunAction). */
    fun refresh() = subscribeWithState(refreshUseCase.executeObservable(
        CalveNex(evaluationParams.userId, evaluationParams.inspectionId, null)), ShowEventLambda(this))

    /** The auction type picked in the chooser gives the re-run action before the VIN check (AuctionTypeSelectedHandler). */
    suspend fun loadPelvaRel(auctionType: EvaAuctionType? = null) {
        // Only a non-null type changes rerunAction. Called with the default null, the action from
        // an earlier choice stays in effect for reRun and for tracking.
        auctionType?.let { rerunAction = resolveAuctionUseCase.toReRunAction(it) }
        // Runs after rerunAction is updated, so anything the loader reads from this view model
        // already reflects the chosen type.
        PelvaRelLoader(this).load()
    }
}
