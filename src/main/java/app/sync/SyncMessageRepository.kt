/*
 * Turns upload and message failure subjects into failure signals for one caller, and restarts or
 * clears them. Each observe method maps a subject's SyncParams through the mapper, keeps only
 * values equal to the caller's params, and emits SyncFailedState for each match. applyStatus and
 * applyAction both call g with SyncParams(-1, -1, true) on the image and file subjects. Only
 * applyStatus then asks the validator whether pictures are pending and restarts sync.
 */
package app.sync

import app.fileupload2.FailedNotificationManager
import app.imagesync2.FailedUploadNotifier
import app.inspection.state.InspectionCommandHandler
import app.inspection10.InspectionMessageBridge
import app.params.ClearSyncMessageParams
import app.params.RestartSyncParams
import app.params.SyncFailedState
import app.params.SyncMessageParams
import app.placeholder.EmptyPlaceholder
import app.sync2.SyncPendingValidator
import app.sync4.SyncParams

class SyncMessageRepository(
    private val syncNotificationManager: InspectionMessageBridge,
    private val imageUploadFailNotiManager: FailedUploadNotifier,
    private val fileUploadFailNotiManager: FailedNotificationManager,
    private val syncPendingValidator: SyncPendingValidator,
    private val syncMessageMapper: EmptyPlaceholder
) :
    InspectionCommandHandler {

    /**
     * Image upload failures are mapped with map. Matching relies on equals between the mapped
     * value and params, so both must be built alike for a failure to come through.
     */
    override fun observeDetails(params: SyncMessageParams): io.reactivex.Observable<SyncFailedState> {
        val failedParams = io.reactivex.internal.operators.observable.ObservableMap(imageUploadFailNotiManager.imageUploadFailedSubject) { syncParams: SyncParams ->
            syncMessageMapper.map(syncParams)
        }
        return io.reactivex.internal.operators.observable.ObservableMap(failedParams.filter { it == params }) { SyncFailedState }
    }

    /**
     * Same pattern as observeDetails, but over file upload failures mapped with mapWeb.
     */
    override fun observePictures(params: SyncMessageParams): io.reactivex.Observable<SyncFailedState> {
        val failedParams = io.reactivex.internal.operators.observable.ObservableMap(fileUploadFailNotiManager.fileUploadFailedSubject) { syncParams: SyncParams ->
            syncMessageMapper.mapWeb(syncParams)
        }
        return io.reactivex.internal.operators.observable.ObservableMap(failedParams.filter { it == params }) { SyncFailedState }
    }

    override fun applyStatus(params: RestartSyncParams) {
        // Reset all subjects
        imageUploadFailNotiManager.imageUploadFailedSubject
            .g(SyncParams(-1, -1, true))
        fileUploadFailNotiManager.fileUploadFailedSubject
            .g(SyncParams(-1, -1, true))
        // The restart check uses the caller's params as mapped here, not the values just passed to
        // the subjects.
        val mappedSyncParams = syncMessageMapper.map(params)

        // Start retrying uploads if not empty
        if (syncPendingValidator.hasPendingPictures(mappedSyncParams)) {
            syncPendingValidator.restartSync(mappedSyncParams)
        }

    }

    /**
     * Makes the same g calls as applyStatus but never maps params or restarts sync.
     */
    override fun applyAction(params: ClearSyncMessageParams) {
        imageUploadFailNotiManager.imageUploadFailedSubject
            .g(SyncParams(-1, -1, true))
        fileUploadFailNotiManager.fileUploadFailedSubject
            .g(SyncParams(-1, -1, true))
    }

    /**
     * Same filter and map pattern, over messageSubject and using mapMessages.
     */
    override fun observeQuality(params: SyncMessageParams): io.reactivex.Observable<SyncFailedState> {
        val messageParams = io.reactivex.internal.operators.observable.ObservableMap(syncNotificationManager.messageSubject) { syncParams: SyncParams ->
            syncMessageMapper.mapMessages(syncParams)
        }
        return io.reactivex.internal.operators.observable.ObservableMap(messageParams.filter { it == params }) { SyncFailedState }
    }

}
