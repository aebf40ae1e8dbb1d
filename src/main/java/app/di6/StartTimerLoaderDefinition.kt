/*
 * Builds the StartTimerLoader that testDriveModule registers as the StartTestDriveTimerUseCase
 * observable use case, with both arguments resolved by type.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timer.StartTimerLoader

object StartTimerLoaderDefinition : (Scope, ParametersHolder) -> Any {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): StartTimerLoader {

        return StartTimerLoader(
            scope.get(),
            scope.get()
        )
    }
}
