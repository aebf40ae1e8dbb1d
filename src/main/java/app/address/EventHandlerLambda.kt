package app.address

import app.data.address.AddressResult

/** Reports failed address lookups before mapping the result to a state. */
class EventHandlerLambda(
    private val viewModel: AddressViewModel
) : (AddressResult) -> LocationState {
    /**
     * Only Error results are reported; every result still becomes a state.
     */
    override fun invoke(result: AddressResult): LocationState {
        if (result is AddressResult.Error) {
            viewModel.firebaseReporter.report(result.error)
        }
        return DataStateMapper.toLocationState(result)
    }
}
