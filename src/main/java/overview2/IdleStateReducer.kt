/*
 * Reducer that clears confirmAction and leaves the other state fields unchanged.
 */
package overview2

object IdleStateReducer : (OverviewState) -> OverviewState {

	override operator fun invoke(state: OverviewState): OverviewState {
		return state.copy(confirmAction = null)
	}
}
