/*
 * One place suggestion; only address and the nullable placeId must be given.
 */
package app.places

data class PlaceSuggestion(
    val address: String,
    val name: String = "",
    val placeId: String?,
    val lat: Double = 0.0,
    val lng: Double = 0.0
)
