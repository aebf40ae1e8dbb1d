/*
 * Works like UploadQueueSingleDefinition but yields a RemoveDamageTask, wired from the scope's
 * DamagesCallbacks and Executor, and ignores the lookup parameters.
 */
package app.di23

import app.loader.RemoveDamageTask
import damages.DamagesCallbacks
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.concurrent.Executor

object UploadTrackerSingleDefinition : Function2<Scope, ParametersHolder, RemoveDamageTask> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RemoveDamageTask {
        // RemoveDamageTask takes the callbacks first and the executor second.
        return RemoveDamageTask(p1.get<DamagesCallbacks>(DamagesCallbacks::class), p1.get<Executor>(Executor::class))
    }
}
