/*
 * Builds ServiceViewModel from a Koin scope. The four use cases are resolved by string qualifiers,
 * the state mapper by the DataStateMapper type qualifier, and the reducer and validation mapper by
 * type alone. A missing definition makes the matching get call throw, so each qualifier must match
 * the name the module registers it under.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

import app.base.StateMapper
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import inspection.model.ServiceDataState
import inspection.model.ServiceGetParams
import inspection.model.ServiceSaveParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ServiceViewModelFactory : (Scope, ParametersHolder) -> ServiceViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ServiceViewModel {
        val serviceGetUseCase: ObservableUseCase<ServiceGetParams, ServiceDataState> = scope.get(qualifier = named("SERVICE_GET_USE_CASE_PI"))
        val serviceSaveUseCase: ExecutorTask<ServiceSaveParams> = scope.get(qualifier = named("SERVICE_SAVE_USE_CASE_PI"))
        val serviceConfirmUseCase: ExecutorTask<ServiceSaveParams> = scope.get(qualifier = named("SERVICE_CONFIRM_USE_CASE_PI"))

        val serviceStateMapper: StateMapper<ServiceDataState, ServiceViewState> = scope.get(qualifier = TypeQualifier(DataStateMapper::class))
        // The view model installs itself as this reducer's listener and clears it in onCleared, so
        // a reducer shared between view models would call whichever one was attached last.
        val serviceStateReducer: ServiceStateReducer = scope.get()
        val validationUseCase: ObservableUseCase<ServiceSaveParams, ServiceDataState> =
            scope.get(qualifier = named("SERVICE_VALIDATE_USE_CASE_PI"))
        val validationStateMapper: ValidationStateMapper = scope.get()
        return ServiceViewModel(
            serviceGetUseCase,
            serviceSaveUseCase,
            serviceConfirmUseCase,
            serviceStateMapper,
            serviceStateReducer,
            validationUseCase,
            validationStateMapper
        )
    }
}
