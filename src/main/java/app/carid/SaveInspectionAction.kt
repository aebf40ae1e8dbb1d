package app.carid

import app.cardetails.CarIdParams

internal class SaveInspectionAction(private val viewModel: CarIdViewModel) {
    suspend operator fun invoke() {
        // A page left before its stored identifiers came in would store its still empty fields over them.
        if (!viewModel.loaded) return
        // Persists the current screen values; a missing VIN is sent as an empty string, while
        // plate and internal number pass through unchanged.
        viewModel.saveDataUseCase.produce(
            CarIdParams(
                inspectionId = viewModel.evaluationParams.inspectionId,
                userId = viewModel.evaluationParams.userId,
                vin = viewModel.stateFlow.value.vin.orEmpty(),
                licensePlate = viewModel.stateFlow.value.licensePlate,
                internalNumber = viewModel.stateFlow.value.internalNumber,
            )
        )
    }
}
