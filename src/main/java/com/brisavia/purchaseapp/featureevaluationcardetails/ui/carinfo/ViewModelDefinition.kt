/*
 * Koin factory that builds CarInfoViewModel from four dependencies resolved in the given scope.
 * The fetch, update and host-navigation use cases are looked up by their named qualifiers, and the
 * state mapper by the ClassKey of CreateCarInfoMapper. The parameters are ignored, and the lookups
 * follow the order of the view model's constructor arguments.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.carinfo

import app.base.StateMapper
import carinfo.CarInfoViewModel
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo.CreateCarInfoMapper
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import dsl.named
import inspection.key.ClassKey
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object ViewModelDefinition : Function2<Scope2, ParametersHolder, CarInfoViewModel> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): CarInfoViewModel {
        return CarInfoViewModel(
            scope.get(null, ObservableUseCase::class, named("FetchCreateCarInfoUseCase")),
            scope.get(null, ExecutorTask::class, named("UpdateCreateCarInfoUseCase")),
            scope.get(null, ExecutorTask::class, named("CarDetailsHostNavUseCase")),
            scope.get(null, StateMapper::class, ClassKey(CreateCarInfoMapper::class))
        )
    }

}
