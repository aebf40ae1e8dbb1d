package rxoperators

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource

/**
 * A Single of the Single that the mapper makes of the source's first item (an empty source fails with
 * NoSuchElementException); the source is subscribed only when this Single is.
 */
class FlatMappedSingle<T, R>(
    private val source: ObservableSource<T>,
    private val mapper: (T) -> SingleSource<out R>,
) : Single<R>() {
    override fun subscribeActual(observer: SingleObserver<in R>) {
        Observable.wrap(source).firstOrError().flatMap<R> { mapper(it) }.subscribe(observer)
    }
}
