/*
 * Builds the ObserveTimerLoader that testDriveModule registers as the ReStartTestDriveTimerUseCase
 * observable use case, with both arguments resolved by type.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timer.ObserveTimerLoader

object ObserveTimerLoaderDefinition : (Scope, ParametersHolder) -> Any {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ObserveTimerLoader {

        return ObserveTimerLoader(
            scope.get(),
            scope.get()
        )
    }
}
