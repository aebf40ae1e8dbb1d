/*
 * Holds the auction-ended screen state, starting in a loading state, and routes every screen
 * action through AuctionEventCollector, which in turn uses the use cases, auctionConfig,
 * trackingContext and the two emit helpers kept here. Construction starts the action collector in
 * viewModelScope, then launches LoadAuctionEndedAction. During a submit, emitFlagEvent first marks
 * an offer action type in state, and emitNavigation later launches HandleResultAction for that
 * same type.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionended

import androidx.lifecycle.viewModelScope
import app.auction.TelraNiaEndedDataState
import app.auctionended.AuctionEndedPlaceholder
import app.auctionended.AuctionEndedViewState
import app.auctionended.HandleResultAction
import app.auctionended.InspectionTrackingContext
import app.auctionended.LoadAuctionEndedAction
import app.auctionended.UpdateActionsOfTypeState
import app.base.StateViewModel
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.offers.action.OfferAction
import app.search5.SearchState
import app.usecase.SuspendFunction2
import app.util3.EvaluationParams
import auction.CalveNex
import auction.details.AuctionOption
import inspection.submit.SubmitAuctionDataState
import inspection.submit.SubmitCalveNex
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import volvo.bid.BidResult
import volvo.bid.VolvoAcceptBidParams
import telrania.SubmitTelraNiaParams

class AuctionEndedViewModel(
    val evaluationParams: EvaluationParams,
    val getUseCase: SuspendFunction2<CalveNex, TelraNiaEndedDataState>,
    val acceptSpecificBidUseCase: SuspendFunction2<VolvoAcceptBidParams, BidResult>,
    val acceptTopBidUseCase: SuspendFunction2<VolvoAcceptBidParams, BidResult>,
    val submitTelraNiaUseCase: SuspendFunction2<SubmitTelraNiaParams, SubmitAuctionDataState>,
    val submit24AuctionUseCase: ObservableUseCase<SubmitCalveNex, SubmitAuctionDataState>,
    val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
    val refreshUseCase: ObservableUseCase<CalveNex, SearchState>,
    val uiMapper: AuctionEndedPlaceholder,
) : StateViewModel<AuctionEndedViewState, TelraNiaEndedAction, TelraNiaEndedNav>(
    AuctionEndedViewState(isLoading = true)
), KoinComponent {

    /**
     * Resolved from Koin on first access, with the inspection id passed as its parameter; the
     * collector reads its tracker and inspectionId for every analytics event it sends.
     */
    val trackingContext by inject<InspectionTrackingContext> {
        parametersOf(evaluationParams.inspectionId)
    }
    /**
     * While this is null, the collector falls back to a duration of 24 and submits a null option
     * id.
     */
    var auctionConfig: AuctionOption? = null
    init {
        viewModelScope.launch {
            observeAuctionState()
        }
        launchScope(LoadAuctionEndedAction(this))
    }

    // Handles every action sent by the screen
    private suspend fun observeAuctionState() {
        // Suspends for as long as actions keep arriving, which is why init runs it inside its own
        // launch; each action is handed in turn to AuctionEventCollector.
        actions.collect(AuctionEventCollector(this))
    }

    fun emitNavigation(type: KClass<out OfferAction>) {
        // The collector calls this after a submit finishes, whether or not the submit returned an
        // error.
        launchScope(HandleResultAction(this, type))
    }

    fun emitFlagEvent(type: KClass<out OfferAction>, flag: Boolean) {
        // The collector sets the flag to true for an offer action type just before that type's
        // submit starts.
        reduceState(UpdateActionsOfTypeState(type, flag))
    }
}
