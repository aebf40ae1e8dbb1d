package remotesearch

import com.brisavia.purchaseapp.featuretestdrive.ui.findings.FindingsState
import app.feature.overview.OverviewDataState

@Suppress("UNCHECKED_CAST") class ResultMapper(val branch: Int, val mapper: (Any?) -> Any?) : of0.g_2<Any?, Any?> {

  /**
   * Branches 0 and 1 expect lf0.o_2, 2 expects OverviewDataState, others FindingsState.
   */
  override fun apply(o: Any?): Any = when (branch) {
    0 -> mapper(o) as lf0.o_2<*>
    1 -> mapper(o) as lf0.o_2<*>
    2 -> mapper(o) as OverviewDataState
    else -> mapper(o) as FindingsState
  }
}
