/*
 * Sends sync states as local broadcasts. A receiver registered at construction feeds the
 * broadcasts it receives into a shared subject. reportSyncFailure wraps the ids in an ErrorState
 * and broadcasts it.
 */
package app.sync2

import android.content.Intent
import android.content.IntentFilter
import app.sync4.SyncParams
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.subjects.PublishSubject

class SyncStatusNotifier(
    private val localBroadcastReceiver: LocalBroadcastManager,
    val syncStatusSubject: PublishSubject<SyncState>
) {
    init {
        localBroadcastReceiver.registerReceiver(
            SyncStatusReceiver(this),
            IntentFilter().apply { addAction(SYNC_STATUS_CHANGED) }
        )
    }

    fun reportSyncFailure(syncParams: SyncParams) {
        val state = SyncState.ErrorState(
            SyncParamsWrapper(
                syncParams.syncUserId,
                syncParams.inspectionId),
            "SyncFailed")
        // Goes through the broadcast instead of the subject, so the error reaches subscribers only
        // once SyncStatusReceiver delivers it.
        broadcast(state)
    }

    fun broadcast(state: SyncState) {
        Intent().run {
            action = SYNC_STATUS_CHANGED
            putExtra(SYNC_STATUS_RESULT_EXTRA, state)
            localBroadcastReceiver.sendBroadcast(this)
        }
    }

    companion object {
        const val SYNC_STATUS_CHANGED = "SYNC_STATUS_CHANGED"

        const val SYNC_STATUS_RESULT_EXTRA = "extra_status"
    }
}
