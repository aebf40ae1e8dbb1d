/*
 * Creates a CarInfoLoadTask for Koin, filling both constructor arguments from the scope, each
 * resolved by its parameter type.
 */
package app.di5

import app.sync.CarInfoLoadTask
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CarEvaluationExecutorDefinition : Function2<Scope, ParametersHolder, CarInfoLoadTask> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CarInfoLoadTask {
        return CarInfoLoadTask(scope.get(), scope.get())
    }
}
