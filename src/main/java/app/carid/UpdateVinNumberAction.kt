/*
 * Stores the constructor's vin argument as the internal number and recomputes from that change
 * whether the load button is enabled.
 */
package app.carid

internal class UpdateVinNumberAction(private val viewModel: CarIdViewModel, private val vin: String) {
    suspend operator fun invoke() {
        viewModel.applyReducer { state ->
            state.copy(
                internalNumber = vin,
                loadButtonEnabled = viewModel.getChangedFields(state, newInternalNumber = vin).isNotEmpty()
            )
        }
    }
}
