/*
 * Maps each supported synced record type to the store that holds it, for one inspection and user.
 * getSyncEntities queries the stores in a fixed order and keeps the rows that exist, and
 * getSyncEntityIds turns that list into keys. reloadEntity, deleteEntity and saveEntity dispatch a
 * single entity by its runtime type to the matching read, delete or write call, while
 * deleteSyncData clears an inspection's rows store by store using only its keys. All functions sit
 * in the companion object, keep no state and take the database on each call. Some of them block
 * the calling thread on RxJava or coroutine work.
 */
package app.mediasync

import app.sync4.SyncParams
import app.vehicle.entity.ElbeVoEntity
import app.wheel.DamageEntity
import app.wheel.ExtendedGardeRaEntity
import app.wheel.ExtraWheelEntity
import app.wheel.HighlightEntity
import app.wheel.ObjectListEntity
import app.wheel.GardeRaEntity
import app.wheel.WheelEntity
import app.equipment2.EquipmentSyncEntity
import inspection.pictures.AdditionalPicturesEntity
import seller.SellerInfoEntity
import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity
import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherEquipmentEntity
import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity
import com.brisavia.purchaseapp.db.database.DatabaseApi
import com.brisavia.purchaseapp.db.report.models.ReportEntity
import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import com.brisavia.purchaseapp.db.sync.UnImplementedSyncEntitySupportException
import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity
import kotlinx.coroutines.runBlocking

class SyncDataManager {

