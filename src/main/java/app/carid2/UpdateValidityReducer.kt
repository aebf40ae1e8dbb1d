/*
 * Marks the state valid, clears flagSet and recomputes hasChanges from the view model's changed
 * fields for the current VIN.
 */
package app.carid2

class UpdateValidityReducer(
    private val viewModel: CarIdViewModel
) : Reducer<CarIdFragmentViewState> {
    override fun invoke(state: CarIdFragmentViewState): CarIdFragmentViewState {
        return state.copy(
            hasChanges = !viewModel.getChangedFields(state, vin = state.vin).isEmpty(),
            flagSet = false,
            isValid = true
        )
    }
}
