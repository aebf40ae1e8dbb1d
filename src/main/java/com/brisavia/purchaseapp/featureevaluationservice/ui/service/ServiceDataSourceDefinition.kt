/*
 * Supplies a Koin factory lambda that builds a new ServiceItemFinder, ignoring both the scope and
 * parameters.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceDataSourceDefinition {
    val instance: (Scope, ParametersHolder) -> ServiceItemFinder = { _, _ ->
        ServiceItemFinder()
    }
}
