/*
 * Reconciles an inspection's local sync mutations with a freshly fetched remote copy and writes
 * the merged result back. A subclass supplies the remote fetch. The final execute method then
 * checks for fetch errors, validates hashes when there are any, and clears pending sync data. Next
 * it walks each local mutation, either carrying media remote paths over or routing it to a call on
 * the confirmed store for its type. Finally it merges the remote entities with selected local
 * values and hands them to the database manager's syncWithRemote. Database work goes through the
 * DatabaseSyncManager passed in, using its pending, confirmed and media stores in that order.
 */
package inspection.sync3

import app.data.db.DatabaseSyncManager
import inspection.pictures.AdditionalPicturesEntity
import tortatec.validation.OutdatedHashTracker
import app.inspection10.ReservedHolder
import inspection.mapper.StringSetHolder
import app.equipment2.EquipmentSyncEntity
import app.sync4.SyncParams
import app.vehicle.entity.ElbeVoEntity
import app.wheel.DamageEntity
import app.wheel.ExtendedGardeRaEntity
import app.wheel.ExtraWheelEntity
import app.wheel.HighlightEntity
import app.wheel.ObjectListEntity
import app.wheel.GardeRaEntity
import app.wheel.WheelEntity
import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity
import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherEquipmentEntity
import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity
import com.brisavia.purchaseapp.db.report.models.ReportEntity
import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import app.mediasync.FileInput
import app.mediasync.FileInputDao as FileSyncEntity
import app.mediasync.FileMutationDao as ImageSyncEntity
import app.mediasync.MediaMutation
import app.mediasync.SyncEntity
import com.brisavia.purchaseapp.db.sync.UnImplementedSyncEntitySupportException
import app.mediasync.VideoSyncEntity
import app.mediasync.SyncDataManager
import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity
import com.brisavia.purchaseapp.featureevaluationinspectionsync.mapper.MapperException
import com.brisavia.purchaseapp.featureevaluationinspectionsync.networking.FetchInspectionException
import seller.SellerInfoEntity

/**
 * Subclasses share these constructor fields and implement only fetchRemoteEntities; the whole
 * reconciliation sequence lives in execute.
 */
