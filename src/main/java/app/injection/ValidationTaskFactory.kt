/*
 * Koin definition that builds a BuildYearTask, resolving all four constructor arguments from the
 * scope by their parameter types.
 */
package app.injection

import validation.tasks.BuildYearTask
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ValidationTaskFactory : (Scope, ParametersHolder) -> BuildYearTask {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = BuildYearTask(scope.get(), scope.get(), scope.get(), scope.get())
}
