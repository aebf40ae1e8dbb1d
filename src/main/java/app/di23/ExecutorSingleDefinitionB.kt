/*
 * Resolves an Executor and a WheelActionHandler from the scope and hands them, executor first, to
 * a new UpdateWheelTask; the parameters go unused.
 */
package app.di23

import app.wheel2.WheelActionHandler
import app.wheels.UpdateWheelTask
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.concurrent.Executor

object ExecutorSingleDefinitionB : Function2<Scope, ParametersHolder, UpdateWheelTask> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UpdateWheelTask {
        return UpdateWheelTask(p1.get<Executor>(Executor::class), p1.get<WheelActionHandler>(WheelActionHandler::class))
    }
}
