/*
 * Holds the location form's use cases, mappers and saved-state handle, along with the validation
 * state that the lambda classes in this package write into through _stateVariableInternal. Its
 * constructor arguments are kept unchanged in public properties so that those lambdas can reach
 * them. On creation, a Restorable state saved under PREV_STATE replaces the current state.
 */
package app.location

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ObservableUseCase
import app.location2.PhoneValidationHelper
import app.location4.GetLocationByIdParams
import app.location4.LocationBranchResult
import app.location5.LocationState
import app.location5.UpdateLocationParams
import app.model.contact.FormField
import app.permissions.ActivityProvider

class LocationViewModel(
    rxPermissions: ActivityProvider,
    getDataUseCase: ObservableUseCase<GetLocationByIdParams, LocationBranchResult>,
    updateLocationUseCase: ObservableUseCase<UpdateLocationParams, LocationState>,
    locationDetailMapper: LocationDependencies,
    dataStateMapper: DataStateMapper,
    validationUseCase: ObservableUseCase<List<FormField>, List<FormField>>,
    locationManager: PhoneValidationHelper,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<UiMarker>() {

    val getDataUseCase: ObservableUseCase<GetLocationByIdParams, LocationBranchResult> = getDataUseCase
    val updateLocationUseCase: ObservableUseCase<UpdateLocationParams, LocationState> = updateLocationUseCase
    val locationDetailMapper: LocationDependencies = locationDetailMapper
    val dataStateMapper: DataStateMapper = dataStateMapper
    val validationUseCase: ObservableUseCase<List<FormField>, List<FormField>> = validationUseCase
    val locationManager: PhoneValidationHelper = locationManager
    val savedStateHandle: SavedStateHandle = savedStateHandle

    init {
        // Restore the previously saved state, if there is one
        val savedState = savedStateHandle.c("PREV_STATE") as ValidationState.Restorable?
        if (savedState != null) {
            _stateVariableInternal.value = savedState
        }
    }

    /**
     * Supplies Marker as the base class's initial UI value.
     */
    override fun initialState(): UiMarker {
        return ValidationState.Marker
    }
}
