package app.di23

import app.wheel2.WheelActionHandler
import app.wheels.SyncWheelTask
import di.parameter.ParametersHolder
import di.scope.Scope
import java.util.concurrent.Executor

/**
 * Builds a SyncWheelTask from the scope's Executor and WheelActionHandler; the passed parameters
 * are ignored.
 */
object ExecutorSingleDefinitionA : Function2<Scope, ParametersHolder, SyncWheelTask> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SyncWheelTask {
        return SyncWheelTask(p1.get(null, Executor::class, null) as Executor, p1.get(null, WheelActionHandler::class, null) as WheelActionHandler)
    }
}
