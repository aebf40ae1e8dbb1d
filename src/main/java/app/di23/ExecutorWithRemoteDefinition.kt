package app.di23

import app.di.core.Scope2
import app.di.params.ParametersHolder
import app.wheel2.WheelActionHandler
import app.wheels.LoadWheelsTask
import java.util.concurrent.Executor

internal object ExecutorWithRemoteDefinition : Function2<Scope2, ParametersHolder, LoadWheelsTask> {
  override fun invoke(p1: Scope2, p2: ParametersHolder): LoadWheelsTask {
    // Executor comes first, then WheelActionHandler, in the constructor.
    return LoadWheelsTask(p1.get(null, Executor::class, null) as Executor,
        p1.get(null, WheelActionHandler::class, null) as WheelActionHandler)
  }
}
