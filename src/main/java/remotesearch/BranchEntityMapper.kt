/*
 * An RxJava Function that runs the wrapped lambda and casts the result: branch 0 to
 * RemoteSearchState, any other branch to BranchEntity. A result of the wrong type throws
 * ClassCastException.
 */
package remotesearch

import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import app.search.RemoteSearchState
import io.reactivex.functions.Function

@Suppress("UNCHECKED_CAST") class BranchEntityMapper(val branch: Int, val mapper: (Any?) -> Any?) : Function<Any?, Any?> {

  override fun apply(o: Any): Any = when (branch) {
    0 -> mapper(o) as RemoteSearchState
    else -> mapper(o) as BranchEntity
  }
}
