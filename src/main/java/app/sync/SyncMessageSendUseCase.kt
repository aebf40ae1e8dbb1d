package app.sync

import app.domain.ObservableUseCase
import app.inspection.state.InspectionCommandHandler
import app.params.SyncMessageParams
import java.util.concurrent.Executor

/**
 * Runs on the given executor and emits whatever the handler's picture stream yields for these sync
 * params.
 */
class SyncMessageSendUseCase(
    executor: Executor,
    private val syncMessageRepository: InspectionCommandHandler
) : ObservableUseCase<SyncMessageParams>(executor) {

    override fun buildObservable(params: SyncMessageParams) =
        syncMessageRepository.observePictures(params)

}
