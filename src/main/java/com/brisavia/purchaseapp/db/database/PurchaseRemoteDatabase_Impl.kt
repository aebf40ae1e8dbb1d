/*
 * Implements the Room database behind PurchaseRemoteDatabase: it hands out one lazily built store
 * object per accessor, defines schema version 12 across 21 tables, and plugs into Room's open,
 * create, migrate and validate lifecycle. Each accessor caches its store in a volatile field using
 * double-checked locking on the database instance, and every store is built with this database as
 * its argument. createOpenHelper wraps a RoomOpenHelper delegate that creates or drops the tables,
 * records the schema identity and checks the live schema against the expected columns on open. The
 * same table list appears in createInvalidationTracker, clearAllTables, createAllTables,
 * dropAllTables and onValidateSchema, so a schema change has to keep all five in step.
 * getRequiredTypeConverters names the converter classes each store expects from the configuration.
 */
package com.brisavia.purchaseapp.db.database

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.accident.AccidentDao
import app.accident.AccidentDao_Impl
import app.cardetails.dao.CarDetailDao
import app.cardetails.dao.CarDetailRepository
import app.cardetails.dao.CarDetailsDaoImpl
import app.cardetails.dao.CarDetailDaoImpl2
import app.cardetails.dao.ElectricCarDao
import app.cardetails.dao.ElectricCarDaoImpl4
import app.rallano.CarPictureDaoImpl2
import app.rallano.InspectionServiceApi
import app.db.pictures.AdditionalElbeVoDaoImpl
import app.db.pictures.InspectionStore
import app.db.testdrive.TestDriveDao
import app.db.testdrive.TestDriveDaoImpl3
import app.equipment.sync.EquipmentItemDao
import app.equipment.sync.EquipmentSyncDao
import app.inspection.dao.BrakesDaoImpl2
import app.inspection.dao.ChangeStore
import app.inspection.dao.DamageDaoImpl3
import app.inspection.dao.EntryStore
import app.inspection.dao.ExtendedGardeRaDaoImpl
import app.inspection.dao.ExtraWheelStore
import app.inspection.dao.HighlightDao
import app.inspection.dao.ItemStore
import app.inspection.dao.ListingStore
import app.inspection.dao.GardeRaDaoAlt
import app.inspection.dao.RecordStore
import app.inspection.dao.SessionStore
import app.inspection.dao.SummaryStore
import app.inspection.dao.UploadGateway
import app.inspection.dao.UploadGateway_Impl
import app.inspection.dao.WheelRepository
import app.pending.equipment.ReportDao
import app.pending.equipment.ReportDaoImpl
import app.pending.notes.SellerInfoDaoImpl3
import app.pending.notes.SyncStore
import app.serializers.AdditionalInfoPiSerializer
import app.serializers.ElectricCarSerializer
import app.json2.ItemJsonCodec
import app.ixvono.dao.OtherNotesDao
import app.ixvono.dao.OtherNotesDaoVariant
import app.ixvono.dao.OtherNotesSuspendDao
import app.ixvono.dao.OtherNotesCoroutineDaoImpl
import app.ixvono.dao.ServiceDao
import app.ixvono.dao.ServiceDao3
import app.data.db.IntListSerializer
import app.carstatus.converters.ConditionPiJsonConverter
import app.carstatus.converters.EquipmentListJsonConverter
import carstatus.dao.CarStatusOtherEquipmentDao
import carstatus.dao.CarStatusOtherInfoDao
import carstatus.dao.CarStatusOtherInfoDaoImpl3
import carstatus.dao.OtherEquipmentDaoImpl4
import inspection.serialization.VehicleImageListJsonMapper
import inspection.serialization.VehicleVideoListJsonMapper
import json.DamageItemListJson
import json.ExtendedGardeRaListJson
import json.HighlightItemListJson
import json.WheelItemListJson
import json.ObjectListJson
import report.ReportItemSerializer
import java.util.Arrays
import java.util.Collections

/**
 * Every store accessor below overrides one declared by PurchaseRemoteDatabase and returns the
 * interface type, while its cached field keeps the concrete class, so callers only ever see the
 * interface.
 */
class PurchaseRemoteDatabase_Impl : PurchaseRemoteDatabase() {

    @Volatile
    @JvmField
    var otherNotesDao: DamageDaoImpl3? = null

    /**
     * Double-checked lazy creation: the unlocked null check returns the cached store cheaply after
     * the first call, and the second check inside synchronized(this) stops two threads that both
     * saw null from building two instances. Example: threads A and B both pass the first check, A
     * takes the lock and creates the DamageDaoImpl3, then B enters, finds the field set and
     * returns A's object.
     */
    override fun changeStore(): ChangeStore {
        if (otherNotesDao != null) { return otherNotesDao!! }
        synchronized(this) {
            // The store receives this database instance as its only constructor argument.
            if (otherNotesDao == null) { otherNotesDao = DamageDaoImpl3(this@PurchaseRemoteDatabase_Impl) }
            // The !! cannot throw here, because under the lock the field was either found non-null
            // or assigned just above.
            return otherNotesDao!!
        }
    }

    /**
     * Caches the ExtraWheelStore returned as RecordStore; filled on the first recordStore() call
     * and read without locking afterwards.
     */
    @Volatile
    @JvmField
    var brakesDao: ExtraWheelStore? = null

    /**
     * Same double-checked pattern as changeStore(). Every accessor locks on the same database
     * object, so first calls to different accessors wait for each other, while later calls return
     * from the unlocked check and never touch the lock.
     */
    override fun recordStore(): RecordStore {
        if (brakesDao != null) { return brakesDao!! }
        synchronized(this) {
            if (brakesDao == null) { brakesDao = ExtraWheelStore(this@PurchaseRemoteDatabase_Impl) }
            return brakesDao!!
        }
    }

    /**
     * Caches the HighlightDao that sessionStore() returns; null until the first call.
     */
    @Volatile
    @JvmField
    var serviceDao: HighlightDao? = null

    /**
     * Returns the single HighlightDao for this database. getRequiredTypeConverters ties
     * SessionStore to HighlightItemListJson, so that converter belongs in the configuration
     * alongside this store.
     */
    override fun sessionStore(): SessionStore {
        if (serviceDao != null) { return serviceDao!! }
        synchronized(this) {
            if (serviceDao == null) { serviceDao = HighlightDao(this@PurchaseRemoteDatabase_Impl) }
            return serviceDao!!
        }
    }

    /**
     * Caches the WheelRepository returned as ListingStore.
     */
    @Volatile
    @JvmField
    var wheelDao: WheelRepository? = null

    /**
     * ListingStore and RecordStore are both mapped to WheelItemListJson in
     * getRequiredTypeConverters, yet each accessor builds its own object and caches it in its own
     * field, so the two never share an instance.
     */
    override fun listingStore(): ListingStore {
        if (wheelDao != null) { return wheelDao!! }
        synchronized(this) {
            if (wheelDao == null) { wheelDao = WheelRepository(this@PurchaseRemoteDatabase_Impl) }
            return wheelDao!!
        }
    }

    /**
     * Caches the ElectricCarDaoImpl4 handed out by electricCarDao(); set once under the lock.
     */
    @Volatile
    @JvmField
    var testDriveDao: ElectricCarDaoImpl4? = null

    /**
     * Built on first use and reused afterwards; ElectricCarDao is paired with
     * ElectricCarSerializer in the required converter map.
     */
    override fun electricCarDao(): ElectricCarDao {
        if (testDriveDao != null) { return testDriveDao!! }
        synchronized(this) {
            if (testDriveDao == null) { testDriveDao = ElectricCarDaoImpl4(this@PurchaseRemoteDatabase_Impl) }
            return testDriveDao!!
        }
    }

    /**
     * Caches the EquipmentSyncDao returned as EquipmentItemDao.
     */
    @Volatile
    @JvmField
    var gardeRaDao: EquipmentSyncDao? = null

    /**
     * Lazily creates the EquipmentSyncDao under the database lock; EquipmentItemDao is listed with
     * ItemJsonCodec in getRequiredTypeConverters.
     */
    override fun equipmentItemDao(): EquipmentItemDao {
        if (gardeRaDao != null) { return gardeRaDao!! }
        synchronized(this) {
            if (gardeRaDao == null) { gardeRaDao = EquipmentSyncDao(this@PurchaseRemoteDatabase_Impl) }
            return gardeRaDao!!
        }
    }

    /**
     * Caches the ExtendedGardeRaDaoImpl returned as SummaryStore.
     */
    @Volatile
    @JvmField
    var extraWheelDao: ExtendedGardeRaDaoImpl? = null

    /**
     * SummaryStore and UploadGateway both list ExtendedGardeRaListJson as their converter; each
     * still gets its own cached instance from its own accessor.
     */
    override fun summaryStore(): SummaryStore {
        if (extraWheelDao != null) { return extraWheelDao!! }
        synchronized(this) {
            if (extraWheelDao == null) { extraWheelDao = ExtendedGardeRaDaoImpl(this@PurchaseRemoteDatabase_Impl) }
            return extraWheelDao!!
        }
    }

    /**
     * Caches the OtherEquipmentDaoImpl4 behind carStatusOtherEquipmentDao().
     */
    @Volatile
    @JvmField
    var carStatusOtherInfoDao: OtherEquipmentDaoImpl4? = null

    /**
     * One instance per database object; CarStatusOtherEquipmentDao is tied to
     * EquipmentListJsonConverter in the converter map.
     */
    override fun carStatusOtherEquipmentDao(): CarStatusOtherEquipmentDao {
        if (carStatusOtherInfoDao != null) { return carStatusOtherInfoDao!! }
        synchronized(this) {
            if (carStatusOtherInfoDao == null) { carStatusOtherInfoDao = OtherEquipmentDaoImpl4(this@PurchaseRemoteDatabase_Impl) }
            return carStatusOtherInfoDao!!
        }
    }

