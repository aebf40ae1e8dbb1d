/*
 * Koin factory that builds a LoginViewModel from the scope. The named qualifiers select the login,
 * last-email and auth-type use cases, and the remaining arguments are resolved by type in
 * constructor order.
 */
package com.brisavia.purchaseapp.featurelogin.ui.emaillogin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object LoginViewModelFactory : Function2<Scope, ParametersHolder, LoginViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel {
        return LoginViewModel(
            scope.get(named("LoginUseCase")),
            scope.get(named("GetLastLoggedUserEmailUseCase")),
            scope.get(),
            scope.get(),
            scope.get(named("AuthTypeUseCase")),
            scope.get()
        )
    }
}
