/*
 * Holds fetched evaluations together with a nullable end cursor string.
 */
package app.search

import ff.Evaluation

data class RemoteSearchResult(
    val items: List<Evaluation>,
    val endCursor: String?
)
