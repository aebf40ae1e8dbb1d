package app.mediasync

import app.sync4.SyncParams

/**
 * The file inputs of the inspection's pending entities whose upload the media sync rows mark as done (what
 * TortaTecProcessor reads once no sync entity is left).
 */
fun MediaSyncRepository.getConfirmedFileInputMutations(syncParams: SyncParams): List<FileInput> {
    val fileInputs = arrayListOf<FileInput>()
    SyncDataManager.getSyncEntities(syncParams, pending).filterIsInstance<FileInputDao>().forEach { it.insertFileInputs(fileInputs) }
    return fileInputs.filter { findDoneStatus(syncParams.inspectionId, syncParams.syncUserId, it.path) != null }
}
