/*
 * Koin definition that assembles WheelsViewModel from its scope. The get use case, the store task
 * and the validate use case are looked up by named qualifiers. The state mapper is looked up by a
 * type qualifier on WheelsDataStateMapper, and the reducer and validation mapper are looked up
 * unqualified, so each must be registered under that exact key.
 */
package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

import app.base.StateMapper
import app.domain.ExecutorTask
import app.domain.ObservableUseCase

internal object WheelsPresenterFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> WheelsViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, holder: org.koin.core.parameter.ParametersHolder) = WheelsViewModel(
        getUseCase = scope.get(ObservableUseCase::class, org.koin.core.qualifier.named("WHEELS_GET_USE_CASE_PI")),
        storeUseCase = scope.get(ExecutorTask::class, org.koin.core.qualifier.named("WHEELS_STORE_USE_CASE_PI")),
        stateMapper = scope.get(StateMapper::class, org.koin.core.qualifier.TypeQualifier(WheelsDataStateMapper::class)),
        stateReducer = scope.get(WheelsStateReducer::class, null),
        validatorUseCase = scope.get(ObservableUseCase::class, org.koin.core.qualifier.named("WHEELS_VALIDATE_USE_CASE_PI")),
        validationStateMapper = scope.get(WheelsValidationStateMapper::class, null),
    )
}
