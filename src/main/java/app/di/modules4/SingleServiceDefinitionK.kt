package app.di.modules4

import app.startinspection.params.PublishStartInspectionParamsUseCase
import inspection.navigation.GlobalNavigator
import java.util.concurrent.Executor
import vi0.a_2
import yi0.b_2

/**
 * Resolves an Executor and GlobalNavigator from scope for the use case.
 */
object SingleServiceDefinitionK : (b_2, a_2) -> PublishStartInspectionParamsUseCase {
    override fun invoke(scope: b_2, parameters: a_2): PublishStartInspectionParamsUseCase {
        return PublishStartInspectionParamsUseCase(
            thread = scope.a(null, Executor::class, null),
            navigator = scope.a(null, GlobalNavigator::class, null)
        )
    }
}
