/*
 * Creates a PendingSyncTask for Koin with both constructor arguments resolved from the scope; the
 * supplied parameters are not read.
 */
package app.di5

import app.sync.PendingSyncTask
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExecutorGatewayDefinition : Function2<Scope, ParametersHolder, PendingSyncTask> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PendingSyncTask {
        return PendingSyncTask(scope.get(), scope.get())
    }
}
