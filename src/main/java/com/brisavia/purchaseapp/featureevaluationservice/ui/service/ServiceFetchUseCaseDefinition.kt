/*
 * Supplies a Koin factory lambda that builds a ServiceItemAdapter around a dependency resolved
 * from the calling scope.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFetchUseCaseDefinition {
    val instance: (Scope, ParametersHolder) -> ServiceItemAdapter = { scope, _ ->
        ServiceItemAdapter(scope.get())
    }
}
