/*
 * Remote search is idle, loading, failed, successful with a paged list, or empty for a query.
 */
package app.search

import ff.Evaluation
import androidx.paging.PagedList as DataResult

sealed class RemoteSearchState {
    object Idle : RemoteSearchState()
    object Loading : RemoteSearchState()
    object Error : RemoteSearchState()
    /**
     * The data is nullable, so a Success may carry no list.
     */
    data class Success(val data: DataResult<Evaluation>?) : RemoteSearchState()
    data class EmptyResult(val query: String): RemoteSearchState()
}
