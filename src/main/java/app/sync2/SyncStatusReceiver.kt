/*
 * Forwards the sync states it receives in broadcasts into the notifier's subject.
 */
package app.sync2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SyncStatusReceiver(
    private val notifier: SyncStatusNotifier
) : BroadcastReceiver() {
    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // Ignores a null intent or a missing extra; the key must match the one broadcast uses.
        intent?.getParcelableExtra<SyncState>(
            SyncStatusNotifier.SYNC_STATUS_RESULT_EXTRA
        )?.let {
            notifier
                .syncStatusSubject
                .onNext(it)
        }
    }
}
