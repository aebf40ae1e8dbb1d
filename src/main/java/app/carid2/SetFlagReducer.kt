/*
 * Returns the view state with flagSet turned on, nothing else changed.
 */
package app.carid2

object SetFlagReducer : Reducer<CarIdFragmentViewState> {
    override fun invoke(state: CarIdFragmentViewState): CarIdFragmentViewState {
        return state.copy(
            flagSet = true
        )
    }
}