abstract class AbstractTortaTec(
    val purchaseAppDatabase: DatabaseSyncManager,
    val entityParser: StringSetHolder<*>,
    private val inspectionHashSyncValidator: OutdatedHashTracker,
    val dataMergeManager: ReservedHolder
) : InspectionMutationExecutor {

    /**
     * Implemented by subclasses to fetch and parse the remote inspection for these params. Execute
     * relies on the result's hasErrors flag and entities list. A MapperException thrown here
     * propagates out of execute before execute touches any local store.
     */
    @Throws(MapperException::class)
    abstract fun fetchRemoteEntities(
        params: SyncParams,
        entities: ArrayList<SyncEntity>,
    ): ParsedInspection

    /**
     * Final, so the order below stays fixed for every subclass: fetch, error check, hash
     * validation, pending cleanup, per-mutation reconciliation, then merge and write.
     */
    @Throws(MapperException::class)
    final override fun execute(syncParams: SyncParams, entities: ArrayList<SyncEntity>) {
        val fetchedEntities: ParsedInspection = fetchRemoteEntities(syncParams, entities)

        // Throws before execute touches any local store, so the pending and confirmed data are
        // left as they were by this method.
        if (fetchedEntities.hasErrors) {
            throw FetchInspectionException
        }

        // The parser's strings are read only after the fetch has returned; an empty set skips the
        // validator call entirely.
        val parsedHashes = entityParser.strings
        if (parsedHashes.isNotEmpty()) {
            inspectionHashSyncValidator.validate(syncParams, parsedHashes)
        }

        val localDbSyncDataManager = purchaseAppDatabase.syncDataManager
        val pendingDatabase = purchaseAppDatabase.pendingDatabase
        // Pending sync data for these params is removed before the loop; the reload in the loop
        // reads the confirmed database instead.
        SyncDataManager.deleteSyncData(syncParams, pendingDatabase)

        val localSyncDataManager = purchaseAppDatabase.syncDataManager
        val confirmedDatabase = purchaseAppDatabase.confirmDatabase
        entities.forEach { mutation ->
            val reloadedEntity = SyncDataManager.reloadEntity(mutation, confirmedDatabase)
            // A reloaded row whose entityKey differs from the mutation's goes to the media
            // handling below. A null reload, or one with the same key, falls to the else branch,
            // which routes the mutation to its type's call on the confirmed store.
            if (reloadedEntity != null && reloadedEntity.entityKey != mutation.entityKey) {
                val mediaSyncDataManager = purchaseAppDatabase.mediaSyncDataManager
                // The three media checks are separate ifs, not else-ifs. A reloaded entity
                // matching none of them gets no path update and no deletion. Each branch that does
                // match follows the same steps: look up each path's done record, copy its
                // remotePath onto the entity, then delete the entity from the pending media store.
                if (reloadedEntity is ImageSyncEntity) {
                    val updatedMutationEntity = reloadedEntity as ImageSyncEntity
                    val mutations = ArrayList<MediaMutation>()
                    // insertMutations fills the empty list passed in. Inside the following loop
                    // the name mutation shadows the outer loop variable and refers to the
                    // MediaMutation.
                    updatedMutationEntity.insertMutations(mutations)
                    mutations.forEach { mutation ->
                        val entity = mediaSyncDataManager.findDoneStatus(
                            updatedMutationEntity.id,
                            updatedMutationEntity.userId,
                            mutation.path
                        )
                        // Paths with no done record, or whose record has no remotePath yet, are
                        // left unchanged. For example, with three paths of which only one has a
                        // done record carrying a remote path, only that path is updated.
                        if (entity != null) {
                            val remotePath = entity.remotePath
                            if (remotePath != null) {
                                updatedMutationEntity.updateRemotePath(
                                    remotePath,
                                    mutation.path
                                )
                            }
                        }
                    }
                    // Deletion from the pending media store runs after the path loop, whether or
                    // not any path was updated.
                    SyncDataManager.deleteEntity(
                        updatedMutationEntity,
                        mediaSyncDataManager.pending
                    )
                }

                if (reloadedEntity is VideoSyncEntity) {
                    val videoSyncEntity = reloadedEntity as VideoSyncEntity
                    // Video inputs come straight from buildVideoInputs rather than from a list
                    // filled in place. The lookup uses reloadedEntity's id and userId, which is
                    // the same object as videoSyncEntity.
                    videoSyncEntity.buildVideoInputs().forEach {
                        val entity = mediaSyncDataManager.findDoneStatus(
                            reloadedEntity.id,
                            reloadedEntity.userId,
                            it.path
                        )
                        if (entity != null) {
                            val remotePath = entity.remotePath
                            if (remotePath != null) {
                                videoSyncEntity.updateVideoUrl(remotePath, it.path)
                            }
                        }
                    }
                    SyncDataManager.deleteEntity(
                        reloadedEntity,
                        mediaSyncDataManager.pending
                    )
                }

                if (reloadedEntity is FileSyncEntity) {
                    val updatedFileInputEntity = reloadedEntity as FileSyncEntity
                    val fileInputs = ArrayList<FileInput>()
                    updatedFileInputEntity.insertFileInputs(fileInputs)
                    fileInputs.forEach { fileInput ->
                        val entity = mediaSyncDataManager.findDoneStatus(
                            updatedFileInputEntity.id,
                            updatedFileInputEntity.userId,
                            fileInput.path
                        )
                        if (entity != null) {
                            val remotePath = entity.remotePath
                            if (remotePath != null) {
                                // The remote path from the done record is passed to
                                // updateLocalPath together with the input's own path, in the same
                                // argument order the image and video branches use.
                                updatedFileInputEntity.updateLocalPath(
                                    remotePath,
                                    fileInput.path
                                )
                            }
                        }
                    }
                    SyncDataManager.deleteEntity(
                        updatedFileInputEntity,
                        mediaSyncDataManager.pending
                    )
                }
            } else {
                // Checks run in order and the first matching type wins. Each known type is routed
                // to a call on its own store in the confirmed database, keyed by the mutation's id
                // and userId. Any type not listed throws UnImplementedSyncEntitySupportException
                // with the mutation's text, so a new SyncEntity subtype needs a branch here.
                when (mutation) {
                    is AccidentEntity -> confirmedDatabase.accidentDao().deleteByInspection(
                        mutation.id,
                        mutation.userId
                    )

                    is AdditionalInfoEntity -> confirmedDatabase.carDetailDao().deleteAdditionalInfo(
                        mutation.id,
                        mutation.userId
                    )

                    is ObjectListEntity -> confirmedDatabase.entryStore()
                        .clearRange(
                            mutation.id,
                            mutation.userId
                        )

                    is CarDetailEntity -> confirmedDatabase.carDetailDao().deleteCarDetail(
                        mutation.id,
                        mutation.userId
                    )

                    is ElbeVoEntity -> confirmedDatabase.inspectionServiceApi().remove(
                        mutation.id,
                        mutation.userId
                    )

                    is AdditionalPicturesEntity -> confirmedDatabase.inspectionStore()
                        .deleteById(
                            mutation.id,
                            mutation.userId
                        )

                    is OtherNotesEntity -> confirmedDatabase.otherNotesDao().deleteOtherNotes(
                        mutation.id,
                        mutation.userId
                    )

                    is SellerInfoEntity -> confirmedDatabase.syncStore().markSynced(
                        mutation.id,
                        mutation.userId
                    )

                    is ServiceEntity -> confirmedDatabase.serviceDao().deleteService(
                        mutation.id,
                        mutation.userId
                    )

                    is TestDriveEntity -> confirmedDatabase.testDriveDao().deleteById(
                        mutation.id,
                        mutation.userId
                    )

                    is DamageEntity -> confirmedDatabase.changeStore().clearRange(
                        mutation.id,
                        mutation.userId
                    )

                    is HighlightEntity -> confirmedDatabase.sessionStore()
                        .clearRange(
                            mutation.id,
                            mutation.userId
                        )

                    is GardeRaEntity -> confirmedDatabase.itemStore()
                        .clearRange(
                            mutation.id,
                            mutation.userId
                        )

                    is ExtendedGardeRaEntity -> confirmedDatabase.summaryStore()
                        .clearRange(
                            mutation.id,
                            mutation.userId
                        )

                    is WheelEntity -> confirmedDatabase.listingStore().clearRange(
                        mutation.id,
                        mutation.userId
                    )

                    is ExtraWheelEntity -> confirmedDatabase.recordStore()
                        .clearRange(
                            mutation.id,
                            mutation.userId
                        )

                    is CarStatusOtherInfoEntity -> confirmedDatabase.carStatusOtherInfoDao()
                        .deleteByKey(
                            mutation.id,
                            mutation.userId
                        )

                    is EquipmentSyncEntity -> confirmedDatabase.equipmentItemDao()
                        .deleteItems(
                            mutation.id,
                            mutation.userId
                        )

                    is CarStatusOtherEquipmentEntity -> confirmedDatabase.carStatusOtherEquipmentDao()
                        .deleteByKey(
                            mutation.id,
                            mutation.userId
                        )

                    is ReportEntity -> confirmedDatabase.reportDao().deleteReport(
                        mutation.id,
                        mutation.userId
                    )

                    is ElectricCarEntity -> confirmedDatabase.electricCarDao()
                        .deleteElectricCar(
                            mutation.id,
                            mutation.userId
                        )

                    else -> throw UnImplementedSyncEntitySupportException(mutation.toString() + " is unknown")
                }
            }
        }

        // Remote entities form the base of the merged list, and only AccidentEntity is altered: it
        // takes wasInAccident from the first local AccidentEntity if one exists. Example: remote
        // wasInAccident false with local true gives a copy carrying true. With no local accident
        // entity, the remote one is kept as is.
        val mergedEntities = fetchedEntities.entities.map { entity ->
            when (entity) {
                is AccidentEntity -> {
                    val accidentEntity = entity as AccidentEntity
                    val localAccidentEntity =
                        entities.filterIsInstance<AccidentEntity>()
                            .firstOrNull()
                    localAccidentEntity?.let {
                        accidentEntity.copy(wasInAccident = it.wasInAccident)
                    } ?: accidentEntity
                }

                else -> entity
            }
        }.let { remoteEntities ->
            ArrayList<SyncEntity>().apply { addAll(remoteEntities) }
        }.let { remoteEntities ->
            // Keep the local equipment when the remote inspection has none
            val localEquipEntities =
                entities.filterIsInstance<EquipmentSyncEntity>()
            val remoteEquipEntities =
                fetchedEntities.entities.filterIsInstance<EquipmentSyncEntity>()
            // Local equipment is appended after all remote entities, never interleaved. Example: 2
            // local and 0 remote gives the remote list plus those 2. With 2 local and 1 remote,
            // only the remote one is kept.
            when {
                localEquipEntities.isNotEmpty() && remoteEquipEntities.isEmpty() -> localEquipEntities
                else -> null
            }.let { equipEntities ->
                remoteEntities.apply { equipEntities?.let { addAll(it) } }
            }
        }

        // Only the merged list is written here; the local mutation list serves solely as the
        // source of the values merged above.
        purchaseAppDatabase.syncWithRemote(syncParams, mergedEntities, false)
    }
}
