/*
 * Runs the lambda and requires an ObservableSource whatever branch is set; a null or other result
 * throws when apply runs.
 */
package remotesearch

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

@Suppress("UNCHECKED_CAST") class StateMapper(val branch: Int, val mapper: (Any?) -> Any?) : Function<Any?, Any?> {

  /**
   * Every branch casts to the same ObservableSource type.
   */
  override fun apply(o: Any): Any = when (branch) {
    0 -> mapper(o) as ObservableSource<*>
    1 -> mapper(o) as ObservableSource<*>
    else -> mapper(o) as ObservableSource<*>
  }
}