    /**
     * Caches the CarStatusOtherInfoDaoImpl3 behind carStatusOtherInfoDao().
     */
    @Volatile
    @JvmField
    var carDetailsDao: CarStatusOtherInfoDaoImpl3? = null

    /**
     * Built on the first call and reused; CarStatusOtherInfoDao is listed with
     * ConditionPiJsonConverter.
     */
    override fun carStatusOtherInfoDao(): CarStatusOtherInfoDao {
        if (carDetailsDao != null) { return carDetailsDao!! }
        synchronized(this) {
            if (carDetailsDao == null) { carDetailsDao = CarStatusOtherInfoDaoImpl3(this@PurchaseRemoteDatabase_Impl) }
            return carDetailsDao!!
        }
    }

    /**
     * Caches the OtherNotesDaoVariant behind otherNotesDao().
     */
    @Volatile
    @JvmField
    var carDetailsAdditionalDao: OtherNotesDaoVariant? = null

    /**
     * OtherNotesDao is listed with an empty converter list, so no provided converter is looked up
     * for it; the object is still built lazily, once, under the lock.
     */
    override fun otherNotesDao(): OtherNotesDao {
        if (carDetailsAdditionalDao != null) { return carDetailsAdditionalDao!! }
        synchronized(this) {
            if (carDetailsAdditionalDao == null) { carDetailsAdditionalDao = OtherNotesDaoVariant(this@PurchaseRemoteDatabase_Impl) }
            return carDetailsAdditionalDao!!
        }
    }

    /**
     * Caches the GardeRaDaoAlt handed out as ItemStore.
     */
    @Volatile
    @JvmField
    var highlightsDao: GardeRaDaoAlt? = null

    /**
     * ItemStore also has an empty converter list; creation follows the same locked second check as
     * the other accessors.
     */
    override fun itemStore(): ItemStore {
        if (highlightsDao != null) { return highlightsDao!! }
        synchronized(this) {
            if (highlightsDao == null) { highlightsDao = GardeRaDaoAlt(this@PurchaseRemoteDatabase_Impl) }
            return highlightsDao!!
        }
    }

    /**
     * Caches the ReportDaoImpl behind reportDao().
     */
    @Volatile
    @JvmField
    var sellerInfoDao: ReportDaoImpl? = null

    /**
     * ReportDao is listed with ReportItemSerializer in the converter map; the instance is created
     * once under the database lock.
     */
    override fun reportDao(): ReportDao {
        if (sellerInfoDao != null) { return sellerInfoDao!! }
        synchronized(this) {
            if (sellerInfoDao == null) { sellerInfoDao = ReportDaoImpl(this@PurchaseRemoteDatabase_Impl) }
            return sellerInfoDao!!
        }
    }

    /**
     * Caches the SellerInfoDaoImpl3 returned as SyncStore.
     */
    @Volatile
    @JvmField
    var reportDao: SellerInfoDaoImpl3? = null

    /**
     * SyncStore has no converters in the converter map; the first call creates the object, and
     * later calls return the field straight from the unlocked check.
     */
    override fun syncStore(): SyncStore {
        if (reportDao != null) { return reportDao!! }
        synchronized(this) {
            if (reportDao == null) { reportDao = SellerInfoDaoImpl3(this@PurchaseRemoteDatabase_Impl) }
            return reportDao!!
        }
    }

    /**
     * Caches the ServiceDao3 returned as ServiceDao.
     */
    @Volatile
    @JvmField
    var damagesDao: ServiceDao3? = null

    /**
     * ServiceDao is tied to VehicleImageListJsonMapper, the converter shared with several other
     * stores in the converter map.
     */
    override fun serviceDao(): ServiceDao {
        if (damagesDao != null) { return damagesDao!! }
        synchronized(this) {
            if (damagesDao == null) { damagesDao = ServiceDao3(this@PurchaseRemoteDatabase_Impl) }
            return damagesDao!!
        }
    }

    /**
     * Caches the TestDriveDaoImpl3 returned by testDriveDao().
     */
    @Volatile
    @JvmField
    var electricCarDao: TestDriveDaoImpl3? = null

    /**
     * TestDriveDao is listed with IntListSerializer; creation is lazy and happens once for this
     * database object.
     */
    override fun testDriveDao(): TestDriveDao {
        if (electricCarDao != null) { return electricCarDao!! }
        synchronized(this) {
            if (electricCarDao == null) { electricCarDao = TestDriveDaoImpl3(this@PurchaseRemoteDatabase_Impl) }
            return electricCarDao!!
        }
    }

