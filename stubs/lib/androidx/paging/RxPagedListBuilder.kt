/*
 * Stand-in for RxPagedListBuilder of androidx.paging:paging-rxjava2 (2.1.x), which no registry here serves: only what
 * the app calls, over paging-common 2.1.2's PagedList.Builder. Each subscription builds a PagedList from a new
 * DataSource of the factory on the IO threads, and a new list (from the last list's key) each time that DataSource is
 * invalidated, i.e. when the data behind it changed; the lists are delivered on the main thread, where they notify
 * their loads.
 */
package androidx.paging

import android.annotation.SuppressLint
import androidx.arch.core.executor.ArchTaskExecutor
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

class RxPagedListBuilder<Key : Any, Value : Any>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config
) {
    private var boundaryCallback: PagedList.BoundaryCallback<Value>? = null

    fun setBoundaryCallback(boundaryCallback: PagedList.BoundaryCallback<Value>?): RxPagedListBuilder<Key, Value> =
        apply { this.boundaryCallback = boundaryCallback }

    @SuppressLint("RestrictedApi")
    fun buildObservable(): Observable<PagedList<Value>> {
        val notifyExecutor = ArchTaskExecutor.getMainThreadExecutor()
        val fetchExecutor = ArchTaskExecutor.getIOThreadExecutor()
        return Observable.create(PagingObservableOnSubscribe(config, boundaryCallback, dataSourceFactory, notifyExecutor, fetchExecutor))
            .subscribeOn(Schedulers.from(fetchExecutor))
            .observeOn(Schedulers.from(notifyExecutor))
    }

    /** The lists' source that [buildObservable] subscribes to (the app's paged search builds it itself). */
    internal class PagingObservableOnSubscribe<Key : Any, Value : Any>(
        private val config: PagedList.Config,
        private val boundaryCallback: PagedList.BoundaryCallback<Value>?,
        private val dataSourceFactory: DataSource.Factory<Key, Value>,
        private val notifyExecutor: Executor,
        private val fetchExecutor: Executor
    ) : ObservableOnSubscribe<PagedList<Value>>, DataSource.InvalidatedCallback {
        private lateinit var emitter: ObservableEmitter<PagedList<Value>>
        private var dataSource: DataSource<Key, Value>? = null
        private var list: PagedList<Value>? = null

        override fun subscribe(emitter: ObservableEmitter<PagedList<Value>>) {
            this.emitter = emitter
            emitter.setCancellable { dataSource?.removeInvalidatedCallback(this) }
            emitter.onNext(nextList())
        }

        override fun onInvalidated() {
            if (!emitter.isDisposed) fetchExecutor.execute { emitter.onNext(nextList()) }
        }

        @Suppress("UNCHECKED_CAST")
        private fun nextList(): PagedList<Value> {
            val initialKey = list?.lastKey as Key?
            do {
                dataSource?.removeInvalidatedCallback(this)
                val source = dataSourceFactory.create().also { it.addInvalidatedCallback(this) }
                dataSource = source
                list = PagedList.Builder(source, config)
                    .setNotifyExecutor(notifyExecutor)
                    .setFetchExecutor(fetchExecutor)
                    .setBoundaryCallback(boundaryCallback)
                    .setInitialKey(initialKey)
                    .build()
            } while (list!!.isDetached)
            return list!!
        }
    }
}
