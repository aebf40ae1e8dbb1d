/*
 * Produces the view state with only isSubmitting switched off.
 */
package app.carid2

object LoadStartReducer : Reducer<CarIdFragmentViewState> {
    override fun invoke(state: CarIdFragmentViewState): CarIdFragmentViewState {
        return state.copy(
            isSubmitting = false
        )
    }
}
