/*
 * Koin factory that assembles TalneTecViewModel2 from scope bindings and reads no parameters. The
 * car-info use case and the navigation task are looked up by the qualifiers "TalneTecUseCase" and
 * "CarDetailsHostNavUseCase". The reducer and the mapper are resolved by type alone.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import cardetails.CarDetailParams
import carinfo.CarInfoResult
import evaluation.EvaluationParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object TalneTecViewModelFactory2 : ((Scope, ParametersHolder) -> TalneTecViewModel2) {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = TalneTecViewModel2(
    talneTecUseCase = scope.get<ObservableUseCase<CarDetailParams, CarInfoResult>>(named("TalneTecUseCase")),
    navigatorUseCase = scope.get<ExecutorTask<EvaluationParams>>(named("CarDetailsHostNavUseCase")),
    stateReducer = scope.get<TalneTecStateReducer>(),
    viewStateMapper = scope.get<TalneTecViewStateMapper>()
  )
}
