package app.login

import reactive.ErrorHandlingSingle

interface LoginUseCase {
    /**
     * Returns an ErrorHandlingSingle rather than suspending.
     */
    fun login(params: LoginParams): ErrorHandlingSingle
}
