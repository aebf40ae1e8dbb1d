package xf0

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** RxJava's Observable operators under the obfuscated names the overview's progress repository builds them with. */
typealias b0_2<T, U> = io.reactivex.internal.operators.observable.ObservableMap<T, U>

/** The source that runs the given block each time it is subscribed to (doOnSubscribe). */
fun <T> k_2(source: Observable<T>, onSubscribe: (Disposable) -> Unit): Observable<T> = source.doOnSubscribe(onSubscribe)
