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

/**
 * Gathers, reloads and deletes the per-inspection records that take part in sync.
 */
class SyncDataManager {

    companion object {

        /**
         * Collects the entity keys of everything getSyncEntities finds, in the same order.
         */
        fun getSyncEntityIds(syncParams: SyncParams, database: DatabaseApi): ArrayList<Long> {
            val syncEntityIds = ArrayList<Long>()
            for (inTry in getSyncEntities(syncParams, database)) {
                // Each entity is loaded again for this, so the DAOs are queried a second time.
                syncEntityIds.add(inTry.getEntityKey())
            }
            return syncEntityIds
        }

        /**
         * Loads every synced record for one inspection and user; missing records are skipped, so
         * the list may be empty.
         */
        fun getSyncEntities(syncParams: SyncParams, database: DatabaseApi): ArrayList<SyncEntity> {

            val syncEntities = ArrayList<SyncEntity>()
            // One nullable variable is reused for each lookup, and each result is added only when
            // it is not null.
            var inTry: SyncEntity? = database.testDriveDao().getTestDrive(syncParams.inspectionId, syncParams.syncUserId)

            if (inTry != null) syncEntities.add(inTry)

            // Accident, seller info and damage come from reactive types and block the calling
            // thread until a value arrives.
            inTry = database.accidentDao().getAccident(syncParams.inspectionId, syncParams.syncUserId).blockingGet()
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.carDetailDao().getAdditionalInfo(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.carDetailDao().getCarDetail(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.elbeVoDao().getElbeVo(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.additionalPicturesDao().getAdditionalPictures(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.sellerInfoDao().getSellerInfo(syncParams.inspectionId, syncParams.syncUserId).blockingGet()
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.otherNotesDao().getOtherNotes(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.damageDao().getDamage(syncParams.inspectionId, syncParams.syncUserId).blockingGet()
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.highlightDao().getHighlight(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.wheelDao().getWheel(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.gardeRaDao().getGardeRa(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.extendedGardeRaDao().getExtendedGardeRa(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.extraWheelDao().getExtraWheel(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.equipmentDao().getEquipment(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.carStatusOtherInfoDao().getOtherInfo(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.serviceDao().getService(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.carStatusOtherEquipmentDao().getOtherEquipment(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            // The lookup order sets the list order, which getSyncEntityIds passes on.
            inTry = database.reportDao().getReport(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            inTry = database.electricCarDao().getElectricCar(syncParams.inspectionId, syncParams.syncUserId)
            if (inTry != null) syncEntities.add(inTry)

            return syncEntities
        }

        /**
         * Deletes every synced record for the inspection and user, one DAO at a time with no
         * shared transaction.
         */
        fun deleteSyncData(syncParams: SyncParams, database: DatabaseApi) {
            database.testDriveDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)

            database.carDetailDao().deleteAdditionalInfoByInspection(syncParams.inspectionId, syncParams.syncUserId)
            database.carDetailDao().deleteCarDetailByInspection(syncParams.inspectionId, syncParams.syncUserId)

            database.elbeVoDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)
            database.additionalPicturesDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)

            database.sellerInfoDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)
            database.otherNotesDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)

            database.accidentDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)
            database.damageDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)
            database.highlightDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)
            database.wheelDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)
            database.gardeRaDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)
            database.extendedGardeRaDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)
            database.extraWheelDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)

            database.equipmentDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)

            database.carStatusOtherInfoDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)
            database.serviceDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)
            database.carStatusOtherEquipmentDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)
            database.reportDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)
            database.electricCarDao().deleteByInspection(syncParams.inspectionId, syncParams.syncUserId)
        }

        /**
         * Reads the stored copy of an entity again by its id and user; returns null when it is
         * gone.
         */
        fun reloadEntity(entity: SyncEntity, database: DatabaseApi): SyncEntity? {
            // Order matters only when one entity matches more than one branch; unsupported types
            // throw.
            return when (entity) {
                is AccidentEntity -> database.accidentDao().findAccident(entity.id,  entity.getUserId())
                is AdditionalInfoEntity -> database.carDetailDao().getAdditionalInfo(entity.id, entity.getUserId())
                is ObjectListEntity -> database.objectListDao().getObjectList(entity.id, entity.getUserId())
                is CarDetailEntity -> database.carDetailDao().getCarDetail(entity.id, entity.getUserId())
                is ElbeVoEntity -> database.elbeVoDao().getElbeVo(entity.id, entity.getUserId())
                is AdditionalPicturesEntity -> database.additionalPicturesDao().getAdditionalPictures(entity.id, entity.getUserId())
                is OtherNotesEntity -> database.otherNotesDao().getOtherNotes(entity.id, entity.getUserId())
                is SellerInfoEntity -> database.sellerInfoDao().findSellerInfo(entity.id, entity.getUserId())
                is ServiceEntity -> database.serviceDao().getService(entity.id, entity.getUserId())
                is TestDriveEntity -> database.testDriveDao().getTestDrive(entity.entityId, entity.getUserId())
                is DamageEntity -> database.damageDao().findDamage(entity.id, entity.getUserId())
                is HighlightEntity -> database.highlightDao().getHighlight(entity.id, entity.getUserId())
                is GardeRaEntity -> database.gardeRaDao().getGardeRa(entity.id, entity.getUserId())
                is ExtendedGardeRaEntity -> database.extendedGardeRaDao().getExtendedGardeRa(entity.id, entity.getUserId())
                is WheelEntity -> database.wheelDao().getWheel(entity.id, entity.getUserId())
                is ExtraWheelEntity -> database.extraWheelDao().getExtraWheel(entity.id, entity.getUserId())
                is CarStatusOtherInfoEntity -> database.carStatusOtherInfoDao().getOtherInfo(entity.id, entity.getUserId())
                is EquipmentSyncEntity -> database.equipmentDao().getEquipment(entity.id, entity.getUserId())
                is CarStatusOtherEquipmentEntity -> database.carStatusOtherEquipmentDao().getOtherEquipment(entity.id, entity.getUserId())
                is ReportEntity -> database.reportDao().getReport(entity.id, entity.getUserId())
                is ElectricCarEntity -> database.electricCarDao().getElectricCar(entity.id, entity.getUserId())
                else -> throw UnImplementedSyncEntitySupportException("$entity is unknown")
            }
        }

        /**
         * Deletes one entity through its own DAO; unsupported types throw instead of being
         * ignored.
         */
        fun deleteEntity(entity: SyncEntity, database: DatabaseApi) {
            when (entity) {
                is AccidentEntity -> database.accidentDao().deleteAccident(entity)
                is AdditionalInfoEntity -> database.carDetailDao().deleteAdditionalInfo(entity)
                is ObjectListEntity -> database.objectListDao().deleteObjectList(entity)
                is CarDetailEntity -> database.carDetailDao().deleteCarDetail(entity)
                is ElbeVoEntity -> database.elbeVoDao().deleteElbeVo(entity)
                is AdditionalPicturesEntity -> database.additionalPicturesDao().deleteAdditionalPictures(entity)
                is OtherNotesEntity -> database.otherNotesDao().deleteOtherNotes(entity)
                is SellerInfoEntity -> database.sellerInfoDao().deleteSellerInfo(entity)
                is ServiceEntity -> database.serviceDao().deleteService(entity)
                is TestDriveEntity -> database.testDriveDao().deleteTestDrive(entity)
                is DamageEntity -> database.damageDao().deleteDamage(entity)
                is HighlightEntity -> database.highlightDao().deleteHighlight(entity)
                is GardeRaEntity -> database.gardeRaDao().deleteGardeRa(entity)
                is ExtendedGardeRaEntity -> database.extendedGardeRaDao().deleteExtendedGardeRa(entity)
                is WheelEntity -> database.wheelDao().deleteWheel(entity)
                is ExtraWheelEntity -> database.extraWheelDao().deleteExtraWheel(entity)
                is CarStatusOtherInfoEntity -> database.carStatusOtherInfoDao().deleteOtherInfo(entity)
                is EquipmentSyncEntity -> database.equipmentDao().deleteEquipment(entity)
                is CarStatusOtherEquipmentEntity -> database.carStatusOtherEquipmentDao().deleteOtherEquipment(entity)
                is ReportEntity -> database.reportDao().deleteReport(entity)
                is ElectricCarEntity -> database.electricCarDao().deleteElectricCar(entity)
                else -> throw UnImplementedSyncEntitySupportException("$entity is unknown")
            }
        }
    }
}
