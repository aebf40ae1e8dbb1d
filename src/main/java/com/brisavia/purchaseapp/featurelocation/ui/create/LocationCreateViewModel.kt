package com.brisavia.purchaseapp.featurelocation.ui.create

import androidx.lifecycle.o0_2
import app.base.BaseViewModel
import app.location3.CreateLocationDataState
import app.location3.CreateLocationParams
import createlocation.CreateLocationResult
import app.location3.LocationDataRequest
import app.domain.ObservableUseCase
import ee0.e_2
import app.model.contact.FormField
import app.location2.PhoneValidationHelper
import app.location.AddressParser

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
internal class LocationCreateViewModel(
    rxPermissions: e_2,
    private val getDataUseCase: ObservableUseCase<LocationDataRequest, CreateLocationDataState>,
    private val createLocationUseCase: ObservableUseCase<CreateLocationParams, CreateLocationResult>,
    private val dataStateMapper: CreateLocationDataStateMapper,
    private val locationDetailMapper: AddressParser,
    private val validationUseCase: ObservableUseCase<MutableList<FormField>, MutableList<FormField>>,
    private val locationManager: PhoneValidationHelper,
    private val savedStateHandle: o0_2
) : BaseViewModel<CreateLocationState>() {

    /**
     * Starting point before any data loads; the init block may replace it right away with a saved
     * RestoreState.
     */
    override val initialState: CreateLocationState
        get() = CreateLocationState.InitialState

    init {
        // Restore the previous state, if one was saved
        savedStateHandle.c<CreateLocationState.RestoreState>("PREV_STATE")?.let {
            // Only a RestoreState saved under "PREV_STATE" is read back, so a missing key or a
            // different state type leaves the initial state in place.
            state.l(it)
        }
    }
}
