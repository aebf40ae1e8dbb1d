package remotesearch

import androidx.paging.DataSource
import androidx.paging.PagedList
import ff.Evaluation
import io.reactivex.internal.operators.observable.ObservableCreate

class PagedSearchBuilder(
  val pagedListConfig: PagedList.Config
) {

  /**
   * Paging work runs on the background executor and results are observed on the main-thread
   * scheduler built from the same executor pair.
   */
  fun buildObservable4(dataSource: DataSource.Factory<String, Evaluation>
  ): xf0.l0_2<PagedList<Evaluation>> {
    // The config is non-null by type, so this throw is never reached.
    val unskippedConfig = pagedListConfig
        ?: throw IllegalArgumentException("PagedList.Config must be provided")

    val backgroundExecutor = m.c_2.c
    val backgroundScheduler = hg0.a_2.a
    val safeBackgroundScheduler = ag0.d_2(backgroundExecutor)
    val uiScheduler = ag0.d_2(m.c_2.d)
    val builder = t5.p_2<String, Evaluation>(
        unskippedConfig,
        null,
        dataSource,
        backgroundExecutor,
        m.c_2.d
    )
    return ObservableCreate(builder)
        .n(safeBackgroundScheduler)
        .t(uiScheduler)
  }
}
