package app.di23

import app.analysis.MetaDataRepository
import app.data.db.EntityUpdater
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.wheels.WheelDetailFactory
import app.wheels.WheelItemMapper
import app.wheels.WheelSyncRepository

internal object VelraVioUseCaseFactory : Function2<Scope, ParametersHolder, WheelSyncRepository> {
  override fun invoke(p1: Scope, p2: ParametersHolder): WheelSyncRepository {
    // Needs EntityUpdater, both wheel helpers and MetaDataRepository all resolvable in this scope,
    // otherwise resolution fails before construction.
    return WheelSyncRepository(p1.get<EntityUpdater>(EntityUpdater::class),
        p1.get<WheelItemMapper>(WheelItemMapper::class), p1.get<WheelDetailFactory>(WheelDetailFactory::class), p1.get<MetaDataRepository>(MetaDataRepository::class))
  }
}
