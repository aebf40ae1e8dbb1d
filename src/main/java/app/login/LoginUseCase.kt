package app.login

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

interface LoginUseCase {
    /**
     * Returns an ObservableOnErrorReturn rather than suspending.
     */
    fun login(params: LoginParams): ObservableOnErrorReturn<AuthState>
}
