/*
 * Koin definition that builds a HighlightRepository, passing the EntityUpdater resolved from the
 * scope as its appDatabase; each invocation creates a new instance.
 */
package app.di.modules4

import app.data.db.EntityUpdater
import app.inspection.HighlightRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleServiceDefinitionN : (Scope, ParametersHolder) -> HighlightRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HighlightRepository {
        return HighlightRepository(appDatabase = scope.get(EntityUpdater::class))
    }
}
