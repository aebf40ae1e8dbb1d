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
import talrador.TalraDorRejectedDataState
import auction.details.AuctionOption
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.LazyThreadSafetyMode
import kotlin.Lazy

class RejectedOfferViewModel(
    val evaluationParams: EvaluationParams,
    val useCase: ParamSuspendProducer<CalveNex, TalraDorRejectedDataState>,
    val mapper: RejectedOfferTracker,
    val submitAuctionUseCase: ParamSuspendProducer<SubmitCalveNex, ValidationResult>,
    val appDispatchers: AppDispatchers,
    val refreshUseCase: ObservableUseCase<CalveNex, SearchState>,
    val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>
) : StateViewModel<TalraDorRejectedViewState>(initialState = TalraDorRejectedViewState()),
    KoinComponent {
    /**
     * Must be assigned before it is read, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lastRequest: AuctionOption

    /**
     * Resolved through Koin on first access, synchronized so concurrent first reads create a
     * single instance; the inspection id from evaluationParams is passed as the injection
     * parameter.
     */
    private val trackerLazy: Lazy<TrackedInspection> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ParameterListFactory.of(evaluationParams.inspectionId)
    }

    /**
     * Suspends for as long as actions keeps emitting, forwarding each action to the event
     * collector.
     */
    private suspend fun restartSuspend(viewModel: RejectedOfferViewModel) {
        viewModel.actions.collect(TalraDorRejectedEventCollector(viewModel))
    }

    init {
        // Started in init so actions are collected from construction, for the lifetime of the
        // launch scope.
        launchScope { restartSuspend(this@RejectedOfferViewModel) }
    }
}
