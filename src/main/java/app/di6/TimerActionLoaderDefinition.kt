/*
 * Builds the TimerActionLoader that testDriveModule registers as FinishTestDriveTimerUseCase, with
 * its first argument and timerRepository both resolved from the scope by type.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timer.TimerActionLoader

object TimerActionLoaderDefinition : (Scope, ParametersHolder) -> Any {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TimerActionLoader {

        return TimerActionLoader(
            scope.get(),
            timerRepository = scope.get()
        )
    }
}
