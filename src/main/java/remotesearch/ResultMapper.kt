/*
 * An RxJava Function that runs the wrapped lambda and casts the result to the type chosen by
 * branch. A mismatch throws ClassCastException, which inside an RxJava map ends the stream with an
 * error.
 */
package remotesearch

import com.brisavia.purchaseapp.featuretestdrive.ui.findings.FindingsState
import app.feature.overview.OverviewDataState
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

@Suppress("UNCHECKED_CAST") class ResultMapper(val branch: Int, val mapper: (Any?) -> Any?) : Function<Any?, Any?> {

  /**
   * Branches 0 and 1 expect ObservableSource, 2 expects OverviewDataState, others FindingsState.
   */
  override fun apply(o: Any): Any = when (branch) {
    0 -> mapper(o) as ObservableSource<*>
    1 -> mapper(o) as ObservableSource<*>
    2 -> mapper(o) as OverviewDataState
    else -> mapper(o) as FindingsState
  }
}
