/*
 * Turns each local broadcast with SYNC_MESSAGE_ACTION into a SyncParams on one BehaviorSubject,
 * which messageSubject hands out; nothing arrives until setUpLocalBroadcastManager registers the
 * receiver.
 */
package app.inspection10

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.sync4.SyncParams
import io.reactivex.subjects.BehaviorSubject

/**
 * Passes sync messages, sent as local broadcasts, on to messageSubject, which the sync message
 * screens observe.
 */
class InspectionMessageBridge(
    private val configStore: LocalBroadcastManager,
    private val signalSubject: BehaviorSubject<SyncParams>
) {
    /**
     * The same subject the receiver feeds; as a BehaviorSubject it replays the latest SyncParams
     * to each new subscriber.
     */
    val messageSubject: BehaviorSubject<SyncParams> get() = signalSubject

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent is dropped.
            intent ?: return
            // Missing extras fall back to -1, -1 and false, so an intent carrying only
            // inspectionId 42 yields SyncParams(42, -1, false).
            signalSubject.onNext(
                SyncParams(
                    intent.getIntExtra(EXTRA_INSPECTION_ID, -1),
                    intent.getLongExtra(EXTRA_SYNC_USER_ID, -1),
                    intent.getBooleanExtra(EXTRA_SHOW_PROGRESS, false)
                )
            )
        }
    }

    fun setUpLocalBroadcastManager() {
        configStore.registerReceiver(receiver, IntentFilter(SYNC_MESSAGE_ACTION))
    }

    companion object {
        const val SYNC_MESSAGE_ACTION = "SYNC_MESSAGE_ACTION"
        const val EXTRA_INSPECTION_ID = "inspectionId"
        const val EXTRA_SYNC_USER_ID = "syncUserId"
        const val EXTRA_SHOW_PROGRESS = "showProgress"
    }
}
