/*
 * Holds the login screen's use cases and saved state, and funnels every LoginCommand through
 * LoginStateReducer into liveState. The reducer reaches back into this view model for use cases
 * and subscriptions, which is why init links the two.
 */
package com.brisavia.purchaseapp.featurelogin.ui.emaillogin

import androidx.lifecycle.SavedStateHandle
import auth.AuthResult
import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ObservableUseCase
import app.googlelogin.GoogleLoginHandler
import app.login.AuthState
import app.login.LoginParams
import app.usecase.SuspendFunction2

class LoginViewModel(
    val loginUseCase: ObservableUseCase<LoginParams, AuthState>,
    val getUserLoginUseCase: ObservableUseCase<String, String>,
    val stateReducer: LoginStateReducer,
    val googleLoginHelper: GoogleLoginHandler,
    val authTypeUseCase: SuspendFunction2<String, AuthResult>,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<UiMarker>() {

    init {
        stateReducer.viewModel = this
    }

    override fun initialState(): UiMarker = LoginState.InitialState
    fun dispatch(command: LoginCommand) {
        // Commands are ignored while liveState has no value. Otherwise the reduced state replaces
        // the current one.
        if (liveState.value != null) {
            liveState.value = stateReducer.reduce(command)
        }
    }
}
