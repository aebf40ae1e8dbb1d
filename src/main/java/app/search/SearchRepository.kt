/*
 * Turns either kind of SearchRequest into a SearchResultFlow.
 */
package app.search

import streams.SearchResultFlow

interface SearchRepository {
    fun search(request: SearchRequest): SearchResultFlow
}
