package app.search2

import app.search.SearchCriteria
import app.search.SearchSuggestion

/*
matches a text against a search query; a VIN also matches when reversed
 */
object SearchMatcher {

    fun addMatch(
        id: Int, text: String, query: String,
        searchCriteria: SearchCriteria, results: ArrayList<SearchSuggestion>
    ) {
        // The VIN branch matches the trimmed text forwards or reversed; a VIN that fails both
        // still gets the plain trimmed check below.
        if (searchCriteria == SearchCriteria.VIN && matchesAnyOrientation(text.trim(), query)) {
            results.add(SearchSuggestion(SearchCriteria.VIN, text, id))
        } else if (matchesTrimmed(text, query)) {
            results.add(SearchSuggestion(searchCriteria, text, id))
        }
    }

    /**
     * Only the text is trimmed and the match is case-sensitive, so a query with spaces at either
     * end may never match.
     */
    private fun matchesTrimmed(text: String, query: String) = text.trim().contains(query)

    /**
     * The startsWith checks add nothing, because contains already covers a prefix.
     */
    private fun matchesAnyOrientation(text: String, query: String) =
        text.contains(query) || text.startsWith(query) || text.reversed()
            .contains(query) || text.reversed().startsWith(query)
}
