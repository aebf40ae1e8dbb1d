package app.login2

import app.domain.ObservableUseCase
import app.login.LoginParams
import app.auth2.model.LoginResult
import java.util.concurrent.Executor
import io.reactivex.Observable

class LoginUseCaseAdapter(
    subscribeOn: Executor,
    private val repository: app.login.LoginUseCase
): ObservableUseCase<LoginParams, LoginResult>(subscribeOn) {
    /**
     * Returns the repository stream as is, with no extra mapping or error handling.
     */
    override fun buildObservable2(params: LoginParams): Observable<LoginResult> {
        return repository.login(params)
    }
}
