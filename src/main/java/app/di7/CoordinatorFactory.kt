/*
 * Koin definition that builds an EvaluateUseCase around the CarDataSource looked up in the
 * requesting scope, ignoring passed parameters.
 */
package app.di7

import app.evaluation2.EvaluateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import inspection.items.CarDataSource

object CoordinatorFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        return EvaluateUseCase(
        repository = scope.get(CarDataSource::class),
    )
    }
}
