/*
 * Ends loading and enables the load button only when getChangedFields, given the state's current
 * VIN, reports changes.
 */
package app.carid

internal class SetDataLoadedReducer(private val viewModel: CarIdViewModel) : (PiCarIdViewState) -> PiCarIdViewState {
    override fun invoke(state: PiCarIdViewState): PiCarIdViewState = state.copy(
        loadButtonEnabled = viewModel.getChangedFields(state, newVin = state.vin).isNotEmpty(),
        showLoading = false,
    )
}
