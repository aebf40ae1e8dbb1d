/*
 * Builds TimerActionLoader from an executor and a places suggestion repository. Both are resolved
 * from the Koin scope each time this factory is invoked, executor first.
 */
package app.di29

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timer.TimerActionLoader

internal class TimerActionLoaderDefinition : (Scope, ParametersHolder) -> TimerActionLoader {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TimerActionLoader {
        return TimerActionLoader(
            executor = scope.get(),
            placesSuggestionRepository = scope.get()
        )
    }

    companion object {
        val instance = TimerActionLoaderDefinition()
    }
}
