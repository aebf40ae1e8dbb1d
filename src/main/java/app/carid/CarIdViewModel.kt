package app.carid

import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.cardetails.CarIdUseCase
import app.cardetails.LicensePlateFlowParams
import app.cardetails.LicensePlateUseCase
import app.cardetails.VinFlowParams
import app.cardetails.VinFlowUseCase
import app.cardetails.VinParamsUseCase
import app.cardetails.VinValidator
import app.tracking7.BaseTrackerHolder
import app.util3.EvaluationParams
import app.editor.y2_2
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Holds the car id form state, tracks edits against the originally stored values and saves them
 * through the use cases.
 */
class CarIdViewModel
constructor(
    private val evaluationParams: EvaluationParams,
    private val getDataUseCase: CarIdUseCase,
    private val vinFlowUseCase: VinFlowUseCase,
    private val licensePlateFlowUseCase: LicensePlateUseCase,
    private val saveDataUseCase: VinParamsUseCase,
    private val validateVinUseCase: VinValidator,
    private val analyticsTracker: BaseTrackerHolder,
) : StateViewModel<CarIdState, CarIdEvent, CarIdEffect>(initialState = CarIdState()) {
    // Set once from the first stored data, before the ongoing sync starts.
    var autoFilled = false

    init {
        // Each event launches its own coroutine, so a slow action never blocks handling of the
        // next event.
        launchScope {
            actions
                .onEach { event ->
                    when (event) {
                        is OnVinUpdate -> {
                            viewModelScope.launch {
                                UpdateVinNumberAction(event.value)
                            }
                        }

                        is OnLicensePlateUpdate -> {
                            viewModelScope.launch {
                                LicensePlateUpdateAction(event.value)
                            }
                        }

                        is OnInternalNumberUpdate -> {
                            viewModelScope.launch {
                                InternalNumberUpdateJob(event.value)
                            }
                        }

                        OnLoad -> {
                            viewModelScope.launch {
                                LoadVinDataAction()
                            }
                        }

                        OnSubmit -> viewModelScope.launch {
                            ResetInspectionAction()
                        }

                        OnDismiss -> viewModelScope.launch {
                            FetchVinDataAction()
                        }

                        OnEmpty -> viewModelScope.launch {
                            ClearVinStateAction()
                        }

                        // Runs in the scope from y2_2 rather than viewModelScope, so it is not
                        // tied to this view model's lifetime.
                        OnRetrySave -> y2_2.b().launch {
                            SaveInspectionAction()
                        }
                    }
                }.launchIn(viewModelScope)
        }
        // Reading the first value before collecting fixes the originals once; later emissions only
        // update the editable fields, so edits stay comparable.
        launchScope {
            // Remember the initially stored values, then keep the fields in sync with the stored data.
            getDataUseCase
                .produce(evaluationParams)
                .firstOrNull()
                ?.let { data ->
                    autoFilled = data.autoFilled
                    // Empty first value leaves the originals null, so any non-null field counts as
                    // changed.
                    setState {
                        copy(
                            originalVin = data.vin,
                            originalLicensePlate = data.licensePlate,
                            originalInternalNumber = data.internalNumber,
                        )
                    }
                }

            getDataUseCase
                .produce(evaluationParams)
                .collectAndSetState { data ->
                    copy(
                        vin = data.vin,
                        licensePlate = data.licensePlate,
                        internalNumber = data.internalNumber,
                    )
                }
        }
    }

    // A null or empty VIN from the plate lookup falls back to saving the VIN already in state; a
    // found VIN replaces the fields and moves on.
    private suspend fun submitVin(licensePlate: String) {
        setState(ShowDialogReducer)
        licensePlateFlowUseCase
            .produce(
                LicensePlateFlowParams(
                    evaluationParams.inspectionId,
                    evaluationParams.userId,
                    licensePlate,
                    stateFlow.value.internalNumber,
                ),
            ).onSuccess { vin ->
                if (vin.isNullOrEmpty()) {
                    // Throws, so this fails when the lookup returns nothing and no VIN was entered
                    // either.
                    saveCarData(
                        vin = stateFlow.value.vin ?: throw IllegalStateException("VIN is missing"),
                        licensePlate = licensePlate,
                        internalNumber = stateFlow.value.internalNumber,
                    )
                } else {
                    setState(UpdateVinFieldsReducer(this, vin, licensePlate))
                    navigateToNextStep()
                }
            }.onFailure {
                // Failure only ends the loading dialog; no error flag is set here.
                setState(SetDataLoadedReducer(this))
            }
    }

    private fun navigateToNextStep() {
        navigate(
            OpenTalneTecEffect(
                stateFlow.value.licensePlate,
                stateFlow.value.internalNumber,
            ),
        )
    }

    // On success the saved VIN and plate become the new originals, so hasChanges then depends only
    // on the internal number.
    private suspend fun saveCarData(vin: String, licensePlate: String?, internalNumber: String?) {
        setState {
            copy(
                isLoading = true,
            )
        }

        vinFlowUseCase
            .produce(
                VinFlowParams(
                    evaluationParams.inspectionId,
                    evaluationParams.userId,
                    vin,
                    licensePlate,
                    internalNumber,
                ),
            ).onSuccess {
                setState {
                    copy(
                        originalVin = vin,
                        originalLicensePlate = licensePlate,
                        vin = vin,
                        licensePlate = licensePlate,
                        hasChanges = getChangedFields(vin = vin).isNotEmpty(),
                        isLoading = false,
                    )
                }

                // Navigation reads state after setState, so it carries the saved plate.
                navigateToNextStep()
            }.onFailure {
                // Originals stay unchanged on failure, keeping the edits marked as changed for a
                // retry.
                setState {
                    copy(
                        hasChanges = getChangedFields(vin = vin).isNotEmpty(),
                        isLoading = false,
                        hasSaveError = true,
                    )
                }
            }
    }

    // Fields whose current (or given) value differs from the originally loaded one.
    private fun CarIdState.getChangedFields(
        vin: String? = null,
        licensePlate: String? = null,
        internalNumber: String? = null,
    ): Set<PiCarIdField> {
        // A null argument means "use the current state value", so a field cannot be checked
        // against null this way.
        val changedFields = mutableSetOf<PiCarIdField>()
        if ((vin ?: this.vin) != this.originalVin) {
            changedFields.add(PiCarIdField.VIN)
        }

        if ((licensePlate ?: this.licensePlate) != this.originalLicensePlate) {
            changedFields.add(PiCarIdField.LICENSE_PLATE)
        }

        if ((internalNumber ?: this.internalNumber) != this.originalInternalNumber) {
            changedFields.add(PiCarIdField.INTERNAL_NUMBER)
        }
        return changedFields
    }
}
