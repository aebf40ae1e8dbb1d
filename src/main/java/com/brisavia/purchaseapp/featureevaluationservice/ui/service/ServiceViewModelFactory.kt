/*
 * Builds a ServiceViewModel from the Koin scope. The three use cases, the state mapper and the
 * validator are resolved by qualifier; the reducer, validation mapper and SavedStateHandle are
 * resolved by type.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ServiceViewModelFactory {
    /**
     * Arguments are passed by position, so their order must match the constructor's.
     */
    val instance: (Scope, ParametersHolder) -> ServiceViewModel = { scope, _ ->
        ServiceViewModel(
            scope.get(qualifier = named("ServiceServiceUseCase")),
            scope.get(qualifier = named("SaveServiceUseCase")),
            scope.get(qualifier = named("ServiceNavigateUseCase")),
            scope.get(qualifier = named<ServiceStateMapper>()),
            scope.get(),
            scope.get(qualifier = named("NAME_VALIDATE_DATA_SERVICE_USECASE")),
            scope.get(),
            scope.get()
        )
    }
}
