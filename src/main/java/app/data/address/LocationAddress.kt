/*
 * Address parts for a location, each nullable because any of them may be missing.
 */
package app.data.address

data class LocationAddress(
    val street: String?,
    val zipCode: String?,
    val city: String?,
    val country: String?
)
