/*
 * Runs the lambda and casts its result by branch: 0 to RemoteSearchState.Success, 1 to
 * NetworkResult, any other value to OverviewProgressDataState.
 */
package remotesearch

import app.search.RemoteSearchState
import app.domain.NetworkResult
import app.feature.overview.OverviewProgressDataState
import io.reactivex.functions.Function

@Suppress("UNCHECKED_CAST") class ResultStateMapper(val branch: Int, val mapper: (Any?) -> Any?) : Function<Any?, Any?> {

  override fun apply(o: Any): Any = when (branch) {
    0 -> mapper(o) as RemoteSearchState.Success
    1 -> mapper(o) as NetworkResult<*>
    else -> mapper(o) as OverviewProgressDataState
  }
}
