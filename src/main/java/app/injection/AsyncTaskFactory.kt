/*
 * Koin definition that builds a ParamsUpdateTask, resolving both constructor arguments from the
 * scope by type and ignoring passed parameters.
 */
package app.injection

import validation.tasks.ParamsUpdateTask
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AsyncTaskFactory : (Scope, ParametersHolder) -> ParamsUpdateTask {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ParamsUpdateTask(scope.get(), scope.get())
}
