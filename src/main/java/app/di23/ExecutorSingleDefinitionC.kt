package app.di23

import app.wheel2.WheelActionHandler
import app.wheels.SelectWheelUseCase
import di.parameter.ParametersHolder
import di.scope.Scope
import java.util.concurrent.Executor

/**
 * Builds a SelectWheelUseCase from the scope's Executor and WheelActionHandler; the passed
 * parameters are ignored.
 */
object ExecutorSingleDefinitionC : Function2<Scope, ParametersHolder, SelectWheelUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SelectWheelUseCase {
        return SelectWheelUseCase(p1.get(null, Executor::class, null) as Executor, p1.get(null, WheelActionHandler::class, null) as WheelActionHandler)
    }
}
