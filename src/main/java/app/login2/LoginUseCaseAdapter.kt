/*
 * Wraps app.login.LoginUseCase as an ObservableUseCase and hands the login parameters straight to
 * its login stream. The given Executor is passed to the base class.
 */
package app.login2

import app.domain.ObservableUseCase
import app.login.LoginParams
import app.login.AuthState
import java.util.concurrent.Executor
import io.reactivex.Observable

class LoginUseCaseAdapter(
    subscribeOn: Executor,
    private val repository: app.login.LoginUseCase
): ObservableUseCase<LoginParams, AuthState>(subscribeOn) {
    override fun buildObservable(params: LoginParams): Observable<AuthState> {
        return repository.login(params)
    }
}
