package placesuggestion

import places.GetPlacesSuggestionDataState

/**
 * Never rethrows: every failure becomes an Error state carrying the original throwable.
 */
object ErrorMapper : (Throwable) -> GetPlacesSuggestionDataState.Error {
    override fun invoke(error: Throwable): GetPlacesSuggestionDataState.Error {
        return GetPlacesSuggestionDataState.Error(throwable = error)
    }
}
