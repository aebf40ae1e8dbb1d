/*
 * Matches Koin's definition signature and returns a new WheelsCommandHandler on every call,
 * ignoring both the scope and the parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommandHandlerFactory : (Scope, ParametersHolder) -> WheelsCommandHandler {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): WheelsCommandHandler {
        return WheelsCommandHandler()
    }
}
