/*
 * Keeps the car-identification state: the current VIN, license plate and internal number, the
 * values first loaded for each, and the loading and save-failure flags. At start, actions go to an
 * EventCollector, and the loaded data sets the originals once and then keeps refreshing the
 * current values. A submission goes through the license plate use case. A resolved VIN updates the
 * state and navigates on, while an empty result falls back to submitVinFlow, which saves, moves
 * the originals to the saved values and navigates the same way. getChangedFields feeds isVinValid.
 */
package app.carid2

import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.cardetails.data.CarDetailsWithArgsMapper
import app.cardetails.data.LicensePlateFlowParams
import app.cardetails.data.LicensePlateUseCase
import app.cardetails.data.SaveLocationUseCase
import app.cardetails.data.VinFlowParams
import app.cardetails.data.VinSubmitUseCase
import app.cardetails.data.VinValidator
import app.domain.ExecutorTask
import app.carid2.calls.UpdateVinReducer
import app.util3.EvaluationParams
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CarIdViewModel(
    internal val evaluationParams: EvaluationParams,
    private val getDataUseCase: CarDetailsWithArgsMapper,
    private val navigatorUseCase: ExecutorTask<app.evaluationqueue.data.EvaluationParams>,
    private val vinFlowUseCase: SaveLocationUseCase,
    private val licensePlateFlowUseCase: LicensePlateUseCase,
    internal val saveDataUseCase: VinSubmitUseCase,
    internal val validateVinUseCase: VinValidator
) : StateViewModel<CarIdFragmentViewState, CarIdEffect, Any>(CarIdFragmentViewState()) {
    init {
        launchScope {
            // Each emitted action goes to an EventCollector that holds this view model, and the
            // collection runs in viewModelScope.
            actions.onEach(EventCollector(this@CarIdViewModel)).launchIn(viewModelScope)
        }

        launchScope {
            // Only the first emission becomes the originals. If the flow ends without emitting,
            // the originals keep their initial values.
            val existingData = getDataUseCase.loadData(evaluationParams).firstOrNull()
            if (existingData != null) {
                setState {
                    copy(
                        originalVin = existingData.vin,
                        originalLicensePlate = existingData.licensePlate,
                        originalInternalNumber = existingData.internalNumber
                    )
                }
            }

            // This is a second collection of the same flow. Each emission overwrites only the
            // current values, so edits are measured against the first load.
            collectAndSetState(getDataUseCase.loadData(evaluationParams)) { data ->
                copy(
                    vin = data.vin,
                    licensePlate = data.licensePlate,
                    internalNumber = data.internalNumber
                )
            }
        }
    }

    /**
     * The submitted text is passed on as the license plate, and it stays the plate in both result
     * branches.
     */
    internal suspend fun onVinSubmitted(vin: String) {
        setState { copy(isLoading = true) }
        licensePlateFlowUseCase.process(
            LicensePlateFlowParams(
                inspectionId = evaluationParams.inspectionId,
                userId = evaluationParams.userId,
                licensePlate = vin,
                internalNumber = stateFlow.value.internalNumber
            )
        ).onSuccess { processedValue ->
            if (processedValue.isNullOrEmpty()) {
                // No VIN resolved from the license plate: submit with the VIN already in the state
                val currentVin = stateFlow.value.vin ?: error("VIN is missing")
                // This is reached only when the state holds a VIN, because a null VIN throws just
                // above.
                submitVinFlow(currentVin, vin, stateFlow.value.internalNumber)
            } else {
                // The resolved value becomes the VIN and the submitted text becomes the plate,
                // applied through UpdateVinReducer.
                setState(
                    UpdateVinReducer(
                        viewModel = this,
                        newVin = processedValue,
                        newLicensePlate = vin
                    )
                )
                // This is the same navigation target as after a successful submitVinFlow.
                navigatorUseCase.execute(
                    app.evaluationqueue.data.EvaluationParams(
                        inspectionId = evaluationParams.inspectionId,
                        selectedOptionId = 2,
                        userId = evaluationParams.userId,
                        reasonId = null,
                        currentTab = "vin_info_label"
                    )
                )
            }
        }.onFailure {
            // isVinValid is true when any field differs from its original. For example, vin "B"
            // against originalVin "A" gives {VIN}.
            setState {
                copy(
                    isVinValid = getChangedFields(this).isNotEmpty(),
                    isLoading = false,
                    isSaveFailed = true
                )
            }
        }
    }

    /**
     * A null override means the state's own value is compared. The result is empty when every
     * field equals its original.
     */
    internal fun getChangedFields(
        state: CarIdFragmentViewState,
        vin: String? = null,
        licensePlate: String? = null,
        internalNumber: String? = null
    ): Set<CarIdField> {
        val changedFields = mutableSetOf<CarIdField>()

        // Null compared with null counts as unchanged.
        if ((vin ?: state.vin) != state.originalVin) changedFields += CarIdField.VIN
        if ((licensePlate ?: state.licensePlate) != state.originalLicensePlate) changedFields += CarIdField.LICENSE_PLATE
        if ((internalNumber ?: state.internalNumber) != state.originalInternalNumber) changedFields += CarIdField.INTERNAL_NUMBER

        return changedFields
    }

    internal suspend fun submitVinFlow(
        vinValue: String,
        licensePlate: String?,
        internalNumber: String?
    ) {
        setState { copy(isLoading = true) }
        vinFlowUseCase.process(
            VinFlowParams(
                inspectionId = evaluationParams.inspectionId,
                userId = evaluationParams.userId,
                vin = vinValue,
                licensePlate = licensePlate,
                internalNumber = internalNumber
            )
        ).onSuccess {
            // Inside the lambda, this is the state before the copy, so the comparison uses the old
            // originals. For example, originalVin "X" and vinValue "Y" give {VIN}, so isVinValid
            // is true. The original internal number is left unchanged.
            setState {
                copy(
                    originalVin = vinValue,
                    originalLicensePlate = licensePlate,
                    vin = vinValue,
                    licensePlate = licensePlate,
                    isVinValid = getChangedFields(this, vin = vinValue).isNotEmpty(),
                    isLoading = false
                )
            }

            navigatorUseCase.execute(
                app.evaluationqueue.data.EvaluationParams(
                    inspectionId = evaluationParams.inspectionId,
                    selectedOptionId = 2,
                    userId = evaluationParams.userId,
                    reasonId = null,
                    currentTab = "vin_info_label"
                )
            )
        }.onFailure {
            // On failure, the originals and current values stay as they were, and only the flags
            // change.
            setState {
                copy(
                    isVinValid = getChangedFields(this, vin = vinValue).isNotEmpty(),
                    isLoading = false,
                    isSaveFailed = true
                )
            }
        }
    }
}
