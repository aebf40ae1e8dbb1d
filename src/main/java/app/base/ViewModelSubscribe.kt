package app.base

import io.reactivex.Observable

/**
 * Subscribes the view model to a stream and hands each value to onNext: the view model's own
 * subscription (BaseViewModel.subscribeTo), under the name its view models call.
 */
fun <T : Any> BaseViewModel<*>.subscribe(source: Observable<T>, onNext: (T) -> Unit) {
    subscribeTo(source, onNext = onNext)
}

/** As above, with the stream's error handed to onError. */
fun <T : Any> BaseViewModel<*>.subscribe(source: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
    subscribeTo(source, onNext = onNext, onError = onError)
}
