/*
 * Runs the login use case with Google params built from the token and a null second value. Each
 * AuthState passes through the mapper into liveState, and a stream error sets a new Error.
 */
package app.googlelogin

import app.login.LoginParams

class TryLoginLambda(private val viewModel: GoogleLoginViewModel) : Function1<String, Unit> {

    override fun invoke(token:String) {

        val mapped = viewModel.loginUseCase
            .executeObservable(LoginParams.GoogleLoginParams(token, null))
            .map { viewModel.googleLoginStateMapper.map(it) }


        viewModel.subscribeTo(
            mapped,
            onNext = {
                viewModel.liveState.value = it
            },
            onError = {
                viewModel.liveState.value = GoogleLoginState.Error()
            })
    }
}
