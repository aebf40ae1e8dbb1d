package evaluationsync

import app.domain.ObservableUseCase
import app.sync2.SyncState
import app.sync2.SyncStatusController
import app.sync4.SyncParams
import io.reactivex.Observable
import java.util.concurrent.Executor

/**
 * The overview's submit ("inspectionStatusUseCase"): starts the inspection's sync through the sync status
 * controller and passes on its states (success once nothing is left pending).
 */
class InspectionStatusUseCase(
    executor: Executor,
    private val controller: SyncStatusController,
) : ObservableUseCase<SyncParams, SyncState>(executor) {

    override fun buildObservable(params: SyncParams): Observable<SyncState> = controller.startSync(params)
}
