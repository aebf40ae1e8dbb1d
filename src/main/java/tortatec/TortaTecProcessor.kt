/*
 * Drives one inspection's sync loop. It loads pending entities, re-reads or deletes media records,
 * lets three validators queue video, image and file uploads through broadcast functions, and then
 * executes the mutations. After each pass it reads the sync entities again and clears confirmed
 * data when none remain. It keeps calling itself until the database reports no sync entity keys,
 * and then it calls getConfirmedFileInputMutations.
 */
package tortatec

import app.data.db.DatabaseSyncManager
import app.db.inspection.InspectionDao
import app.imagesync2.ImageServiceWrapper
import app.mediasync.FileInputDao
import app.mediasync.FileMutationDao
import app.mediasync.MediaSyncRepository
import app.mediasync.getConfirmedFileInputMutations
import app.mediasync.SyncEntity
import app.mediasync.VideoSyncEntity
import app.fileupload2.FileServiceHolder
import app.sync4.SyncParams
import app.sync4.SyncParamsStockHolder
import videoupload.VideoServiceHolder
import com.brisavia.purchaseapp.featureevaluationinspectionsync.mapper.MapperException
import com.brisavia.purchaseapp.featureevaluationinspectionsync.networking.EmptyInspectionStatusException
import com.brisavia.purchaseapp.featureevaluationinspectionsync.networking.UnknownInspectionStatusException
import com.brisavia.purchaseapp.featureevaluationinspectionsync.processing.MediaNotConfirmedException
import inspection.sync3.InspectionMutationExecutor
import tortatec.validation.ExistingLocalMediaValidator
import tortatec.validation.ImageFileValidator
import tortatec.validation.OutdatedHashTracker
import tortatec.validation.RemoteMediaValidator

class TortaTecProcessor(
  private val mutationExecutor: InspectionMutationExecutor,
  private val timestampSyncValidator: OutdatedHashTracker,
  private val imageMutationValidator: ImageFileValidator,
  private val videoMutationValidator: ExistingLocalMediaValidator,
  private val fileMutationValidator: RemoteMediaValidator,
  private val database: DatabaseSyncManager,
  private val imageSyncRequestExecutor: ImageServiceWrapper,
  private val videoSyncRequestExecutor: VideoServiceHolder,
  private val fileSyncRequestExecutor: FileServiceHolder,
  private val inspectionDao: InspectionDao,
  private val mediaSyncDataManager: MediaSyncRepository,
) {
  /**
   * These exceptions are declared for Java callers, and the body throws none of them itself.
   */
  @Throws(
    MapperException::class,
    EmptyInspectionStatusException::class,
    UnknownInspectionStatusException::class,
    MediaNotConfirmedException::class,
  )
  fun runSync(syncParams: SyncParams) {
    val syncEntityKeys = database.getSyncEntityIds(syncParams)
    if (syncEntityKeys.isNotEmpty()) {
      timestampSyncValidator.validate(syncParams)
      // Sorting by entityKey only affects which entity firstOrNull picks, because the loop follows
      // the order of syncEntityKeys.
      val syncEntities: List<SyncEntity> = database.loadPendingEntities(syncParams).sortedWith(ItemIdComparator())
      val conflictedEntities = arrayListOf<SyncEntity>()
      // The stock number is resolved once per pass by blocking on the DAO lookup; a missing
      // inspection or a null stock number becomes an empty string.
      val syncParams2 = SyncParamsStockHolder(syncParams, inspectionDao.observeByIdFlow(syncParams.inspectionId, syncParams.syncUserId).blockingGet()?.stockNumber.orEmpty())
      for (entityKey in syncEntityKeys) {
        val syncEntity = syncEntities.firstOrNull { it.entityKey == entityKey }
        // Keys with no matching loaded entity are skipped and never reach the executor.
        syncEntity ?: continue
        if (syncEntity is FileMutationDao || syncEntity is VideoSyncEntity || syncEntity is FileInputDao) {
          // Media-backed entities are re-read, and if the row is gone it is deleted. The in-memory
          // entity still goes through the validators below.
          val newFile = database.reloadEntity(syncEntity)
          if (newFile == null) {
            database.deleteEntity(syncEntity)
          }
        }
        // The validators run in the order video, image, file, and each one receives a fresh
        // function that broadcasts its upload requests.
        videoMutationValidator.rejectExistingLocalMedia(syncEntity, syncParams2, VideoSyncFunction(videoSyncRequestExecutor))
        imageMutationValidator.rejectExistingLocalImages(syncEntity, syncParams2, ImageSyncFunction(imageSyncRequestExecutor))
        fileMutationValidator.rejectRemoteMedia(syncEntity, syncParams2, FileSyncFunction(fileSyncRequestExecutor))
        conflictedEntities.add(syncEntity)
      }
      mutationExecutor.execute(syncParams, conflictedEntities)
      // This re-read decides the branch. When nothing is left, confirmed entities are read from
      // confirmDatabase before deleteSyncData runs, and then each one is removed.
      val newSyncData: List<SyncEntity> = database.getSyncEntities(syncParams)
      if (newSyncData.isEmpty()) {
        val syncEntities = database.getSyncEntities(syncParams, database.confirmDatabase)
        database.deleteSyncData(syncParams)
        for (syncEntity in syncEntities) {
          database.deleteEntity(syncEntity)
        }
        // Both branches recurse, so the loop ends only when getSyncEntityIds returns an empty
        // collection.
        runSync(syncParams)
      } else {
        runSync(syncParams)
      }
    } else {
      mediaSyncDataManager.getConfirmedFileInputMutations(syncParams)
    }
  }

}
