/*
 * A search runs either on a free-text query or on an inspection id.
 */
package app.search

sealed class SearchRequest {
    data class SearchByQuery(val query: String) : SearchRequest()
    data class SearchByInspection(val inspectionId: Int) : SearchRequest()
}
