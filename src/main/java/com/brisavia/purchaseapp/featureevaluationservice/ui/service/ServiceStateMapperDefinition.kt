/*
 * Supplies a Koin factory lambda that builds a new ServiceStateMapper, ignoring the scope and
 * parameters.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceStateMapperDefinition {
    val instance: (Scope, ParametersHolder) -> ServiceStateMapper = { _, _ ->
        ServiceStateMapper()
    }
}
