/*
 * Maps an address lookup result to a UI state; errors become the empty state, not ErrorState.
 */
package app.address

import app.data.address.AddressResult

class DataStateMapper {
    companion object {
        fun toLocationState(dataState: AddressResult) = when (dataState) {
            is AddressResult.Success -> LocationState.LOCATION_ADDRESS_SUCCESS(dataState.address)
            is AddressResult.Error -> LocationState.EmptyState
        }
    }
}
