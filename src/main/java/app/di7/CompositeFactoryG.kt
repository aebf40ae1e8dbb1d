package app.di7

import app.evaluation2.TransportInfoUseCase
import di.core.ParametersHolder
import di.core.Scope2
import inspection.items.CarDataSource
import inspection.items.CarDetailWriter

/**
 * Builds TransportInfoUseCase; the singleton CarDetailWriter is shared across instances.
 */
object CompositeFactoryG : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        return TransportInfoUseCase(
        carDataSource = scope.get(null, CarDataSource::class, null),
        carDetailWriter = scope.get(null, CarDetailWriter::class, null),
    )
    }
}
