/*
 * Given filter ids, builds a remote search for the query text and returns an Observable of
 * RemoteSearchState derived from each paged list. The data source factory receives the owner's
 * subject, so the page loads share it.
 */
package remotesearch

import androidx.paging.PagedList
import app.search.RemoteSearchState
import app.search.SearchRequest
import ff.Evaluation
import io.reactivex.internal.operators.observable.ObservableMap

class PendingQueryMapper(val owner: EvaluationFactory, val source: SearchRequest.SearchByQuery) : (Any?) -> Any {

  override fun invoke(filterIds: Any?): Any {
    val factory = SearchDataSourceFactory(owner.subject,
        owner.searchRepository.remoteSearchDataProvider, source.query, filterIds as List<Int>)

    // An empty list becomes EmptyResult carrying the query: a query of "civic" with no items gives
    // EmptyResult("civic"). A non-empty list becomes Success.
    val flattener: (Any?) -> Any? = {
      val pagedList = it as PagedList<Evaluation>
      if (pagedList.isEmpty()) RemoteSearchState.EmptyResult(source.query) else RemoteSearchState.Success(pagedList)
    }

    // ScreenResultMapper branch 0 requires the flattener's output to be a RemoteSearchState.
    return ObservableMap(owner.pagedSearchBuilder.buildObservable4(factory), ScreenResultMapper(0, flattener))
  }
}
