package app.di.modules4

import app.startinspection.params.ObserveStartInspectionParamsUseCase
import inspection.navigation.GlobalNavigator
import java.util.concurrent.Executor
import vi0.a_2
import yi0.b_2

/**
 * Resolves an Executor and GlobalNavigator from scope for the use case.
 */
object AuctionBidDefinition : (b_2, a_2) -> ObserveStartInspectionParamsUseCase {
    override fun invoke(scope: b_2, parameters: a_2): ObserveStartInspectionParamsUseCase {
        return ObserveStartInspectionParamsUseCase(
            thread = scope.a(null, Executor::class, null),
            navigator = scope.a(null, GlobalNavigator::class, null)
        )
    }
}
