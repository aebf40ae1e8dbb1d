/*
 * Validates the rejection through the view model's use case with its evaluation params, then tells
 * the overview navigator to dismiss on success or show a generic error when the result holds an
 * exception.
 */
package app.billing.ui

import app.overview.OverviewEventHolder

internal class HandleResult(
    private val viewModel: GalvaLioViewModel,
) {

    suspend operator fun invoke() {
        val result = viewModel.verifyRejectActionUseCase
            .validate(params = viewModel.evaluationParams)

        if (result.isSuccess)
            viewModel.overviewNavigator.send(OverviewEventHolder.DismissOverview)

        if (result.exceptionOrNull() != null)
            viewModel.overviewNavigator.send(OverviewEventHolder.ShowError("common_error_message"))
    }
}
