/*
 * An RxJava Function that casts the lambda's result to RemoteSearchResult when branch is 0, and to
 * SubmitEcodeDataState otherwise. A mismatched result throws ClassCastException.
 */
package remotesearch

import app.search.RemoteSearchResult
import vin.inspection.SubmitEcodeDataState
import io.reactivex.functions.Function

@Suppress("UNCHECKED_CAST") class BranchMapper(val branch: Int, val mapper: (Any?) -> Any?) : Function<Any?, Any?> {

  override fun apply(o: Any): Any = when (branch) {
    0 -> mapper(o) as RemoteSearchResult
    else -> mapper(o) as SubmitEcodeDataState
  }
}
