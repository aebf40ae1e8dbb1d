/*
 * Builds TimerUpdateLoader from an executor and an update location repository. Both are resolved
 * from the Koin scope each time this factory is invoked, executor first.
 */
package app.di29

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timer.TimerUpdateLoader

internal class TimerUpdateLoaderDefinition : (Scope, ParametersHolder) -> TimerUpdateLoader {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TimerUpdateLoader {
        return TimerUpdateLoader(
            executor = scope.get(),
            updateLocationRepository = scope.get()
        )
    }

    companion object {
        val instance = TimerUpdateLoaderDefinition()
    }
}
