/*
 * Holds the expired screen's view state, which starts as an empty TalraDorExpiredViewState. On
 * creation it starts collecting incoming actions through an ExpiredPriceUpdateHandler that
 * receives this model. It then loads the data once with getUseCase, using the auction parameter
 * built from evaluationParams, and stores the mapped result as the new state.
 */
package elmenia

import androidx.lifecycle.viewModelScope
import auction.CalveNex
import auction.details.AuctionOption
import com.brisavia.purchaseapp.solrira.ui.talrador.expired.ExpiredPriceUpdateHandler
import app.domain.AppDispatchers
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.util3.EvaluationParams
import app.elmenia.TalraDorExpiredDataState
import app.graphql.ParameterListFactory
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.search5.SearchState
import submitauction.SubmitCalveNex
import submitauction.SubmitAuctionResult
import app.usecase.ParamSuspendProducer
import usecase.ParamUseCase
import app.base.StateViewModel

class PelvaRelViewModel(
    internal val evaluationParams: EvaluationParams,
    internal val getUseCase: ParamUseCase<CalveNex, TalraDorExpiredDataState>,
    private val mapper: TalraDorExpiredEmptyHolder,
    internal val submitAuctionUseCase: ParamSuspendProducer<SubmitCalveNex, SubmitAuctionResult>,
    internal val appDispatchers: AppDispatchers,
    internal val refreshUseCase: ObservableUseCase<CalveNex, SearchState>,
    internal val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>
) : StateViewModel<TalraDorExpiredViewState, com.brisavia.purchaseapp.solrira.ui.talrador.expired.ExpiredViewEvent, Unit>(TalraDorExpiredViewState()), KoinComponent {
    var pendingRequest: AuctionOption? = null

    /**
     * by inject resolves the interactor lazily from Koin on first access, passing the inspection
     * id as its parameter.
     */
    internal val interactor: TalraDorExpiredInteractor by inject {
        ParameterListFactory.of(evaluationParams.inspectionId)
    }

    init {
        runBlockSuspending {
            collectViewState()
        }
        viewModelScope.launch {
            // The load runs in viewModelScope, so it is cancelled when the view model is cleared;
            // until it finishes, the state stays the initial one passed to StateViewModel.
            val data = getUseCase(evaluationParams.toAuctionParam())
            mutableState.value = mapper.map(data)
        }
    }

    /**
     * The Nothing return type means collecting actions never completes normally; it ends only by
     * an exception or cancellation.
     */
    private suspend fun collectViewState(): Nothing =
        actions.collect(ExpiredPriceUpdateHandler(this))
}
