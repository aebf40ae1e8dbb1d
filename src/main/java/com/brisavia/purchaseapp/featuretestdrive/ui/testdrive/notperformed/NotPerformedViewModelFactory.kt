/*
 * Koin factory for the view model: each use case and the mapper are looked up by qualifier and the
 * reducer by type alone, so the lookups must follow the constructor's parameter order.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object NotPerformedViewModelFactory : Function2<Scope, ParametersHolder, NotPerformedViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NotPerformedViewModel {
        return NotPerformedViewModel(p1.get(named("NotPerformedUseCase")), p1.get(named("TestDriveUpdateAnswersUseCase")), p1.get(named("OverviewItemSendResult")), p1.get(named("TestDriveNavigateUseCase")), p1.get(named<NotPerformedStateMapper>()), p1.get())
    }
}
