/*
 * Maps an address result to a location state without reporting errors.
 */
package app.address

import app.data.address.AddressResult

class EventStateLambda(
    private val viewModel: AddressViewModel
) : (AddressResult) -> LocationState {
    override fun invoke(result: AddressResult): LocationState {
         return DataStateMapper.toLocationState(result)
       }
}
