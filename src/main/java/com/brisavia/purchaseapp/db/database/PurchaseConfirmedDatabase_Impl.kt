/*
 * Implements the Room database for PurchaseConfirmedDatabase at schema version 12. It has
 * twenty-one tables keyed by id or inspection_id, each also carrying a user id and a mutation id,
 * plus Room's own room_master_table. createOpenHelper wraps a delegate whose createAllTables,
 * dropAllTables and onValidateSchema describe the same set of tables, and RoomOpenHelper calls
 * them while the file is created, migrated and opened. The DAO getters build one object per
 * interface on first use, each constructed with this database so that all of them share its
 * connection, transactions and invalidation tracker. The tracker's table list, clearAllTables and
 * the converter map must all be edited whenever a table or a DAO is added or removed.
 */
package com.brisavia.purchaseapp.db.database

import app.accident.AccidentDao_Impl
import app.accident.AccidentDao
import app.cardetails.dao.CarDetailDao
import app.cardetails.dao.CarDetailRepository
import app.cardetails.dao.CarDetailsDaoImpl
import app.cardetails.dao.CarDetailDaoImpl2
import app.cardetails.dao.ElectricCarDao
import app.cardetails.dao.ElectricCarDaoImpl
import app.rallano.CarPictureDaoImpl
import app.rallano.InspectionServiceApi
import app.data.db.IntListSerializer
import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.room.InvalidationTracker
import app.db.pictures.AdditionalElbeVoDaoImpl
import app.db.pictures.InspectionStore
import app.db.testdrive.TestDriveDao
import app.db.testdrive.TestDriveDaoImpl
import app.json2.ItemJsonCodec
import app.equipment.sync.EquipmentItemDao
import app.equipment.sync.EquipmentSyncDao
import app.inspection.dao.BrakesDaoImpl
import app.inspection.dao.ChangeStore
import app.inspection.dao.DamageDaoImpl
import app.inspection.dao.EntryStore
import app.inspection.dao.ExtraWheelDaoImpl
import app.inspection.dao.HighlightsDaoImpl
import app.inspection.dao.ItemStore
import app.inspection.dao.ListingStore
import app.inspection.dao.GardeRaDaoImpl2
import app.inspection.dao.GardeRaRepo
import app.inspection.dao.RecordStore
import app.inspection.dao.SessionStore
import app.inspection.dao.SummaryStore
import app.inspection.dao.UploadGateway
import app.inspection.dao.UploadGateway_Impl
import app.inspection.dao.WheelDaoImpl2
import app.pending.equipment.ReportDao
import app.pending.equipment.ReportDaoImpl
import app.pending.notes.SellerInfoDaoImpl3
import app.pending.notes.SyncStore
import app.serializers.AdditionalInfoPiSerializer
import app.serializers.ElectricCarSerializer
import app.ixvono.dao.OtherNotesDao
import app.ixvono.dao.OtherNotesDaoImpl2
import app.ixvono.dao.OtherNotesSuspendDao
import app.ixvono.dao.OtherNotesCoroutineDaoImpl
import app.ixvono.dao.ServiceDao
import app.ixvono.dao.ServiceDaoImpl
import app.carstatus.converters.ConditionPiJsonConverter
import app.carstatus.converters.EquipmentListJsonConverter
import carstatus.dao.CarStatusOtherEquipmentDao
import carstatus.dao.CarStatusOtherInfoDao
import carstatus.dao.CarStatusOtherInfoDaoImpl
import carstatus.dao.OtherEquipmentDaoImpl
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import inspection.serialization.VehicleImageListJsonMapper
import inspection.serialization.VehicleVideoListJsonMapper
import json.DamageItemListJson
import json.ExtendedGardeRaListJson
import json.HighlightItemListJson
import json.WheelItemListJson
import json.ObjectListJson
import report.ReportItemSerializer
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import java.util.Arrays

/**
 * Overrides the DAO getters of PurchaseConfirmedDatabase with cached instances and supplies the
 * schema-specific hooks. createOpenHelper handles create, drop, validate and open;
 * createInvalidationTracker drives change notification; clearAllTables wipes the data;
 * getRequiredTypeConverters names the converters each DAO interface needs.
 */
class PurchaseConfirmedDatabase_Impl : PurchaseConfirmedDatabase() {

    @Volatile
    var _testdriveDao: DamageDaoImpl? = null
    /**
     * On the first call the field is null, so the lock is taken. Suppose threads A and B both read
     * null: A enters the lock, builds and stores the DAO, then B enters, finds it set on the
     * re-check and returns the same object. Every later call returns from the left side of ?:
     * without locking.
     */
    override fun changeStore(): ChangeStore = _testdriveDao ?: synchronized(this) {
            // Passing this gives the DAO this database, so its queries and transactions run
            // through the same open helper and invalidation tracker as every other DAO built here.
            _testdriveDao ?: DamageDaoImpl(this).also { _testdriveDao = it }
        }

    /**
     * Holds the ExtraWheelDaoImpl exposed through recordStore. The field is a public var, so
     * assigning it changes what later recordStore calls return, and assigning null makes the next
     * call construct a fresh instance.
     */
    @Volatile
    var _ixvoNoDao: ExtraWheelDaoImpl? = null
    /**
     * Callers receive only the RecordStore type, so the object behind it is whatever
     * ExtraWheelDaoImpl the field holds. RecordStore is listed in getRequiredTypeConverters with
     * WheelItemListJson.
     */
    override fun recordStore(): RecordStore = _ixvoNoDao ?: synchronized(this) {
            _ixvoNoDao ?: ExtraWheelDaoImpl(this).also { _ixvoNoDao = it }
        }

    /**
     * Holds the HighlightsDaoImpl that sessionStore returns as SessionStore. It stays null until
     * the first call.
     */
    @Volatile
    var _otherNotesDao: HighlightsDaoImpl? = null
    /**
     * The monitor here is this database object, the same one every getter in the class locks.
     * First calls to two different getters on two threads therefore wait for each other briefly.
     * Once a field is set, its getter never locks again.
     */
    override fun sessionStore(): SessionStore = _otherNotesDao ?: synchronized(this) {
            _otherNotesDao ?: HighlightsDaoImpl(this).also { _otherNotesDao = it }
        }

    /**
     * Holds the WheelDaoImpl2 that listingStore returns as ListingStore.
     */
    @Volatile
    var _accidentsDao: WheelDaoImpl2? = null
    /**
     * The cached object lives as long as this database instance. A second database instance starts
     * with every field null and builds its own DAOs. ListingStore shares WheelItemListJson with
     * RecordStore in the converter map.
     */
    override fun listingStore(): ListingStore = _accidentsDao ?: synchronized(this) {
            _accidentsDao ?: WheelDaoImpl2(this).also { _accidentsDao = it }
        }

    /**
     * Holds the ElectricCarDaoImpl handed out by electricCarDao.
     */
    @Volatile
    var _electricCarDao: ElectricCarDaoImpl? = null
    /**
     * ElectricCarDao is the key under which getRequiredTypeConverters lists ElectricCarSerializer,
     * so that converter must be available when the database is built.
     */
    override fun electricCarDao(): ElectricCarDao = _electricCarDao ?: synchronized(this) {
            _electricCarDao ?: ElectricCarDaoImpl(this).also { _electricCarDao = it }
        }

    /**
     * Holds an EquipmentSyncDao, which is constructed with this database in the same way as the
     * implementation classes and is returned as EquipmentItemDao.
     */
    @Volatile
    var _energySourceDao: EquipmentSyncDao? = null
    /**
     * EquipmentItemDao is paired with ItemJsonCodec in getRequiredTypeConverters.
     */
    override fun equipmentItemDao(): EquipmentItemDao = _energySourceDao ?: synchronized(this) {
            _energySourceDao ?: EquipmentSyncDao(this).also { _energySourceDao = it }
        }

    /**
     * Holds the GardeRaRepo instance that summaryStore returns.
     */
    @Volatile
    var _equipmentDao: GardeRaRepo? = null
    /**
     * SummaryStore and UploadGateway both map to ExtendedGardeRaListJson in the converter map,
     * although their getters build different classes and keep separate caches.
     */
    override fun summaryStore(): SummaryStore = _equipmentDao ?: synchronized(this) {
            _equipmentDao ?: GardeRaRepo(this).also { _equipmentDao = it }
    }

