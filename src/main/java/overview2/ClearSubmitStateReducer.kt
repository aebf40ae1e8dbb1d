/*
 * Reducer that returns a copy of the state with error reset to false.
 */
package overview2

object ClearSubmitStateReducer : (OverviewState) -> OverviewState {

	override operator fun invoke(state: OverviewState): OverviewState {
		return state.copy(error = false)
	}
}
