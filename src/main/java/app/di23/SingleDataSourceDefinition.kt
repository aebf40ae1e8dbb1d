/*
 * Builds a GardeRaRepositoryImpl around the EntityUpdater resolved from the scope, so it shares
 * whatever EntityUpdater instance that registration supplies.
 */
package app.di23

import app.data.db.EntityUpdater
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.gardera.GardeRaRepositoryImpl

internal object SingleDataSourceDefinition : Function2<Scope, ParametersHolder, GardeRaRepositoryImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): GardeRaRepositoryImpl {
    return GardeRaRepositoryImpl(p1.get<EntityUpdater>(EntityUpdater::class))
  }
}
