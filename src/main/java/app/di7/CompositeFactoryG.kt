/*
 * Koin definition that builds a TransportInfoUseCase from the CarDataSource and TimestampFormatter
 * in the requesting scope, ignoring passed parameters.
 */
package app.di7

import app.evaluation2.TransportInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import inspection.items.CarDataSource
import inspection.items.TimestampFormatter

object CompositeFactoryG : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        // Every call constructs a new instance.
        return TransportInfoUseCase(
        repository = scope.get(CarDataSource::class),
        dateMapper = scope.get(TimestampFormatter::class),
    )
    }
}
