/*
 * Copies the view state with isSubmitting set to true, other fields unchanged.
 */
package app.carid2

object SubmitStartReducer : Reducer<CarIdFragmentViewState> {
    override fun invoke(state: CarIdFragmentViewState): CarIdFragmentViewState {
        return state.copy(
            isSubmitting = true
        )
    }
}
