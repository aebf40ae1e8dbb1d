package app.di28

import app.inspection.media.MediaCommandUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invocation creates a new MediaCommandUseCase; nothing here caches it between resolutions.
 */
private val SyncProviderFactory:  Scope.(ParametersHolder) -> Any = {
    MediaCommandUseCase(
        executor = get(),
        repository = get()
    )
}
