package app.placeholder

import app.params.RestartSyncParams
import app.params.SyncMessageParams
import app.sync4.SyncParams

/**
 * The sync message mapper: maps upload failures and restart requests between sync and message params.
 */
class EmptyPlaceholder {

    // The mappings SyncMessageRepository makes with it: a failed upload's sync params to the
    // message params a screen observes (same user and inspection), and a restart request back to
    // the sync params of that inspection.
    fun map(syncParams: SyncParams): SyncMessageParams =
        SyncMessageParams(syncParams.syncUserId, syncParams.inspectionId)

    fun mapWeb(syncParams: SyncParams): SyncMessageParams =
        SyncMessageParams(syncParams.syncUserId, syncParams.inspectionId)

    fun mapMessages(syncParams: SyncParams): SyncMessageParams =
        SyncMessageParams(syncParams.syncUserId, syncParams.inspectionId)

    // A restart is asked for from the screen, so it runs with the progress shown.
    fun map(params: RestartSyncParams): SyncParams =
        SyncParams(params.inspectionId, params.syncUserId, true)
}
