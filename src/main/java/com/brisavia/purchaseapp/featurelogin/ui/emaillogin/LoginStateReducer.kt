/*
 * Reduces each LoginCommand to the next LoginState, and for three commands also starts
 * asynchronous work whose results come back as new commands. Email and password checks run here
 * before any use case is subscribed. Handlers such as AuthTypeObserver and LastEmailHandler then
 * dispatch follow-up commands back through this reducer.
 */
package com.brisavia.purchaseapp.featurelogin.ui.emaillogin

import auth.AuthType
import app.base.StateReducer
import emaillogin.CredentialsChecker
import app.emaillogin.EmailStateHandler
import app.login.LoginParams
import app.usecase.SingleBridge.toSingle

class LoginStateReducer(private val credentialsChecker: CredentialsChecker) : StateReducer<LoginCommand, LoginState>() {

    /**
     * Assigned in LoginViewModel's init block. Reducing LoginAsMerchant, GetAuthType or
     * LoadLastLoggedInUser before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LoginViewModel

    /**
     * The previous state is not consulted, and the result comes from the command alone.
     */
    override fun computeState(command: LoginCommand, state: LoginState?): LoginState {
        return reduceCommand(command)
    }

    /**
     * Exhaustive over the sealed LoginCommand, so a new command fails compilation until it is
     * mapped here. AuthTypeSuccess gives SsoLoginState only for SSO_LOGIN and EmailLoginState for
     * any other auth type.
     */
    private fun reduceCommand(command: LoginCommand): LoginState = when (command) {
        is LoginCommand.LoginAsMerchant -> loginAsMerchant(command)
        is LoginCommand.GetAuthType -> getAuthType(command)
        is LoginCommand.AuthTypeSuccess -> if (command.authType == AuthType.SSO_LOGIN) LoginState.SsoLoginState else LoginState.EmailLoginState
        LoginCommand.AuthTypeLoading -> LoginState.AuthTypeLoadingState
        LoginCommand.ConfirmEmail -> LoginState.ShowEmailLoginState
        LoginCommand.SsoLogin -> LoginState.ShowSsoLoginState
        LoginCommand.Cancel -> LoginState.DismissedState
        LoginCommand.LoadLastLoggedInUser -> {
            // Each email the use case emits is dispatched by LastEmailHandler as
            // RenderLastLoggedInUserEmail.
            viewModel.subscribeTo(viewModel.getUserLoginUseCase.executeObservable(""), LastEmailHandler(viewModel))
            LoginState.LoadingLastEmailState
        }
        is LoginCommand.RenderLastLoggedInUserEmail -> LoginState.LastLoggedInUserEmailState(command.email)
        is LoginCommand.InvalidUserInputData -> if (command.password == null) LoginState.EmptyEmailState else LoginState.EmptyPasswordState
        LoginCommand.LoginError -> LoginState.LoginErrorState
    }

    private fun loginAsMerchant(command: LoginCommand.LoginAsMerchant): LoginState {
        val email = command.email
        val password = command.password
        // Saved before validation, so an empty or malformed email is still kept under
        // enteredEmail.
        viewModel.savedStateHandle["enteredEmail"] = email
        return when {
            email.isNullOrEmpty() -> LoginState.EmptyEmailState
            !credentialsChecker.emailRegex.matcher(email).matches() -> LoginState.InvalidEmailState
            password.isNullOrEmpty() -> LoginState.EmptyPasswordState
            else -> {
                viewModel.subscribeTo(
                    viewModel.loginUseCase
                        .executeObservable(LoginParams.EmailLoginParams(email, password)),
                    EmailStateHandler(viewModel)
                )
                LoginState.LoggingInState
            }
        }
    }

    /**
     * Runs the same email checks as loginAsMerchant but has no password. A valid email starts the
     * auth-type lookup, with success handled by AuthTypeObserver and errors by LoginErrorHandler.
     */
    private fun getAuthType(command: LoginCommand.GetAuthType): LoginState {
        val email = command.email
        viewModel.savedStateHandle["enteredEmail"] = email
        return when {
            email.isNullOrEmpty() -> LoginState.EmptyEmailState
            !credentialsChecker.emailRegex.matcher(email).matches() -> LoginState.InvalidEmailState
            else -> {
                viewModel.subscribeSingle(
                    viewModel.authTypeUseCase.toSingle(command.email),
                    AuthTypeObserver(viewModel), LoginErrorHandler(viewModel)
                )
                LoginState.LoggingInState
            }
        }
    }
}
