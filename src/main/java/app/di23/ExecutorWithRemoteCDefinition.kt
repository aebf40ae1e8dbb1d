package app.di23

import app.di.core.Scope2
import app.di.params.ParametersHolder
import app.wheel2.WheelActionHandler
import app.wheels.AddWheelUseCase
import java.util.concurrent.Executor

internal object ExecutorWithRemoteCDefinition : Function2<Scope2, ParametersHolder, AddWheelUseCase> {
  override fun invoke(p1: Scope2, p2: ParametersHolder): AddWheelUseCase {
    // Shares its dependencies with LoadWheelsTask: executor plus WheelActionHandler.
    return AddWheelUseCase(p1.get(null, Executor::class, null) as Executor,
        p1.get(null, WheelActionHandler::class, null) as WheelActionHandler)
  }
}
