/*
 * Builds a SaveWheelTask from what a returns for the Executor and WheelActionHandler classes, in
 * that argument order.
 */
package app.di23

import app.wheel2.WheelActionHandler
import app.wheels.SaveWheelTask
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ExecutorSingleton: b_2.(a_2) -> SaveWheelTask = {
    SaveWheelTask(a(null, Executor::class, null), a(null, WheelActionHandler::class, null))
}
