/*
 * Writes the given VIN and the internalNumber argument into both the original and current VIN and
 * licence plate fields, then ends loading.
 */
package app.carid

internal class UpdateVinFieldsReducer(
    private val viewModel: CarIdViewModel,
    private val vin: String,
    private val internalNumber: String,
) : (PiCarIdViewState) -> PiCarIdViewState {
    /**
     * Button enablement is computed from the incoming state, before the new originals apply.
     */
    override fun invoke(state: PiCarIdViewState) = state.copy(
        originalVin = vin,
        originalLicensePlate = internalNumber,
        vin = vin,
        licensePlate = internalNumber,
        loadButtonEnabled = viewModel.getChangedFields(state, newVin = vin).isNotEmpty(),
        showLoading = false
    )
}
