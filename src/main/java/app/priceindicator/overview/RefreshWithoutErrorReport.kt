package app.priceindicator.overview

import app.overview.OverviewEventHolder

/**
 * Shows progress while editPiUseCase runs. On failure, progress is hidden and ShowError is sent;
 * success leaves the state and navigator untouched.
 */
internal suspend fun OverviewViewModel.refreshWithoutErrorReport() {

    applyReducer { it.copy(showProgress = true) }
    editPiUseCase.produce(evaluationParams).exceptionOrNull()?.let {
        applyReducer { it.copy(showProgress = false) }
        overviewNavigator.send(OverviewEventHolder.ShowError("common_error_message"))
    }
}
