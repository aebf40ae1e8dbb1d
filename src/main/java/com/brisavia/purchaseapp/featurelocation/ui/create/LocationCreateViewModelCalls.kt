package com.brisavia.purchaseapp.featurelocation.ui.create

import app.location3.CreateLocationParams
import app.location3.LocationDataRequest
import app.model.contact.FormField
import app.model.contact.LocationDetailItem
import app.location3.CreateLocationState as CreateResult

/**
 * What the create-location page asks of its view model and reads of its states (the view model itself declares
 * its constructor only): the empty form, the new branch's creation and the rows saved for a restore.
 */

/** The view model's state mapper: the phone check it validates the form's rows with. */
typealias CreateLocationDataStateMapper = LocationManagerHolder

internal fun LocationCreateViewModel.setState(state: CreateLocationState) {
    liveState.value = state
}

/** Loads the empty form (name, address, phone, e-mail). */
internal fun LocationCreateViewModel.getData() = subscribeTo(getDataUseCase.executeObservable(LocationDataRequest),
    onNext = { StateForwarder(this).invoke(DataStateMapper(this).invoke(it)) }, onError = FailureStateHandler(this))

/** Sends the new branch: once created, the sheet goes back to the list; otherwise it shows the error. */
internal fun LocationCreateViewModel.createLocation(rows: List<LocationDetailItem>) {
    val items = rows.map { it as FormField }
    val branch = app.location.AddressParser().buildAddress(items)
    subscribeTo(createLocationUseCase.executeObservable(CreateLocationParams(branch)), onNext = { result ->
        setState(if (result == CreateResult.CreateLocationDone) CreateLocationState.LoadingState else CreateLocationState.FailureState)
    }, onError = SubmitItemsErrorHandler(this, items))
}

/** Keeps the rows as the page leaves them, restored when it comes back. */
internal fun LocationCreateViewModel.savePreviousState(rows: List<LocationDetailItem>) {
    savedStateHandle["PREV_STATE"] = CreateLocationState.RestoreState(rows.map { it as FormField })
}

/** The loaded form's fields, as the page's data state mapper reads them. */
internal val app.location3.CreateLocationDataState.items: List<FormField> get() = list

internal val CreateLocationState.RestoreState.items: List<FormField> get() = list.filterNotNull()
internal val CreateLocationState.SuccessState.items: List<FormField> get() = list
internal val CreateLocationState.ValidationFailedState.items: List<FormField> get() = list
