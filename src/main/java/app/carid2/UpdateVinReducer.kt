/*
 * Sets both the VIN and license plate and their original copies to the given values, and clears
 * flagSet.
 */
package app.carid2

class UpdateVinReducer(
    private val viewModel: CarIdViewModel,
    private val vin: String,
    private val plate: String
) : Reducer<CarIdFragmentViewState> {
    override fun invoke(state: CarIdFragmentViewState): CarIdFragmentViewState {
        // hasChanges is computed from the incoming state, before originalVin is replaced by vin.
        val hasChanges = !viewModel.getChangedFields(state, vin = vin).isEmpty()
        return state.copy(
            originalVin = vin,
            originalLicensePlate = plate,
            vin = vin,
            licensePlate = plate,
            hasChanges = hasChanges,
            flagSet = false
        )
    }
}
