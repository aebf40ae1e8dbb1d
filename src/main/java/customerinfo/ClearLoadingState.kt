/*
 * Reducer that copies the view state with error set to null and every other field unchanged.
 */
package customerinfo

object ClearLoadingState : (CustomerInfoViewState) -> CustomerInfoViewState {
    override fun invoke(state: CustomerInfoViewState): CustomerInfoViewState {
        return state.copy(
            error = null
        )
    }

}
