package app.sync

import io.reactivex.Observable
import io.reactivex.subjects.Subject

/**
 * The RxJava 2 calls that SyncMessageRepository makes under their short names: `h` keeps the items that the
 * predicate accepts (Observable.filter), `g` hands a value to the subject's subscribers (Subject.onNext).
 */
internal fun <T : Any> Observable<T>.h(predicate: (T) -> Boolean): Observable<T> = filter(predicate)

internal fun <T : Any> Subject<T>.g(value: T) = onNext(value)
