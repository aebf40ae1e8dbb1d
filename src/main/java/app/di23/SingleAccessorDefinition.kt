package app.di23

import app.data.db.EntityUpdater
import app.di.core.Scope2
import app.di.params.ParametersHolder

internal object SingleAccessorDefinition : Function2<Scope2, ParametersHolder, Any> {
  override fun invoke(p1: Scope2, p2: ParametersHolder): Any {
    // Reaches the DAO through EntityUpdater's database manager; the result is exposed as Any.
    return (p1.get(null, EntityUpdater::class, null) as EntityUpdater).appDatabaseManager.database.dao()
  }
}
