/*
 * Builds a ResetWheelTask with the scope's Executor followed by its WheelActionHandler, and
 * ignores the lookup parameters.
 */
package app.di23

import app.wheel2.WheelActionHandler
import app.wheels.ResetWheelTask
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.concurrent.Executor

object ExecutorSingleDefinitionD : Function2<Scope, ParametersHolder, ResetWheelTask> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ResetWheelTask {
        return ResetWheelTask(p1.get<Executor>(Executor::class), p1.get<WheelActionHandler>(WheelActionHandler::class))
    }
}
