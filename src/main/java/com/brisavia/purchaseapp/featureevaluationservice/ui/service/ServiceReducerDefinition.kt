/*
 * Supplies a Koin factory lambda that builds a new ServiceReducer, ignoring the scope and
 * parameters.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceReducerDefinition {
    val instance: (Scope, ParametersHolder) -> ServiceReducer = { _, _ ->
        ServiceReducer()
    }
}
