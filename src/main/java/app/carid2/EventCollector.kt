/*
 * Turns each CarIdEffect into work on the CarIdViewModel, mostly by launching a coroutine in its
 * viewModelScope that applies reducers to its state or submits the VIN. Reducers given to
 * applyReducer build the next state from the current one and often recompute hasChanges through
 * getChangedFields. Dismissing the VIN dialog picks its action from the set getChangedFields
 * returns. Confirming the dialog saves the current values through saveDataUseCase. Effects with no
 * branch are ignored.
 */
package app.carid2

import androidx.lifecycle.viewModelScope
import app.carid2.CarIdField.INTERNAL_NUMBER
import app.carid2.CarIdField.LICENSE_PLATE
import app.carid2.CarIdField.VIN
import app.cardetails.data.CarIdParams
import app.editor.ScopeHelper
import kotlinx.coroutines.launch

/**
 * As a suspend function type, an instance can be used wherever a suspending effect handler is
 * expected.
 */
class EventCollector(
    private val viewModel: CarIdViewModel
) : suspend (CarIdEffect) -> Unit {

    /**
     * Each matched branch only launches a coroutine and returns, so state is read when that
     * coroutine runs, not when the effect arrives.
     */
    override suspend operator fun invoke(event: CarIdEffect) {
        when (event) {
            is OnVinUpdateAction -> viewModel.viewModelScope.launch(
                block = UpdateVinJob(viewModel, event.value)
            )
            is OnLicensePlateUpdateAction -> viewModel.viewModelScope.launch(
                block = UpdateInternalNumberJob(viewModel, event.value)
            )
            is OnInternalNumberUpdateAction -> viewModel.viewModelScope.launch {
                // The new internal number is passed to getChangedFields because the state inside
                // this reducer still holds the old value.
                viewModel.applyReducer Reducer@ { state ->
                    return@Reducer state.copy(
                        internalNumber = event.value,
                        hasChanges = !viewModel.getChangedFields(state, internalNumber = event.value).isEmpty()
                    )
                }
            }
            OnDismissVinDialogAction -> viewModel.viewModelScope.launch {
                val changes = viewModel.getChangedFields(
                    viewModel.stateFlow.value
                )
                // Branch order sets priority: changes {VIN, INTERNAL_NUMBER} take the VIN branch,
                // and an empty set reaches else and throws inside the coroutine.
                when {
                    changes.contains(LICENSE_PLATE) -> {
                        // Without a license plate the VIN is submitted directly
                        if (viewModel.stateFlow.value.licensePlate?.isEmpty() != false
                        ) {
                            // A null VIN throws here, so submitVinFlow is never called with it.
                            val vin = viewModel.stateFlow.value.vin
                                ?: throw IllegalStateException("VIN number missing")
                            val internalNumber = viewModel.stateFlow.value.internalNumber
                            val licensePlate = viewModel.stateFlow.value.licensePlate
                            viewModel.submitVinFlow(vin, licensePlate, internalNumber)
                        } else {
                            // Reached only when the plate is non-null and non-empty.
                            viewModel.onVinSubmitted(viewModel.stateFlow.value.licensePlate!!)
                        }
                    }
                    changes.contains(VIN) -> {
                        // A VIN change with the plate unchanged only sets isSubmitting to true and
                        // submits nothing.
                        viewModel.applyReducer(SubmitStartReducer)
                    }
                    changes.contains(INTERNAL_NUMBER) -> {
                        // Same submission as the empty-plate case, for when only the internal
                        // number changed.
                        val vin = viewModel.stateFlow.value.vin
                            ?: throw IllegalStateException("VIN number missing")
                        val internalNumber = viewModel.stateFlow.value.internalNumber
                        val licensePlate = viewModel.stateFlow.value.licensePlate
                        viewModel.submitVinFlow(vin, licensePlate, internalNumber)
                    }
                    else -> throw IllegalStateException("Load data called with no user changes!")
                }
            }
            OnLicensePlateLoadErrorAction -> viewModel.viewModelScope.launch {
                viewModel.applyReducer(ClearStateReducer)
            }
            NoAction -> viewModel.viewModelScope.launch {
                // isSubmitting is cleared before validation starts.
                viewModel.applyReducer(LoadStartReducer)
                val vin = viewModel.validateVinUseCase.validate(viewModel.stateFlow.value.vin)
                // A result holds either a value or an exception, so exactly one of the two paths
                // below runs.
                if (vin.isSuccess) {
                    val internalNumber = viewModel.stateFlow.value.internalNumber
                    val licensePlate = viewModel.stateFlow.value.licensePlate
                    viewModel.submitVinFlow(vin.getOrThrow(), licensePlate, internalNumber)
                }
                vin.exceptionOrNull()?.let {
                    // On failure the values stay, submitting stops and hasLoadError is raised.
                    viewModel.applyReducer Reducer@ { state ->
                        return@Reducer state.copy(
                            isSubmitting = false,
                            hasChanges = !viewModel.getChangedFields(state, vin = state.vin).isEmpty(),
                            hasLoadError = true
                        )
                    }
                }
            }
            OnLoadClickAction -> viewModel.viewModelScope.launch {
                viewModel.applyReducer(ResetStateReducer)
            }
            // Runs in a scope from ScopeHelper, not viewModelScope; a null VIN is sent as an empty
            // string.
            OnConfirmVinDialogAction -> ScopeHelper.createDefaultScope().launch {
                viewModel.saveDataUseCase.produce(
                    CarIdParams(
                        inspectionId = viewModel.evaluationParams.inspectionId,
                        userId = viewModel.evaluationParams.userId,
                        vin = viewModel.stateFlow.value.vin ?: "",
                        licensePlate = viewModel.stateFlow.value.licensePlate,
                        internalNumber = viewModel.stateFlow.value.internalNumber
                    )
                )
            }
            else -> {}
        }
    }
}
