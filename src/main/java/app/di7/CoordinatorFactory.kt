package app.di7

import app.evaluation2.EvaluateUseCase
import di.core.ParametersHolder
import di.core.Scope2
import inspection.items.CarDataSource

/**
 * Builds EvaluateUseCase around the scope's CarDataSource.
 */
object CoordinatorFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        return EvaluateUseCase(
        carDataSource = scope.get(null, CarDataSource::class, null),
    )
    }
}
