/*
 * Click callback that dispatches OnImageClick with the tapped index, passed on without a bounds
 * check, and the current draft's files, or an empty list when the draft or its files are missing.
 */
package app.solveno

import androidx.compose.runtime.State

class ShowPagesLambda(
    private val viewModel: SolveNoViewModel,
    private val stateHolder: State<SolveNoViewState>
) : (Int) -> Unit {

    override fun invoke(imageIndex: Int) {
        val paths = stateHolder.value.solveNo?.files.orEmpty()
        viewModel.dispatchAction(OnImageClick(imageIndex, paths))
    }
}
