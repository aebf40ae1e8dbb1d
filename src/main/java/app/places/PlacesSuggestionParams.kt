package app.places

/**
 * Only the raw query text is passed to the suggestion source.
 */
data class GetPlacesSuggestionParams(
    val query: String
)
