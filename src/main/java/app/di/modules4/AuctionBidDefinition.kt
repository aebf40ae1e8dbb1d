/*
 * Koin definition that builds an ObserveStartInspectionParamsUseCase from the scope's Executor and
 * GlobalNavigator, passing the latter as its repository. Parameters are ignored, and scope.get
 * throws if either binding is missing.
 */
package app.di.modules4

import app.startinspection.params.ObserveStartInspectionParamsUseCase
import inspection.navigation.GlobalNavigator
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuctionBidDefinition : (Scope, ParametersHolder) -> ObserveStartInspectionParamsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObserveStartInspectionParamsUseCase {
        return ObserveStartInspectionParamsUseCase(
            executor = scope.get(Executor::class),
            repository = scope.get(GlobalNavigator::class)
        )
    }
}
