/*
 * Closed set of address screen UI states; only the two data classes carry payloads, and the rest
 * are singletons.
 */
package app.address

import app.base.UiMarker
import app.data.address.LocationAddress
import app.places.PlaceSuggestion

sealed class LocationState : UiMarker {
    object IdleState : LocationState()
    object LoadingState : LocationState()
    /**
     * DataStateMapper also emits this for a failed address lookup.
     */
    object EmptyState : LocationState()
    data class LOCATION_ADDRESS_SUCCESS(val locationAddress: LocationAddress) : LocationState()
    object ErrorState : LocationState()
    object CancelledState : LocationState()
    data class PLACES_SUGGESTION_SUCCESS(val items: List<PlaceSuggestion>) : LocationState()
    object HiddenState : LocationState()
}
