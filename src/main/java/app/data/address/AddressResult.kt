/*
 * Outcome of an address lookup: either a resolved LocationAddress or the Throwable raised.
 */
package app.data.address

sealed class AddressResult {

    data class Success(val address: LocationAddress) : AddressResult()

    data class Error(val error: Throwable) : AddressResult()
}
