/*
 * Builds a SubmitPiUseCase from four repositories, a sync status manager and a mutations mapper,
 * each resolved from the scope.
 */
package app.di7

import app.evaluation2.SubmitPiUseCase
import org.koin.core.definition.Definition

internal val sessionUseCaseFactory: Definition<SubmitPiUseCase> = {
    SubmitPiUseCase(
        overviewRepository = get(),
        galvaLioRepository = get(),
        syncStatusManager = get(),
        submitPiRepository = get(),
        updateInspectionRepository = get(),
        missingPiMutationsMapper = get()
    )
}
