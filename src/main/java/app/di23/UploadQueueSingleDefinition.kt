package app.di23

import app.loader.SaveDamageTask
import damages.DamagesCallbacks
import di.parameter.ParametersHolder
import di.scope.Scope
import java.util.concurrent.Executor

object UploadQueueSingleDefinition : Function2<Scope, ParametersHolder, SaveDamageTask> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SaveDamageTask {
        val executor = p1.get(null, Executor::class, null) as Executor
        val damagesCallbacks = p1.get(null, DamagesCallbacks::class, null) as DamagesCallbacks
        // SaveDamageTask takes the callbacks first and the executor second, the reverse of the
        // order they are fetched.
        return SaveDamageTask(damagesCallbacks, executor)
    }
}
