/*
 * Koin definition function that builds a TransportInfoUseCase from the scope's CarDataSource and
 * TimestampFormatter. TimestampFormatter is the type that RepositorySingleton creates.
 */
package app.di7

import app.evaluation2.TransportInfoUseCase
import inspection.items.CarDataSource
import inspection.items.TimestampFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UseCaseFactory : Function2<Scope, ParametersHolder, TransportInfoUseCase> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): TransportInfoUseCase {
        return TransportInfoUseCase(
            scope.get<CarDataSource>(),
            scope.get<TimestampFormatter>(),
        )
    }
}
