/*
 * Koin definition building an OverviewUseCase over the scope's CarDataSource.
 * ServiceModuleDefinitions registers it as a factory, giving each request a new instance.
 */
package app.di7

import app.evaluation2.OverviewUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import inspection.items.CarDataSource

object RemoteCoordinatorFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        return OverviewUseCase(
        overviewRepository = scope.get(CarDataSource::class),
    )
    }
}
