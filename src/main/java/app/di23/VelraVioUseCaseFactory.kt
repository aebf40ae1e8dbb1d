/*
 * Assembles a WheelSyncRepository from four values resolved out of the Scope2, and
 * CompositeUseCaseDefinition later needs that repository to build WheelsRepositoryImpl.
 */
package app.di23

import app.analysis.MetaDataRepository
import app.data.db.EntityUpdater
import app.di.core.Scope2
import app.di.params.ParametersHolder
import app.wheels.WheelDetailFactory
import app.wheels.WheelItemMapper
import app.wheels.WheelSyncRepository

internal object VelraVioUseCaseFactory : Function2<Scope2, ParametersHolder, WheelSyncRepository> {
  override fun invoke(p1: Scope2, p2: ParametersHolder): WheelSyncRepository {
    // Each as cast throws ClassCastException if the scope returns another type; the
    // WheelDetailFactory passed here is the single object FactoryCnQDefinition supplies.
    return WheelSyncRepository(p1.get(null, EntityUpdater::class, null) as EntityUpdater,
        p1.get(null, WheelItemMapper::class, null) as WheelItemMapper, p1.get(null, WheelDetailFactory::class,
        null) as WheelDetailFactory, p1.get(null, MetaDataRepository::class, null) as MetaDataRepository)
  }
}
