/*
 * An RxJava Function whose branch, fixed at construction, picks the type the lambda's result is
 * cast to. Branch 3, or any larger or negative value, takes the HostAction cast, and a result of
 * the wrong type throws ClassCastException.
 */
package remotesearch

import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import com.brisavia.purchaseapp.featuretestdrive.ui.host.HostAction
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

@Suppress("UNCHECKED_CAST") class ScreenMapper(val branch: Int, val mapper: (Any?) -> Any?) : Function<Any?, Any?> {

  /**
   * Branch 0 expects a list, 1 ObservableSource, 2 InspectionSourceType, others HostAction.
   */
  override fun apply(o: Any): Any = when (branch) {
    0 -> mapper(o) as List<*>
    1 -> mapper(o) as ObservableSource<*>
    2 -> mapper(o) as InspectionSourceType
    else -> mapper(o) as HostAction
  }
}
