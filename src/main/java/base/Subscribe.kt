package base

import app.base.BaseViewModel
import io.reactivex.Observable

/** The view model's subscription (results on the main thread, collected until it clears), as the create page's validation names it. */
fun <T : Any> BaseViewModel<*>.subscribe(source: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) =
    subscribeTo(source, onNext, onError)
