/*
 * Casts its argument to PagedList<Evaluation> and wraps it in RemoteSearchState.Success;
 * PendingFilterMapper applies it to each emitted page list.
 */
package remotesearch

import androidx.paging.PagedList
import app.search.RemoteSearchState
import ff.Evaluation

object PagedListWrapper : (Any?) -> Any {

  override fun invoke(obj: Any?) = RemoteSearchState.Success(obj as PagedList<Evaluation>)
}