    /**
     * Holds the OtherEquipmentDaoImpl returned as CarStatusOtherEquipmentDao.
     */
    @Volatile
    var _other: OtherEquipmentDaoImpl? = null
    /**
     * CarStatusOtherEquipmentDao is listed with EquipmentListJsonConverter in
     * getRequiredTypeConverters.
     */
    override fun carStatusOtherEquipmentDao(): CarStatusOtherEquipmentDao = _other ?: synchronized(this) {
            _other ?: OtherEquipmentDaoImpl(this).also { _other = it }
        }

    /**
     * Holds the CarStatusOtherInfoDaoImpl returned as CarStatusOtherInfoDao.
     */
    @Volatile
    var _otherInfo: CarStatusOtherInfoDaoImpl? = null
    /**
     * CarStatusOtherInfoDao is listed with ConditionPiJsonConverter in getRequiredTypeConverters.
     */
    override fun carStatusOtherInfoDao(): CarStatusOtherInfoDao = _otherInfo ?: synchronized(this) {
            _otherInfo ?: CarStatusOtherInfoDaoImpl(this).also { _otherInfo = it }
        }

    /**
     * Holds the OtherNotesDaoImpl2 returned by otherNotesDao.
     */
    @Volatile
    var _gardeRaDao: OtherNotesDaoImpl2? = null
    /**
     * otherNotesSuspendDao near the end of the class keeps its own field and builds
     * OtherNotesCoroutineDaoImpl. The two getters therefore return different objects, and both
     * interfaces have an empty converter list.
     */
    override fun otherNotesDao(): OtherNotesDao = _gardeRaDao ?: synchronized(this) {
            _gardeRaDao ?: OtherNotesDaoImpl2(this).also { _gardeRaDao = it }
        }

    /**
     * Holds the GardeRaDaoImpl2 returned by itemStore.
     */
    @Volatile
    var _wheelDao: GardeRaDaoImpl2? = null
    /**
     * ItemStore maps to an empty list in getRequiredTypeConverters, so building the database
     * requires no converter for it.
     */
    override fun itemStore(): ItemStore = _wheelDao ?: synchronized(this) {
            _wheelDao ?: GardeRaDaoImpl2(this).also { _wheelDao = it }
        }

    /**
     * Holds the ReportDaoImpl returned as ReportDao.
     */
    @Volatile
    var _equipmentsSyncDao: ReportDaoImpl? = null
    /**
     * ReportDao is paired with ReportItemSerializer in the converter map.
     */
    override fun reportDao(): ReportDao = _equipmentsSyncDao ?: synchronized(this) {
            _equipmentsSyncDao ?: ReportDaoImpl(this).also { _equipmentsSyncDao = it }
        }

    /**
     * Holds the SellerInfoDaoImpl3 returned by syncStore as SyncStore.
     */
    @Volatile
    var _additionalElbeVoDaoImpl: SellerInfoDaoImpl3? = null
    /**
     * The same double-checked build is written over several lines. SyncStore has an empty
     * converter list.
     */
    override fun syncStore(): SyncStore =
        _additionalElbeVoDaoImpl ?: synchronized(this) {
            // The second read happens inside the lock. If another thread stored an instance while
            // this one waited, that instance is returned and no second one is built.
            _additionalElbeVoDaoImpl
                ?: SellerInfoDaoImpl3(this).also { _additionalElbeVoDaoImpl = it }
        }

    /**
     * Holds the ServiceDaoImpl returned by serviceDao.
     */
    @Volatile
    var _reportDao: ServiceDaoImpl? = null
    /**
     * ServiceDao is listed with VehicleImageListJsonMapper in getRequiredTypeConverters.
     */
    override fun serviceDao(): ServiceDao = _reportDao ?: synchronized(this) {
            _reportDao ?: ServiceDaoImpl(this).also { _reportDao = it }
        }

    /**
     * Holds the TestDriveDaoImpl returned by testDriveDao.
     */
    @Volatile
    var _testDriveDao: TestDriveDaoImpl? = null
    /**
     * TestDriveDao is the only interface paired with IntListSerializer in the converter map.
     */
    override fun testDriveDao(): TestDriveDao = _testDriveDao ?: synchronized(this) {
        _testDriveDao ?: TestDriveDaoImpl(this).also { _testDriveDao = it }
    }

    /**
     * The field is typed as the concrete CarDetailsDaoImpl constructed with this database, while the
     * getter exposes it as CarDetailDao.
     */
    @Volatile
    var _cardDetailsDao: CarDetailsDaoImpl? = null
    /**
     * carDetailRepository at the end of the class builds CarDetailDaoImpl2 into a different field,
     * so the two getters never share an object. The converter map gives CarDetailDao and
     * CarDetailRepository the same two converters.
     */
    override fun carDetailDao(): CarDetailDao = _cardDetailsDao ?: synchronized(this) {
        _cardDetailsDao ?: CarDetailsDaoImpl(this).also { _cardDetailsDao = it }
    }

    /**
     * Holds the CarPictureDaoImpl returned as InspectionServiceApi.
     */
    @Volatile
    var _elbeVoEntityDao: CarPictureDaoImpl? = null
    /**
     * InspectionServiceApi is the only key mapped to both VehicleImageListJsonMapper and
     * VehicleVideoListJsonMapper.
     */
    override fun inspectionServiceApi(): InspectionServiceApi = _elbeVoEntityDao ?: synchronized(this) {
        _elbeVoEntityDao ?: CarPictureDaoImpl(this).also { _elbeVoEntityDao = it }
    }

    /**
     * Holds the AdditionalElbeVoDaoImpl returned by inspectionStore.
     */
    @Volatile
    var _equipmentDao1: AdditionalElbeVoDaoImpl? = null
    /**
     * InspectionStore needs only VehicleImageListJsonMapper in the converter map.
     */
    override fun inspectionStore(): InspectionStore  = _equipmentDao1 ?: synchronized(this) {
        _equipmentDao1 ?: AdditionalElbeVoDaoImpl(this).also { _equipmentDao1 = it }
    }

    /**
     * Holds the BrakesDaoImpl returned by entryStore as EntryStore.
     */
    @Volatile
    var _additionalElbeVo: BrakesDaoImpl? = null
    /**
     * EntryStore is paired with ObjectListJson in getRequiredTypeConverters.
     */
    override fun entryStore(): EntryStore = _additionalElbeVo ?: synchronized(this) {
        _additionalElbeVo ?: BrakesDaoImpl(this).also { _additionalElbeVo = it }
    }

    /**
     * Cache for accidentDao below. It is null until the first call and then stays set for the life
     * of this database.
     */
    @Volatile
    var _accidents: AccidentDao_Impl? = null
    /**
     * The cached object is an AccidentDao_Impl, built once per database instance and returned as
     * AccidentDao.
     */
    override fun accidentDao(): AccidentDao = _accidents ?: synchronized(this) {
        // Re-check under the lock, as in every other getter. The DAO is built at most once even
        // when several threads make the first call together.
        _accidents ?: AccidentDao_Impl(this).also { _accidents = it }
    }

