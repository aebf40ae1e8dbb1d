/*
 * View model for Google sign-in that starts in Idle. Each public call builds a fresh lambda object
 * and invokes it at once. The lambdas write the resulting GoogleLoginState into liveState, whether
 * through the mapped login stream or directly as an Error.
 */
package app.googlelogin

import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.domain.ObservableUseCase
import app.login.AuthState
import app.login.LoginParams

class GoogleLoginViewModel(
    val loginUseCase: ObservableUseCase<LoginParams, AuthState>,
    val googleLoginStateMapper: StateMapper<AuthState, GoogleLoginState>,
    val googleLoginHelper: GoogleLoginHandler,
):BaseViewModel<UiMarker>(){

    override fun initialState(): UiMarker {
        return GoogleLoginState.Idle
    }

    fun tryLogin(token: String) = TryLoginLambda(this)(token)

    fun showError(exception: Exception) = ShowErrorLambda(this)(exception)

    fun showFailure(exception: Exception) = ShowFailureLambda(this)(exception)
}