    companion object {

        /**
         * Returns one key per entity found by getSyncEntities, in the same order. Each key is
         * taken from entityKey, which SyncEntity by default reads from mutationId. An inspection
         * with no stored rows gives an empty list.
         */
        fun getSyncEntityIds(syncParams: SyncParams, database: DatabaseApi): ArrayList<Long> {
            val syncEntityIds = ArrayList<Long>()
            for (inTry in getSyncEntities(syncParams, database)) {
                syncEntityIds.add(inTry.entityKey)
            }
            return syncEntityIds
        }

        /**
         * Runs 21 lookups keyed by syncParams.inspectionId and syncParams.syncUserId and appends
         * each non-null result, so the list holds between 0 and 21 entities in query order. For
         * example, if only the test drive and report rows exist, the result is [test drive,
         * report]. That order is also the order of the ids from getSyncEntityIds.
         */
        fun getSyncEntities(syncParams: SyncParams, database: DatabaseApi): ArrayList<SyncEntity> {

            val syncEntities = ArrayList<SyncEntity>()
            // inTry is reused for every lookup; its nullable SyncEntity type lets each store's
            // result be assigned and null-checked the same way.
            var inTry: SyncEntity? = database.testDriveDao().getById(syncParams.inspectionId, syncParams.syncUserId)

            // A null result means this store has no row for the inspection and user, so nothing is
            // added for it.
            if (inTry != null) syncEntities.add(inTry)

            // blockingGet waits on the calling thread for the accident source; when that source
            // completes without a value it returns null, and the check below skips it.
            inTry = database.accidentDao().getAccident(syncParams.inspectionId, syncParams.syncUserId).blockingGet()
            if (inTry != null) syncEntities.add(inTry)

            // Additional info and car details come from one DAO through two separate calls, and
            // the per-entity functions use that same DAO for both types.
            inTry = database.carDetailDao().getAdditionalInfo(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            // Read with find, the same call reloadEntity makes for ObjectListEntity.
            inTry = database.entryStore().find(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.carDetailDao().getCarDetail(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            // inspectionServiceApi backs ElbeVoEntity in reloadEntity, deleteEntity and
            // saveEntity.
            inTry = database.inspectionServiceApi().fetch(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            // inspectionStore backs AdditionalPicturesEntity in the per-entity functions.
            inTry = database.inspectionStore().getById(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            // Another blocking read; reloadEntity reaches this store for SellerInfoEntity through
            // getSyncRecord instead of getSyncFlow.
            inTry = database.syncStore().getSyncFlow(syncParams.inspectionId, syncParams.syncUserId).blockingGet()
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.otherNotesDao().getOtherNotes(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            // Also read by blocking here, while reloadEntity reaches the same store for
            // DamageEntity through find rather than findFlow.
            inTry = database.changeStore().findFlow(syncParams.inspectionId, syncParams.syncUserId).blockingGet()
            if (inTry != null) syncEntities.add(inTry)

            // The five stores from here to recordStore are read with find and cleared with
            // clearRange. reloadEntity maps them in turn to HighlightEntity, WheelEntity,
            // GardeRaEntity, ExtendedGardeRaEntity and ExtraWheelEntity.
            inTry = database.sessionStore().find(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.listingStore().find(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.itemStore().find(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.summaryStore().find(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.recordStore().find(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            // Equipment is represented by its meta row, the row saveEntity writes with insertMeta.
            inTry = database.equipmentItemDao().findMeta(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            // The two car status stores share the findByKey, deleteByKey and insert calls across
            // these functions.
            inTry = database.carStatusOtherInfoDao().findByKey(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.serviceDao().getService(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.carStatusOtherEquipmentDao().findByKey(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.reportDao().findReport(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            // This is the last lookup. A new record type needs a call here, as well as branches in
            // reloadEntity, deleteEntity and saveEntity, and a clearing call in deleteSyncData if
            // its rows should go with the inspection.
            inTry = database.electricCarDao().getElectricCar(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            return syncEntities
        }

        /**
         * Deletes the inspection's rows store by store, with each call keyed by inspectionId and
         * syncUserId. Unlike deleteEntity it works from keys alone, so no entity has to be loaded
         * first.
         */
        fun deleteSyncData(syncParams: SyncParams, database: DatabaseApi) {
            database.testDriveDao().deleteById(syncParams.inspectionId, syncParams.syncUserId)

            // Both rows held by carDetailDao are removed, matching the two lookups in
            // getSyncEntities.
            database.carDetailDao().deleteAdditionalInfo(syncParams.inspectionId, syncParams.syncUserId)
            database.carDetailDao().deleteCarDetail(syncParams.inspectionId, syncParams.syncUserId)

            database.inspectionServiceApi().remove(syncParams.inspectionId, syncParams.syncUserId)
            database.inspectionStore().deleteById(syncParams.inspectionId, syncParams.syncUserId)

            // The store that holds seller info is cleared through markSynced, the same call
            // deleteEntity makes for SellerInfoEntity.
            database.syncStore().markSynced(syncParams.inspectionId, syncParams.syncUserId)
            database.otherNotesDao().deleteOtherNotes(syncParams.inspectionId, syncParams.syncUserId)

            // Accidents are removed by inspection here, whereas deleteEntity passes the whole
            // AccidentEntity to deleteAccident.
            database.accidentDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)
            // changeStore backs DamageEntity, and clearRange is also the call deleteEntity uses
            // for it.
            database.changeStore().clearRange(syncParams.inspectionId, syncParams.syncUserId)
            database.sessionStore().clearRange(syncParams.inspectionId, syncParams.syncUserId)
            database.listingStore().clearRange(syncParams.inspectionId, syncParams.syncUserId)
            database.itemStore().clearRange(syncParams.inspectionId, syncParams.syncUserId)
            database.summaryStore().clearRange(syncParams.inspectionId, syncParams.syncUserId)
            database.recordStore().clearRange(syncParams.inspectionId, syncParams.syncUserId)

            // Equipment rows go through deleteItems, matching the EquipmentSyncEntity branch of
            // deleteEntity.
            database.equipmentItemDao().deleteItems(syncParams.inspectionId, syncParams.syncUserId)

            database.carStatusOtherInfoDao().deleteByKey(syncParams.inspectionId, syncParams.syncUserId)
            database.serviceDao().deleteService(syncParams.inspectionId, syncParams.syncUserId)
            database.carStatusOtherEquipmentDao().deleteByKey(syncParams.inspectionId, syncParams.syncUserId)
            database.reportDao().deleteReport(syncParams.inspectionId, syncParams.syncUserId)
            database.electricCarDao().deleteElectricCar(syncParams.inspectionId, syncParams.syncUserId)
        }

        /**
         * Rereads the stored copy of an entity from its own store, passing entity.id where the
         * lookups take an inspection id and entity.userId as the user. The when takes the first
         * branch whose type matches, and a type with no branch throws
         * UnImplementedSyncEntitySupportException with the entity's text form in its message.
         * Accidents use findAccident, not the Maybe from getAccident, so this path makes no Rx
         * call for them.
         */
        fun reloadEntity(entity: SyncEntity, database: DatabaseApi): SyncEntity? {
            return when (entity) {
                is AccidentEntity -> database.accidentDao().findAccident(entity.id,  entity.userId)
                is AdditionalInfoEntity -> database.carDetailDao().getAdditionalInfo(entity.id, entity.userId)
                is ObjectListEntity -> database.entryStore().find(entity.id, entity.userId)
                is CarDetailEntity -> database.carDetailDao().getCarDetail(entity.id, entity.userId)
                is ElbeVoEntity -> database.inspectionServiceApi().fetch(entity.id, entity.userId)
                is AdditionalPicturesEntity -> database.inspectionStore().getById(entity.id, entity.userId)
                is OtherNotesEntity -> database.otherNotesDao().getOtherNotes(entity.id, entity.userId)
                is SellerInfoEntity -> database.syncStore().getSyncRecord(entity.id, entity.userId)
                is ServiceEntity -> database.serviceDao().getService(entity.id, entity.userId)
                is TestDriveEntity -> database.testDriveDao().getById(entity.id, entity.userId)
                is DamageEntity -> database.changeStore().find(entity.id, entity.userId)
                is HighlightEntity -> database.sessionStore().find(entity.id, entity.userId)
                is GardeRaEntity -> database.itemStore().find(entity.id, entity.userId)
                is ExtendedGardeRaEntity -> database.summaryStore().find(entity.id, entity.userId)
                is WheelEntity -> database.listingStore().find(entity.id, entity.userId)
                is ExtraWheelEntity -> database.recordStore().find(entity.id, entity.userId)
                is CarStatusOtherInfoEntity -> database.carStatusOtherInfoDao().findByKey(entity.id, entity.userId)
                is EquipmentSyncEntity -> database.equipmentItemDao().findMeta(entity.id, entity.userId)
                is CarStatusOtherEquipmentEntity -> database.carStatusOtherEquipmentDao().findByKey(entity.id, entity.userId)
                is ReportEntity -> database.reportDao().findReport(entity.id, entity.userId)
                is ElectricCarEntity -> database.electricCarDao().getElectricCar(entity.id, entity.userId)
                else -> throw UnImplementedSyncEntitySupportException("$entity is unknown")
            }
        }

        /**
         * Removes one entity from its store, by id and userId for every type except
         * AccidentEntity, which is handed whole to deleteAccident. Where deleteSyncData also
         * covers a type, each branch here makes the same store call that deleteSyncData makes for
         * it.
         */
        fun deleteEntity(entity: SyncEntity, database: DatabaseApi) {
            when (entity) {
                is AccidentEntity -> database.accidentDao().deleteAccident(entity)
                is AdditionalInfoEntity -> database.carDetailDao().deleteAdditionalInfo(entity.id, entity.userId)
                is ObjectListEntity -> database.entryStore().clearRange(entity.id, entity.userId)
                is CarDetailEntity -> database.carDetailDao().deleteCarDetail(entity.id, entity.userId)
                is ElbeVoEntity -> database.inspectionServiceApi().remove(entity.id, entity.userId)
                is AdditionalPicturesEntity -> database.inspectionStore().deleteById(entity.id, entity.userId)
                is OtherNotesEntity -> database.otherNotesDao().deleteOtherNotes(entity.id, entity.userId)
                is SellerInfoEntity -> database.syncStore().markSynced(entity.id, entity.userId)
                is ServiceEntity -> database.serviceDao().deleteService(entity.id, entity.userId)
                is TestDriveEntity -> database.testDriveDao().deleteById(entity.id, entity.userId)
                is DamageEntity -> database.changeStore().clearRange(entity.id, entity.userId)
                is HighlightEntity -> database.sessionStore().clearRange(entity.id, entity.userId)
                is GardeRaEntity -> database.itemStore().clearRange(entity.id, entity.userId)
                is ExtendedGardeRaEntity -> database.summaryStore().clearRange(entity.id, entity.userId)
                is WheelEntity -> database.listingStore().clearRange(entity.id, entity.userId)
                is ExtraWheelEntity -> database.recordStore().clearRange(entity.id, entity.userId)
                is CarStatusOtherInfoEntity -> database.carStatusOtherInfoDao().deleteByKey(entity.id, entity.userId)
                is EquipmentSyncEntity -> database.equipmentItemDao().deleteItems(entity.id, entity.userId)
                is CarStatusOtherEquipmentEntity -> database.carStatusOtherEquipmentDao().deleteByKey(entity.id, entity.userId)
                is ReportEntity -> database.reportDao().deleteReport(entity.id, entity.userId)
                is ElectricCarEntity -> database.electricCarDao().deleteElectricCar(entity.id, entity.userId)
                else -> throw UnImplementedSyncEntitySupportException("$entity is unknown")
            }
        }

        /**
         * Writes one entity through its own DAO; unsupported types throw, as in deleteEntity.
         */
        fun saveEntity(entity: SyncEntity, database: DatabaseApi) {
            // Accidents are saved through a suspending call, so runBlocking waits for it on the
            // calling thread; every other store is written directly.
            when (entity) {
                is AccidentEntity -> runBlocking { database.accidentDao().saveAccident(entity) }
                is AdditionalInfoEntity -> database.carDetailDao().insertAdditionalInfo(entity)
                is ObjectListEntity -> database.entryStore().save(entity)
                is CarDetailEntity -> database.carDetailDao().insertCarDetail(entity)
                is ElbeVoEntity -> database.inspectionServiceApi().save(entity)
                is AdditionalPicturesEntity -> database.inspectionStore().insert(entity)
                is OtherNotesEntity -> database.otherNotesDao().insertOtherNotes(entity)
                is SellerInfoEntity -> database.syncStore().saveSyncRecord(entity)
                is ServiceEntity -> database.serviceDao().insertService(entity)
                is TestDriveEntity -> database.testDriveDao().insert(entity)
                is DamageEntity -> database.changeStore().save(entity)
                is HighlightEntity -> database.sessionStore().save(entity)
                is GardeRaEntity -> database.itemStore().save(entity)
                is ExtendedGardeRaEntity -> database.summaryStore().save(entity)
                is WheelEntity -> database.listingStore().save(entity)
                is ExtraWheelEntity -> database.recordStore().save(entity)
                is CarStatusOtherInfoEntity -> database.carStatusOtherInfoDao().insert(entity)
                is EquipmentSyncEntity -> database.equipmentItemDao().insertMeta(entity)
                is CarStatusOtherEquipmentEntity -> database.carStatusOtherEquipmentDao().insert(entity)
                is ReportEntity -> database.reportDao().insertReport(entity)
                is ElectricCarEntity -> database.electricCarDao().insertElectricCar(entity)
                else -> throw UnImplementedSyncEntitySupportException("$entity is unknown")
            }
        }
    }
}
