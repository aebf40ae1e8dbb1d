package app.rx

import io.reactivex.Observable

/**
 * The stream a `map` over an Observable of T gives: an Observable of R (RxJava's ObservableMap
 * is the class behind it). The repositories name it with both types.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ObservableMap<T, R> = Observable<R>
