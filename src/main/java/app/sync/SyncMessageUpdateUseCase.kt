/*
 * Use case that, for the given SyncMessageParams, returns the command handler's observeQuality
 * stream typed as SyncFailedState. The executor is only passed on to the ObservableUseCase base.
 */
package app.sync

import app.domain.ObservableUseCase
import app.inspection.state.InspectionCommandHandler
import app.params.SyncMessageParams
import app.params.SyncFailedState
import java.util.concurrent.Executor

class SyncMessageUpdateUseCase(
        executor: Executor,
        private val syncMessageRepository: InspectionCommandHandler
) : ObservableUseCase<SyncMessageParams, SyncFailedState>(executor) {

    override fun buildObservable(params: SyncMessageParams) =
        syncMessageRepository.observeQuality(params)

}
