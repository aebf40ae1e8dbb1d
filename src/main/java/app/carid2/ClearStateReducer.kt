/*
 * Copies the view state with isSubmitting set to false, all else unchanged.
 */
package app.carid2

object ClearStateReducer : Reducer<CarIdFragmentViewState> {
    override fun invoke(state: CarIdFragmentViewState): CarIdFragmentViewState {
        return state.copy(
            isSubmitting = false
        )
    }
}
