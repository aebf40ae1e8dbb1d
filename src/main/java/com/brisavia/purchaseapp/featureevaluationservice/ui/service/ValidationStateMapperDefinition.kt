/*
 * Supplies a Koin factory lambda that builds a new ValidationStateMapper, ignoring the scope and
 * parameters.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ValidationStateMapperDefinition {
    val instance: (Scope, ParametersHolder) -> ValidationStateMapper = { _, _ ->
        ValidationStateMapper()
    }
}
