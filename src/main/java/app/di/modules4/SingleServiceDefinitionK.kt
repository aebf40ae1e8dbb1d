/*
 * Koin definition for PublishStartInspectionParamsUseCase, built from the scope's Executor and
 * GlobalNavigator like the observe use case in AuctionBidDefinition. Parameters are ignored, and
 * scope.get throws if either binding is missing.
 */
package app.di.modules4

import app.startinspection.params.PublishStartInspectionParamsUseCase
import inspection.navigation.GlobalNavigator
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleServiceDefinitionK : (Scope, ParametersHolder) -> PublishStartInspectionParamsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PublishStartInspectionParamsUseCase {
        return PublishStartInspectionParamsUseCase(
            executor = scope.get(Executor::class),
            repository = scope.get(GlobalNavigator::class)
        )
    }
}
