/*
 * Creates a SyncMessageRepository for Koin, resolving each of its five constructor arguments from
 * the scope by type; a missing definition for any makes resolution fail.
 */
package app.di5

import app.sync.SyncMessageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EvaluationRouterDefinition : Function2<Scope, ParametersHolder, SyncMessageRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SyncMessageRepository {
        return SyncMessageRepository(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
