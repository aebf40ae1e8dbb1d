/*
 * An RxJava Function that casts the lambda's result by branch. PendingQueryMapper uses branch 0,
 * so its flattener must return a RemoteSearchState. A negative branch, or one above 2, falls to
 * the CarInfoDataState cast.
 */
package remotesearch

import app.carinfo.CarInfoDataState
import app.search.RemoteSearchState
import com.brisavia.purchaseapp.featurelanguages.ui.LanguageViewState
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

@Suppress("UNCHECKED_CAST") class ScreenResultMapper(val branch: Int, val mapper: (Any?) -> Any?) : Function<Any?, Any?> {

  /**
   * Branch 0 expects RemoteSearchState, 1 ObservableSource, 2 LanguageViewState, others CarInfoDataState.
   */
  override fun apply(o: Any): Any = when (branch) {
    0 -> mapper(o) as RemoteSearchState
    1 -> mapper(o) as ObservableSource<*>
    2 -> mapper(o) as LanguageViewState
    else -> mapper(o) as CarInfoDataState
  }
}
