/*
 * Second TransportInfoUseCase definition, built the same way from the scope's repository and date
 * mapper.
 */
package app.di7

import app.evaluation2.TransportInfoUseCase
import org.koin.core.definition.Definition

internal val syncUseCaseFactory: Definition<TransportInfoUseCase> = {
    TransportInfoUseCase(
        repository = get(),
        dateMapper = get(),
    )
}
