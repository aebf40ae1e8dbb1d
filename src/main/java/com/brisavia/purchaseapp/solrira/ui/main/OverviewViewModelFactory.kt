/*
 * Koin definition that assembles the overview view model from the scope. Twelve of its 22
 * arguments are resolved by string qualifier, one by the DataStateMapper class qualifier, and nine
 * by type alone.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class OverviewViewModelFactory : (Scope, ParametersHolder) -> OverviewViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OverviewViewModel {
        // Arguments are positional, so their order must match the view model's constructor
        // parameters. A dependency that lacks a matching definition makes resolution fail at this
        // call.
        return OverviewViewModel(
            scope.get(named("OverviewUseCase")),
            scope.get(named("inspectionDataUseCase")),
            scope.get(named("SendUpdateInspectionUseCase")),
            scope.get(named("inspectionStatusUseCase")),
            scope.get(named("SyncRestartUseCase")),
            scope.get(
                TypeQualifier(
                    DataStateMapper::class
                )
            ),
            scope.get(),
            scope.get(named("NAME_INSPECTION_VERIFICATION_USECASE")),
            scope.get(named("OverviewRestartUseCase")),
            scope.get(named("GetNotificationPromptStatusUseCase")),
            scope.get(
                named("SaveNotificationPermissionStatusUseCase")
            ),
            scope.get(named("InAppReviewBasicDialogUseCase")),
            scope.get(named("LoadTestInspectionDataUseCase")),
            scope.get(),
            scope.get(),
            scope.get(named("TestDriveFindingsUseCase")),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }

    companion object {
        @JvmField
        val INSTANCE = OverviewViewModelFactory()
    }
}
