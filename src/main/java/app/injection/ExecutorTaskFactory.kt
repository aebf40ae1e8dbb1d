/*
 * Koin definition that builds a ParamsFetchTask, taking both constructor arguments from the scope
 * by type and ignoring passed parameters.
 */
package app.injection

import validation.tasks.ParamsFetchTask
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExecutorTaskFactory : (Scope, ParametersHolder) -> ParamsFetchTask {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ParamsFetchTask(scope.get(), scope.get())
}
