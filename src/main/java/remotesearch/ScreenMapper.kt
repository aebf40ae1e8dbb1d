package remotesearch

import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import com.brisavia.purchaseapp.featuretestdrive.ui.host.HostAction

@Suppress("UNCHECKED_CAST") class ScreenMapper(val branch: Int, val mapper: (Any?) -> Any?) : of0.g_2<Any?, Any?> {

  /**
   * Branch 0 expects a list, 1 lf0.o_2, 2 InspectionSourceType, others HostAction.
   */
  override fun apply(o: Any?): Any = when (branch) {
    0 -> mapper(o) as List<*>
    1 -> mapper(o) as lf0.o_2<*>
    2 -> mapper(o) as InspectionSourceType
    else -> mapper(o) as HostAction
  }
}