    /**
     * The tracker watches the tables named here. When a write through this database touches one of
     * them, queries observing that table are notified. A table missing from this list would never
     * trigger those observers.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        // Empty because no table here is a full-text table, so there are no shadow tables to map
        // onto their owners.
        val shadowTablesMap = HashMap<String, String>(0)
        // Empty because the schema declares no views. If a view existed, it would map to the
        // tables it reads so that its observers could be notified.
        val viewTables = HashMap<String, Set<String>>(0)
        // The same twenty-one tables, in the same order, as createAllTables, dropAllTables,
        // clearAllTables and onValidateSchema. room_master_table is left out because it holds no
        // app data.
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "testdrive",
            "seller_info",
            "car_details",
            "car_details_additional",
            "car_pictures",
            "additional_car_pictures",
            "other_notes",
            "service",
            "accidents",
            "brakes",
            "highlights",
            "damages",
            "wheel",
            "extra_wheel",
            "paint_thickness",
            "car_status_other_info",
            "other_equipment",
            "equipmentsSync",
            "reports",
            "electric_car",
            "extended_paint_thickness"
        )
    }

    /**
     * Empties every table in one transaction, then checkpoints the WAL and compacts the file.
     */
    public override fun clearAllTables() {
        // Fails immediately on the main thread unless the configuration allows main-thread
        // queries. This is because the deletes, checkpoint and VACUUM below can take a long time.
        super.assertNotMainThread()
        // Deletes and VACUUM both need a writable connection. Getting it may open the file and run
        // the create or migrate callbacks first.
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        // The finally block runs even when a DELETE throws. In that case endTransaction rolls
        // back, and the checkpoint and VACUUM still run on the unchanged data.
        try {
            // Begins through RoomDatabase rather than through _db directly, so the invalidation
            // tracker follows the transaction and observers of these tables are notified once it
            // ends.
            super.beginTransaction()
            // DELETE without WHERE empties each table but keeps its structure. No table declares a
            // foreign key, so the order of these statements does not matter. room_master_table is
            // not touched, so the stored hash survives.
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
            // Reached only if every DELETE succeeded. If any statement throws, this line is
            // skipped and endTransaction discards all twenty-one deletes together.
            super.setTransactionSuccessful()
        } finally {
            // Commits when setTransactionSuccessful was called, and rolls back otherwise.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction. If clearAllTables was called within an outer
            // transaction, endTransaction only closed the inner level, so compaction is skipped
            // here and the deleted pages stay in the file.
            if (!_db.inTransaction()) {
                // Rebuilds the database file without the freed pages, so its size on disk shrinks
                // after the deletes.
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Wires the schema delegate into a SQLite open helper. On create, upgrade and open,
     * RoomOpenHelper calls back into the delegate methods below, and it checks the hash stored in
     * room_master_table against the two strings passed after the delegate.
     */
    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 12. createAllTables, dropAllTables and onValidateSchema all describe
        // this single version, so adding, removing or reshaping a table means changing all three
        // methods and this number together.
        val schemaCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(12) {
            // RoomOpenHelper calls this when the file is first created, and again after
            // dropAllTables during a destructive migration. Table creation comes before the
            // room_master_table insert at the end, so the hash is recorded only after every
            // statement has succeeded.
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // CREATE TABLE IF NOT EXISTS makes each statement a no-op when the table already
                // exists, so running createAllTables again never fails. It also means an existing
                // table with an older layout is left untouched rather than replaced. Such a
                // mismatch surfaces only when onValidateSchema compares the table against the
                // expected columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `testdrive` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `duration` INTEGER, `answers` TEXT, `startImage` TEXT, `finishImage` TEXT, `startTime` INTEGER, `endTime` INTEGER, `finished` INTEGER, `resetTestDrive` INTEGER NOT NULL, `isTestDrivePerformed` INTEGER, PRIMARY KEY(`id`))")
                // Apart from the key, user_id and mutationId, every column is nullable, so partly
                // filled seller records can be stored. This table uses user_id, while testdrive
                // and car_details use userId, so each query must use the spelling of its own
                // table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `seller_info` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `salutation` TEXT, `first_name` TEXT, `last_name` TEXT, `zip_code` TEXT, `seller_type` TEXT, `company_name` TEXT, `branch_id` INTEGER, `customer_email` TEXT, `mobile` TEXT, PRIMARY KEY(`id`))")
                // cubicCapacity is the only REAL column in this table. Mileage, build year and
                // confirmedSteps are kept as TEXT, so they are not compared numerically in SQL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `car_details` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `vin` TEXT, `vin_digit` TEXT, `internal_number` TEXT, `license_plate` TEXT, `market` TEXT, `make` TEXT, `mainType` TEXT, `buildYear` TEXT, `bodyType` TEXT, `subType` TEXT, `model` TEXT, `comments` TEXT, `canReadMileage` INTEGER, `mileage` TEXT, `engineName` TEXT, `cubicCapacity` REAL, `kw` INTEGER, `hp` INTEGER, `fuelTypeTranslationKey` TEXT, `fuelType` TEXT, `cylinders` INTEGER, `gear` INTEGER, `gearBoxTranslationKey` TEXT, `driveType` TEXT, `gearBox` TEXT, `countryOfOrigin` TEXT, `bodyTypeTranslationKey` TEXT, `driveTypeTranslationKey` TEXT, `confirmedSteps` TEXT, PRIMARY KEY(`id`))")
                // Several columns here are TEXT NOT NULL or INTEGER NOT NULL
                // (firstRegistrationDate, cocEmissionKeyNumber, kmEngineExchange, co2Emission,
                // inventoryType and others). Writing null to any of them fails the insert with a
                // constraint error. Each of these columns is marked true in the matching
                // onValidateSchema entry, and the two places must stay in agreement.
                db.execSQL("CREATE TABLE IF NOT EXISTS `car_details_additional` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `carRegistrationAvailable` INTEGER NOT NULL, `documentImages` TEXT, `firstRegistrationDateAvailable` INTEGER NOT NULL, `firstRegistrationDate` TEXT NOT NULL, `cocEmissionKeyNumber` TEXT NOT NULL, `lastRegistrationDateAvailable` INTEGER NOT NULL, `lastRegistrationDate` TEXT NOT NULL, `isDeregistered` INTEGER NOT NULL, `deregistrationDate` TEXT NOT NULL, `titleBriefAvailable` INTEGER NOT NULL, `certificateOfConformityAvailable` INTEGER NOT NULL, `certificateImages` TEXT, `wasInCommercialUse` INTEGER NOT NULL, `commercialUseType` TEXT, `expiringDate` TEXT, `keysAmount` INTEGER, `envClass` TEXT, `vatType` INTEGER, `vatPartition` REAL, `licensePlateType` INTEGER, `licensePlate` TEXT, `countryOfOrigin` INTEGER, `ownersNumberAvailable` INTEGER, `numberOfOwners` INTEGER, `seats` INTEGER, `isFinanced` INTEGER NOT NULL, `originalEngine` INTEGER NOT NULL, `kmEngineExchange` TEXT NOT NULL, `lpgAvailable` INTEGER NOT NULL, `lpgNote` TEXT, `isModified` INTEGER NOT NULL, `modifiedNote` TEXT, `co2EmissionAvailable` INTEGER NOT NULL, `co2Emission` TEXT NOT NULL, `piData` TEXT, `countryOfRegistration` INTEGER, `inventoryType` TEXT NOT NULL, `ownerType` INTEGER, PRIMARY KEY(`id`))")
                // Both list columns are NOT NULL, so a picture row cannot be written without a
                // value for both pictures and videos.
                db.execSQL("CREATE TABLE IF NOT EXISTS `car_pictures` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `car_pictures` TEXT NOT NULL, `car_videos` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // This table names its counter mutation_id, while car_pictures uses mutationId.
                // The same difference appears in the matching onValidateSchema block.
                db.execSQL("CREATE TABLE IF NOT EXISTS `additional_car_pictures` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `additional_pictures` TEXT, PRIMARY KEY(`id`))")
                // comment is NOT NULL, so a notes row always carries some text value, even if that
                // value is empty.
                db.execSQL("CREATE TABLE IF NOT EXISTS `other_notes` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `comment` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Besides the key columns, only digital_service_book_available and
                // warranty_available are NOT NULL. kmEngineExchange is nullable here but NOT NULL
                // in car_details_additional, so the two tables accept different inputs for a
                // column of the same name.
                db.execSQL("CREATE TABLE IF NOT EXISTS `service` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `paper_service_book_available` INTEGER, `selectedServiceBook` TEXT, `digital_service_book_available` INTEGER NOT NULL, `paper_service_book_images` TEXT, `selected_appointment_id` TEXT, `selected_appointment_date` TEXT, `selected_appointment_mileage` TEXT, `drive_belt_was_changed` INTEGER, `drive_belt_date` TEXT, `drive_belt_mileage` TEXT, `warranty_available` INTEGER NOT NULL, `warranty_date` TEXT, `is_roadworthy` INTEGER, `obd_report_available` INTEGER, `obd_report_email` TEXT, `other_documents` TEXT, `isOriginalEngine` INTEGER, `kmEngineExchange` TEXT, `isMileageManipulated` INTEGER, `mileageManipulatedReason` TEXT, `inspectionExpiry` TEXT, `isTotalLoss` INTEGER, PRIMARY KEY(`id`))")
                // Every accident detail is nullable, so a row can exist before any answer has been
                // recorded.
                db.execSQL("CREATE TABLE IF NOT EXISTS `accidents` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `wasInAccident` INTEGER, `repairStatus` TEXT, `repairedBy` TEXT, `invoiceImages` TEXT, `repairCost` TEXT, `isRepairCostsAvailable` INTEGER, PRIMARY KEY(`id`))")
                // Composite key: there is one brakes row per (inspection_id, user_id) pair, so the
                // same inspection can hold one row for each user. The column order inside PRIMARY
                // KEY must match the positions 1 and 2 given to these columns in
                // onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `brakes` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`, `user_id`))")
                // Same layout and composite key as brakes: one row per (inspection_id, user_id),
                // with user_id at key position 2 in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `highlights` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`, `user_id`))")
                // Unlike brakes, the key is inspection_id alone and user_id is an ordinary column.
                // For example, with a row (7, 1) present, writing inspection 7 for user 2 collides
                // on the key instead of adding a second row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `damages` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`))")
                // One JSON-like TEXT column holds all wheels for a row. It is NOT NULL, so an
                // empty set still needs a non-null value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `wheel` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `wheels` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Same shape as wheel, with the list stored in extraWheels.
                db.execSQL("CREATE TABLE IF NOT EXISTS `extra_wheel` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `extraWheels` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // left and right are SQL keywords; the backticks let them be used as column names
                // here, and any hand-written query on them needs the same quoting.
                db.execSQL("CREATE TABLE IF NOT EXISTS `paint_thickness` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `hood` INTEGER, `left` INTEGER, `back` INTEGER, `right` INTEGER, `roof` INTEGER, PRIMARY KEY(`id`))")
                // Only the key columns are NOT NULL; every attribute is optional, and
                // conditions_pi is a TEXT column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `car_status_other_info` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `exterior_color` TEXT, `is_metallic` INTEGER, `is_original_color` INTEGER, `upholstery_material` TEXT, `is_original_material` INTEGER, `keys_amount` INTEGER, `number_of_seats` INTEGER, `is_tuning_car` INTEGER, `tuning_text` TEXT, `is_lpg` INTEGER, `lpg_text` TEXT, `is_charging_cable` INTEGER, `conditions_pi` TEXT, PRIMARY KEY(`id`))")
                // Both wrongDataComment and equipments are NOT NULL. Like testdrive, car_details
                // and car_details_additional, this table uses userId rather than user_id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `other_equipment` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `wrongDataComment` TEXT NOT NULL, `equipments` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Keyed by inspection_id alone, like damages, so it holds one row per inspection
                // whatever the user. The table name is mixed-case and appears with the same
                // spelling in every list in this class.
                db.execSQL("CREATE TABLE IF NOT EXISTS `equipmentsSync` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`))")
                // technicalReport is nullable, so a report row may exist without its content.
                db.execSQL("CREATE TABLE IF NOT EXISTS `reports` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `technicalReport` TEXT, PRIMARY KEY(`id`))")
                // All electric-car data sits in one nullable TEXT column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `electric_car` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `electric_car_data` TEXT, PRIMARY KEY(`id`))")
                // Separate from paint_thickness: this table stores its measurements as one NOT
                // NULL items column, while paint_thickness has one nullable INTEGER column per
                // panel.
                db.execSQL("CREATE TABLE IF NOT EXISTS `extended_paint_thickness` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Because id is declared INTEGER PRIMARY KEY, it is the rowid. This table is not
                // in dropAllTables, clearAllTables or the tracker list, so it survives those
                // operations.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The hash written here is the same literal passed as the first string to
                // RoomOpenHelper at the end of this method, and the two must stay equal.
                // Any change to a CREATE statement or to a column list in onValidateSchema
                // changes the schema they describe, so the schema text, the hashes and the version
                // number move together. Because id is the INTEGER PRIMARY KEY, the fixed id 42
                // combined with INSERT OR REPLACE keeps exactly one row in room_master_table,
                // however many times createAllTables runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00495950e0c142403486af368eeef9b7')")
            }

            // No table declares a foreign key (every foreign key set in onValidateSchema is
            // empty), so the order of these DROP statements does not matter. IF EXISTS lets the
            // method run on a database that is missing some of the tables without failing.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Drops the same tables that createAllTables makes, but not room_master_table. Its
                // row is overwritten when createAllTables runs again.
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
                // The callbacks field is read once into a local, and a null list means no
                // callbacks were registered. The callbacks run after all tables are gone, so they
                // see an empty schema.
                val callbacks = mCallbacks
                if (callbacks != null) {
                    for (mCallback in callbacks) {
                        // Lets each registered callback react to the loss of all data, for example
                        // by clearing state kept outside the database.
                        mCallback.onDestructiveMigration(db)
                    }
                }
            }

            // RoomOpenHelper calls this after createAllTables and after the hash is written, so
            // callbacks see the finished schema. It runs only when the file is new.
            override fun onCreate(db: SupportSQLiteDatabase) {
                val callbacks = mCallbacks
                if (callbacks != null) {
                    for (mCallback in callbacks) {
                        mCallback.onCreate(db)
                    }
                }
            }

            // RoomOpenHelper calls this on every open, after the stored hash has been checked, so
            // the schema is already known to match here.
            override fun onOpen(db: SupportSQLiteDatabase) {
                // Set before anything else, so that the tracker and the callbacks can use the
                // database through this object as soon as they run.
                mDatabase = db
                // Prepares change tracking on this connection. This must happen before any
                // observed query runs, otherwise writes to the tracked tables would not reach
                // observers.
                internalInitInvalidationTracker(db)
                val callbacks = mCallbacks
                if (callbacks != null) {
                    for (mCallback in callbacks) {
                        mCallback.onOpen(db)
                    }
                }
            }

            // Runs before any migration step during an upgrade.
            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Removes full-text sync triggers so that migrations can alter tables freely. This
                // schema declares no full-text tables.
                dropFtsSyncTriggers(db)
            }

            // Nothing to do after migrating, because onValidateSchema runs between the migration
            // steps and this call.
            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Compares every entity's expected table layout with the one read from the database.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // The capacity only sizes the map; it matches the column count but imposes no
                // limit. Column names are the keys, so putting a name twice would keep only the
                // last entry.
                val _columnsTestdrive = HashMap<String, TableInfo.Column>(12)
                // Argument layout as used throughout this method: name, declared type, notNull
                // (true exactly where the CREATE statement says NOT NULL), the column's position in
                // the primary key (0 means not part of the key, 1 is the first key column, and 2 the
                // second, see brakes and highlights), the expected default value (null), and where
                // the column comes from. For example, id is ("id", "INTEGER", true, 1) because it is
                // declared INTEGER NOT NULL with PRIMARY KEY(`id`).
                _columnsTestdrive.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestdrive.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestdrive.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestdrive.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestdrive.put("answers", TableInfo.Column("answers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestdrive.put("startImage", TableInfo.Column("startImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestdrive.put("finishImage", TableInfo.Column("finishImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestdrive.put("startTime", TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestdrive.put("endTime", TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestdrive.put("finished", TableInfo.Column("finished", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestdrive.put("resetTestDrive", TableInfo.Column("resetTestDrive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestdrive.put("isTestDrivePerformed", TableInfo.Column("isTestDrivePerformed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // No foreign keys are expected. A foreign key found in the existing table would
                // therefore make the comparison fail.
                val _foreignKeysTestdrive = HashSet<TableInfo.ForeignKey>(0)
                // No indices are expected for this table; the same holds for every table below.
                val _indicesTestdrive = HashSet<TableInfo.Index>(0)
                val _infoTestdrive = TableInfo("testdrive", _columnsTestdrive, _foreignKeysTestdrive,
                        _indicesTestdrive)
                val _existingTestdrive = TableInfo.read(db, "testdrive")
                // Compares column by column: name, NOT NULL flag, primary-key position and type
                // affinity. With a null expected default, a DEFAULT clause in the existing table
                // does not count as a mismatch.
                if (!_infoTestdrive.equals(_existingTestdrive)) {
                    // Returns on the first mismatch, so tables later in the method are not
                    // checked. A false result stops the open with an error that carries this text,
                    // including the expected and found layouts.
                    return RoomOpenHelper.ValidationResult(false, "testdrive(com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity).\n" +
                            " Expected:\n" + _infoTestdrive + "\n" + " Found:\n" + _existingTestdrive)
                }
                // seller_info must have exactly these twelve columns. An extra column added by
                // hand would fail validation.
                val _columnsSellerInfo = HashMap<String, TableInfo.Column>(12)
                _columnsSellerInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfo.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfo.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfo.put("salutation", TableInfo.Column("salutation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfo.put("first_name", TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfo.put("last_name", TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfo.put("zip_code", TableInfo.Column("zip_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfo.put("seller_type", TableInfo.Column("seller_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfo.put("company_name", TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfo.put("branch_id", TableInfo.Column("branch_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfo.put("customer_email", TableInfo.Column("customer_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfo.put("mobile", TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSellerInfo = HashSet<TableInfo.ForeignKey>(0)
                val _indicesSellerInfo = HashSet<TableInfo.Index>(0)
                val _infoSellerInfo = TableInfo("seller_info", _columnsSellerInfo, _foreignKeysSellerInfo,
                        _indicesSellerInfo)
                val _existingSellerInfo = TableInfo.read(db, "seller_info")
                if (!_infoSellerInfo.equals(_existingSellerInfo)) {
                    return RoomOpenHelper.ValidationResult(false, "seller_info(com.brisavia.purchaseapp.db.seller.model.SellerInfoEntity).\n" +
                            " Expected:\n" + _infoSellerInfo + "\n" + " Found:\n" + _existingSellerInfo)
                }
                // Thirty-two columns. The NOT NULL flags here must mirror the car_details CREATE
                // statement, where only id, userId and mutationId are NOT NULL.
                val _columnsCarDetails = HashMap<String, TableInfo.Column>(32)
                _columnsCarDetails.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("vin", TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("vin_digit", TableInfo.Column("vin_digit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("internal_number", TableInfo.Column("internal_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("license_plate", TableInfo.Column("license_plate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("market", TableInfo.Column("market", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("make", TableInfo.Column("make", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("mainType", TableInfo.Column("mainType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("buildYear", TableInfo.Column("buildYear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("bodyType", TableInfo.Column("bodyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("subType", TableInfo.Column("subType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("model", TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("comments", TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("canReadMileage", TableInfo.Column("canReadMileage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("mileage", TableInfo.Column("mileage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("engineName", TableInfo.Column("engineName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("cubicCapacity", TableInfo.Column("cubicCapacity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("kw", TableInfo.Column("kw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("hp", TableInfo.Column("hp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("fuelTypeTranslationKey", TableInfo.Column("fuelTypeTranslationKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("fuelType", TableInfo.Column("fuelType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("cylinders", TableInfo.Column("cylinders", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("gear", TableInfo.Column("gear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("gearBoxTranslationKey", TableInfo.Column("gearBoxTranslationKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("driveType", TableInfo.Column("driveType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("gearBox", TableInfo.Column("gearBox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("countryOfOrigin", TableInfo.Column("countryOfOrigin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("bodyTypeTranslationKey", TableInfo.Column("bodyTypeTranslationKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("driveTypeTranslationKey", TableInfo.Column("driveTypeTranslationKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetails.put("confirmedSteps", TableInfo.Column("confirmedSteps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCarDetails = HashSet<TableInfo.ForeignKey>(0)
                val _indicesCarDetails = HashSet<TableInfo.Index>(0)
                val _infoCarDetails = TableInfo("car_details", _columnsCarDetails, _foreignKeysCarDetails,
                        _indicesCarDetails)
                val _existingCarDetails = TableInfo.read(db, "car_details")
                if (!_infoCarDetails.equals(_existingCarDetails)) {
                    return RoomOpenHelper.ValidationResult(false, "car_details(com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity).\n" +
                            " Expected:\n" + _infoCarDetails + "\n" + " Found:\n" + _existingCarDetails)
                }
                // The largest table; each true flag here corresponds to a NOT NULL in the
                // car_details_additional CREATE statement.
                val _columnsCarDetailsAdditional = HashMap<String, TableInfo.Column>(41)
                _columnsCarDetailsAdditional.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("carRegistrationAvailable", TableInfo.Column("carRegistrationAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("documentImages", TableInfo.Column("documentImages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("firstRegistrationDateAvailable", TableInfo.Column("firstRegistrationDateAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("firstRegistrationDate", TableInfo.Column("firstRegistrationDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("cocEmissionKeyNumber", TableInfo.Column("cocEmissionKeyNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("lastRegistrationDateAvailable", TableInfo.Column("lastRegistrationDateAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("lastRegistrationDate", TableInfo.Column("lastRegistrationDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("isDeregistered", TableInfo.Column("isDeregistered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("deregistrationDate", TableInfo.Column("deregistrationDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("titleBriefAvailable", TableInfo.Column("titleBriefAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("certificateOfConformityAvailable", TableInfo.Column("certificateOfConformityAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("certificateImages", TableInfo.Column("certificateImages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("wasInCommercialUse", TableInfo.Column("wasInCommercialUse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("commercialUseType", TableInfo.Column("commercialUseType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("expiringDate", TableInfo.Column("expiringDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("keysAmount", TableInfo.Column("keysAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("envClass", TableInfo.Column("envClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("vatType", TableInfo.Column("vatType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("vatPartition", TableInfo.Column("vatPartition", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("licensePlateType", TableInfo.Column("licensePlateType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("licensePlate", TableInfo.Column("licensePlate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // countryOfOrigin is INTEGER here but TEXT in car_details. Each table is validated
                // against its own declaration, so the two must not be aligned by mistake.
                _columnsCarDetailsAdditional.put("countryOfOrigin", TableInfo.Column("countryOfOrigin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("ownersNumberAvailable", TableInfo.Column("ownersNumberAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("numberOfOwners", TableInfo.Column("numberOfOwners", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("seats", TableInfo.Column("seats", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("isFinanced", TableInfo.Column("isFinanced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("originalEngine", TableInfo.Column("originalEngine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("kmEngineExchange", TableInfo.Column("kmEngineExchange", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("lpgAvailable", TableInfo.Column("lpgAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("lpgNote", TableInfo.Column("lpgNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("isModified", TableInfo.Column("isModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("modifiedNote", TableInfo.Column("modifiedNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("co2EmissionAvailable", TableInfo.Column("co2EmissionAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("co2Emission", TableInfo.Column("co2Emission", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("piData", TableInfo.Column("piData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("countryOfRegistration", TableInfo.Column("countryOfRegistration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("inventoryType", TableInfo.Column("inventoryType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailsAdditional.put("ownerType", TableInfo.Column("ownerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCarDetailsAdditional = HashSet<TableInfo.ForeignKey>(0)
                val _indicesCarDetailsAdditional = HashSet<TableInfo.Index>(0)
                val _infoCarDetailsAdditional = TableInfo("car_details_additional",
                        _columnsCarDetailsAdditional, _foreignKeysCarDetailsAdditional,
                        _indicesCarDetailsAdditional)
                val _existingCarDetailsAdditional = TableInfo.read(db, "car_details_additional")
                if (!_infoCarDetailsAdditional.equals(_existingCarDetailsAdditional)) {
                    return RoomOpenHelper.ValidationResult(false, "car_details_additional(com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity).\n" +
                            " Expected:\n" + _infoCarDetailsAdditional + "\n" + " Found:\n" +
                            _existingCarDetailsAdditional)
                }
                // Despite the variable name, this block describes the car_pictures table, with
                // both list columns required.
                val _columnsElbeVo = HashMap<String, TableInfo.Column>(5)
                _columnsElbeVo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsElbeVo.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsElbeVo.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsElbeVo.put("car_pictures", TableInfo.Column("car_pictures", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsElbeVo.put("car_videos", TableInfo.Column("car_videos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysElbeVo = HashSet<TableInfo.ForeignKey>(0)
                val _indicesElbeVo = HashSet<TableInfo.Index>(0)
                val _infoElbeVo = TableInfo("car_pictures", _columnsElbeVo,
                        _foreignKeysElbeVo, _indicesElbeVo)
                val _existingElbeVo = TableInfo.read(db, "car_pictures")
                if (!_infoElbeVo.equals(_existingElbeVo)) {
                    return RoomOpenHelper.ValidationResult(false, "car_pictures(com.brisavia.purchaseapp.db.elbevo.model.ElbeVoEntity).\n" +
                            " Expected:\n" + _infoElbeVo + "\n" + " Found:\n" + _existingElbeVo)
                }
                // Describes additional_car_pictures, whose counter column is mutation_id.
                val _columnsAdditionalElbeVo = HashMap<String, TableInfo.Column>(4)
                _columnsAdditionalElbeVo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalElbeVo.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalElbeVo.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalElbeVo.put("additional_pictures", TableInfo.Column("additional_pictures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAdditionalElbeVo = HashSet<TableInfo.ForeignKey>(0)
                val _indicesAdditionalElbeVo = HashSet<TableInfo.Index>(0)
                val _infoAdditionalElbeVo = TableInfo("additional_car_pictures",
                        _columnsAdditionalElbeVo, _foreignKeysAdditionalElbeVo,
                        _indicesAdditionalElbeVo)
                val _existingAdditionalElbeVo = TableInfo.read(db, "additional_car_pictures")
                if (!_infoAdditionalElbeVo.equals(_existingAdditionalElbeVo)) {
                    return RoomOpenHelper.ValidationResult(false, "additional_car_pictures(com.brisavia.purchaseapp.db.additionalpictures.model.AdditionalPicturesEntity).\n" +
                            " Expected:\n" + _infoAdditionalElbeVo + "\n" + " Found:\n" +
                            _existingAdditionalElbeVo)
                }
                // other_notes: comment is expected with notNull true, matching its TEXT NOT NULL
                // declaration.
                val _columnsOtherNotes = HashMap<String, TableInfo.Column>(4)
                _columnsOtherNotes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOtherNotes.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOtherNotes.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOtherNotes.put("comment", TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysOtherNotes = HashSet<TableInfo.ForeignKey>(0)
                val _indicesOtherNotes = HashSet<TableInfo.Index>(0)
                val _infoOtherNotes = TableInfo("other_notes", _columnsOtherNotes,
                        _foreignKeysOtherNotes, _indicesOtherNotes)
                val _existingOtherNotes = TableInfo.read(db, "other_notes")
                if (!_infoOtherNotes.equals(_existingOtherNotes)) {
                    return RoomOpenHelper.ValidationResult(false, "other_notes(com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity).\n" +
                            " Expected:\n" + _infoOtherNotes + "\n" + " Found:\n" + _existingOtherNotes)
                }
                // Twenty-five service columns, of which only five are marked notNull true.
                val _columnsService = HashMap<String, TableInfo.Column>(25)
                _columnsService.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("paper_service_book_available", TableInfo.Column("paper_service_book_available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("selectedServiceBook", TableInfo.Column("selectedServiceBook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("digital_service_book_available", TableInfo.Column("digital_service_book_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("paper_service_book_images", TableInfo.Column("paper_service_book_images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("selected_appointment_id", TableInfo.Column("selected_appointment_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("selected_appointment_date", TableInfo.Column("selected_appointment_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("selected_appointment_mileage", TableInfo.Column("selected_appointment_mileage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("drive_belt_was_changed", TableInfo.Column("drive_belt_was_changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("drive_belt_date", TableInfo.Column("drive_belt_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("drive_belt_mileage", TableInfo.Column("drive_belt_mileage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("warranty_available", TableInfo.Column("warranty_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("warranty_date", TableInfo.Column("warranty_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("is_roadworthy", TableInfo.Column("is_roadworthy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("obd_report_available", TableInfo.Column("obd_report_available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("obd_report_email", TableInfo.Column("obd_report_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("other_documents", TableInfo.Column("other_documents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("isOriginalEngine", TableInfo.Column("isOriginalEngine", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("kmEngineExchange", TableInfo.Column("kmEngineExchange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("isMileageManipulated", TableInfo.Column("isMileageManipulated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("mileageManipulatedReason", TableInfo.Column("mileageManipulatedReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("inspectionExpiry", TableInfo.Column("inspectionExpiry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsService.put("isTotalLoss", TableInfo.Column("isTotalLoss", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysService = HashSet<TableInfo.ForeignKey>(0)
                val _indicesService = HashSet<TableInfo.Index>(0)
                val _infoService = TableInfo("service", _columnsService, _foreignKeysService,
                        _indicesService)
                val _existingService = TableInfo.read(db, "service")
                if (!_infoService.equals(_existingService)) {
                    return RoomOpenHelper.ValidationResult(false, "service(com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity).\n" +
                            " Expected:\n" + _infoService + "\n" + " Found:\n" + _existingService)
                }
                // accidents: every column after mutationId is expected to be nullable.
                val _columnsAccidents = HashMap<String, TableInfo.Column>(9)
                _columnsAccidents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccidents.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccidents.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccidents.put("wasInAccident", TableInfo.Column("wasInAccident", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccidents.put("repairStatus", TableInfo.Column("repairStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccidents.put("repairedBy", TableInfo.Column("repairedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccidents.put("invoiceImages", TableInfo.Column("invoiceImages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccidents.put("repairCost", TableInfo.Column("repairCost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccidents.put("isRepairCostsAvailable", TableInfo.Column("isRepairCostsAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAccidents = HashSet<TableInfo.ForeignKey>(0)
                val _indicesAccidents = HashSet<TableInfo.Index>(0)
                val _infoAccidents = TableInfo("accidents", _columnsAccidents, _foreignKeysAccidents,
                        _indicesAccidents)
                val _existingAccidents = TableInfo.read(db, "accidents")
                if (!_infoAccidents.equals(_existingAccidents)) {
                    return RoomOpenHelper.ValidationResult(false, "accidents(com.brisavia.purchaseapp.db.accidents.models.AccidentEntity).\n" +
                            " Expected:\n" + _infoAccidents + "\n" + " Found:\n" + _existingAccidents)
                }
                // Describes the brakes table with its two-column key.
                val _columnsBrakes = HashMap<String, TableInfo.Column>(4)
                _columnsBrakes.put("inspection_id", TableInfo.Column("inspection_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // user_id is key position 2, matching its second place in PRIMARY
                // KEY(`inspection_id`, `user_id`). Swapping the order in either place makes
                // validation fail.
                _columnsBrakes.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBrakes.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBrakes.put("items", TableInfo.Column("items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBrakes = HashSet<TableInfo.ForeignKey>(0)
                val _indicesBrakes = HashSet<TableInfo.Index>(0)
                val _infoBrakes = TableInfo("brakes", _columnsBrakes, _foreignKeysBrakes, _indicesBrakes)
                val _existingBrakes = TableInfo.read(db, "brakes")
                if (!_infoBrakes.equals(_existingBrakes)) {
                    return RoomOpenHelper.ValidationResult(false, "brakes(com.brisavia.purchaseapp.db.velravio.model.BrakeEntity).\n" +
                            " Expected:\n" + _infoBrakes + "\n" + " Found:\n" + _existingBrakes)
                }
                // highlights uses the same two-part key as brakes, with inspection_id at 1 and
                // user_id at 2.
                val _columnsHighlights = HashMap<String, TableInfo.Column>(4)
                _columnsHighlights.put("inspection_id", TableInfo.Column("inspection_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHighlights.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHighlights.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHighlights.put("items", TableInfo.Column("items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysHighlights = HashSet<TableInfo.ForeignKey>(0)
                val _indicesHighlights = HashSet<TableInfo.Index>(0)
                val _infoHighlights = TableInfo("highlights", _columnsHighlights,
                        _foreignKeysHighlights, _indicesHighlights)
                val _existingHighlights = TableInfo.read(db, "highlights")
                if (!_infoHighlights.equals(_existingHighlights)) {
                    return RoomOpenHelper.ValidationResult(false, "highlights(com.brisavia.purchaseapp.db.velravio.model.HighlightEntity).\n" +
                            " Expected:\n" + _infoHighlights + "\n" + " Found:\n" + _existingHighlights)
                }
                val _columnsDamages = HashMap<String, TableInfo.Column>(4)
                _columnsDamages.put("inspection_id", TableInfo.Column("inspection_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // Position 0 here, unlike in brakes and highlights, because damages is keyed by
                // inspection_id alone. ("user_id", "INTEGER", true, 0) describes a required column
                // that is not part of the key.
                _columnsDamages.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDamages.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDamages.put("items", TableInfo.Column("items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDamages = HashSet<TableInfo.ForeignKey>(0)
                val _indicesDamages = HashSet<TableInfo.Index>(0)
                val _infoDamages = TableInfo("damages", _columnsDamages, _foreignKeysDamages,
                        _indicesDamages)
                val _existingDamages = TableInfo.read(db, "damages")
                if (!_infoDamages.equals(_existingDamages)) {
                    return RoomOpenHelper.ValidationResult(false, "damages(com.brisavia.purchaseapp.db.velravio.model.DamageEntity).\n" +
                            " Expected:\n" + _infoDamages + "\n" + " Found:\n" + _existingDamages)
                }
                // wheel is keyed by id, and its wheels column is required.
                val _columnsWheel = HashMap<String, TableInfo.Column>(4)
                _columnsWheel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWheel.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWheel.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWheel.put("wheels", TableInfo.Column("wheels", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWheel = HashSet<TableInfo.ForeignKey>(0)
                val _indicesWheel = HashSet<TableInfo.Index>(0)
                val _infoWheel = TableInfo("wheel", _columnsWheel, _foreignKeysWheel, _indicesWheel)
                val _existingWheel = TableInfo.read(db, "wheel")
                if (!_infoWheel.equals(_existingWheel)) {
                    return RoomOpenHelper.ValidationResult(false, "wheel(com.brisavia.purchaseapp.db.velravio.model.WheelEntity).\n" +
                            " Expected:\n" + _infoWheel + "\n" + " Found:\n" + _existingWheel)
                }
                // extra_wheel follows the same four-column layout as wheel.
                val _columnsExtraWheel = HashMap<String, TableInfo.Column>(4)
                _columnsExtraWheel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExtraWheel.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExtraWheel.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExtraWheel.put("extraWheels", TableInfo.Column("extraWheels", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysExtraWheel = HashSet<TableInfo.ForeignKey>(0)
                val _indicesExtraWheel = HashSet<TableInfo.Index>(0)
                val _infoExtraWheel = TableInfo("extra_wheel", _columnsExtraWheel, _foreignKeysExtraWheel,
                        _indicesExtraWheel)
                val _existingExtraWheel = TableInfo.read(db, "extra_wheel")
                if (!_infoExtraWheel.equals(_existingExtraWheel)) {
                    return RoomOpenHelper.ValidationResult(false, "extra_wheel(com.brisavia.purchaseapp.db.velravio.model.ExtraWheelEntity).\n" +
                            " Expected:\n" + _infoExtraWheel + "\n" + " Found:\n" + _existingExtraWheel)
                }
                // Despite the variable name, this block checks the paint_thickness table.
                val _columnsGardeRa = HashMap<String, TableInfo.Column>(8)
                _columnsGardeRa.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGardeRa.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGardeRa.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGardeRa.put("hood", TableInfo.Column("hood", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Column names are matched as plain strings, without backticks, even though left
                // and right needed quoting in the CREATE statement.
                _columnsGardeRa.put("left", TableInfo.Column("left", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGardeRa.put("back", TableInfo.Column("back", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGardeRa.put("right", TableInfo.Column("right", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGardeRa.put("roof", TableInfo.Column("roof", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysGardeRa = HashSet<TableInfo.ForeignKey>(0)
                val _indicesGardeRa = HashSet<TableInfo.Index>(0)
                val _infoGardeRa = TableInfo("paint_thickness", _columnsGardeRa,
                        _foreignKeysGardeRa, _indicesGardeRa)
                val _existingGardeRa = TableInfo.read(db, "paint_thickness")
                if (!_infoGardeRa.equals(_existingGardeRa)) {
                    return RoomOpenHelper.ValidationResult(false, "paint_thickness(com.brisavia.purchaseapp.db.velravio.model.GardeRaEntity).\n" +
                            " Expected:\n" + _infoGardeRa + "\n" + " Found:\n" +
                            _existingGardeRa)
                }
                // Sixteen columns; only the key columns are marked notNull true.
                val _columnsCarStatusOtherInfo = HashMap<String, TableInfo.Column>(16)
                _columnsCarStatusOtherInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfo.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfo.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfo.put("exterior_color", TableInfo.Column("exterior_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfo.put("is_metallic", TableInfo.Column("is_metallic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfo.put("is_original_color", TableInfo.Column("is_original_color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfo.put("upholstery_material", TableInfo.Column("upholstery_material", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfo.put("is_original_material", TableInfo.Column("is_original_material", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfo.put("keys_amount", TableInfo.Column("keys_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfo.put("number_of_seats", TableInfo.Column("number_of_seats", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfo.put("is_tuning_car", TableInfo.Column("is_tuning_car", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfo.put("tuning_text", TableInfo.Column("tuning_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfo.put("is_lpg", TableInfo.Column("is_lpg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfo.put("lpg_text", TableInfo.Column("lpg_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfo.put("is_charging_cable", TableInfo.Column("is_charging_cable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfo.put("conditions_pi", TableInfo.Column("conditions_pi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCarStatusOtherInfo = HashSet<TableInfo.ForeignKey>(0)
                val _indicesCarStatusOtherInfo = HashSet<TableInfo.Index>(0)
                val _infoCarStatusOtherInfo = TableInfo("car_status_other_info",
                        _columnsCarStatusOtherInfo, _foreignKeysCarStatusOtherInfo,
                        _indicesCarStatusOtherInfo)
                val _existingCarStatusOtherInfo = TableInfo.read(db, "car_status_other_info")
                if (!_infoCarStatusOtherInfo.equals(_existingCarStatusOtherInfo)) {
                    return RoomOpenHelper.ValidationResult(false, "car_status_other_info(com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity).\n" +
                            " Expected:\n" + _infoCarStatusOtherInfo + "\n" + " Found:\n" +
                            _existingCarStatusOtherInfo)
                }
                // other_equipment: both text columns are expected to be NOT NULL.
                val _columnsOtherEquipment = HashMap<String, TableInfo.Column>(5)
                _columnsOtherEquipment.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOtherEquipment.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOtherEquipment.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOtherEquipment.put("wrongDataComment", TableInfo.Column("wrongDataComment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOtherEquipment.put("equipments", TableInfo.Column("equipments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysOtherEquipment = HashSet<TableInfo.ForeignKey>(0)
                val _indicesOtherEquipment = HashSet<TableInfo.Index>(0)
                val _infoOtherEquipment = TableInfo("other_equipment", _columnsOtherEquipment,
                        _foreignKeysOtherEquipment, _indicesOtherEquipment)
                val _existingOtherEquipment = TableInfo.read(db, "other_equipment")
                if (!_infoOtherEquipment.equals(_existingOtherEquipment)) {
                    return RoomOpenHelper.ValidationResult(false, "other_equipment(com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherEquipmentEntity).\n" +
                            " Expected:\n" + _infoOtherEquipment + "\n" + " Found:\n" +
                            _existingOtherEquipment)
                }
                // equipmentsSync, like damages, keeps user_id at key position 0.
                val _columnsEquipmentsSync = HashMap<String, TableInfo.Column>(4)
                _columnsEquipmentsSync.put("inspection_id", TableInfo.Column("inspection_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEquipmentsSync.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEquipmentsSync.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEquipmentsSync.put("items", TableInfo.Column("items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEquipmentsSync = HashSet<TableInfo.ForeignKey>(0)
                val _indicesEquipmentsSync = HashSet<TableInfo.Index>(0)
                val _infoEquipmentsSync = TableInfo("equipmentsSync", _columnsEquipmentsSync,
                        _foreignKeysEquipmentsSync, _indicesEquipmentsSync)
                val _existingEquipmentsSync = TableInfo.read(db, "equipmentsSync")
                if (!_infoEquipmentsSync.equals(_existingEquipmentsSync)) {
                    return RoomOpenHelper.ValidationResult(false, "equipmentsSync(com.brisavia.purchaseapp.db.equipment.model.EquipmentSyncEntity).\n" +
                            " Expected:\n" + _infoEquipmentsSync + "\n" + " Found:\n" +
                            _existingEquipmentsSync)
                }
                // reports: technicalReport is the only nullable column.
                val _columnsReports = HashMap<String, TableInfo.Column>(4)
                _columnsReports.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReports.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReports.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReports.put("technicalReport", TableInfo.Column("technicalReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysReports = HashSet<TableInfo.ForeignKey>(0)
                val _indicesReports = HashSet<TableInfo.Index>(0)
                val _infoReports = TableInfo("reports", _columnsReports, _foreignKeysReports,
                        _indicesReports)
                val _existingReports = TableInfo.read(db, "reports")
                if (!_infoReports.equals(_existingReports)) {
                    return RoomOpenHelper.ValidationResult(false, "reports(com.brisavia.purchaseapp.db.report.models.ReportEntity).\n" +
                            " Expected:\n" + _infoReports + "\n" + " Found:\n" + _existingReports)
                }
                // electric_car: one nullable data column besides the key columns.
                val _columnsElectricCar = HashMap<String, TableInfo.Column>(4)
                _columnsElectricCar.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsElectricCar.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsElectricCar.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsElectricCar.put("electric_car_data", TableInfo.Column("electric_car_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysElectricCar = HashSet<TableInfo.ForeignKey>(0)
                val _indicesElectricCar = HashSet<TableInfo.Index>(0)
                val _infoElectricCar = TableInfo("electric_car", _columnsElectricCar,
                        _foreignKeysElectricCar, _indicesElectricCar)
                val _existingElectricCar = TableInfo.read(db, "electric_car")
                if (!_infoElectricCar.equals(_existingElectricCar)) {
                    return RoomOpenHelper.ValidationResult(false, "electric_car(com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity).\n" +
                            " Expected:\n" + _infoElectricCar + "\n" + " Found:\n" +
                            _existingElectricCar)
                }
                // Checks extended_paint_thickness, whose items column is required.
                val _columnsExtendedGardeRa = HashMap<String, TableInfo.Column>(4)
                _columnsExtendedGardeRa.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExtendedGardeRa.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExtendedGardeRa.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExtendedGardeRa.put("items", TableInfo.Column("items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysExtendedGardeRa = HashSet<TableInfo.ForeignKey>(0)
                val _indicesExtendedGardeRa = HashSet<TableInfo.Index>(0)
                val _infoExtendedGardeRa = TableInfo("extended_paint_thickness",
                        _columnsExtendedGardeRa, _foreignKeysExtendedGardeRa,
                        _indicesExtendedGardeRa)
                val _existingExtendedGardeRa = TableInfo.read(db, "extended_paint_thickness")
                if (!_infoExtendedGardeRa.equals(_existingExtendedGardeRa)) {
                    return RoomOpenHelper.ValidationResult(false, "extended_paint_thickness(com.brisavia.purchaseapp.db.velravio.model.ExtendedGardeRaEntity).\n" +
                            " Expected:\n" + _infoExtendedGardeRa + "\n" + " Found:\n" +
                            _existingExtendedGardeRa)
                }
                // Reached only when all twenty-one tables matched. The null message is used only
                // when a check fails.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "00495950e0c142403486af368eeef9b7", "46ce025c08792543dd0018f0fbc3e55c")
        // Builds the open-helper configuration from the Room configuration: the context, the file
        // name, and the RoomOpenHelper callback above.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        // A null name gives an in-memory database that disappears when it is closed.
        _sqliteConfig.name(config.name)
        // Routes the SQLite create, upgrade and open events to RoomOpenHelper, which in turn calls
        // the delegate methods above.
        _sqliteConfig.callback(schemaCallback)
        // The !! throws a NullPointerException if the configuration carries no open-helper
        // factory; otherwise the factory builds the helper used by every DAO here.
        return config.sqliteOpenHelperFactory!!.create(_sqliteConfig.build())
    }

    /**
     * Returns an empty fixed-size list, so upgrading from an older schema version relies only on
     * the migrations or the fallback set in the database configuration.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out
        AutoMigrationSpec>, AutoMigrationSpec>): List<Migration>
        = Arrays.asList<Migration>()

    /**
     * Consistent with getAutoMigrations: no spec classes are required.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    /**
     * Maps each DAO interface returned by the getters above to the converter classes it requires.
     * Room's initialisation looks up each listed class among the converter instances given when
     * the database is built, and fails if one is missing.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        // A single IntListSerializer instance must be supplied for TestDriveDao.
        map.put(TestDriveDao::class.java, Arrays.asList(IntListSerializer::class.java))
        // CarDetailDao and CarDetailRepository, on the next entry, need the same pair of
        // converters, so one instance of each can serve both.
        map.put(CarDetailDao::class.java, Arrays.asList(VehicleImageListJsonMapper::class.java,
            AdditionalInfoPiSerializer::class.java))
        map.put(CarDetailRepository::class.java, Arrays.asList(VehicleImageListJsonMapper::class.java,
            AdditionalInfoPiSerializer::class.java))
        // An empty list means nothing is checked for this DAO. The same applies to OtherNotesDao,
        // OtherNotesSuspendDao and ItemStore below.
        map.put(SyncStore::class.java, emptyList())
        map.put(InspectionServiceApi::class.java, Arrays.asList(VehicleImageListJsonMapper::class.java,
            VehicleVideoListJsonMapper::class.java))
        map.put(InspectionStore::class.java, listOf(VehicleImageListJsonMapper::class.java))
        // EntryStore is served by BrakesDaoImpl, and ObjectListJson is the converter required for
        // it.
        map.put(EntryStore::class.java, listOf(ObjectListJson::class.java))
        map.put(ChangeStore::class.java, listOf(DamageItemListJson::class.java))
        map.put(SessionStore::class.java, listOf(HighlightItemListJson::class.java))
        map.put(ListingStore::class.java, listOf(WheelItemListJson::class.java))
        // RecordStore shares WheelItemListJson with ListingStore, so a single supplied instance
        // satisfies both entries.
        map.put(RecordStore::class.java, listOf(WheelItemListJson::class.java))
        map.put(OtherNotesDao::class.java, emptyList())
        map.put(OtherNotesSuspendDao::class.java, emptyList())
        map.put(AccidentDao::class.java, listOf(VehicleImageListJsonMapper::class.java))
        map.put(ServiceDao::class.java, listOf(VehicleImageListJsonMapper::class.java))
        map.put(ItemStore::class.java, emptyList())
        map.put(SummaryStore::class.java, listOf(ExtendedGardeRaListJson::class.java))
        // UploadGateway has no cached getter in the first block; its cache and getter follow this
        // method, and its entry mirrors SummaryStore.
        map.put(UploadGateway::class.java, listOf(ExtendedGardeRaListJson::class.java))
        map.put(CarStatusOtherInfoDao::class.java, listOf(ConditionPiJsonConverter::class.java))
        map.put(EquipmentItemDao::class.java, listOf(ItemJsonCodec::class.java))
        map.put(CarStatusOtherEquipmentDao::class.java, listOf(EquipmentListJsonConverter::class.java))
        map.put(ReportDao::class.java, listOf(ReportItemSerializer::class.java))
        map.put(ElectricCarDao::class.java, listOf(ElectricCarSerializer::class.java))

        // Keys are class objects; a key added twice keeps only its last list.
        return map
    }

    /**
     * Holds the UploadGateway_Impl returned by uploadGateway, using the same double-checked
     * pattern as the getters above.
     */
    @Volatile
    var _uploadGateway: UploadGateway_Impl? = null
    /**
     * UploadGateway shares ExtendedGardeRaListJson with SummaryStore in the converter map, but it
     * keeps its own cached object.
     */
    override fun uploadGateway(): UploadGateway = _uploadGateway ?: synchronized(this) {
        _uploadGateway ?: UploadGateway_Impl(this).also { _uploadGateway = it }
    }

    /**
     * Holds the OtherNotesCoroutineDaoImpl returned by otherNotesSuspendDao.
     */
    @Volatile
    var _otherNotesSuspendDao: OtherNotesCoroutineDaoImpl? = null
    /**
     * Separate from otherNotesDao: a different class and a different field, so the blocking and
     * suspending interfaces never return the same object.
     */
    override fun otherNotesSuspendDao(): OtherNotesSuspendDao = _otherNotesSuspendDao ?: synchronized(this) {
        _otherNotesSuspendDao ?: OtherNotesCoroutineDaoImpl(this).also { _otherNotesSuspendDao = it }
    }

    /**
     * Holds the CarDetailDaoImpl2 returned by carDetailRepository.
     */
    @Volatile
    var _carDetailRepository: CarDetailDaoImpl2? = null
    /**
     * Built from a different class than carDetailDao, but both are constructed with this database,
     * so writes through either are seen by the same invalidation tracker.
     */
    override fun carDetailRepository(): CarDetailRepository = _carDetailRepository ?: synchronized(this) {
        _carDetailRepository ?: CarDetailDaoImpl2(this).also { _carDetailRepository = it }
    }
}
