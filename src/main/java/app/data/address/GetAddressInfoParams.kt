/*
 * Input for an address info lookup that is keyed only by a place id.
 */
package app.data.address

data class GetAddressInfoParams(
    val placeId: String
)
