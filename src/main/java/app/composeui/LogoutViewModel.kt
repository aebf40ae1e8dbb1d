/*
 * Starts logout on the io dispatcher through LogoutRunner, which reads this model's public
 * dependencies and calls back into emitEvent from the main dispatcher. emitEvent hands each event
 * to EmitEventContinuation.
 */
package app.composeui

import analytics2.AnalyticsDependencies
import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.AppDispatchers
import app.domain.DefaultHolder
import app.usecase.ParamSuspendProducer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LogoutViewModel(
    val logoutUseCase: ParamSuspendProducer<DefaultHolder, Unit>,
    val appDispatchers: AppDispatchers,
    val exceptionReporter: AnalyticsDependencies,
) : BaseViewModel<UiMarker>() {

    /**
     * Returns Idle on every call.
     */
    override fun initialState(): UiMarker = LogoutUiState.Idle

    fun logout() {
        // The job belongs to viewModelScope, so it is cancelled when the model is cleared, and the
        // runner receives this model to reach the use case, dispatchers and reporter.
        viewModelScope.launch(appDispatchers.io) { LogoutRunner(this@LogoutViewModel).run() }
    }

    fun emitEvent(event: LogoutEvent) = when (event) {
        LogoutEvent.Finish -> EmitEventContinuation(this).emitFinished()
    }

}
