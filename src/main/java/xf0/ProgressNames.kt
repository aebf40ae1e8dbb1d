package xf0

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** RxJava's Observable operators under the obfuscated names the overview's progress repository builds them with. */
typealias b0_2<T, U> = io.reactivex.internal.operators.observable.ObservableMap<T, U>

/** The source that runs the given block each time it is subscribed to (doOnSubscribe). */
fun <T> k_2(source: Observable<T>, onSubscribe: (Disposable) -> Unit): Observable<T> = source.doOnSubscribe(onSubscribe)

/** The source of an iterable's items (Observable.fromIterable), as the evaluation sync's branch lookup builds it. */
fun <T> u_2(items: Iterable<T>): Observable<T> = Observable.fromIterable(items)
