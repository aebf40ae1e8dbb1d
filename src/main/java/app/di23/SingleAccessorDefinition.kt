/*
 * Reaches through the EntityUpdater's database manager to return its drataTorDao, with a declared
 * return type of only Any.
 */
package app.di23

import app.data.db.EntityUpdater
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SingleAccessorDefinition : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(p1: Scope, p2: ParametersHolder): Any {
    return (p1.get<EntityUpdater>(EntityUpdater::class)).appDatabaseManager.database.drataTorDao()
  }
}
