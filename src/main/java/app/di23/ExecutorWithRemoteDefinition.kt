/*
 * Creates a LoadWheelsTask from the Executor and WheelActionHandler resolved in the scope, in that
 * constructor order, without reading the ParametersHolder, mirroring how AddWheelUseCase is wired.
 */
package app.di23

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.wheel2.WheelActionHandler
import app.wheels.LoadWheelsTask
import java.util.concurrent.Executor

internal object ExecutorWithRemoteDefinition : Function2<Scope, ParametersHolder, LoadWheelsTask> {
  override fun invoke(p1: Scope, p2: ParametersHolder): LoadWheelsTask {
    return LoadWheelsTask(p1.get<Executor>(Executor::class),
        p1.get<WheelActionHandler>(WheelActionHandler::class))
  }
}
