package app.composeui

import analytics2.AnalyticsDependencies
import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.AppDispatchers
import app.domain.DefaultHolder
import app.usecase.ParamSuspendProducer

/**
 * Dependencies are public so LogoutRunner can use them.
 */
class LogoutViewModel(
    val logoutUseCase: ParamSuspendProducer<DefaultHolder, Unit>,
    val appDispatchers: AppDispatchers,
    val exceptionReporter: AnalyticsDependencies,
) : BaseViewModel() {

    /**
     * The getter returns Idle on every read.
     */
    override val initialState: UiMarker
        get() = LogoutUiState.Idle

}
