package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

import app.base.StateMapper
import app.domain.ExecutorTask
import app.domain.ObservableUseCase

/**
 * Builds the view model from the scope; use cases are picked by their qualifier strings.
 */
internal object WheelsPresenterFactory : (yi0.b_2, vi0.a_2) -> WheelsViewModel {
    override fun invoke(scope: yi0.b_2, holder: vi0.a_2) = WheelsViewModel(
        getUseCase = scope.a(null, ObservableUseCase::class, i3.h_2.a("WHEELS_GET_USE_CASE_PI")),
        storeUseCase = scope.a(null, ExecutorTask::class, i3.h_2.a("WHEELS_STORE_USE_CASE_PI")),
        stateMapper = scope.a(null, StateMapper::class, wi0.c_2(WheelsDataStateMapper::class)),
        stateReducer = scope.a(null, WheelsStateReducer::class, null),
        validatorUseCase = scope.a(null, ObservableUseCase::class, i3.h_2.a("WHEELS_VALIDATE_USE_CASE_PI")),
        validationStateMapper = scope.a(null, WheelsValidationStateMapper::class, null),
    )
}
