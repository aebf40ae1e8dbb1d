/*
 * Reducer that returns a copy of the state with confirmAction cleared.
 */
package overview2

object ClearLoadingReducer : (OverviewState) -> OverviewState {

	override operator fun invoke(state: OverviewState): OverviewState {
		return state.copy(confirmAction = null)
	}
}