    /**
     * Builds the tracker that tells observers which tables changed after a write. Its table list
     * has to name the same 21 tables that createAllTables creates.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        // Empty: no tracked name here stands in for another table.
        val map = HashMap<String, String>(0)
        // Empty: the schema creates no views, so no view has to be expanded into its underlying
        // tables.
        val map1 = HashMap<String, Set<String>>(0)
        // The names must match the CREATE TABLE names. A table left out here is not tracked, and
        // Room rejects an observer that asks for a table it does not know.
        return InvalidationTracker(this, map, map1, *arrayOf<String>("testdrive", "seller_info", "car_details", "car_details_additional", "car_pictures", "additional_car_pictures", "other_notes", "service", "accidents", "brakes", "highlights", "damages", "wheel", "extra_wheel", "paint_thickness", "car_status_other_info", "other_equipment", "equipmentsSync", "reports", "electric_car", "extended_paint_thickness"))
    }

    /**
     * Empties every table in one transaction, then checkpoints the WAL and compacts the file.
     */
    public override fun clearAllTables() {
        // Throws on the main thread unless the configuration allows main-thread queries, since the
        // deletes, checkpoint and VACUUM below can take a long time.
        super.assertNotMainThread()
        // Fetching the writable database opens the file if needed, which can run the create,
        // migrate and validate steps of the open helper first.
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // All deletes share one transaction: if any DELETE throws, setTransactionSuccessful is
            // skipped and endTransaction rolls all of them back, so no table is left emptied while
            // others still hold rows.
            super.beginTransaction()
            // A DELETE without WHERE removes every row; the schema declares no foreign keys, so
            // the order of these statements does not matter.
            _db.execSQL("DELETE FROM `testdrive`")
            _db.execSQL("DELETE FROM `seller_info`")
            _db.execSQL("DELETE FROM `car_details`")
            _db.execSQL("DELETE FROM `car_details_additional`")
            _db.execSQL("DELETE FROM `car_pictures`")
            _db.execSQL("DELETE FROM `additional_car_pictures`")
            _db.execSQL("DELETE FROM `other_notes`")
            _db.execSQL("DELETE FROM `service`")
            _db.execSQL("DELETE FROM `accidents`")
            _db.execSQL("DELETE FROM `brakes`")
            _db.execSQL("DELETE FROM `highlights`")
            _db.execSQL("DELETE FROM `damages`")
            _db.execSQL("DELETE FROM `wheel`")
            _db.execSQL("DELETE FROM `extra_wheel`")
            _db.execSQL("DELETE FROM `paint_thickness`")
            _db.execSQL("DELETE FROM `car_status_other_info`")
            _db.execSQL("DELETE FROM `other_equipment`")
            _db.execSQL("DELETE FROM `equipmentsSync`")
            _db.execSQL("DELETE FROM `reports`")
            _db.execSQL("DELETE FROM `electric_car`")
            _db.execSQL("DELETE FROM `extended_paint_thickness`")
            // Marks the transaction for commit only after all 21 deletes have succeeded.
            super.setTransactionSuccessful()
        } finally {
            // Runs on both paths, committing after success and rolling back after a failure; the
            // maintenance steps below follow in either case, and an exception from the deletes
            // still propagates after them.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped when the caller already had
            // one open around this call; the rows are then cleared but the file is not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Builds the helper that opens the file: RoomOpenHelper gets the delegate below, which decides
     * what happens on create, upgrade, open and validation, plus the two identity strings it
     * compares with room_master_table.
     */
    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // 12 is the schema version. When the file holds another version, RoomOpenHelper looks for
        // migrations in the configuration; if none fits and destructive fallback applies, it calls
        // dropAllTables and then createAllTables.
        val openHelper: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(12) {
            // Runs on a new file, before onCreate, and again after dropAllTables. Each statement
            // has to agree column for column with the TableInfo built for that table in
            // onValidateSchema, including the NOT NULL flags and primary key order.
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // In testdrive, id is the only key; userId, mutationId and resetTestDrive are NOT
                // NULL and every other column may hold NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `testdrive` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `duration` INTEGER, `answers` TEXT, `startImage` TEXT, `finishImage` TEXT, `startTime` INTEGER, `endTime` INTEGER, `finished` INTEGER, `resetTestDrive` INTEGER NOT NULL, `isTestDrivePerformed` INTEGER, PRIMARY KEY(`id`))")
                // seller_info uses snake_case for most columns but keeps mutationId in camelCase;
                // validation compares these names exactly.
                db.execSQL("CREATE TABLE IF NOT EXISTS `seller_info` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `salutation` TEXT, `first_name` TEXT, `last_name` TEXT, `zip_code` TEXT, `seller_type` TEXT, `company_name` TEXT, `branch_id` INTEGER, `customer_email` TEXT, `mobile` TEXT, PRIMARY KEY(`id`))")
                // car_details stores countryOfOrigin as TEXT, while car_details_additional stores
                // a column of the same name as INTEGER; each table is validated on its own.
                db.execSQL("CREATE TABLE IF NOT EXISTS `car_details` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `vin` TEXT, `vin_digit` TEXT, `internal_number` TEXT, `license_plate` TEXT, `market` TEXT, `make` TEXT, `mainType` TEXT, `buildYear` TEXT, `bodyType` TEXT, `subType` TEXT, `model` TEXT, `comments` TEXT, `canReadMileage` INTEGER, `mileage` TEXT, `engineName` TEXT, `cubicCapacity` REAL, `kw` INTEGER, `hp` INTEGER, `fuelTypeTranslationKey` TEXT, `fuelType` TEXT, `cylinders` INTEGER, `gear` INTEGER, `gearBoxTranslationKey` TEXT, `driveType` TEXT, `gearBox` TEXT, `countryOfOrigin` TEXT, `bodyTypeTranslationKey` TEXT, `driveTypeTranslationKey` TEXT, `confirmedSteps` TEXT, PRIMARY KEY(`id`))")
                // car_details_additional is the widest table at 41 columns; several TEXT columns
                // such as firstRegistrationDate, kmEngineExchange and co2Emission are NOT NULL, so
                // every insert must supply a value for them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `car_details_additional` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `carRegistrationAvailable` INTEGER NOT NULL, `documentImages` TEXT, `firstRegistrationDateAvailable` INTEGER NOT NULL, `firstRegistrationDate` TEXT NOT NULL, `cocEmissionKeyNumber` TEXT NOT NULL, `lastRegistrationDateAvailable` INTEGER NOT NULL, `lastRegistrationDate` TEXT NOT NULL, `isDeregistered` INTEGER NOT NULL, `deregistrationDate` TEXT NOT NULL, `titleBriefAvailable` INTEGER NOT NULL, `certificateOfConformityAvailable` INTEGER NOT NULL, `certificateImages` TEXT, `wasInCommercialUse` INTEGER NOT NULL, `commercialUseType` TEXT, `expiringDate` TEXT, `keysAmount` INTEGER, `envClass` TEXT, `vatType` INTEGER, `vatPartition` REAL, `licensePlateType` INTEGER, `licensePlate` TEXT, `countryOfOrigin` INTEGER, `ownersNumberAvailable` INTEGER, `numberOfOwners` INTEGER, `seats` INTEGER, `isFinanced` INTEGER NOT NULL, `originalEngine` INTEGER NOT NULL, `kmEngineExchange` TEXT NOT NULL, `lpgAvailable` INTEGER NOT NULL, `lpgNote` TEXT, `isModified` INTEGER NOT NULL, `modifiedNote` TEXT, `co2EmissionAvailable` INTEGER NOT NULL, `co2Emission` TEXT NOT NULL, `piData` TEXT, `countryOfRegistration` INTEGER, `inventoryType` TEXT NOT NULL, `ownerType` INTEGER, PRIMARY KEY(`id`))")
                // Both car_pictures and car_videos are NOT NULL TEXT; the column car_pictures
                // shares its name with its table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `car_pictures` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `car_pictures` TEXT NOT NULL, `car_videos` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // additional_car_pictures spells the third column mutation_id, while car_pictures
                // uses mutationId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `additional_car_pictures` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `additional_pictures` TEXT, PRIMARY KEY(`id`))")
                // comment is NOT NULL, so an other_notes row cannot be stored without a comment
                // value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `other_notes` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `comment` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Besides id, user_id and mutationId, only digital_service_book_available and
                // warranty_available are NOT NULL; kmEngineExchange is nullable here although its
                // namesake in car_details_additional is not.
                db.execSQL("CREATE TABLE IF NOT EXISTS `service` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `paper_service_book_available` INTEGER, `selectedServiceBook` TEXT, `digital_service_book_available` INTEGER NOT NULL, `paper_service_book_images` TEXT, `selected_appointment_id` TEXT, `selected_appointment_date` TEXT, `selected_appointment_mileage` TEXT, `drive_belt_was_changed` INTEGER, `drive_belt_date` TEXT, `drive_belt_mileage` TEXT, `warranty_available` INTEGER NOT NULL, `warranty_date` TEXT, `is_roadworthy` INTEGER, `obd_report_available` INTEGER, `obd_report_email` TEXT, `other_documents` TEXT, `isOriginalEngine` INTEGER, `kmEngineExchange` TEXT, `isMileageManipulated` INTEGER, `mileageManipulatedReason` TEXT, `inspectionExpiry` TEXT, `isTotalLoss` INTEGER, PRIMARY KEY(`id`))")
                // Every column after id, user_id and mutationId is nullable, including
                // wasInAccident.
                db.execSQL("CREATE TABLE IF NOT EXISTS `accidents` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `wasInAccident` INTEGER, `repairStatus` TEXT, `repairedBy` TEXT, `invoiceImages` TEXT, `repairCost` TEXT, `isRepairCostsAvailable` INTEGER, PRIMARY KEY(`id`))")
                // brakes has a composite primary key of inspection_id and user_id, so each
                // inspection can hold one row per user; validation expects key positions 1 and 2
                // in that order.
                db.execSQL("CREATE TABLE IF NOT EXISTS `brakes` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`, `user_id`))")
                // highlights uses the same composite key as brakes.
                db.execSQL("CREATE TABLE IF NOT EXISTS `highlights` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`, `user_id`))")
                // damages keys on inspection_id alone, so rows for the same inspection from two
                // users cannot coexist.
                db.execSQL("CREATE TABLE IF NOT EXISTS `damages` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`))")
                // wheel keeps its data in the single NOT NULL TEXT column wheels.
                db.execSQL("CREATE TABLE IF NOT EXISTS `wheel` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `wheels` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // extra_wheel mirrors wheel, with its data in extraWheels.
                db.execSQL("CREATE TABLE IF NOT EXISTS `extra_wheel` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `extraWheels` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // The backticks let names such as left and right, which are SQL keywords, serve as
                // column names.
                db.execSQL("CREATE TABLE IF NOT EXISTS `paint_thickness` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `hood` INTEGER, `left` INTEGER, `back` INTEGER, `right` INTEGER, `roof` INTEGER, PRIMARY KEY(`id`))")
                // Every column after mutation_id is nullable and none has a DEFAULT, so absent
                // answers are stored as NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `car_status_other_info` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `exterior_color` TEXT, `is_metallic` INTEGER, `is_original_color` INTEGER, `upholstery_material` TEXT, `is_original_material` INTEGER, `keys_amount` INTEGER, `number_of_seats` INTEGER, `is_tuning_car` INTEGER, `tuning_text` TEXT, `is_lpg` INTEGER, `lpg_text` TEXT, `is_charging_cable` INTEGER, `conditions_pi` TEXT, PRIMARY KEY(`id`))")
                // other_equipment uses userId and mutationId in camelCase and requires both of its
                // TEXT columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `other_equipment` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `wrongDataComment` TEXT NOT NULL, `equipments` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // equipmentsSync keys on inspection_id alone, like damages.
                db.execSQL("CREATE TABLE IF NOT EXISTS `equipmentsSync` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`))")
                // reports allows a NULL technicalReport.
                db.execSQL("CREATE TABLE IF NOT EXISTS `reports` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `technicalReport` TEXT, PRIMARY KEY(`id`))")
                // electric_car allows a NULL electric_car_data.
                db.execSQL("CREATE TABLE IF NOT EXISTS `electric_car` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `electric_car_data` TEXT, PRIMARY KEY(`id`))")
                // extended_paint_thickness requires its items column, like brakes, highlights and
                // damages.
                db.execSQL("CREATE TABLE IF NOT EXISTS `extended_paint_thickness` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // room_master_table holds the schema identity that RoomOpenHelper reads on every
                // open.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The fixed id 42 and INSERT OR REPLACE keep exactly one row, overwritten each
                // time the tables are created; the stored string must equal the first identity
                // string passed to RoomOpenHelper below, or opening fails.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00495950e0c142403486af368eeef9b7')")
            }

            // Removes every table; RoomOpenHelper calls it when it falls back to destructive
            // migration, then rebuilds the schema with createAllTables.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // IF EXISTS keeps the drop from failing when an older file never had this table.
                db.execSQL("DROP TABLE IF EXISTS `testdrive`")
                db.execSQL("DROP TABLE IF EXISTS `seller_info`")
                db.execSQL("DROP TABLE IF EXISTS `car_details`")
                db.execSQL("DROP TABLE IF EXISTS `car_details_additional`")
                db.execSQL("DROP TABLE IF EXISTS `car_pictures`")
                db.execSQL("DROP TABLE IF EXISTS `additional_car_pictures`")
                db.execSQL("DROP TABLE IF EXISTS `other_notes`")
                db.execSQL("DROP TABLE IF EXISTS `service`")
                db.execSQL("DROP TABLE IF EXISTS `accidents`")
                db.execSQL("DROP TABLE IF EXISTS `brakes`")
                db.execSQL("DROP TABLE IF EXISTS `highlights`")
                db.execSQL("DROP TABLE IF EXISTS `damages`")
                db.execSQL("DROP TABLE IF EXISTS `wheel`")
                db.execSQL("DROP TABLE IF EXISTS `extra_wheel`")
                db.execSQL("DROP TABLE IF EXISTS `paint_thickness`")
                db.execSQL("DROP TABLE IF EXISTS `car_status_other_info`")
                db.execSQL("DROP TABLE IF EXISTS `other_equipment`")
                db.execSQL("DROP TABLE IF EXISTS `equipmentsSync`")
                db.execSQL("DROP TABLE IF EXISTS `reports`")
                db.execSQL("DROP TABLE IF EXISTS `electric_car`")
                db.execSQL("DROP TABLE IF EXISTS `extended_paint_thickness`")
                // mCallbacks is null when no callback was registered; copying it to a local reads
                // the field only once.
                val callbacks = mCallbacks
                if (callbacks != null) {
                    val size = callbacks.size
                    // Each callback is told, in registration order and after all drops, that the
                    // old data is gone.
                    for (i in 0 until size) { callbacks.get(i).onDestructiveMigration(db) }
                }
            }

            // Runs after createAllTables on a new file and forwards the event to each registered
            // callback in order.
            override fun onCreate(db: SupportSQLiteDatabase) {
                val callbacks = mCallbacks
                if (callbacks != null) {
                    val size = callbacks.size
                    for (i in 0 until size) { callbacks.get(i).onCreate(db) }
                }
            }

            // Runs each time the file is opened, after any create or migration step and after the
            // stored identity has been checked.
            override fun onOpen(db: SupportSQLiteDatabase) {
                // The handle is stored before the invalidation tracker is set up and the callbacks run, so anything they do
                // through this database already sees the opened handle.
                mDatabase = db
                // Prepares the tracker on this handle so that writes to the tracked tables can be
                // reported to observers.
                internalInitInvalidationTracker(db)
                val callbacks = mCallbacks
                if (callbacks != null) {
                    val size = callbacks.size
                    // Callbacks see the database only after the tracker is ready.
                    for (i in 0 until size) { callbacks.get(i).onOpen(db) }
                }
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Drops any FTS sync triggers before a migration runs. No table work is done here.
            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Checks the tables one by one and returns at the first mismatch, so a message names
            // only one table even if several differ; a false result makes RoomOpenHelper refuse to
            // open the file.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // The size hint of 12 equals the number of columns in the testdrive CREATE
                // statement.
                val columnsTestDrive = HashMap<String, TableInfo.Column>(12)
                // The primary key position is 1 only for columns in the primary key, and every
                // other column gets 0. notNull is true exactly for the columns declared NOT
                // NULL in the CREATE statement. For example, resetTestDrive is true and duration
                // is false. Editing either side alone makes the comparison fail.
                columnsTestDrive.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                columnsTestDrive.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, 1))
                columnsTestDrive.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
                columnsTestDrive.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null, 1))
                columnsTestDrive.put("answers", TableInfo.Column("answers", "TEXT", false, 0, null, 1))
                columnsTestDrive.put("startImage", TableInfo.Column("startImage", "TEXT", false, 0, null, 1))
                columnsTestDrive.put("finishImage", TableInfo.Column("finishImage", "TEXT", false, 0, null, 1))
                columnsTestDrive.put("startTime", TableInfo.Column("startTime", "INTEGER", false, 0, null, 1))
                columnsTestDrive.put("endTime", TableInfo.Column("endTime", "INTEGER", false, 0, null, 1))
                columnsTestDrive.put("finished", TableInfo.Column("finished", "INTEGER", false, 0, null, 1))
                columnsTestDrive.put("resetTestDrive", TableInfo.Column("resetTestDrive", "INTEGER", true, 0, null, 1))
                columnsTestDrive.put("isTestDrivePerformed", TableInfo.Column("isTestDrivePerformed", "INTEGER", false, 0, null, 1))
                // No foreign keys or indices are expected, so an index or foreign key added to the
                // table outside these definitions makes the comparison fail.
                val foreignKeysTestDrive = HashSet<TableInfo.ForeignKey>(0)
                val indicesTestDrive = HashSet<TableInfo.Index>(0)
                val expectedTestDrive = TableInfo("testdrive", columnsTestDrive, foreignKeysTestDrive, indicesTestDrive)
                // TableInfo.read reads the table's structure from the open file, so the comparison
                // is against what is really on disk.
                val foundTestDrive = TableInfo.read(db, "testdrive")
                // TableInfo equality compares the table name, each column's type affinity, NOT
                // NULL flag and key position, and the foreign key and index sets.
                if (!expectedTestDrive.equals(foundTestDrive)) {
                    // The message names the table and its entity class, then prints both
                    // structures so the differing column can be found.
                    return RoomOpenHelper.ValidationResult(false, "testdrive(com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity).\n Expected:\n" + expectedTestDrive + "\n Found:\n" + foundTestDrive)
                }
                // seller_info expects twelve columns, with only id, user_id and mutationId NOT
                // NULL.
                val columnsSellerInfo = HashMap<String, TableInfo.Column>(12)
                columnsSellerInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                columnsSellerInfo.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
                columnsSellerInfo.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
                columnsSellerInfo.put("salutation", TableInfo.Column("salutation", "TEXT", false, 0, null, 1))
                columnsSellerInfo.put("first_name", TableInfo.Column("first_name", "TEXT", false, 0, null, 1))
                columnsSellerInfo.put("last_name", TableInfo.Column("last_name", "TEXT", false, 0, null, 1))
                columnsSellerInfo.put("zip_code", TableInfo.Column("zip_code", "TEXT", false, 0, null, 1))
                columnsSellerInfo.put("seller_type", TableInfo.Column("seller_type", "TEXT", false, 0, null, 1))
                columnsSellerInfo.put("company_name", TableInfo.Column("company_name", "TEXT", false, 0, null, 1))
                columnsSellerInfo.put("branch_id", TableInfo.Column("branch_id", "INTEGER", false, 0, null, 1))
                columnsSellerInfo.put("customer_email", TableInfo.Column("customer_email", "TEXT", false, 0, null, 1))
                columnsSellerInfo.put("mobile", TableInfo.Column("mobile", "TEXT", false, 0, null, 1))
                val foreignKeysSellerInfo = HashSet<TableInfo.ForeignKey>(0)
                val indicesSellerInfo = HashSet<TableInfo.Index>(0)
                val expectedSellerInfo = TableInfo("seller_info", columnsSellerInfo, foreignKeysSellerInfo, indicesSellerInfo)
                val foundSellerInfo = TableInfo.read(db, "seller_info")
                if (!expectedSellerInfo.equals(foundSellerInfo)) {
                    return RoomOpenHelper.ValidationResult(false, "seller_info(com.brisavia.purchaseapp.db.seller.model.SellerInfoEntity).\n Expected:\n" + expectedSellerInfo + "\n Found:\n" + foundSellerInfo)
                }
                // The size hint of 32 counts every car_details column, including confirmedSteps.
                val columnsCarDetails = HashMap<String, TableInfo.Column>(32)
                columnsCarDetails.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                columnsCarDetails.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, 1))
                columnsCarDetails.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
                columnsCarDetails.put("vin", TableInfo.Column("vin", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("vin_digit", TableInfo.Column("vin_digit", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("internal_number", TableInfo.Column("internal_number", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("license_plate", TableInfo.Column("license_plate", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("market", TableInfo.Column("market", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("make", TableInfo.Column("make", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("mainType", TableInfo.Column("mainType", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("buildYear", TableInfo.Column("buildYear", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("bodyType", TableInfo.Column("bodyType", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("subType", TableInfo.Column("subType", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("model", TableInfo.Column("model", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("comments", TableInfo.Column("comments", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("canReadMileage", TableInfo.Column("canReadMileage", "INTEGER", false, 0, null, 1))
                columnsCarDetails.put("mileage", TableInfo.Column("mileage", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("engineName", TableInfo.Column("engineName", "TEXT", false, 0, null, 1))
                // cubicCapacity is the only REAL column in car_details; changing its affinity on
                // one side alone would fail validation.
                columnsCarDetails.put("cubicCapacity", TableInfo.Column("cubicCapacity", "REAL", false, 0, null, 1))
                columnsCarDetails.put("kw", TableInfo.Column("kw", "INTEGER", false, 0, null, 1))
                columnsCarDetails.put("hp", TableInfo.Column("hp", "INTEGER", false, 0, null, 1))
                columnsCarDetails.put("fuelTypeTranslationKey", TableInfo.Column("fuelTypeTranslationKey", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("fuelType", TableInfo.Column("fuelType", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("cylinders", TableInfo.Column("cylinders", "INTEGER", false, 0, null, 1))
                columnsCarDetails.put("gear", TableInfo.Column("gear", "INTEGER", false, 0, null, 1))
                columnsCarDetails.put("gearBoxTranslationKey", TableInfo.Column("gearBoxTranslationKey", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("driveType", TableInfo.Column("driveType", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("gearBox", TableInfo.Column("gearBox", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("countryOfOrigin", TableInfo.Column("countryOfOrigin", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("bodyTypeTranslationKey", TableInfo.Column("bodyTypeTranslationKey", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("driveTypeTranslationKey", TableInfo.Column("driveTypeTranslationKey", "TEXT", false, 0, null, 1))
                columnsCarDetails.put("confirmedSteps", TableInfo.Column("confirmedSteps", "TEXT", false, 0, null, 1))
                val foreignKeysCarDetails = HashSet<TableInfo.ForeignKey>(0)
                val indicesCarDetails = HashSet<TableInfo.Index>(0)
                val expectedCarDetails = TableInfo("car_details", columnsCarDetails, foreignKeysCarDetails, indicesCarDetails)
                val foundCarDetails = TableInfo.read(db, "car_details")
                if (!expectedCarDetails.equals(foundCarDetails)) {
                    return RoomOpenHelper.ValidationResult(false, "car_details(com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity).\n Expected:\n" + expectedCarDetails + "\n Found:\n" + foundCarDetails)
                }
                // The size hint 41 equals the number of car_details_additional columns put below.
                val columnsCarDetailsAdditional = HashMap<String, TableInfo.Column>(41)
                columnsCarDetailsAdditional.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                columnsCarDetailsAdditional.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, 1))
                columnsCarDetailsAdditional.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
                columnsCarDetailsAdditional.put("carRegistrationAvailable", TableInfo.Column("carRegistrationAvailable", "INTEGER", true, 0, null, 1))
                columnsCarDetailsAdditional.put("documentImages", TableInfo.Column("documentImages", "TEXT", false, 0, null, 1))
                columnsCarDetailsAdditional.put("firstRegistrationDateAvailable", TableInfo.Column("firstRegistrationDateAvailable", "INTEGER", true, 0, null, 1))
                // firstRegistrationDate is expected NOT NULL, matching the CREATE statement, and
                // so is the INTEGER flag before it.
                columnsCarDetailsAdditional.put("firstRegistrationDate", TableInfo.Column("firstRegistrationDate", "TEXT", true, 0, null, 1))
                columnsCarDetailsAdditional.put("cocEmissionKeyNumber", TableInfo.Column("cocEmissionKeyNumber", "TEXT", true, 0, null, 1))
                columnsCarDetailsAdditional.put("lastRegistrationDateAvailable", TableInfo.Column("lastRegistrationDateAvailable", "INTEGER", true, 0, null, 1))
                columnsCarDetailsAdditional.put("lastRegistrationDate", TableInfo.Column("lastRegistrationDate", "TEXT", true, 0, null, 1))
                columnsCarDetailsAdditional.put("isDeregistered", TableInfo.Column("isDeregistered", "INTEGER", true, 0, null, 1))
                columnsCarDetailsAdditional.put("deregistrationDate", TableInfo.Column("deregistrationDate", "TEXT", true, 0, null, 1))
                columnsCarDetailsAdditional.put("titleBriefAvailable", TableInfo.Column("titleBriefAvailable", "INTEGER", true, 0, null, 1))
                columnsCarDetailsAdditional.put("certificateOfConformityAvailable", TableInfo.Column("certificateOfConformityAvailable", "INTEGER", true, 0, null, 1))
                columnsCarDetailsAdditional.put("certificateImages", TableInfo.Column("certificateImages", "TEXT", false, 0, null, 1))
                columnsCarDetailsAdditional.put("wasInCommercialUse", TableInfo.Column("wasInCommercialUse", "INTEGER", true, 0, null, 1))
                columnsCarDetailsAdditional.put("commercialUseType", TableInfo.Column("commercialUseType", "TEXT", false, 0, null, 1))
                columnsCarDetailsAdditional.put("expiringDate", TableInfo.Column("expiringDate", "TEXT", false, 0, null, 1))
                columnsCarDetailsAdditional.put("keysAmount", TableInfo.Column("keysAmount", "INTEGER", false, 0, null, 1))
                columnsCarDetailsAdditional.put("envClass", TableInfo.Column("envClass", "TEXT", false, 0, null, 1))
                columnsCarDetailsAdditional.put("vatType", TableInfo.Column("vatType", "INTEGER", false, 0, null, 1))
                // vatPartition is REAL, the only column of that type in this table.
                columnsCarDetailsAdditional.put("vatPartition", TableInfo.Column("vatPartition", "REAL", false, 0, null, 1))
                columnsCarDetailsAdditional.put("licensePlateType", TableInfo.Column("licensePlateType", "INTEGER", false, 0, null, 1))
                columnsCarDetailsAdditional.put("licensePlate", TableInfo.Column("licensePlate", "TEXT", false, 0, null, 1))
                // countryOfOrigin is INTEGER in this table, unlike its TEXT namesake in
                // car_details.
                columnsCarDetailsAdditional.put("countryOfOrigin", TableInfo.Column("countryOfOrigin", "INTEGER", false, 0, null, 1))
                columnsCarDetailsAdditional.put("ownersNumberAvailable", TableInfo.Column("ownersNumberAvailable", "INTEGER", false, 0, null, 1))
                columnsCarDetailsAdditional.put("numberOfOwners", TableInfo.Column("numberOfOwners", "INTEGER", false, 0, null, 1))
                columnsCarDetailsAdditional.put("seats", TableInfo.Column("seats", "INTEGER", false, 0, null, 1))
                columnsCarDetailsAdditional.put("isFinanced", TableInfo.Column("isFinanced", "INTEGER", true, 0, null, 1))
                columnsCarDetailsAdditional.put("originalEngine", TableInfo.Column("originalEngine", "INTEGER", true, 0, null, 1))
                columnsCarDetailsAdditional.put("kmEngineExchange", TableInfo.Column("kmEngineExchange", "TEXT", true, 0, null, 1))
                columnsCarDetailsAdditional.put("lpgAvailable", TableInfo.Column("lpgAvailable", "INTEGER", true, 0, null, 1))
                columnsCarDetailsAdditional.put("lpgNote", TableInfo.Column("lpgNote", "TEXT", false, 0, null, 1))
                columnsCarDetailsAdditional.put("isModified", TableInfo.Column("isModified", "INTEGER", true, 0, null, 1))
                columnsCarDetailsAdditional.put("modifiedNote", TableInfo.Column("modifiedNote", "TEXT", false, 0, null, 1))
                columnsCarDetailsAdditional.put("co2EmissionAvailable", TableInfo.Column("co2EmissionAvailable", "INTEGER", true, 0, null, 1))
                columnsCarDetailsAdditional.put("co2Emission", TableInfo.Column("co2Emission", "TEXT", true, 0, null, 1))
                columnsCarDetailsAdditional.put("piData", TableInfo.Column("piData", "TEXT", false, 0, null, 1))
                columnsCarDetailsAdditional.put("countryOfRegistration", TableInfo.Column("countryOfRegistration", "INTEGER", false, 0, null, 1))
                columnsCarDetailsAdditional.put("inventoryType", TableInfo.Column("inventoryType", "TEXT", true, 0, null, 1))
                columnsCarDetailsAdditional.put("ownerType", TableInfo.Column("ownerType", "INTEGER", false, 0, null, 1))
                val foreignKeysCarDetailsAdditional = HashSet<TableInfo.ForeignKey>(0)
                val indicesCarDetailsAdditional = HashSet<TableInfo.Index>(0)
                val expectedCarDetailsAdditional = TableInfo("car_details_additional", columnsCarDetailsAdditional, foreignKeysCarDetailsAdditional, indicesCarDetailsAdditional)
                val foundCarDetailsAdditional = TableInfo.read(db, "car_details_additional")
                if (!expectedCarDetailsAdditional.equals(foundCarDetailsAdditional)) {
                    return RoomOpenHelper.ValidationResult(false, "car_details_additional(com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity).\n Expected:\n" + expectedCarDetailsAdditional + "\n Found:\n" + foundCarDetailsAdditional)
                }
                // The ElbeVo-named variables describe the car_pictures table; TableInfo uses the
                // table name string, not the variable names.
                val columnsElbeVo = HashMap<String, TableInfo.Column>(5)
                columnsElbeVo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                columnsElbeVo.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
                columnsElbeVo.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
                columnsElbeVo.put("car_pictures", TableInfo.Column("car_pictures", "TEXT", true, 0, null, 1))
                columnsElbeVo.put("car_videos", TableInfo.Column("car_videos", "TEXT", true, 0, null, 1))
                val foreignKeysElbeVo = HashSet<TableInfo.ForeignKey>(0)
                val indicesElbeVo = HashSet<TableInfo.Index>(0)
                val expectedElbeVo = TableInfo("car_pictures", columnsElbeVo, foreignKeysElbeVo, indicesElbeVo)
                val foundElbeVo = TableInfo.read(db, "car_pictures")
                if (!expectedElbeVo.equals(foundElbeVo)) {
                    return RoomOpenHelper.ValidationResult(false, "car_pictures(com.brisavia.purchaseapp.db.elbevo.model.ElbeVoEntity).\n Expected:\n" + expectedElbeVo + "\n Found:\n" + foundElbeVo)
                }
                // In additional_car_pictures only additional_pictures is nullable.
                val columnsAdditionalElbeVo = HashMap<String, TableInfo.Column>(4)
                columnsAdditionalElbeVo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                columnsAdditionalElbeVo.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
                columnsAdditionalElbeVo.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, 1))
                columnsAdditionalElbeVo.put("additional_pictures", TableInfo.Column("additional_pictures", "TEXT", false, 0, null, 1))
                val foreignKeysAdditionalElbeVo = HashSet<TableInfo.ForeignKey>(0)
                val indicesAdditionalElbeVo = HashSet<TableInfo.Index>(0)
                val expectedAdditionalElbeVo = TableInfo("additional_car_pictures", columnsAdditionalElbeVo, foreignKeysAdditionalElbeVo, indicesAdditionalElbeVo)
                val foundAdditionalElbeVo = TableInfo.read(db, "additional_car_pictures")
                if (!expectedAdditionalElbeVo.equals(foundAdditionalElbeVo)) {
                    return RoomOpenHelper.ValidationResult(false, "additional_car_pictures(com.brisavia.purchaseapp.db.additionalpictures.model.AdditionalPicturesEntity).\n Expected:\n" + expectedAdditionalElbeVo + "\n Found:\n" + foundAdditionalElbeVo)
                }
                val columnsOtherNotes = HashMap<String, TableInfo.Column>(4)
                columnsOtherNotes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                columnsOtherNotes.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
                columnsOtherNotes.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
                // comment is expected NOT NULL, matching the CREATE statement.
                columnsOtherNotes.put("comment", TableInfo.Column("comment", "TEXT", true, 0, null, 1))
                val foreignKeysOtherNotes = HashSet<TableInfo.ForeignKey>(0)
                val indicesOtherNotes = HashSet<TableInfo.Index>(0)
                val expectedOtherNotes = TableInfo("other_notes", columnsOtherNotes, foreignKeysOtherNotes, indicesOtherNotes)
                val foundOtherNotes = TableInfo.read(db, "other_notes")
                if (!expectedOtherNotes.equals(foundOtherNotes)) {
                    return RoomOpenHelper.ValidationResult(false, "other_notes(com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity).\n Expected:\n" + expectedOtherNotes + "\n Found:\n" + foundOtherNotes)
                }
                // The size hint 25 equals the number of service columns put below.
                val columnsService = HashMap<String, TableInfo.Column>(25)
                columnsService.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                columnsService.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
                columnsService.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
                columnsService.put("paper_service_book_available", TableInfo.Column("paper_service_book_available", "INTEGER", false, 0, null, 1))
                columnsService.put("selectedServiceBook", TableInfo.Column("selectedServiceBook", "TEXT", false, 0, null, 1))
                // digital_service_book_available is NOT NULL, although
                // paper_service_book_available above it is nullable.
                columnsService.put("digital_service_book_available", TableInfo.Column("digital_service_book_available", "INTEGER", true, 0, null, 1))
                columnsService.put("paper_service_book_images", TableInfo.Column("paper_service_book_images", "TEXT", false, 0, null, 1))
                columnsService.put("selected_appointment_id", TableInfo.Column("selected_appointment_id", "TEXT", false, 0, null, 1))
                columnsService.put("selected_appointment_date", TableInfo.Column("selected_appointment_date", "TEXT", false, 0, null, 1))
                columnsService.put("selected_appointment_mileage", TableInfo.Column("selected_appointment_mileage", "TEXT", false, 0, null, 1))
                columnsService.put("drive_belt_was_changed", TableInfo.Column("drive_belt_was_changed", "INTEGER", false, 0, null, 1))
                columnsService.put("drive_belt_date", TableInfo.Column("drive_belt_date", "TEXT", false, 0, null, 1))
                columnsService.put("drive_belt_mileage", TableInfo.Column("drive_belt_mileage", "TEXT", false, 0, null, 1))
                columnsService.put("warranty_available", TableInfo.Column("warranty_available", "INTEGER", true, 0, null, 1))
                columnsService.put("warranty_date", TableInfo.Column("warranty_date", "TEXT", false, 0, null, 1))
                columnsService.put("is_roadworthy", TableInfo.Column("is_roadworthy", "INTEGER", false, 0, null, 1))
                columnsService.put("obd_report_available", TableInfo.Column("obd_report_available", "INTEGER", false, 0, null, 1))
                columnsService.put("obd_report_email", TableInfo.Column("obd_report_email", "TEXT", false, 0, null, 1))
                columnsService.put("other_documents", TableInfo.Column("other_documents", "TEXT", false, 0, null, 1))
                columnsService.put("isOriginalEngine", TableInfo.Column("isOriginalEngine", "INTEGER", false, 0, null, 1))
                columnsService.put("kmEngineExchange", TableInfo.Column("kmEngineExchange", "TEXT", false, 0, null, 1))
                columnsService.put("isMileageManipulated", TableInfo.Column("isMileageManipulated", "INTEGER", false, 0, null, 1))
                columnsService.put("mileageManipulatedReason", TableInfo.Column("mileageManipulatedReason", "TEXT", false, 0, null, 1))
                columnsService.put("inspectionExpiry", TableInfo.Column("inspectionExpiry", "TEXT", false, 0, null, 1))
                columnsService.put("isTotalLoss", TableInfo.Column("isTotalLoss", "INTEGER", false, 0, null, 1))
                val foreignKeysService = HashSet<TableInfo.ForeignKey>(0)
                val indicesService = HashSet<TableInfo.Index>(0)
                val expectedService = TableInfo("service", columnsService, foreignKeysService, indicesService)
                val foundService = TableInfo.read(db, "service")
                if (!expectedService.equals(foundService)) {
                    return RoomOpenHelper.ValidationResult(false, "service(com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity).\n Expected:\n" + expectedService + "\n Found:\n" + foundService)
                }
                // accidents expects nine columns, three of them NOT NULL.
                val columnsAccidents = HashMap<String, TableInfo.Column>(9)
                columnsAccidents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                columnsAccidents.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
                columnsAccidents.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
                columnsAccidents.put("wasInAccident", TableInfo.Column("wasInAccident", "INTEGER", false, 0, null, 1))
                columnsAccidents.put("repairStatus", TableInfo.Column("repairStatus", "TEXT", false, 0, null, 1))
                columnsAccidents.put("repairedBy", TableInfo.Column("repairedBy", "TEXT", false, 0, null, 1))
                columnsAccidents.put("invoiceImages", TableInfo.Column("invoiceImages", "TEXT", false, 0, null, 1))
                columnsAccidents.put("repairCost", TableInfo.Column("repairCost", "TEXT", false, 0, null, 1))
                columnsAccidents.put("isRepairCostsAvailable", TableInfo.Column("isRepairCostsAvailable", "INTEGER", false, 0, null, 1))
                val foreignKeysAccidents = HashSet<TableInfo.ForeignKey>(0)
                val indicesAccidents = HashSet<TableInfo.Index>(0)
                val expectedAccidents = TableInfo("accidents", columnsAccidents, foreignKeysAccidents, indicesAccidents)
                val foundAccidents = TableInfo.read(db, "accidents")
                if (!expectedAccidents.equals(foundAccidents)) {
                    return RoomOpenHelper.ValidationResult(false, "accidents(com.brisavia.purchaseapp.db.accidents.models.AccidentEntity).\n Expected:\n" + expectedAccidents + "\n Found:\n" + foundAccidents)
                }
                val columnsBrakes = HashMap<String, TableInfo.Column>(4)
                columnsBrakes.put("inspection_id", TableInfo.Column("inspection_id", "INTEGER", true, 1, null, 1))
                // Position 2 marks user_id as the second key column; swapping the positions would
                // no longer match PRIMARY KEY(inspection_id, user_id).
                columnsBrakes.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 2, null, 1))
                columnsBrakes.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, 1))
                columnsBrakes.put("items", TableInfo.Column("items", "TEXT", true, 0, null, 1))
                val foreignKeysBrakes = HashSet<TableInfo.ForeignKey>(0)
                val indicesBrakes = HashSet<TableInfo.Index>(0)
                val expectedBrakes = TableInfo("brakes", columnsBrakes, foreignKeysBrakes, indicesBrakes)
                val foundBrakes = TableInfo.read(db, "brakes")
                if (!expectedBrakes.equals(foundBrakes)) {
                    return RoomOpenHelper.ValidationResult(false, "brakes(com.brisavia.purchaseapp.db.velravio.model.BrakeEntity).\n Expected:\n" + expectedBrakes + "\n Found:\n" + foundBrakes)
                }
                val columnsHighlights = HashMap<String, TableInfo.Column>(4)
                columnsHighlights.put("inspection_id", TableInfo.Column("inspection_id", "INTEGER", true, 1, null, 1))
                columnsHighlights.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 2, null, 1))
                columnsHighlights.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, 1))
                columnsHighlights.put("items", TableInfo.Column("items", "TEXT", true, 0, null, 1))
                val foreignKeysHighlights = HashSet<TableInfo.ForeignKey>(0)
                val indicesHighlights = HashSet<TableInfo.Index>(0)
                val expectedHighlights = TableInfo("highlights", columnsHighlights, foreignKeysHighlights, indicesHighlights)
                val foundHighlights = TableInfo.read(db, "highlights")
                if (!expectedHighlights.equals(foundHighlights)) {
                    return RoomOpenHelper.ValidationResult(false, "highlights(com.brisavia.purchaseapp.db.velravio.model.HighlightEntity).\n Expected:\n" + expectedHighlights + "\n Found:\n" + foundHighlights)
                }
                val columnsDamages = HashMap<String, TableInfo.Column>(4)
                columnsDamages.put("inspection_id", TableInfo.Column("inspection_id", "INTEGER", true, 1, null, 1))
                // Position 0, because damages keys on inspection_id alone, unlike brakes and
                // highlights.
                columnsDamages.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
                columnsDamages.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, 1))
                columnsDamages.put("items", TableInfo.Column("items", "TEXT", true, 0, null, 1))
                val foreignKeysDamages = HashSet<TableInfo.ForeignKey>(0)
                val indicesDamages = HashSet<TableInfo.Index>(0)
                val expectedDamages = TableInfo("damages", columnsDamages, foreignKeysDamages, indicesDamages)
                val foundDamages = TableInfo.read(db, "damages")
                if (!expectedDamages.equals(foundDamages)) {
                    return RoomOpenHelper.ValidationResult(false, "damages(com.brisavia.purchaseapp.db.velravio.model.DamageEntity).\n Expected:\n" + expectedDamages + "\n Found:\n" + foundDamages)
                }
                val columnsWheel = HashMap<String, TableInfo.Column>(4)
                columnsWheel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                columnsWheel.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
                columnsWheel.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
                // wheels is expected NOT NULL, matching the CREATE statement.
                columnsWheel.put("wheels", TableInfo.Column("wheels", "TEXT", true, 0, null, 1))
                val foreignKeysWheel = HashSet<TableInfo.ForeignKey>(0)
                val indicesWheel = HashSet<TableInfo.Index>(0)
                val expectedWheel = TableInfo("wheel", columnsWheel, foreignKeysWheel, indicesWheel)
                val foundWheel = TableInfo.read(db, "wheel")
                if (!expectedWheel.equals(foundWheel)) {
                    return RoomOpenHelper.ValidationResult(false, "wheel(com.brisavia.purchaseapp.db.velravio.model.WheelEntity).\n Expected:\n" + expectedWheel + "\n Found:\n" + foundWheel)
                }
                val columnsExtraWheel = HashMap<String, TableInfo.Column>(4)
                columnsExtraWheel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                columnsExtraWheel.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
                columnsExtraWheel.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
                columnsExtraWheel.put("extraWheels", TableInfo.Column("extraWheels", "TEXT", true, 0, null, 1))
                val foreignKeysExtraWheel = HashSet<TableInfo.ForeignKey>(0)
                val indicesExtraWheel = HashSet<TableInfo.Index>(0)
                val expectedExtraWheel = TableInfo("extra_wheel", columnsExtraWheel, foreignKeysExtraWheel, indicesExtraWheel)
                val foundExtraWheel = TableInfo.read(db, "extra_wheel")
                if (!expectedExtraWheel.equals(foundExtraWheel)) {
                    return RoomOpenHelper.ValidationResult(false, "extra_wheel(com.brisavia.purchaseapp.db.velravio.model.ExtraWheelEntity).\n Expected:\n" + expectedExtraWheel + "\n Found:\n" + foundExtraWheel)
                }
                // paint_thickness keeps five nullable INTEGER readings.
                val columnsGardeRa = HashMap<String, TableInfo.Column>(8)
                columnsGardeRa.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                columnsGardeRa.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
                columnsGardeRa.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
                columnsGardeRa.put("hood", TableInfo.Column("hood", "INTEGER", false, 0, null, 1))
                // left and right are quoted in the CREATE statement but plain strings here, since
                // TableInfo compares the bare names.
                columnsGardeRa.put("left", TableInfo.Column("left", "INTEGER", false, 0, null, 1))
                columnsGardeRa.put("back", TableInfo.Column("back", "INTEGER", false, 0, null, 1))
                columnsGardeRa.put("right", TableInfo.Column("right", "INTEGER", false, 0, null, 1))
                columnsGardeRa.put("roof", TableInfo.Column("roof", "INTEGER", false, 0, null, 1))
                val foreignKeysGardeRa = HashSet<TableInfo.ForeignKey>(0)
                val indicesGardeRa = HashSet<TableInfo.Index>(0)
                val expectedGardeRa = TableInfo("paint_thickness", columnsGardeRa, foreignKeysGardeRa, indicesGardeRa)
                val foundGardeRa = TableInfo.read(db, "paint_thickness")
                if (!expectedGardeRa.equals(foundGardeRa)) {
                    return RoomOpenHelper.ValidationResult(false, "paint_thickness(com.brisavia.purchaseapp.db.velravio.model.GardeRaEntity).\n Expected:\n" + expectedGardeRa + "\n Found:\n" + foundGardeRa)
                }
                // car_status_other_info expects 16 columns, all nullable except id, user_id and
                // mutation_id.
                val columnsCarStatusOtherInfo = HashMap<String, TableInfo.Column>(16)
                columnsCarStatusOtherInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                columnsCarStatusOtherInfo.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
                columnsCarStatusOtherInfo.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, 1))
                columnsCarStatusOtherInfo.put("exterior_color", TableInfo.Column("exterior_color", "TEXT", false, 0, null, 1))
                columnsCarStatusOtherInfo.put("is_metallic", TableInfo.Column("is_metallic", "INTEGER", false, 0, null, 1))
                columnsCarStatusOtherInfo.put("is_original_color", TableInfo.Column("is_original_color", "INTEGER", false, 0, null, 1))
                columnsCarStatusOtherInfo.put("upholstery_material", TableInfo.Column("upholstery_material", "TEXT", false, 0, null, 1))
                columnsCarStatusOtherInfo.put("is_original_material", TableInfo.Column("is_original_material", "INTEGER", false, 0, null, 1))
                columnsCarStatusOtherInfo.put("keys_amount", TableInfo.Column("keys_amount", "INTEGER", false, 0, null, 1))
                columnsCarStatusOtherInfo.put("number_of_seats", TableInfo.Column("number_of_seats", "INTEGER", false, 0, null, 1))
                columnsCarStatusOtherInfo.put("is_tuning_car", TableInfo.Column("is_tuning_car", "INTEGER", false, 0, null, 1))
                columnsCarStatusOtherInfo.put("tuning_text", TableInfo.Column("tuning_text", "TEXT", false, 0, null, 1))
                columnsCarStatusOtherInfo.put("is_lpg", TableInfo.Column("is_lpg", "INTEGER", false, 0, null, 1))
                columnsCarStatusOtherInfo.put("lpg_text", TableInfo.Column("lpg_text", "TEXT", false, 0, null, 1))
                columnsCarStatusOtherInfo.put("is_charging_cable", TableInfo.Column("is_charging_cable", "INTEGER", false, 0, null, 1))
                columnsCarStatusOtherInfo.put("conditions_pi", TableInfo.Column("conditions_pi", "TEXT", false, 0, null, 1))
                val foreignKeysCarStatusOtherInfo = HashSet<TableInfo.ForeignKey>(0)
                val indicesCarStatusOtherInfo = HashSet<TableInfo.Index>(0)
                val expectedCarStatusOtherInfo = TableInfo("car_status_other_info", columnsCarStatusOtherInfo, foreignKeysCarStatusOtherInfo, indicesCarStatusOtherInfo)
                val foundCarStatusOtherInfo = TableInfo.read(db, "car_status_other_info")
                if (!expectedCarStatusOtherInfo.equals(foundCarStatusOtherInfo)) {
                    return RoomOpenHelper.ValidationResult(false, "car_status_other_info(com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity).\n Expected:\n" + expectedCarStatusOtherInfo + "\n Found:\n" + foundCarStatusOtherInfo)
                }
                val columnsOtherEquipment = HashMap<String, TableInfo.Column>(5)
                columnsOtherEquipment.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                columnsOtherEquipment.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, 1))
                columnsOtherEquipment.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
                // Both wrongDataComment and equipments are expected NOT NULL.
                columnsOtherEquipment.put("wrongDataComment", TableInfo.Column("wrongDataComment", "TEXT", true, 0, null, 1))
                columnsOtherEquipment.put("equipments", TableInfo.Column("equipments", "TEXT", true, 0, null, 1))
                val foreignKeysOtherEquipment = HashSet<TableInfo.ForeignKey>(0)
                val indicesOtherEquipment = HashSet<TableInfo.Index>(0)
                val expectedOtherEquipment = TableInfo("other_equipment", columnsOtherEquipment, foreignKeysOtherEquipment, indicesOtherEquipment)
                val foundOtherEquipment = TableInfo.read(db, "other_equipment")
                if (!expectedOtherEquipment.equals(foundOtherEquipment)) {
                    return RoomOpenHelper.ValidationResult(false, "other_equipment(com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherEquipmentEntity).\n Expected:\n" + expectedOtherEquipment + "\n Found:\n" + foundOtherEquipment)
                }
                // equipmentsSync, like damages, expects user_id at key position 0.
                val columnsEquipmentsSync = HashMap<String, TableInfo.Column>(4)
                columnsEquipmentsSync.put("inspection_id", TableInfo.Column("inspection_id", "INTEGER", true, 1, null, 1))
                columnsEquipmentsSync.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
                columnsEquipmentsSync.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, 1))
                columnsEquipmentsSync.put("items", TableInfo.Column("items", "TEXT", true, 0, null, 1))
                val foreignKeysEquipmentsSync = HashSet<TableInfo.ForeignKey>(0)
                val indicesEquipmentsSync = HashSet<TableInfo.Index>(0)
                val expectedEquipmentsSync = TableInfo("equipmentsSync", columnsEquipmentsSync, foreignKeysEquipmentsSync, indicesEquipmentsSync)
                val foundEquipmentsSync = TableInfo.read(db, "equipmentsSync")
                if (!expectedEquipmentsSync.equals(foundEquipmentsSync)) {
                    return RoomOpenHelper.ValidationResult(false, "equipmentsSync(com.brisavia.purchaseapp.db.equipment.model.EquipmentSyncEntity).\n Expected:\n" + expectedEquipmentsSync + "\n Found:\n" + foundEquipmentsSync)
                }
                val columnsReports = HashMap<String, TableInfo.Column>(4)
                columnsReports.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                columnsReports.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
                columnsReports.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, 1))
                // technicalReport is the only nullable column in reports.
                columnsReports.put("technicalReport", TableInfo.Column("technicalReport", "TEXT", false, 0, null, 1))
                val foreignKeysReports = HashSet<TableInfo.ForeignKey>(0)
                val indicesReports = HashSet<TableInfo.Index>(0)
                val expectedReports = TableInfo("reports", columnsReports, foreignKeysReports, indicesReports)
                val foundReports = TableInfo.read(db, "reports")
                if (!expectedReports.equals(foundReports)) {
                    return RoomOpenHelper.ValidationResult(false, "reports(com.brisavia.purchaseapp.db.report.models.ReportEntity).\n Expected:\n" + expectedReports + "\n Found:\n" + foundReports)
                }
                val columnsElectricCar = HashMap<String, TableInfo.Column>(4)
                columnsElectricCar.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                columnsElectricCar.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
                columnsElectricCar.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, 1))
                // electric_car_data is expected nullable, matching the CREATE statement.
                columnsElectricCar.put("electric_car_data", TableInfo.Column("electric_car_data", "TEXT", false, 0, null, 1))
                val foreignKeysElectricCar = HashSet<TableInfo.ForeignKey>(0)
                val indicesElectricCar = HashSet<TableInfo.Index>(0)
                val expectedElectricCar = TableInfo("electric_car", columnsElectricCar, foreignKeysElectricCar, indicesElectricCar)
                val foundElectricCar = TableInfo.read(db, "electric_car")
                if (!expectedElectricCar.equals(foundElectricCar)) {
                    return RoomOpenHelper.ValidationResult(false, "electric_car(com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity).\n Expected:\n" + expectedElectricCar + "\n Found:\n" + foundElectricCar)
                }
                val columnsExtendedGardeRa = HashMap<String, TableInfo.Column>(4)
                columnsExtendedGardeRa.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                columnsExtendedGardeRa.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
                columnsExtendedGardeRa.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
                // items is expected NOT NULL in extended_paint_thickness.
                columnsExtendedGardeRa.put("items", TableInfo.Column("items", "TEXT", true, 0, null, 1))
                val foreignKeysExtendedGardeRa = HashSet<TableInfo.ForeignKey>(0)
                val indicesExtendedGardeRa = HashSet<TableInfo.Index>(0)
                val expectedExtendedGardeRa = TableInfo("extended_paint_thickness", columnsExtendedGardeRa, foreignKeysExtendedGardeRa, indicesExtendedGardeRa)
                val foundExtendedGardeRa = TableInfo.read(db, "extended_paint_thickness")
                if (!expectedExtendedGardeRa.equals(foundExtendedGardeRa)) {
                    return RoomOpenHelper.ValidationResult(false, "extended_paint_thickness(com.brisavia.purchaseapp.db.velravio.model.ExtendedGardeRaEntity).\n Expected:\n" + expectedExtendedGardeRa + "\n Found:\n" + foundExtendedGardeRa)
                }
                // Reached only when all 21 tables matched; the null message means there is no
                // error to report.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }
        , "00495950e0c142403486af368eeef9b7", "46ce025c08792543dd0018f0fbc3e55c")
        // The open helper built above is combined with the name and context taken from config. The
        // final result comes from the factory held in config.
        val context: Context = config.context
        // The name comes from the configuration; a null name makes the factory open an in-memory
        // database.
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(openHelper).build()
        // The factory from the configuration creates the actual helper; the openHelper that
        // clearAllTables reads is this returned object.
        return config.sqliteOpenHelperFactory!!.create(configuration)
    }

    /**
     * Returns an empty list, so Room adds no auto-migrations; any version step has to be covered
     * by migrations or fallback settings in the configuration.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return Arrays.asList(*arrayOf<Migration>())
    }

    /**
     * Empty set: no AutoMigrationSpec class has to be supplied through the configuration.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet<Class<out AutoMigrationSpec>>()
    }

    /**
     * Maps each store interface to the converter classes it expects. Room looks for an instance of
     * each listed class among the converters in the configuration and fails at startup if one is
     * absent; an empty list asks for none.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        map.put(TestDriveDao::class.java, Arrays.asList(IntListSerializer::class.java))
        // CarDetailDao and CarDetailRepository list the same two converters, so one provided
        // instance of each class serves both stores.
        map.put(CarDetailDao::class.java, Arrays.asList(VehicleImageListJsonMapper::class.java, AdditionalInfoPiSerializer::class.java))
        map.put(CarDetailRepository::class.java, Arrays.asList(VehicleImageListJsonMapper::class.java, AdditionalInfoPiSerializer::class.java))
        // SyncStore, OtherNotesDao, OtherNotesSuspendDao and ItemStore have empty lists and need
        // no provided converter.
        map.put(SyncStore::class.java, Collections.emptyList())
        // InspectionServiceApi is the only store that lists both the image and the video list
        // mappers.
        map.put(InspectionServiceApi::class.java, Arrays.asList(VehicleImageListJsonMapper::class.java, VehicleVideoListJsonMapper::class.java))
        map.put(InspectionStore::class.java, Arrays.asList(VehicleImageListJsonMapper::class.java))
        map.put(EntryStore::class.java, Arrays.asList(ObjectListJson::class.java))
        // ChangeStore, the type changeStore() returns, needs DamageItemListJson.
        map.put(ChangeStore::class.java, Arrays.asList(DamageItemListJson::class.java))
        map.put(SessionStore::class.java, Arrays.asList(HighlightItemListJson::class.java))
        map.put(ListingStore::class.java, Arrays.asList(WheelItemListJson::class.java))
        // RecordStore and ListingStore share WheelItemListJson.
        map.put(RecordStore::class.java, Arrays.asList(WheelItemListJson::class.java))
        map.put(OtherNotesDao::class.java, Collections.emptyList())
        map.put(OtherNotesSuspendDao::class.java, Collections.emptyList())
        map.put(AccidentDao::class.java, Arrays.asList(VehicleImageListJsonMapper::class.java))
        map.put(ServiceDao::class.java, Arrays.asList(VehicleImageListJsonMapper::class.java))
        map.put(ItemStore::class.java, Collections.emptyList())
        map.put(SummaryStore::class.java, Arrays.asList(ExtendedGardeRaListJson::class.java))
        // UploadGateway shares ExtendedGardeRaListJson with SummaryStore.
        map.put(UploadGateway::class.java, Arrays.asList(ExtendedGardeRaListJson::class.java))
        map.put(CarStatusOtherInfoDao::class.java, Arrays.asList(ConditionPiJsonConverter::class.java))
        map.put(EquipmentItemDao::class.java, Arrays.asList(ItemJsonCodec::class.java))
        map.put(CarStatusOtherEquipmentDao::class.java, Arrays.asList(EquipmentListJsonConverter::class.java))
        map.put(ReportDao::class.java, Arrays.asList(ReportItemSerializer::class.java))
        map.put(ElectricCarDao::class.java, Arrays.asList(ElectricCarSerializer::class.java))
        // A new store interface whose queries use a provided converter needs an entry here before
        // the database can open.
        return map
    }

    /**
     * Caches the AccidentDao_Impl returned by accidentDao(); null until the first call.
     */
    @Volatile
    @JvmField
    var otherEquipmentDao: AccidentDao_Impl? = null

    /**
     * Same locked lazy creation as the other accessors; AccidentDao is listed with
     * VehicleImageListJsonMapper.
     */
    override fun accidentDao(): AccidentDao {
        if (otherEquipmentDao != null) { return otherEquipmentDao!! }
        synchronized(this) {
            if (otherEquipmentDao == null) { otherEquipmentDao = AccidentDao_Impl(this@PurchaseRemoteDatabase_Impl) }
            return otherEquipmentDao!!
        }
    }

    /**
     * Caches the AdditionalElbeVoDaoImpl returned as InspectionStore.
     */
    @Volatile
    @JvmField
    var elbeVoDao: AdditionalElbeVoDaoImpl? = null

    /**
     * InspectionStore is listed with VehicleImageListJsonMapper; the object is built once under
     * the database lock.
     */
    override fun inspectionStore(): InspectionStore {
        if (elbeVoDao != null) { return elbeVoDao!! }
        synchronized(this) {
            if (elbeVoDao == null) { elbeVoDao = AdditionalElbeVoDaoImpl(this@PurchaseRemoteDatabase_Impl) }
            return elbeVoDao!!
        }
    }

    /**
     * Caches the CarDetailsDaoImpl returned by carDetailDao().
     */
    @Volatile
    @JvmField
    var accidentDao: CarDetailsDaoImpl? = null

    /**
     * CarDetailDao is listed with VehicleImageListJsonMapper and AdditionalInfoPiSerializer; the
     * first call creates the instance under the lock.
     */
    override fun carDetailDao(): CarDetailDao {
        if (accidentDao != null) { return accidentDao!! }
        synchronized(this) {
            if (accidentDao == null) { accidentDao = CarDetailsDaoImpl(this@PurchaseRemoteDatabase_Impl) }
            return accidentDao!!
        }
    }

    /**
     * Caches the CarPictureDaoImpl2 returned as InspectionServiceApi.
     */
    @Volatile
    @JvmField
    var extendedGardeRaDao: CarPictureDaoImpl2? = null

    /**
     * Lazily creates the CarPictureDaoImpl2; InspectionServiceApi needs both image and video list
     * mappers according to the converter map.
     */
    override fun inspectionServiceApi(): InspectionServiceApi {
        if (extendedGardeRaDao != null) { return extendedGardeRaDao!! }
        synchronized(this) {
            if (extendedGardeRaDao == null) { extendedGardeRaDao = CarPictureDaoImpl2(this@PurchaseRemoteDatabase_Impl) }
            return extendedGardeRaDao!!
        }
    }

    /**
     * Caches the BrakesDaoImpl2 returned as EntryStore.
     */
    @Volatile
    @JvmField
    var additionalElbeVoDao: BrakesDaoImpl2? = null

    /**
     * EntryStore is listed with ObjectListJson; created once, then returned from the unlocked
     * check.
     */
    override fun entryStore(): EntryStore {
        if (additionalElbeVoDao != null) { return additionalElbeVoDao!! }
        synchronized(this) {
            if (additionalElbeVoDao == null) { additionalElbeVoDao = BrakesDaoImpl2(this@PurchaseRemoteDatabase_Impl) }
            return additionalElbeVoDao!!
        }
    }

    /**
     * Shares its name with the accessor below; inside this class, uploadGateway without
     * parentheses reads this field.
     */
    @Volatile
    @JvmField
    var uploadGateway: UploadGateway_Impl? = null

    /**
     * Returns the cached UploadGateway_Impl, creating it under the database lock on the first
     * call.
     */
    override fun uploadGateway(): UploadGateway {
        if (uploadGateway != null) { return uploadGateway!! }
        synchronized(this) {
            if (uploadGateway == null) { uploadGateway = UploadGateway_Impl(this@PurchaseRemoteDatabase_Impl) }
            return uploadGateway!!
        }
    }

    /**
     * Caches the OtherNotesCoroutineDaoImpl returned as OtherNotesSuspendDao.
     */
    @Volatile
    @JvmField
    var otherNotesSuspendDao: OtherNotesCoroutineDaoImpl? = null

    /**
     * Built separately from otherNotesDao(), so each of the two accessors keeps its own object.
     */
    override fun otherNotesSuspendDao(): OtherNotesSuspendDao {
        if (otherNotesSuspendDao != null) { return otherNotesSuspendDao!! }
        synchronized(this) {
            if (otherNotesSuspendDao == null) { otherNotesSuspendDao = OtherNotesCoroutineDaoImpl(this@PurchaseRemoteDatabase_Impl) }
            return otherNotesSuspendDao!!
        }
    }

    /**
     * Shares its name with the accessor below; the field holds the CarDetailDaoImpl2 once it is
     * created.
     */
    @Volatile
    @JvmField
    var carDetailRepository: CarDetailDaoImpl2? = null

    /**
     * Last of the lazily cached stores; CarDetailRepository lists the same converters as
     * CarDetailDao but gets its own instance.
     */
    override fun carDetailRepository(): CarDetailRepository {
        if (carDetailRepository != null) { return carDetailRepository!! }
        synchronized(this) {
            if (carDetailRepository == null) { carDetailRepository = CarDetailDaoImpl2(this@PurchaseRemoteDatabase_Impl) }
            return carDetailRepository!!
        }
    }
}
