/*
 * Koin definition that builds a DamageRepository, passing the EntityUpdater resolved from the
 * scope as its appDatabase; each invocation creates a new instance.
 */
package app.di.modules4

import app.data.db.EntityUpdater
import app.inspection.DamageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleServiceDefinitionM : (Scope, ParametersHolder) -> DamageRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DamageRepository {
        return DamageRepository(appDatabase = scope.get(EntityUpdater::class))
    }
}
