/*
 * Starts a Google login with the given server auth code and the email saved under "enteredEmail"
 * in the view model's saved state. The view model subscribes to the resulting states, and
 * EmailTypedStateHandler handles each one.
 */
package app.emaillogin

import app.login.LoginParams
import com.brisavia.purchaseapp.featurelogin.ui.emaillogin.LoginViewModel

class EmailSubmitAction(
    private val loginViewModel: LoginViewModel
) : (String) -> Unit {

    override fun invoke(serverAuthCode: String) {
        loginViewModel.subscribeTo(
            source = loginViewModel.loginUseCase.executeObservable(
                LoginParams.GoogleLoginParams(
                    serverAuthCode,
                    loginViewModel.savedStateHandle.get<String>("enteredEmail") ?: ""
                )
            ),
            onNext = EmailTypedStateHandler(loginViewModel)
        )
    }
}
