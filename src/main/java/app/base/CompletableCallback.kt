/*
 * Adapts optional completion and error lambdas to a CompletableObserver. Its subscription is added
 * to the view model's disposables, so clearing the model cancels it.
 */
package app.base

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class CompletableCallback(val onComplete: (() -> Unit)?, val viewModel: BaseViewModel<UiMarker>, val onError: ((Throwable) -> Unit)?): CompletableObserver {


    override fun onComplete() {
        onComplete?.invoke()
    }

    override fun onSubscribe(d: Disposable) {
        viewModel.disposables.add(d)
    }

    override fun onError(e: Throwable) {
        onError?.invoke(e)
    }

}
