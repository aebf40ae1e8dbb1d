/*
 * Koin factory lambda that builds a CollectEventsCoroutine from a scope-resolved executor, with
 * the FlowHost binding supplied as its repository.
 */
package app.di28

import app.inspection.media.CollectEventsCoroutine
import ui.listener.FlowHost
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SyncProviderFactory:  Scope.(ParametersHolder) -> CollectEventsCoroutine = {
    CollectEventsCoroutine(
        executor = get(),
        repository = get<FlowHost>()
    )
}
