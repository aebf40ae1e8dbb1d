/*
 * Koin definition function that ignores its scope and parameters and builds a fresh
 * SummaryCommandHandler on every invocation.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.summary

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CommandHandlerFactory : (Scope, ParametersHolder) -> SummaryCommandHandler {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SummaryCommandHandler {
        return SummaryCommandHandler()
    }
}
