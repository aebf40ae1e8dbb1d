/*
 * Koin factory that builds a LoginStateReducer with a CredentialsChecker from the scope, and its
 * viewModel is assigned later.
 */
package com.brisavia.purchaseapp.featurelogin.ui.emaillogin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StateReducerFactory : Function2<Scope, ParametersHolder, LoginStateReducer> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginStateReducer {
        return LoginStateReducer(scope.get())
    }
}
