package app.location

import androidx.lifecycle.SavedStateHandle
import app.base.LiveState
import app.base.UiMarker
import app.location4.GetLocationByIdParams
import app.location4.LocationBranchResult
import app.location5.LocationState
import app.location5.UpdateLocationParams
import app.model.contact.FormField
import app.model.contact.LocationDetailItem

/** The location editor's view model under the names its fragment and state lambdas call. */

/** The view model's live state, which its lambdas and init post to. */
val LocationViewModel._stateVariableInternal: LiveState<UiMarker>
    get() = liveState

/** Reads a value kept in the saved state. */
fun SavedStateHandle.c(key: String): Any? = get<Any>(key)

private const val PREV_STATE = "PREV_STATE"

/** Loads the branch and shows its rows; a branch that is not stored, or a failed load, shows the error. */
fun LocationViewModel.getData(branchId: Int) {
    subscribeTo(getDataUseCase.executeObservable(GetLocationByIdParams(branchId)), onNext = { result ->
        liveState.value = when (result) {
            is LocationBranchResult.Success -> with(result.locationBranch) {
                val phoneNumber = runCatching { locationDetailMapper.phoneNumberParser.parse(phone) }.getOrNull()
                LocationUpdateViewState.BranchLoaded(locationDetailMapper.locationManager.toItems(this, phoneNumber))
            }
            LocationBranchResult.EmptyBranch -> LocationUpdateViewState.ShowError
        }
    }, onError = { liveState.value = LocationUpdateViewState.ShowError })
}

/** Validates the rows: a form that passes is sent (Submit), otherwise the rows show their errors; a failed check shows the rows. */
fun LocationViewModel.validate(items: List<LocationDetailItem>) {
    val fields = items.map { it as FormField }
    subscribeTo(validationUseCase.executeObservable(fields).map(ItemsToStateLambda(this)::invoke),
        onNext = { liveState.value = it }, onError = ErrorToListStateLambda(this, fields))
}

/**
 * Sends the edited branch: once the gateway took it, the save ends (Saved); a failed update ends it with the error.
 */
fun LocationViewModel.updateLocation(items: List<LocationDetailItem>) {
    val branch = AddressParser().buildAddress(items.map { it as FormField })
    subscribeTo(updateLocationUseCase.executeObservable(UpdateLocationParams(branch)), onNext = { state ->
        liveState.value = if (state == LocationState.Active) LocationUpdateViewState.Saved else LocationUpdateViewState.ShowSubmitError
    }, onError = { liveState.value = LocationUpdateViewState.ShowSubmitError })
}

/** Puts the address found by the address search into the shown rows. */
fun LocationViewModel.onAddressFound(address: LocationDetailItem.Address) {
    val items = shownItems() ?: (savedStateHandle.c(PREV_STATE) as? LocationUpdateViewState.ShowItems)?.items ?: return
    liveState.value = LocationUpdateViewState.ShowItems(items.map { if (it is LocationDetailItem.Address) address else it })
}

/** Keeps the rows, edits included, for when the sheet comes back. */
fun LocationViewModel.saveViewState(items: List<LocationDetailItem>) {
    savedStateHandle[PREV_STATE] = LocationUpdateViewState.ShowItems(items)
}

private fun LocationViewModel.shownItems(): List<LocationDetailItem>? = when (val state = liveState.value) {
    is LocationUpdateViewState.BranchLoaded -> state.items
    is LocationUpdateViewState.ShowItems -> state.items
    is LocationUpdateViewState.ItemsValidated -> state.items
    else -> null
}
