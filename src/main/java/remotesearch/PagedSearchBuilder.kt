/*
 * Turns a Paging DataSource.Factory into an RxJava Observable of PagedList<Evaluation>, using the
 * held PagedList.Config. It hands executors taken from ArchTaskExecutor straight to the paging
 * library's on-subscribe builder. PendingFilterMapper and PendingQueryMapper both call
 * buildObservable4, each with its own factory.
 */
package remotesearch

import androidx.paging.DataSource
import androidx.paging.PagedList
import ff.Evaluation
import io.reactivex.internal.operators.observable.ObservableCreate
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.RxPagedListBuilder
import io.reactivex.Observable
import android.annotation.SuppressLint
import io.reactivex.schedulers.Schedulers

class PagedSearchBuilder(
  val pagedListConfig: PagedList.Config
) {

  /**
   * ArchTaskExecutor and PagingObservableOnSubscribe are restricted library APIs, so lint would
   * flag their use without this suppression.
   */
  @SuppressLint("RestrictedApi")
  fun buildObservable4(dataSource: DataSource.Factory<String, Evaluation>
  ): Observable<PagedList<Evaluation>> {
    val unskippedConfig = pagedListConfig
        ?: throw IllegalArgumentException("PagedList.Config must be provided")

    // As RxPagedListBuilder.buildObservable: the lists notify on the main thread and load on the I/O threads.
    val backgroundExecutor = ArchTaskExecutor.getMainThreadExecutor()
    val safeBackgroundScheduler = Schedulers.from(backgroundExecutor)
    val uiScheduler = Schedulers.from(ArchTaskExecutor.getIOThreadExecutor())
    // The on-subscribe object gets its DataSource from dataSource.create(), and again each time
    // the current one is invalidated, so every emitted PagedList reads from a fresh source.
    val builder = RxPagedListBuilder.PagingObservableOnSubscribe<String, Evaluation>(
        unskippedConfig,
        null,
        dataSource,
        backgroundExecutor,
        ArchTaskExecutor.getIOThreadExecutor()
    )
    // ObservableCreate defers all work until subscription, so nothing loads when buildObservable4
    // returns.
    return ObservableCreate(builder)
        .n(safeBackgroundScheduler)
        .t(uiScheduler)
  }
}
