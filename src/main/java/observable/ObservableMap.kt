package observable

import io.reactivex.Observable

/**
 * The stream a `map` over an Observable of T gives: an Observable of R (RxJava's ObservableMap
 * is the class behind it), as `app.rx.ObservableMap` names it. `app.feature.overview.CarInfoLoader`
 * names it with both types.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ObservableMap<T, R> = Observable<R>
