/*
 * Latitude and longitude pair used as input for a location address lookup.
 */
package app.data.address

data class GetLocationAddressParams(
    val lat: Double,
    val lng: Double
)
