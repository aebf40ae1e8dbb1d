package com.brisavia.purchaseapp.featurelogin.ui.emaillogin

import parameter.ParametersHolder
import scope.Scope

/**
 * Builds the reducer with the CredentialsChecker resolved from the scope.
 */
object StateReducerFactory : Function2<Scope, ParametersHolder, LoginStateReducer> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginStateReducer {
        return LoginStateReducer(scope.get())
    }
}
