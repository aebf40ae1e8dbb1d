/*
 * Holds the rejected-offer page's TalraDorRejectedViewState and the use cases for loading the
 * offer, submitting it to an auction, refreshing the search and restarting the overview. Event
 * handling is delegated: at construction the view model starts collecting its own actions stream
 * with a TalraDorRejectedEventCollector built around itself. The inspection tracker is resolved
 * through Koin only on first access.
 */
package talrador.rejected

import app.calvenex.CalveNex
import app.auctionsubmit.SubmitCalveNex
import app.auctionsubmit.ValidationResult
import app.base.StateViewModel
import app.domain.AppDispatchers
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.graphql.ParameterListFactory
import app.search5.SearchState
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.solrira.ui.talrador.rejected.TalraDorRejectedEventCollector
import com.brisavia.purchaseapp.solrira.ui.talrador.rejected.RejectedEvent
import talrador.TalraDorRejectedDataState
import auction.details.AuctionOption
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.LazyThreadSafetyMode
import kotlin.Lazy

/**
 * Starts from a default state, so before any data arrives the page treats data as available and
 * shows no offer. Implementing KoinComponent is what lets inject be called below.
 */
class RejectedOfferViewModel(
    val evaluationParams: EvaluationParams,
    val useCase: ParamSuspendProducer<CalveNex, TalraDorRejectedDataState>,
    val mapper: RejectedOfferTracker,
    val submitAuctionUseCase: ParamSuspendProducer<SubmitCalveNex, ValidationResult>,
    val appDispatchers: AppDispatchers,
    val refreshUseCase: ObservableUseCase<CalveNex, SearchState>,
    val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>
) : StateViewModel<TalraDorRejectedViewState, RejectedEvent, Any>(initialState = TalraDorRejectedViewState()),
    KoinComponent {
    /**
     * The car's auction option, null until the offer is loaded: the submit falls back to a 24 hour
     * auction without it.
     */
    var lastRequest: AuctionOption? = null

    /**
     * Koin resolves TrackedInspection on the first read, passing the inspection id as the
     * injection parameters. SYNCHRONIZED makes concurrent first reads share one resolved instance.
     */
    private val trackerLazy: Lazy<TrackedInspection> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ParameterListFactory.of(evaluationParams.inspectionId)
    }

    /** The tracker of the inspection's events, which the page's screen and actions send. */
    val tracker: Lazy<TrackedInspection> get() = trackerLazy

    /** The constructor under the argument names that the page's module (talraDorRejectedFactory) passes. */
    constructor(
        evaluationParams: EvaluationParams,
        offerRequestUseCase: ParamSuspendProducer<CalveNex, TalraDorRejectedDataState>,
        rejectedOfferTracker: RejectedOfferTracker,
        auctionRequestExposerUseCase: ParamSuspendProducer<SubmitCalveNex, ValidationResult>,
        dispatchers: AppDispatchers,
        overviewRestartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
        refreshUseCase: ObservableUseCase<CalveNex, SearchState>,
    ) : this(evaluationParams, offerRequestUseCase, rejectedOfferTracker, auctionRequestExposerUseCase, dispatchers, refreshUseCase, overviewRestartUseCase)

    /**
     * Feeds every event from the view model's actions stream to a collector bound to that view
     * model, and suspends for as long as the stream is being collected.
     */
    private suspend fun restartSuspend(viewModel: RejectedOfferViewModel) {
        viewModel.actions.collect(TalraDorRejectedEventCollector(viewModel))
    }

    init {
        // Launches the event collection once, when the view model is created.
        launchScope { restartSuspend(this@RejectedOfferViewModel) }
    }
}
