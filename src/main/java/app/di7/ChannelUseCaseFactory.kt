/*
 * Builds a TransportInfoUseCase from the repository and date mapper resolved in the current scope.
 */
package app.di7

import app.evaluation2.TransportInfoUseCase
import org.koin.core.definition.Definition

internal val channelUseCaseFactory: Definition<TransportInfoUseCase> = {
    TransportInfoUseCase(
        repository = get(),
        dateMapper = get(),
    )
}
