/*
 * Koin factory lambda that builds an ObserveNavDateUseCase from a named executor and one
 * positional dependency resolved from the scope.
 */
package app.di28

import app.inspection.media.ObserveNavDateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SyncFactory:  Scope.(ParametersHolder) -> ObserveNavDateUseCase = {
    ObserveNavDateUseCase(
        executor = get(),
        get()
    )
}
