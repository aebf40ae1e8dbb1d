/*
 * Koin definition function that creates a fresh CredentialsChecker on each invocation and ignores
 * the scope and parameters.
 */
package com.brisavia.purchaseapp.featurelogin.ui.emaillogin

import emaillogin.CredentialsChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CredentialsCheckerFactory : Function2<Scope, ParametersHolder, CredentialsChecker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CredentialsChecker {
        return CredentialsChecker()
    }
}
