/*
 * Stand-in for RxPagedListBuilder of androidx.paging:paging-rxjava2, which no registry here serves: only the members the
 * app calls. It builds a PagedList from the DataSource.Factory on the IO executor, builds a new one, from the last key,
 * each time the data source is invalidated, and delivers the lists on the main thread.
 */
package androidx.paging

import androidx.arch.core.executor.ArchTaskExecutor
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxPagedListBuilder<Key : Any, Value : Any>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config,
) {
    private var boundaryCallback: PagedList.BoundaryCallback<Value>? = null

    fun setBoundaryCallback(boundaryCallback: PagedList.BoundaryCallback<Value>?): RxPagedListBuilder<Key, Value> {
        this.boundaryCallback = boundaryCallback
        return this
    }

    fun buildObservable(): Observable<PagedList<Value>> {
        val fetchExecutor = ArchTaskExecutor.getIOThreadExecutor()
        return Observable.create<PagedList<Value>> { emitter -> emitList(emitter, null) }
            .subscribeOn(Schedulers.from(fetchExecutor))
            .observeOn(AndroidSchedulers.mainThread())
    }

    @Suppress("UNCHECKED_CAST")
    private fun emitList(emitter: ObservableEmitter<PagedList<Value>>, initialKey: Key?) {
        if (emitter.isDisposed) return
        val fetchExecutor = ArchTaskExecutor.getIOThreadExecutor()
        val dataSource = dataSourceFactory.create()
        var list: PagedList<Value>? = null
        val onInvalidated = object : DataSource.InvalidatedCallback {
            override fun onInvalidated() {
                fetchExecutor.execute { emitList(emitter, list?.lastKey as Key?) }
            }
        }
        dataSource.addInvalidatedCallback(onInvalidated)
        emitter.setCancellable { dataSource.removeInvalidatedCallback(onInvalidated) }
        list = PagedList.Builder(dataSource, config)
            .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
            .setFetchExecutor(fetchExecutor)
            .setBoundaryCallback(boundaryCallback)
            .setInitialKey(initialKey)
            .build()
        emitter.onNext(list)
    }
}
