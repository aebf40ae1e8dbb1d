/*
 * Builds a ResetWheelsUseCase from what a returns for the Executor and WheelActionHandler classes,
 * passed in that order.
 */
package app.di23

import app.wheel2.WheelActionHandler
import app.wheels.ResetWheelsUseCase
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ExecutorSyncSingletonB: b_2.(a_2) -> ResetWheelsUseCase = {
    ResetWheelsUseCase(a(null, Executor::class, null), a(null, WheelActionHandler::class, null))
}
