/*
 * Emits the email held by UserStore as a one-item Observable and ignores the string parameter.
 */
package app.login2

import app.domain.ObservableUseCase
import app.user.data.UserStore
import java.util.concurrent.Executor
import io.reactivex.Observable

class EmailFlowUseCase(
    subscribeOn: Executor,
    private val repository: UserStore
) : ObservableUseCase<String, String>(subscribeOn) {
    /**
     * The email is read when the observable is built, not when it is subscribed.
     */
    override fun buildObservable(params: String): Observable<String> = Observable.just(repository.email)
}
