/*
 * Holds the auction-ended screen's state and one-off effects, using use cases the factory
 * supplies. When it is created it subscribes to price-accepted events. Each event sets the state
 * to PriceConfirmed with the new price. If the bid info offers more than one rerun action, the
 * event also sends an analytics event named after the current reRunAction. The state starts as
 * Dismissed, and AcceptBidResultObserver writes liveState as well.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import app.bid2.AcceptBidParams
import app.bid2.BidAction
import auction.CalveNex
import auctionresolution.ResolveAuctionUseCase
import auctionended.InspectionTracker
import app.base.BaseViewModel
import app.bid.BidOutcome
import app.bid.BidState
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction
import counteroffer.CounterOfferResult
import app.bid3.CreateCounterOfferParams
import app.util3.EvaluationParams
import app.flow2.MutableUiState
import app.flow2.StateFlowWrapper
import flow.toStateFlow
import app.inspection13.InspectionParams
import auction.state.NoOpEvent
import auction.state.PriceAcceptedState
import app.usecase.ParamSuspendProducer
import app.search5.SearchState
import app.jalraria.domain.ReRunAuctionUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.analytics.StockNumberExtractorExecutor
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import inspection.vin.VinDataDateState
import app.evaluation4.CheckEltaTorUseCase

class AuctionEndedViewModel(
  val evaluationParams: EvaluationParams,
  val getUseCase: ObservableUseCase<CalveNex, BidState>,
  val acceptBidUseCase: ObservableUseCase<AcceptBidParams, BidAction>,
  val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
  val reRunUseCase: ReRunAuctionUseCase,
  priceStateUseCase: ObservableUseCase<NoOpEvent, PriceAcceptedState>,
  val rejectUseCase: ObservableUseCase<CalveNex, BidOutcome>,
  val refreshUseCase: ObservableUseCase<CalveNex, SearchState>,
  val createCounterOfferUseCase: ParamSuspendProducer<CreateCounterOfferParams, CounterOfferResult>,
  val checkVinBlockingUseCase: CheckEltaTorUseCase,
  val getStockNumberUseCase: StockNumberExtractorExecutor,
  val getVinUseCase: ObservableUseCase<InspectionParams, VinDataDateState>,
  val resolveAuctionUseCase: ResolveAuctionUseCase,
  val analytics: InspectionTracker
) : BaseViewModel<AuctionEndedState>() {

  /**
   * Must be assigned before the first price-accepted event reaches the init handler, because that
   * handler reads rerunActions from it. Reading an unset lateinit throws.
   */
  lateinit var bidInfo: BidState.BidInfoState
  /**
   * Private mutable source behind counterOfferActionEffect. It starts as null, so observers see no
   * pending effect until a value is set.
   */
  private val _counterOfferActionEffect = MutableUiState<Unit?>(null)
  val counterOfferActionEffect: StateFlowWrapper<Unit?> = _counterOfferActionEffect.toStateFlow()
  /**
   * The screen's one-off effect (rerun dialog, rerun error, hidden); null once it has been handled.
   */
  internal val job = MutableUiState<AuctionEndedEffect?>(null)
  /**
   * Chooses the analytics event name. It defaults to the full-service action, so unless it is
   * changed the tracked event is RerunFullServiceAuction.
   */
  var reRunAction = ReRunCarAction.RE_RUN_AUTO1_AUCTION

  init {
    // Registered in init, so it handles every price-accepted event from construction onward, with
    // no call needed from the screen.
    observe(priceStateUseCase.executeObservable(NoOpEvent.instance)) {
      liveState.setValue(AuctionEndedState.PriceConfirmed(it.newPrice))
      // The rerun event is only tracked when more than one rerun action is offered.
      if (bidInfo.rerunActions.size > 1) {
        // The event carries a fixed label and the tracker's inspection id, and getEventName
        // supplies its name.
        analytics.tracker.track(
          getEventName(),
          hashMapOf(
            "label" to "sampleEVA",
            KEY_INSPECTION_ID to analytics.inspectionId
          )
        )
      }
    }
  }

  override fun initialState(): AuctionEndedState {
    return AuctionEndedState.Dismissed
  }

  private fun getEventName(): String {
    // There is no else branch, so this when must cover every ReRunCarAction value. Adding a new
    // value breaks compilation here until it is mapped.
    return when (reRunAction) {
      ReRunCarAction.RE_RUN_AUTO1_DIRECT_AUCTION -> EVENT_NAME_RERUN_DIRECT
      ReRunCarAction.RE_RUN_AUTO1_AUCTION -> EVENT_NAME_RERUN_FSA
    }
  }

  /**
   * Holds the two rerun event names and the key for the inspection id sent with them.
   */
  companion object {
    private const val EVENT_NAME_RERUN_FSA = "RerunFullServiceAuction"
    private const val EVENT_NAME_RERUN_DIRECT = "RerunDirectAuction"
    private const val KEY_INSPECTION_ID = "inspection_id"
  }
}
