package rxsingle

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.internal.disposables.EmptyDisposable

/** A Single that fails each subscriber with the given error at once (RxJava's Single.error), under the name its callers use. */
class ErrorSingle(private val error: Throwable) : Single<Nothing>() {
    override fun subscribeActual(observer: SingleObserver<in Nothing>) = EmptyDisposable.error(error, observer)
}
