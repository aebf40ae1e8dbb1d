/*
 * Koin definition that builds a ParamsSaveTask, resolving both constructor arguments from the
 * scope by type and ignoring passed parameters.
 */
package app.injection

import validation.tasks.ParamsSaveTask
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SyncTaskFactory : (Scope, ParametersHolder) -> ParamsSaveTask {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ParamsSaveTask(scope.get(), scope.get())
}
