/*
 * Builds a SaveDamageTask from the scope's Executor and DamagesCallbacks. The executor is resolved
 * first but passed second, which matches the constructor's order of callbacks then executor.
 */
package app.di23

import app.loader.SaveDamageTask
import damages.DamagesCallbacks
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.concurrent.Executor

object UploadQueueSingleDefinition : Function2<Scope, ParametersHolder, SaveDamageTask> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SaveDamageTask {
        val executor = p1.get<Executor>(Executor::class)
        val damagesCallbacks = p1.get<DamagesCallbacks>(DamagesCallbacks::class)
        return SaveDamageTask(damagesCallbacks, executor)
    }
}
