/*
 * Creates a SelectWheelUseCase from the scope's Executor and WheelActionHandler, executor first,
 * and reads nothing from the lookup parameters.
 */
package app.di23

import app.wheel2.WheelActionHandler
import app.wheels.SelectWheelUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.concurrent.Executor

object ExecutorSingleDefinitionC : Function2<Scope, ParametersHolder, SelectWheelUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SelectWheelUseCase {
        return SelectWheelUseCase(p1.get<Executor>(Executor::class), p1.get<WheelActionHandler>(WheelActionHandler::class))
    }
}
