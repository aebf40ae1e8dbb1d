package app.location

import app.model.contact.LocationDetailItem

/** What the location editor (LocationUpdateFragment) draws: the states of its validation among them (ValidationStates.kt). */
sealed class LocationUpdateViewState : ValidationState() {
    /** The sheet asks its view model for the branch of its arguments. */
    object LoadBranch : LocationUpdateViewState()
    data class BranchLoaded(val items: List<LocationDetailItem>) : LocationUpdateViewState()
    /** Rows kept across a stop (saveViewState), shown again when the view model is rebuilt. */
    data class ShowItems(val items: List<LocationDetailItem>) : LocationUpdateViewState(), ValidationState.Restorable
    data class ItemsValidated(val items: List<LocationDetailItem>) : LocationUpdateViewState()
    /** The form passed validation: the sheet sends its rows. */
    object Submit : LocationUpdateViewState()
    object RequestLocation : LocationUpdateViewState()
    object ShowPermissionPrompt : LocationUpdateViewState()
    object PermissionDenied : LocationUpdateViewState()
    object ShowError : LocationUpdateViewState()
    object ShowSubmitError : LocationUpdateViewState()
    /** The gateway took the edited branch: the save ends, and the rows (validated as they were sent) show it. */
    object Saved : LocationUpdateViewState()
}
