package app.sync2

import app.sync4.SyncParams
import ig0.b_2
import lf0.l_2
import xf0.b0_2
import java.util.concurrent.TimeUnit

class SyncStatusController(
    private val syncPendingValidator: SyncPendingValidator,
    private val syncStatusSubject: b_2<SyncState>
) {
    // After one second, starts a sync if entities are pending or reports success otherwise,
    // and combines that with the states pushed to the subject.
    fun startSync(syncParams: SyncParams): l_2<SyncState> {
        // Nothing is emitted until both the one-second step and the subject have produced a value.
        return l_2.x(
            b0_2(
                l_2.v(1, TimeUnit.SECONDS)
            ) {
                // Pending state is checked only once the delay elapses.
                val anyPending = syncPendingValidator
                    .databaseManager
                    .loadPendingEntities(syncParams)
                    .isNotEmpty()
                if (anyPending) {
                    syncPendingValidator
                        .syncServiceManager
                        .onResult(syncParams)
                }
                // A success is pushed only when nothing is pending; otherwise the listener result
                // decides later states.
                if (!anyPending) {
                    syncStatusSubject.g(
                        SyncState.SuccessState(
                            SyncParamsWrapper(
                                syncParams.syncUserId,
                                syncParams.inspectionId)))
                }
            },
            syncStatusSubject,
            SyncResultCombiner()
        )
    }
}
