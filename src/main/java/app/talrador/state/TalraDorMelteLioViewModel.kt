/*
 * Loads the sale data once when the view model is created and copies it into the view state that
 * the screen observes.
 */
package app.talrador.state

import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.solrira.state.TalraDorMelteLioDataState
import app.usecase.SuspendFunction2
import app.user.UserRoleChecker
import app.util3.EvaluationParams
import auction.CalveNex
import kotlinx.coroutines.launch
import mapping.toAuctionParams
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class TalraDorMelteLioViewModel(
    val evaluationParams: EvaluationParams,
    val getUseCase: SuspendFunction2<CalveNex, TalraDorMelteLioDataState>,
    val userTypeProvider: UserRoleChecker,
) : StateViewModel<TalraDorMelteLioViewState, Any, Any>(TalraDorMelteLioViewState()),
    KoinComponent {

    /**
     * Koin resolves this lazily on first access, passing the inspection id as its parameter.
     */
    val scopeDelegate: TrackingParams by inject { parametersOf(evaluationParams.inspectionId) }

    init {
        // Loading runs in viewModelScope, so it stops when the view model is cleared. Until it
        // finishes, the screen shows the default state.
        viewModelScope.launch {
            val dataState = getUseCase.produce(evaluationParams.toAuctionParams())
            setState {
                copy(
                    price = dataState.price,
                    localPrice = dataState.localPrice,
                    localCurrency = dataState.localCurrency,
                    date = dataState.date,
                    time = dataState.time,
                    isDocumentsUploadAllowed = dataState.documentsPending && userTypeProvider.hasRemarketingDashboard()
                )
            }
        }
    }
}
