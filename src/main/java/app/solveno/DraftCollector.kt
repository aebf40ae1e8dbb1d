/*
 * Flow collector that wraps each emitted draft, null included, in a fresh
 * UpdateStateWithDraftLambda and applies it as a reducer on the view model.
 */
package app.solveno

import app.docs.SolveNo
import kotlinx.coroutines.flow.FlowCollector

class DraftCollector(
    private val viewModel: SolveNoViewModel
) : FlowCollector<SolveNo?> {

    override suspend fun emit(value: SolveNo?) {
        viewModel.applyReducer(UpdateStateWithDraftLambda(value, viewModel))
    }
}
