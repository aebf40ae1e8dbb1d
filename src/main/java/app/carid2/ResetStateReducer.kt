/*
 * Copies the state with isValid and hasLoadError both reset to false.
 */
package app.carid2

object ResetStateReducer : Reducer<CarIdFragmentViewState> {
    override fun invoke(state: CarIdFragmentViewState): CarIdFragmentViewState {
        return state.copy(
            isValid = false,
            hasLoadError = false
        )
    }
}
