package app.observable

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Function

/**
 * RxJava's map operator (io.reactivex.internal.operators.observable.ObservableMap) under the shape the damages repository
 * builds it with: any source, a mapper of untyped values, and the mapped values' type as the observable's.
 */
class ObservableMap<T : Any>(source: ObservableSource<*>, mapper: Function<Any?, Any?>) : Observable<T>() {

    @Suppress("UNCHECKED_CAST")
    private val mapped = io.reactivex.internal.operators.observable.ObservableMap(
        source as ObservableSource<Any?>,
        mapper,
    ) as Observable<T>

    override fun subscribeActual(observer: Observer<in T>) {
        mapped.subscribe(observer)
    }
}
