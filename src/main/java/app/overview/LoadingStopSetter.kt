/*
 * Reducer that returns a copy of the state with loading set false.
 */
package app.overview

object LoadingStopSetter : (OverviewState) -> OverviewState {
    override fun invoke(state: OverviewState) = state.copy(loading = false)
}
