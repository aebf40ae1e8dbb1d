package app.di23

import app.wheel2.WheelActionHandler
import app.wheels.ResetWheelTask
import di.parameter.ParametersHolder
import di.scope.Scope
import java.util.concurrent.Executor

/**
 * Builds a ResetWheelTask from the scope's Executor and WheelActionHandler; the passed parameters
 * are ignored.
 */
object ExecutorSingleDefinitionD : Function2<Scope, ParametersHolder, ResetWheelTask> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ResetWheelTask {
        return ResetWheelTask(p1.get(null, Executor::class, null) as Executor, p1.get(null, WheelActionHandler::class, null) as WheelActionHandler)
    }
}
