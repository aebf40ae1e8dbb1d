package app.base

/**
 * Bridges a completable result to optional callbacks; subscriptions are tied to the view model's
 * disposables.
 */
class CompletableCallback(val onComplete: (() -> Unit)?, val viewModel: BaseViewModel<UiMarker>, val onError: ((Throwable) -> Unit)?): lf0.c_2 {


    override fun b() {
        onComplete?.invoke()
    }

    /**
     * Registering here means clearing the view model disposes this subscription.
     */
    override fun d(d: nf0.c_2) {
        viewModel.disposables.c(d)
    }

    override fun onError(e: Throwable) {
        onError?.invoke(e)
    }

}
