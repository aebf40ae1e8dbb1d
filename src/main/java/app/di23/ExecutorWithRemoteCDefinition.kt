/*
 * Builds an AddWheelUseCase from the scope's Executor and WheelActionHandler, executor first; the
 * same two dependencies also feed LoadWheelsTask, and the parameters are ignored.
 */
package app.di23

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.wheel2.WheelActionHandler
import app.wheels.AddWheelUseCase
import java.util.concurrent.Executor

internal object ExecutorWithRemoteCDefinition : Function2<Scope, ParametersHolder, AddWheelUseCase> {
  override fun invoke(p1: Scope, p2: ParametersHolder): AddWheelUseCase {
    return AddWheelUseCase(p1.get<Executor>(Executor::class),
        p1.get<WheelActionHandler>(WheelActionHandler::class))
  }
}
