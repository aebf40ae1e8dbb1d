package app.places

import xf0.f_2

/**
 * Looks up details and coordinates by place id.
 */
interface PlaceDetailsSource {
    fun getPlaceDetails(placeId: String): f_2
    fun getPlaceCoordinates(placeId: String): f_2
}
