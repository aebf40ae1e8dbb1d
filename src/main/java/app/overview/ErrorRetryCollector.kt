/*
 * Turns loading on, reruns the overview use case, and on failure turns loading off and navigates
 * to an error.
 */
package app.overview

suspend fun ErrorRetryCollector(
    viewModel: OverviewViewModel,
) {
    viewModel.setState(LoadingStartSetter)

    viewModel.overviewUseCase.execute(viewModel.params)
        .onFailure {
            viewModel.setState(LoadingStopSetter)
            viewModel.navigate(CarInfoResult.Error(message = "common_error_message"))
        }
}
