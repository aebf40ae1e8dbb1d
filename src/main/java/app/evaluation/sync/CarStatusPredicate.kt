/*
 * Matches a sync state whose parameters carry the same inspection ID as the held parameters.
 */
package app.evaluation.sync

import app.sync2.SyncState
import app.sync4.SyncParams

internal class CarStatusPredicate(
    private val statusHolder: SyncParams,
) : Function1<SyncState, Boolean> {
    override fun invoke(syncState: SyncState): Boolean {
        return syncState.syncParams.inspectionId == statusHolder.inspectionId
    }
}
