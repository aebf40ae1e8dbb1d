/*
 * Reducer that returns a copy of the state with loading set true.
 */
package app.overview

object LoadingStartSetter : (OverviewState) -> OverviewState {
    override fun invoke(state: OverviewState) = state.copy(loading = true)
}
