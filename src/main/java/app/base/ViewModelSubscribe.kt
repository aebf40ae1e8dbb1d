package app.base

import io.reactivex.Observable

/**
 * Subscribes the view model to a stream and hands each value to onNext: the view model's own
 * subscription (BaseViewModel.subscribeTo), under the name its view models call.
 */
fun <T : Any> BaseViewModel<*>.subscribe(source: Observable<T>, onNext: (T) -> Unit) {
    subscribeTo(source, onNext = onNext)
}
