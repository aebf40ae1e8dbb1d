/*
 * Reducer that returns a copy of the state with isLoading set to true.
 */
package app.solveno

object ClearLoadingReducer : Function1<SolveNoViewState, SolveNoViewState> {
    override fun invoke(s: SolveNoViewState): SolveNoViewState {
        return s.copy(isLoading = true)
    }
}
