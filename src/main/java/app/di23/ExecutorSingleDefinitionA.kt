/*
 * Builds a SyncWheelTask from the scope's Executor and WheelActionHandler, passed in that order,
 * and ignores any parameters given at lookup.
 */
package app.di23

import app.wheel2.WheelActionHandler
import app.wheels.SyncWheelTask
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.concurrent.Executor

object ExecutorSingleDefinitionA : Function2<Scope, ParametersHolder, SyncWheelTask> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SyncWheelTask {
        return SyncWheelTask(p1.get<Executor>(Executor::class), p1.get<WheelActionHandler>(WheelActionHandler::class))
    }
}
