/*
 * Feeds every draft emitted for evaluationParams into DraftCollector; run suspends for as long as
 * the flow keeps collecting.
 */
package app.solveno

class ObserveDraftCoroutine(
    private val viewModel: SolveNoViewModel
) {

    suspend fun run() {
        viewModel.getSolveNoUseCase.produce(viewModel.evaluationParams)
            .collect(DraftCollector(viewModel))
    }
}
