package com.brisavia.purchaseapp.featurelocation.ui.create

import androidx.lifecycle.SavedStateHandle as o0_2
import app.base.BaseViewModel
import app.location3.CreateLocationDataState
import app.location3.CreateLocationParams
import createlocation.CreateLocationResult
import app.location3.LocationDataRequest
import app.domain.ObservableUseCase
import app.permissions.ActivityProvider as e_2
import app.model.contact.FormField
import app.location2.PhoneValidationHelper
import app.location.LocationDependencies as AddressParser
import app.base.UiMarker

/**
 * View model for the Location Create screen.
 *
 * @param rxPermissions RxPermissions
 * @param getDataUseCase UseCase providing the data of the form.
 * @param createLocationUseCase UseCase creating a new location.
 * @param dataStateMapper Mapper of the data state.
 * @param locationDetailMapper Mapper of the location details.
 * @param validationUseCase UseCase validating form fields.
 * @param locationManager Location manager.
 * @param savedStateHandle Holds the previous state to restore.
 */
class LocationCreateViewModel(
    rxPermissions: e_2,
    val getDataUseCase: ObservableUseCase<LocationDataRequest, CreateLocationDataState>,
    val createLocationUseCase: ObservableUseCase<CreateLocationParams, CreateLocationResult>,
    val dataStateMapper: CreateLocationDataStateMapper,
    val locationDetailMapper: AddressParser,
    val validationUseCase: ObservableUseCase<MutableList<FormField>, MutableList<FormField>>,
    val locationManager: PhoneValidationHelper,
    val savedStateHandle: o0_2
) : BaseViewModel<UiMarker>() {

    /**
     * Starting point before any data loads; the init block may replace it right away with a saved
     * RestoreState.
     */
    override fun initialState(): UiMarker =
        CreateLocationState.InitialState

    init {
        // Restore the previous state, if one was saved
        savedStateHandle.get<CreateLocationState.RestoreState>("PREV_STATE")?.let {
            // Only a RestoreState saved under "PREV_STATE" is read back, so a missing key or a
            // different state type leaves the initial state in place.
            liveState.value = it
        }
    }
}
