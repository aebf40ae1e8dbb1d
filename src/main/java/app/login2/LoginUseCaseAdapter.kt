package app.login2

import app.domain.ObservableUseCase
import app.login.LoginParams
import app.login.model.LoginData
import java.util.concurrent.Executor
import lf0.l_2

class LoginUseCaseAdapter(
    subscribeOn: Executor,
    private val repository: app.login.LoginUseCase
): ObservableUseCase<LoginParams, LoginData>(subscribeOn) {
    /**
     * Returns the repository stream as is, with no extra mapping or error handling.
     */
    override fun buildObservable2(params: LoginParams): l_2<LoginData> {
        return repository.login(params)
    }
}
