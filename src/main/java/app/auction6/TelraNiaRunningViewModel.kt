/*
 * Holds the running auction screen's state, which starts as TelraNiaRunningViewState(0), and keeps
 * the use cases for loading data, stopping the auction, accepting a bid, restarting and refreshing
 * as internal fields so the coroutine and collector classes given this view model can reach them.
 * On creation it starts collecting its events through AuctionRunningEventCollector and launches
 * LoadDataCoroutine for the first load. launchRefresh starts RefreshCoroutine on demand. The use
 * cases come in through the constructor, while the tracker is resolved from Koin using the
 * inspection id.
 */
package app.auction6

import app.base.StateViewModel
import app.domain.AppDispatchers
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.search5.SearchState
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import auction.CalveNex
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning.AuctionRunningAction
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning.AuctionRunningEventCollector
import og0.i2_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import volvo.bid.BidResult
import volvo.bid.BidStatus
import volvo.bid.VolvoAcceptBidParams
import volvo.bid.TelraNiaRunningDataState

@Suppress("LongParameterList")
internal class TelraNiaRunningViewModel(
    internal val evaluationParams: EvaluationParams,
    internal val viewMapper: UserTypeHolder,
    internal val provideDataUseCase: ParamSuspendProducer<CalveNex, TelraNiaRunningDataState>,
    internal val stopAuctionUseCase: ParamSuspendProducer<CalveNex, BidStatus>,
    internal val acceptBidUseCase: ParamSuspendProducer<VolvoAcceptBidParams, BidResult>,
    internal val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
    internal val refreshUseCase: ObservableUseCase<CalveNex, SearchState>,
    private val appDispatchers: AppDispatchers,
) : StateViewModel<TelraNiaRunningViewState, AuctionRunningAction, Unit>(TelraNiaRunningViewState(0)), KoinComponent {

    /**
     * Koin resolves it lazily on first access, passing the inspection id as its parameter.
     */
    val tracker: InspectionTrackingData by inject { parametersOf(evaluationParams.inspectionId) }
    internal var job: i2_2? = null

    /**
     * Both coroutines are launched in the view model's scope during construction, one to collect
     * events and one to load the initial data.
     */
    init {
        launchScope {
            refreshAuctionState()
        }
        launchScope(LoadDataCoroutine(this, null))
    }

    /**
     * The Nothing return type means this never returns normally: collection only ends by
     * cancellation or an exception.
     */
    private suspend fun refreshAuctionState(): Nothing {
        events.collect(AuctionRunningEventCollector(this))
    }

    /**
     * Each call launches another refresh coroutine, and nothing here cancels earlier ones.
     */
    internal fun launchRefresh() {
        launchScope(RefreshCoroutine(this, null))
    }
}
