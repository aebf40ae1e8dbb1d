/*
 * Shows progress while convertPiUseCase runs. On success, Refresh is sent from a block passed to
 * launchScope. On failure, progress is hidden and a ShowError event is sent.
 */
package app.priceindicator.overview

import app.overview.OverviewEventHolder

internal suspend fun OverviewViewModel.refreshAndReportError() {

    applyReducer { it.copy(showProgress = true) }
    val result = convertPiUseCase.produce(evaluationParams)

    if (result.isSuccess) {
        launchScope {
            overviewNavigator.send(OverviewEventHolder.Refresh)
        }
    }

    // Only a failed result reaches this block. Success keeps showProgress true in this function.
    result.exceptionOrNull()?.let {
        applyReducer { it.copy(showProgress = false) }
        overviewNavigator.send(OverviewEventHolder.ShowError("common_error_message"))
    }
}
