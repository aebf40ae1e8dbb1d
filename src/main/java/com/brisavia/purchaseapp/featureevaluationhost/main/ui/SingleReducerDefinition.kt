/*
 * Returns a new CommandReducer on each invocation; HostViewModel receives it by type and sets
 * itself as its presenter.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleReducerDefinition : (Scope, ParametersHolder) -> CommandReducer {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CommandReducer()
}
