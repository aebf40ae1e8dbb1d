/*
 * Given a list of filter ids, builds a cache-backed search for one inspection and returns an
 * Observable that emits RemoteSearchState.Success for each paged list. It reaches the cache
 * manager and PagedSearchBuilder through the EvaluationFactory owner.
 */
package remotesearch

import app.search.SearchRequest
import searchdata.CacheSearchDataSourceFactory
import io.reactivex.internal.operators.observable.ObservableMap

class PendingFilterMapper(val owner: EvaluationFactory, val params: SearchRequest.SearchByInspection) : (Any?) -> Any {

  /**
   * filterIds must be a List<Int>; a null or any other type throws before any Observable is built.
   */
  override fun invoke(filterIds: Any?): Any {
    val factory = CacheSearchDataSourceFactory(owner.searchRepository.searchCacheManager, params.inspectionId,
        filterIds as List<Int>)

    // ResultStateMapper branch 0 checks that PagedListWrapper produced RemoteSearchState.Success,
    // so every item of the returned stream has that type.
    return ObservableMap(owner.pagedSearchBuilder.buildObservable4(factory), ResultStateMapper(0, PagedListWrapper))
  }
}
