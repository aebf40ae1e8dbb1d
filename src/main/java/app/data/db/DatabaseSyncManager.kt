/*
 * Merges entities received from the server into the local database and gives the rest of the sync
 * code access to the pending database. syncWithRemote stores each server copy in the remote
 * database and compares it with the local copy. Damage and highlight lists are reconciled item by
 * item, car-detail comments are joined and test drives are rebuilt, and the result replaces the
 * local row. The listener is told once the whole list is done. analyse turns the confirm, remote
 * and pending databases into a progress percentage, and the remaining helpers work on the pending
 * database.
 */
package app.data.db

import android.util.Log
import app.mediasync.MediaSyncRepository
import app.mediasync.SyncDataManager
import app.mediasync.SyncEntity
import app.sync3.SyncCompletionCalculator
import app.sync4.SyncParams
import app.wheel.DamageEntity
import app.wheel.DamageItemEntity
import app.wheel.HighlightEntity
import app.wheel.HighlightItem
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.database.DatabaseApi
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity

/**
 * remote receives each server copy and is read by analyse; confirm is cleared in strict syncs and
 * read by analyse and loadPendingEntities; pending is the target of every helper below.
 */
class DatabaseSyncManager(
    val local: PurchaseLocalAppDatabase,
    val remote: DatabaseApi,
    val confirm: DatabaseApi,
    val pending: DatabaseApi,
    val syncDataManager: SyncDataManager,
    val mediaSyncDataManager: MediaSyncRepository
) {
    /**
     * Set after construction; a null listener simply means no notice is sent when a sync ends.
     */
    var syncListener: SyncCompleteListener? = null

    // The local database and the confirm and pending ones, under the names their readers use.
    val database: PurchaseLocalAppDatabase get() = local
    val appDatabase: PurchaseLocalAppDatabase get() = local
    val localDatabase: PurchaseLocalAppDatabase get() = local
    val purchaseDatabase: PurchaseLocalAppDatabase get() = local
    val serviceLocator: PurchaseLocalAppDatabase get() = local
    val db: PurchaseLocalAppDatabase get() = local
    val confirmDatabase: DatabaseApi get() = confirm
    val pendingDatabase: DatabaseApi get() = pending

    fun syncWithRemote(
        syncParams: SyncParams,
        list: ArrayList<SyncEntity>,
        strict: Boolean
    ) {
        // With strict set, the sync data for these params is cleared from the local, confirm and
        // pending databases before any server entity is merged; remote is not cleared.
        if (strict) {
            SyncDataManager.deleteSyncData(syncParams, local)
            SyncDataManager.deleteSyncData(syncParams, confirm)
            SyncDataManager.deleteSyncData(syncParams, pending)
        }

        for (syncEntity in list) {
            var confirmedSyncEntity = syncEntity
            // The server's copy is kept in the remote database, which the progress analysers and the non-saved-data
            // check read beside the local one.
            SyncDataManager.saveEntity(confirmedSyncEntity, remote)

            // This copy comes from the local database, not the pending one; it holds the local
            // edits that the server copy is merged with.
            val pendingSyncEntity =
                SyncDataManager.reloadEntity(confirmedSyncEntity, local)
            if (pendingSyncEntity == null) {
                SyncDataManager.saveEntity(
                    entity = confirmedSyncEntity,
                    database = local
                )
                continue
            }

            when {
                // Damage items end as the items both copies share, in server order, followed by
                // the items only the local copy has; server-only items are dropped. Example:
                // server [A, B, C] and local [B, D]. C is removed, B is kept and taken off the
                // local list, then A is removed. That leaves [B], and appending [D] gives [B, D].
                pendingSyncEntity is DamageEntity -> {
                    // The cast does not copy, so the loop shrinks this list in place until it
                    // holds only the items the server copy lacks.
                    val pendingDamages = pendingSyncEntity.items as ArrayList<DamageItemEntity>
                    // An empty server list is replaced by a new list so that local-only items can
                    // still be appended; otherwise the server entity's own list is edited.
                    val confirmedDamages = (confirmedSyncEntity as DamageEntity).items.ifEmpty {
                        arrayListOf()
                    } as ArrayList<DamageItemEntity>

                    // Walk backwards so removals don't shift the items still to visit
                    for (index in confirmedDamages.size - 1 downTo 0) {
                        val damageItem = confirmedDamages[index]
                        val foundDamageItem = pendingDamages.find { it == damageItem }
                        if (foundDamageItem != null) {
                            pendingDamages.remove(foundDamageItem)
                        } else {
                            confirmedDamages.remove(damageItem)
                        }
                    }

                    confirmedDamages.addAll(pendingDamages)
                    confirmedSyncEntity = (confirmedSyncEntity as DamageEntity).copy(items = confirmedDamages)
                    // When any local-only items were appended, the merged entity takes the local
                    // entity's key; otherwise it keeps the server copy's key.
                    if (pendingDamages.isNotEmpty()) {
                        confirmedSyncEntity.setEntityKey(pendingSyncEntity.entityKey)
                    }
                }

                // Same reconciliation as for damages, including the key rule.
                pendingSyncEntity is HighlightEntity -> {
                    val pendingHighlights = pendingSyncEntity.items as ArrayList<HighlightItem>
                    val confirmedHighlights =
                        (confirmedSyncEntity as HighlightEntity).items.ifEmpty { arrayListOf() } as ArrayList<HighlightItem>

                    for (index in confirmedHighlights.size - 1 downTo 0) {
                        val damageItem = confirmedHighlights[index]
                        val foundDamageItem = pendingHighlights.find { it == damageItem }
                        if (foundDamageItem != null) {
                            pendingHighlights.remove(foundDamageItem)
                        } else {
                            confirmedHighlights.remove(damageItem)
                        }
                    }

                    confirmedHighlights.addAll(pendingHighlights)
                    confirmedSyncEntity = (confirmedSyncEntity as HighlightEntity).copy(items = confirmedHighlights)
                    if (pendingHighlights.isNotEmpty()) {
                        confirmedSyncEntity.setEntityKey(pendingSyncEntity.entityKey)
                    }
                }

                pendingSyncEntity is CarDetailEntity -> {
                    (confirmedSyncEntity as? CarDetailEntity)?.run {
                        var updatedCarEntity: CarDetailEntity? = null
                        // Differing comments are concatenated, confirmed first, then pending; a
                        // null comment counts as empty.
                        if (comments != pendingSyncEntity.comments) {
                            // Example: server "Scratch" and local "Dent" give "ScratchDent", with
                            // no separator; a null server comment and local "Dent" give "Dent";
                            // equal comments leave the server copy unchanged.
                            updatedCarEntity =
                                copy(comments = comments.orEmpty().plus(pendingSyncEntity.comments.orEmpty()))
                        }
                        if (updatedCarEntity != null) {
                            confirmedSyncEntity = updatedCarEntity
                        }
                    }
                }

                // Only the server copy's fields are used here; the local test drive just selects
                // this branch, and none of its values reach the saved entity.
                pendingSyncEntity is TestDriveEntity -> {
                    (confirmedSyncEntity as? TestDriveEntity)
                        ?.let {
                            // Rebuilt so isTestDrivePerformed is derived from whether the answers
                            // contain 11010; every other field is carried over unchanged.
                            confirmedSyncEntity =
                                TestDriveEntity(
                                    id = it.id,
                                    userId = it.userId,
                                    mutationId = it.mutationId,
                                    duration = it.duration,
                                    answers = it.answers,
                                    startImage = it.startImage,
                                    finishImage = it.finishImage,
                                    startTime = it.startTime,
                                    endTime = it.endTime,
                                    finished = it.finished,
                                    resetTestDrive = it.resetTestDrive,
                                    isTestDrivePerformed = it.answers?.contains(11010) == true
                                )
                        }
                }
            }
            // Entities of any other type, and cases where the branch changed nothing, overwrite
            // the local row with the server copy as received.
            SyncDataManager.saveEntity(confirmedSyncEntity, local)
        }
        // Reached only after the whole list is saved, even when the list is empty; an exception in
        // the loop skips it.
        syncListener?.onSyncCompleted()
    }

    /**
     * Any Throwable from the calculator is logged and reported as 0 percent, so a failure looks
     * the same as no progress to the caller.
     */
    fun analyse(syncParams: SyncParams, analyser: SyncCompletionCalculator): Int {
        return try {
            analyser.calculateProgressPercent(
                syncParams,
                confirmDB = confirm,
                remoteDB = remote,
                pendingDB = pending
            )
        } catch (ex: Throwable) {
            Log.e("AppDatabaseManager", ex.localizedMessage, ex)
            0
        }
    }

    /**
     * Falls back to the confirm database only when pending has no entities for these params; the
     * two results are never combined.
     */
    fun loadPendingEntities(syncParams: SyncParams): ArrayList<SyncEntity> =
        SyncDataManager.getSyncEntities(syncParams, pending)
            .ifEmpty {
                SyncDataManager.getSyncEntities(syncParams, confirm)
            }

    fun savePending(syncEntity: SyncEntity) =
        SyncDataManager.saveEntity(syncEntity, pending)

    // The pending database's sync data, as TortaTecProcessor reads and clears it.
    fun getSyncEntityIds(syncParams: SyncParams) = SyncDataManager.getSyncEntityIds(syncParams, pending)

    fun getSyncEntities(syncParams: SyncParams, database: DatabaseApi = pending) = SyncDataManager.getSyncEntities(syncParams, database)

    fun reloadEntity(syncEntity: SyncEntity) = SyncDataManager.reloadEntity(syncEntity, pending)

    fun deleteEntity(syncEntity: SyncEntity) = SyncDataManager.deleteEntity(syncEntity, pending)

    fun deleteSyncData(syncParams: SyncParams) = SyncDataManager.deleteSyncData(syncParams, pending)
}
