/*
 * Puts the new license plate into the view state and enables the load button only when
 * getChangedFields, given that plate, returns a non-empty result.
 */
package app.carid

class LicensePlateUpdateJob(private val viewModel: CarIdViewModel, private val licensePlate: String) {
    suspend fun execute() {
        viewModel.applyReducer { state ->
            state.copy(
                licensePlate = licensePlate,
                loadButtonEnabled = viewModel.getChangedFields(state, newLicensePlate = licensePlate).isNotEmpty(),
            )
        }
    }
}
