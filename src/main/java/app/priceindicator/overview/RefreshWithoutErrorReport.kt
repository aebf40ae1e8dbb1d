package app.priceindicator.overview

import app.overview.OverviewEventHolder

private suspend fun OverviewViewModel.refreshWithoutErrorReport() {

    applyReducer { it.copy(isLoading = true) }
    // On success nothing is sent and loading stays set; only failure clears it and reports.
    editPiUseCase.execute(evaluationParams).exceptionOrNull()?.let {
        applyReducer { it.copy(isLoading = false) }
        overviewNavigator.send(OverviewEventHolder.ShowError("common_error_message"))
    }
}
