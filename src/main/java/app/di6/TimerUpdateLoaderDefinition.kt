/*
 * Builds the TimerUpdateLoader that testDriveModule registers as ChangeTestDriveTimerUseCase, with
 * its first argument and timerRepository both resolved from the scope by type.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timer.TimerUpdateLoader

object TimerUpdateLoaderDefinition : (Scope, ParametersHolder) -> Any {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): TimerUpdateLoader {

        return TimerUpdateLoader(
            scope.get(),
            timerRepository = scope.get()
        )
    }
}
