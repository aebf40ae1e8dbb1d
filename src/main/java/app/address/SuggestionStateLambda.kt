/*
 * Converts every suggestion lookup outcome into a PLACES_SUGGESTION_SUCCESS state, so subscribers
 * always receive a list. Errors are reported first.
 */
package app.address

import app.places.PlacesSuggestionResult

/** Reports failed suggestion lookups; an error yields an empty suggestion list. */
class SuggestionStateLambda(
    private val viewModel: AddressViewModel
) : (PlacesSuggestionResult) -> LocationState.PLACES_SUGGESTION_SUCCESS {
    override fun invoke(result: PlacesSuggestionResult): LocationState.PLACES_SUGGESTION_SUCCESS {
       val isError = result is PlacesSuggestionResult.Error
       if (isError) {
         viewModel.firebaseReporter.report((result as PlacesSuggestionResult.Error).error)
       }
       val state: LocationState.PLACES_SUGGESTION_SUCCESS
       if (result is PlacesSuggestionResult.Success) {
         state = LocationState.PLACES_SUGGESTION_SUCCESS(
               result.suggestions
               )
       } else {
         // A result that is neither Success nor Error throws, as an exhaustive when would.
         if (!isError) throw NoWhenBranchMatchedException()
         // An error still yields a success state, one that carries no suggestions.
         state = LocationState.PLACES_SUGGESTION_SUCCESS(emptyList())
       }
       return state
     }
}
