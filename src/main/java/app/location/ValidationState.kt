package app.location

import app.model.contact.FormField
import java.io.Serializable
import app.base.UiMarker

/**
 * Serializable so the current state can be kept across process death; the list-bearing variants
 * carry the form fields they refer to.
 */
sealed class ValidationState : Serializable, UiMarker {
    object Empty : ValidationState()
    object Loading : ValidationState()
    object Ready : ValidationState()
    object Cancelled : ValidationState()
    data class RESTORE(val list: List<FormField>) : ValidationState()
    data class SUCCESS(val list: List<FormField>) : ValidationState()
    object Failed : ValidationState()
    object Idle : ValidationState()
    data class VALIDATION_FAILED(val items: List<FormField>) : ValidationState()
    object Done : ValidationState()

    /** A state the location editor keeps in its saved state and shows again when it is rebuilt. */
    interface Restorable : UiMarker

    companion object {
        /** The state the location editor starts with: it loads its branch. */
        val Marker: UiMarker get() = LocationUpdateViewState.LoadBranch
    }
}
