/*
 * Builds an InspectionUseCase for Koin, filling both constructor arguments by resolving each
 * declared parameter type from the given scope.
 */
package app.auction.di

import app.inspection7.InspectionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExecutorSyncDefinition : (Scope, ParametersHolder) -> InspectionUseCase {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): InspectionUseCase =
        InspectionUseCase(
            p1.get(),
            p1.get(),
        )
}
