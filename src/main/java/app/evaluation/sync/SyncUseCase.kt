/*
 * Starts a sync for the given SyncParams through SyncStatusController and passes the resulting
 * SyncState stream to h with an AcceptBidDialog wrapping a CarInfoViewModel of the same params.
 */
package app.evaluation.sync

import app.domain.ObservableUseCase
import app.sync2.SyncState
import app.sync2.SyncStatusController
import app.sync4.SyncParams
import java.util.concurrent.Executor

class SyncUseCase(
    threadExecutor: Executor,
    private val manager: SyncStatusController
) : ObservableUseCase<SyncParams, SyncState>(threadExecutor) {
    override fun buildObservable(params: SyncParams): lf0.l_2<SyncState> {
        return manager.startSync(params)
            .h(
                AcceptBidDialog(
                    CarInfoViewModel(params)
                )
            )
    }
}
