package app.di7

import app.evaluation2.OverviewUseCase
import di.core.ParametersHolder
import di.core.Scope2
import inspection.items.CarDataSource

/**
 * Builds OverviewUseCase from the scope's CarDataSource, with no parameters.
 */
object RemoteCoordinatorFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        return OverviewUseCase(
        carDataSource = scope.get(null, CarDataSource::class, null),
    )
    }
}
