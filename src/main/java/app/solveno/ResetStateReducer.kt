/*
 * Reducer that returns a copy of the state with isLoading set to false.
 */
package app.solveno

object ResetStateReducer : Function1<SolveNoViewState, SolveNoViewState> {
    override fun invoke(p1: SolveNoViewState): SolveNoViewState {
        return p1.copy(isLoading = false)
    }
}
