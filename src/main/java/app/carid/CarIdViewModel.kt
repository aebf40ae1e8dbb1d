/*
 * Keeps the car identification page's state: the current VIN, license plate and internal number,
 * plus the values first loaded. Matching CarIdEvent actions are handed to job or action objects
 * that receive the view model itself. At start the first stored record sets the originals, and a
 * continuing collection fills the current fields and sets loaded. submitVin and saveCarData call
 * the lookup and save use cases and, on success, send OpenTalneTecEffect; getChangedFields
 * compares values with the originals.
 */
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CarIdViewModel
constructor(
    internal val evaluationParams: EvaluationParams,
    private val getDataUseCase: CarIdUseCase,
    private val vinFlowUseCase: VinFlowUseCase,
    private val licensePlateFlowUseCase: LicensePlateUseCase,
    internal val saveDataUseCase: VinParamsUseCase,
    internal val validateVinUseCase: VinValidator,
    internal val analyticsTracker: BaseTrackerHolder,
) : StateViewModel<PiCarIdFragmentViewState, CarIdEvent, CarIdEffect>(initialState = PiCarIdFragmentViewState()) {
    /** The page's state, as the screen and the fragment read it. */
    val stateFlow: StateFlow<PiCarIdFragmentViewState> get() = stateFlow()

    /** The pending effect (opening the VIN information section), once one is set. */
    val navigationFlow: Flow<CarIdEffect> get() = navigationFlow().filterNotNull()

    var autoFilled = false

    // Set once the stored identifiers are in the state (SaveInspectionAction reads it on another thread).
    @Volatile
    var loaded = false

    init {
        // Each matched action starts its own coroutine in viewModelScope, so handling one never
        // waits for the previous one and work for quick successive edits may interleave; unmatched
        // actions are ignored.
        launchScope {
            actions
                .onEach { event ->
                    when (event) {
                        is OnVinUpdate -> {
                            viewModelScope.launch {
                                VinUpdateJob(this@CarIdViewModel, event.value).execute()
                            }
                        }

                        is OnLicensePlateUpdate -> {
                            viewModelScope.launch {
                                LicensePlateUpdateJob(this@CarIdViewModel, event.value).execute()
                            }
                        }

                        is OnInternalNumberUpdate -> {
                            viewModelScope.launch {
                                UpdateVinNumberAction(this@CarIdViewModel, event.value)()
                            }
                        }

                        OnLoad -> {
                            viewModelScope.launch {
                                LoadVinDataAction(this@CarIdViewModel)()
                            }
                        }

                        OnSubmit -> viewModelScope.launch {
                            FetchVinDataAction(this@CarIdViewModel)()
                        }

                        OnDismiss -> viewModelScope.launch {
                            ResetInspectionAction(this@CarIdViewModel)()
                        }

                        OnEmpty -> viewModelScope.launch {
                            ClearVinStateAction(this@CarIdViewModel)()
                        }

                        // Launched in GlobalScope, which runs on Dispatchers.Default and is not
                        // cancelled with viewModelScope, so the save may outlive the view model
                        // and reads loaded from a background thread.
                        OnRetrySave -> GlobalScope.launch {
                            SaveInspectionAction(this@CarIdViewModel)()
                        }

                        else -> Unit
                    }
                }.launchIn(viewModelScope)
        }
        // produce is collected twice: firstOrNull takes one value to fix the originals, then a
        // separate collection writes every emitted value into the current fields. If the flow
        // completes without a value, the originals keep their initial values and the second
        // collection still runs.
        launchScope {
            // Remember the initially stored values, then keep the fields in sync with the stored data.
            getDataUseCase
                .produce(evaluationParams)
                .firstOrNull()
                ?.let { data ->
                    autoFilled = data.autoFilled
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
                    loaded = true
                    copy(
                        vin = data.vin,
                        licensePlate = data.licensePlate,
                        internalNumber = data.internalNumber,
                    )
                }
        }
    }

    // Shows the dialog, then asks for a VIN matching the plate and the current internal number. A
    // null or empty answer saves the VIN already in state with the plate; a non-empty one fills
    // the fields and navigates; a failed lookup only applies SetDataLoadedReducer.
    internal suspend fun submitVin(licensePlate: String) {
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
                    // A null VIN in state throws IllegalStateException here; onSuccess runs its
                    // block inline, so the exception leaves submitVin.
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
                setState(SetDataLoadedReducer(this))
            }
    }

    // Reads the plate and internal number from stateFlow.value at call time, so both callers call
    // it only after their setState.
    private fun navigateToNextStep() {
        navigate(
            OpenTalneTecEffect(
                stateFlow.value.licensePlate,
                stateFlow.value.internalNumber,
            ),
        )
    }

    // Turns showLoading on and saves the three values; either outcome turns showLoading off again,
    // and only success moves the saved VIN and plate into both the original and current fields and
    // navigates.
    internal suspend fun saveCarData(vin: String, licensePlate: String?, internalNumber: String?) {
        setState {
            copy(
                showLoading = true,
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
                // getChangedFields runs on the state before this copy, so the saved vin is
                // compared with the previous originalVin: saving B over an original A enables the
                // button.
                setState {
                    copy(
                        originalVin = vin,
                        originalLicensePlate = licensePlate,
                        vin = vin,
                        licensePlate = licensePlate,
                        loadButtonEnabled = getChangedFields(vin = vin).isNotEmpty(),
                        showLoading = false,
                    )
                }

                navigateToNextStep()
            }.onFailure {
                // On failure the fields and originals stay as they were; only the button, the
                // loader and the license-plate error flag change.
                setState {
                    copy(
                        loadButtonEnabled = getChangedFields(vin = vin).isNotEmpty(),
                        showLoading = false,
                        showLicensePlateLoadError = true,
                    )
                }
            }
    }

    // Fields whose current (or given) value differs from the originally loaded one.
    private fun PiCarIdFragmentViewState.getChangedFields(
        vin: String? = null,
        licensePlate: String? = null,
        internalNumber: String? = null,
    ): Set<PiCarIdField> {
        // A null argument falls back to the state's own value, so a field can't be checked against
        // null this way: vin = null, this.vin = X and originalVin = null still marks VIN, as X !=
        // null.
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

    // The changed fields of the given state, with a new value in place of a field's current one.
    internal fun getChangedFields(
        state: PiCarIdFragmentViewState,
        newVin: String? = null,
        newLicensePlate: String? = null,
        newInternalNumber: String? = null,
    ): Set<PiCarIdField> = state.getChangedFields(newVin, newLicensePlate, newInternalNumber)

    // Folds each value of the flow into the state.
    private suspend fun <T> Flow<T>.collectAndSetState(reduce: PiCarIdFragmentViewState.(T) -> PiCarIdFragmentViewState) =
        collectAndReduce(this) { state, data -> state.reduce(data) }
}
