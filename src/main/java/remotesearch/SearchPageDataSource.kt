/*
 * Loads search results page by page, keyed by a cursor string. Each load calls searchRemote, drops
 * items whose id is in filterIds, and passes endCursor on as the next page key. It also gives
 * RemoteSearchState values to the subject shared with its factory.
 */
package remotesearch

import androidx.paging.PageKeyedDataSource
import app.search.RemoteSearchState
import ff.Evaluation
import io.reactivex.subjects.PublishSubject

class SearchPageDataSource(
    val subject: PublishSubject<RemoteSearchState>,
    val remoteSearchDataProvider: RemoteSearchDataProvider,
    val query: String,
    val filterIds: List<Int>
) : PageKeyedDataSource<String, Evaluation>() {

  /**
   * Emits Loading before fetching and Idle once the filtered page is handed on.
   */
  override fun loadAfter(params: LoadParams<String>,
                         callback: LoadCallback<String, Evaluation>) {
    subject.g(RemoteSearchState.Loading)
    val data = remoteSearchDataProvider.searchRemote(query, params.key)
    val filteredList = mutableListOf<Evaluation>()
    data.items.forEach {
      // With filterIds [3, 7] and page ids 3, 5, 7, only item 5 is kept; kept items stay in their
      // original order.
      if (!filterIds.contains(it.id)) {
        filteredList.add(it)
      }
    }

    val key = data.endCursor

    callback.a(filteredList, key)
    subject.g(RemoteSearchState.Idle)
  }

  /**
   * Left empty, so no page before the first is ever loaded and cursors only move forward.
   */
  override fun loadBefore(params: LoadParams<String>,
                          callback: LoadCallback<String, Evaluation>) {
  }

  override fun loadInitial(params: LoadInitialParams<String>,
                           callback: LoadInitialCallback<String, Evaluation>) {
    // The first page uses a null cursor; unlike loadAfter, no Loading or Idle state goes to the
    // subject here.
    val data = remoteSearchDataProvider.searchRemote(query, null)
    val filteredList = mutableListOf<Evaluation>()
    data.items.forEach {
      if (!filterIds.contains(it.id)) {
        filteredList.add(it)
      }
    }

    val key = data.endCursor

    // If filtering leaves nothing, for example when every item's id is in filterIds, EmptyResult
    // with the query goes to the subject and the callback is never reached.
    if (filteredList.isEmpty()) {
      subject.g(RemoteSearchState.EmptyResult(query))
    } else {
      callback.a(filteredList, key)
    }
  }

}
