/*
 * A function object that, when invoked, launches a coroutine to submit an inspection update for
 * the current evaluation params.
 */
package app.billing.ui

internal class ScheduleRefresh(
    private val viewModel: GalvaLioViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.launchScope {
            viewModel.updateInspectionUseCase
                .submit(params = viewModel.evaluationParams)
        }
    }
}
