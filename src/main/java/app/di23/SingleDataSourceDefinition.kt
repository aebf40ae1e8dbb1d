package app.di23

import app.data.db.EntityUpdater
import app.di.core.Scope2
import app.di.params.ParametersHolder
import app.gardera.GardeRaRepositoryImpl

internal object SingleDataSourceDefinition : Function2<Scope2, ParametersHolder, GardeRaRepositoryImpl> {
  override fun invoke(p1: Scope2, p2: ParametersHolder): GardeRaRepositoryImpl {
    // Repository depends only on EntityUpdater; the cast fails if another type is bound.
    return GardeRaRepositoryImpl(p1.get(null, EntityUpdater::class, null) as EntityUpdater)
  }
}
