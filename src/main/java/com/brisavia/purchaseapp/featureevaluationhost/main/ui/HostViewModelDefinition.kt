/*
 * Koin definition that builds HostViewModel from named use cases and typed helpers resolved in the
 * given scope.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object HostViewModelDefinition : Function2<Scope, ParametersHolder, HostViewModel> {
    /**
     * Arguments are positional and must follow the constructor's order: eleven named use cases or
     * tasks, then the mapper under CarInfoStateMapper's qualifier, then the reducer and header
     * view by type alone.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): HostViewModel = HostViewModel(
        scope.get(named("HeaderCarInfoUseCase")),
        scope.get(named("UserUseCase")),
        scope.get(named("FetchInspectionUseCase")),
        scope.get(named("SubscribeNavUseCase")),
        scope.get(named("SyncMessageUseCase")),
        scope.get(named("ImageUploadFailMessageUseCase")),
        scope.get(named("FileUploadFailMessageUseCasePi")),
        scope.get(named("UpdateNavUseCase")),
        scope.get(named("UpdateInspectionSubscribeUseCase")),
        scope.get(named("SyncRestartUseCase")),
        scope.get(named("SyncCancelRestartUseCase")),
        scope.get(named<CarInfoStateMapper>()),
        scope.get(),
        scope.get(),
    )
}
