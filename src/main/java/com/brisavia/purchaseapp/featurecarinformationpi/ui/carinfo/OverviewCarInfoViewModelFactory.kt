/*
 * Koin definition that builds a CarInfoViewModel from two use cases looked up by string name,
 * fetch then update, plus the mapper registered under the CarInfoStateMapper qualifier. Its
 * parameters are ignored.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.carinfo

import app.base.StateMapper
import app.carinfo2.CarInfoDataState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object OverviewCarInfoViewModelFactory: Function2<Scope, ParametersHolder, CarInfoViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CarInfoViewModel(
        scope.get(named("OverviewFetchPICarInfoUseCase")),
        scope.get(named("OverviewUpdatePICarInfoUseCase")),
        scope.get<StateMapper<CarInfoDataState, CarInfoState>>(named<CarInfoStateMapper>())
    )
}
