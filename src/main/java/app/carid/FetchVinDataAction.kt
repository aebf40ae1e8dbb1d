/*
 * Closes the VIN update dialog, validates the VIN held in the view state, and then either saves
 * the car data with the validated VIN or shows the licence plate load error.
 */
package app.carid

internal class FetchVinDataAction(private val viewModel: CarIdViewModel) {
    suspend operator fun invoke() {
        viewModel.applyReducer { state ->
            state.copy(showUpdateVinDialog = false)
        }
        val validateResult = viewModel.validateVinUseCase(viewModel.stateFlow.value.vin)

        validateResult
            .onSuccess { newVin ->
                viewModel.saveCarData(
                    vin = newVin,
                    licensePlate = viewModel.stateFlow.value.licensePlate,
                    internalNumber = viewModel.stateFlow.value.internalNumber,
                )
            }
        // On failure, the load button stays enabled only while getChangedFields still reports a
        // changed field.
        validateResult.exceptionOrNull()?.let {
            viewModel.applyReducer { state ->
                state.copy(
                    loadButtonEnabled = viewModel.getChangedFields(state, newVin = state.vin).isNotEmpty(),
                    showUpdateVinDialog = false,
                    showLicensePlateLoadError = true
                )
            }
        }
    }
}
