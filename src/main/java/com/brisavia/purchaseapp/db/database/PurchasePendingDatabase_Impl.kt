/*
 * Builds and opens a Room database of twenty-one tables at schema version 12 and hands out the DAO
 * implementations that work on it. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops, opens and validates those tables. The same table names recur in
 * createInvalidationTracker, clearAllTables and dropAllTables, so a table change has to be made in
 * all of them together. Each DAO accessor builds its implementation on first call, under a lock on
 * this database object, and caches it in a volatile field. getRequiredTypeConverters tells Room
 * which converter classes each DAO type needs.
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

import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

import app.accident.AccidentDao
import app.accident.AccidentDao_Impl
import app.cardetails.dao.CarDetailDao
import app.cardetails.dao.CarDetailDaoImpl2
import app.cardetails.dao.CarDetailRepository
import app.cardetails.dao.CarDetailsDaoImpl
import app.cardetails.dao.ElectricCarDao
import app.cardetails.dao.ElectricCarDaoImpl
import app.serializers.AdditionalInfoPiSerializer
import app.serializers.ElectricCarSerializer
import app.rallano.CarPictureDaoImpl3
import app.rallano.InspectionServiceApi
import app.db.pictures.AdditionalElbeVoDaoImpl
import app.db.pictures.InspectionStore
import app.inspection.dao.BrakesRoomDao
import app.inspection.dao.ChangeStore
import app.inspection.dao.DamageDaoImpl2
import app.inspection.dao.EntryStore
import app.inspection.dao.ExtraWheelDaoImpl2
import app.inspection.dao.GardeRaDaoImpl3
import app.inspection.dao.GardeRaRoomDao
import app.inspection.dao.HighlightsRoomDao
import app.inspection.dao.ItemStore
import app.inspection.dao.ListingStore
import app.inspection.dao.RecordStore
import app.inspection.dao.SessionStore
import app.inspection.dao.SummaryStore
import app.inspection.dao.UploadGateway
import app.inspection.dao.UploadGateway_Impl
import app.inspection.dao.WheelDaoCopy
import json.DamageItemListJson
import json.ExtendedGardeRaListJson
import json.HighlightItemListJson
import json.ObjectListJson
import json.WheelItemListJson
import carstatus.dao.CarStatusOtherEquipmentDao
import carstatus.dao.CarStatusOtherInfoDao
import carstatus.dao.CarStatusOtherInfoDaoImpl2
import carstatus.dao.OtherEquipmentDaoImpl2
import app.carstatus.converters.ConditionPiJsonConverter
import app.carstatus.converters.EquipmentListJsonConverter
import inspection.serialization.VehicleImageListJsonMapper
import inspection.serialization.VehicleVideoListJsonMapper
import app.equipment.sync.EquipmentItemDao
import app.equipment.sync.EquipmentSyncDao
import app.json2.ItemJsonCodec
import report.ReportItemSerializer
import app.pending.equipment.ReportDao
import app.pending.equipment.ReportDaoImpl
import app.pending.notes.SellerInfoDaoImpl3
import app.pending.notes.SyncStore
import app.ixvono.dao.OtherNotesCoroutineDaoImpl
import app.ixvono.dao.OtherNotesDao
import app.ixvono.dao.OtherNotesSecondaryDao
import app.ixvono.dao.OtherNotesSuspendDao
import app.ixvono.dao.ServiceDao
import app.ixvono.dao.ServiceDaoImpl
import app.data.db.IntListSerializer
import app.db.testdrive.TestDriveDao
import app.db.testdrive.TestDriveDaoImpl2

/**
 * Every DAO implementation below is constructed with this instance. The lazy fields start null and
 * are only ever set from null to an instance, never cleared, so an accessor returns the same
 * object for the whole life of the database.
 */
class PurchasePendingDatabase_Impl : PurchasePendingDatabase() {
  // DAO instances, created on first use by the accessors below.
  @Volatile
  @JvmField
  var _extendedGardeRaDao: GardeRaRoomDao? = null

  /**
   * Same lazy-holder pattern as _extendedGardeRaDao. The field is volatile so a thread that
   * skips the lock in the accessor still sees a fully constructed instance.
   */
  @Volatile
  @JvmField
  var _otherInfoDao: CarStatusOtherInfoDaoImpl2? = null

  /**
   * Backs equipmentItemDao(), which returns this EquipmentSyncDao typed as EquipmentItemDao. It
   * stays null until that accessor first runs.
   */
  @Volatile
  @JvmField
  var _equipmentSyncDao: EquipmentSyncDao? = null

  /**
   * Backs carStatusOtherEquipmentDao(). It is filled under the shared lock on first call and
   * returned directly afterwards.
   */
  @Volatile
  @JvmField
  var _otherEquipmentDao: OtherEquipmentDaoImpl2? = null

  /**
   * Backs reportDao(). The field holds the concrete ReportDaoImpl, while callers only see the
   * ReportDao type.
   */
  @Volatile
  @JvmField
  var _reportDao: ReportDaoImpl? = null

  /**
   * Backs electricCarDao(). Like the others, it is written only inside synchronized(this).
   */
  @Volatile
  @JvmField
  var _electricCarDao: ElectricCarDaoImpl? = null

  /**
   * Backs testDriveDao(). Getting its converter IntListSerializer depends on the TestDriveDao
   * entry in getRequiredTypeConverters.
   */
  @Volatile
  @JvmField
  var _testDriveDao: TestDriveDaoImpl2? = null

  /**
   * Backs carDetailDao(). carDetailRepository() keeps a separate CarDetailDaoImpl2 in
   * _carDetailRepository, so these two accessors never share an instance.
   */
  @Volatile
  @JvmField
  var _carDetailDao: CarDetailsDaoImpl? = null

  /**
   * Backs syncStore(), which returns this SellerInfoDaoImpl3 typed as SyncStore.
   */
  @Volatile
  @JvmField
  var _sellerInfoDao: SellerInfoDaoImpl3? = null

  /**
   * Backs inspectionServiceApi(), which hands out this CarPictureDaoImpl3. Its converter list
   * pairs the image and video JSON mappers.
   */
  @Volatile
  @JvmField
  var _elbeVoDao: CarPictureDaoImpl3? = null

  /**
   * Backs inspectionStore(), which hands out this AdditionalElbeVoDaoImpl.
   */
  @Volatile
  @JvmField
  var _additionalPicturesDao: AdditionalElbeVoDaoImpl? = null

  /**
   * Backs entryStore(), which hands out this BrakesRoomDao.
   */
  @Volatile
  @JvmField
  var _brakeDao: BrakesRoomDao? = null

  /**
   * Backs changeStore(), which hands out this DamageDaoImpl2.
   */
  @Volatile
  @JvmField
  var _damageDao: DamageDaoImpl2? = null

  /**
   * Backs sessionStore(), which hands out this HighlightsRoomDao.
   */
  @Volatile
  @JvmField
  var _highlightDao: HighlightsRoomDao? = null

  /**
   * Backs listingStore(), which hands out this WheelDaoCopy.
   */
  @Volatile
  @JvmField
  var _wheelDao: WheelDaoCopy? = null

  /**
   * Backs recordStore(), which hands out this ExtraWheelDaoImpl2.
   */
  @Volatile
  @JvmField
  var _extraWheelDao: ExtraWheelDaoImpl2? = null

  /**
   * Backs otherNotesDao(). _otherNotesSuspendDao is a separate field with its own implementation
   * class.
   */
  @Volatile
  @JvmField
  var _otherNotesDao: OtherNotesSecondaryDao? = null

  /**
   * Backs accidentDao(). It holds the concrete AccidentDao_Impl.
   */
  @Volatile
  @JvmField
  var _accidentDao: AccidentDao_Impl? = null

  /**
   * Backs serviceDao(). It holds the concrete ServiceDaoImpl.
   */
  @Volatile
  @JvmField
  var _serviceDao: ServiceDaoImpl? = null

  /**
   * Backs itemStore(), which hands out this GardeRaDaoImpl3. _extendedGardeRaDao, a different
   * field, backs summaryStore().
   */
  @Volatile
  @JvmField
  var _gardeRaDao: GardeRaDaoImpl3? = null

  /**
   * Double-checked lazy creation: the unlocked read serves every call after the first, and the
   * lock is taken only while the field is still null.
   */
  public override fun changeStore(): ChangeStore {
    // ?.let reads the volatile field once, so a non-null value seen here is exactly the instance
    // returned, and no second read can observe a different state.
    _damageDao?.let { return it }
    // Locks on the database object itself, the same monitor every accessor in this class uses.
    // First-time creation of different DAOs is therefore serialized as well.
    synchronized(this) {
      // The null check is repeated under the lock because another thread may have created the DAO
      // between the unlocked read and acquiring the monitor. Without it, two DamageDaoImpl2
      // instances could be built and callers could end up holding different ones.
      if (_damageDao == null) {
        _damageDao = DamageDaoImpl2(this)
      }
      // The !! cannot throw here. The field was either non-null when the block began or was just
      // assigned under the same lock, and nothing in this class sets it back to null.
      return _damageDao!!
    }
  }

  /**
   * Same double-checked pattern as changeStore, here for the ExtraWheelDaoImpl2 held in
   * _extraWheelDao.
   */
  public override fun recordStore(): RecordStore {
    _extraWheelDao?.let { return it }
    synchronized(this) {
      if (_extraWheelDao == null) {
        _extraWheelDao = ExtraWheelDaoImpl2(this)
      }
      return _extraWheelDao!!
    }
  }

  /**
   * Same pattern; the HighlightsRoomDao in _highlightDao is created once and returned as
   * SessionStore.
   */
  public override fun sessionStore(): SessionStore {
    _highlightDao?.let { return it }
    synchronized(this) {
      if (_highlightDao == null) {
        _highlightDao = HighlightsRoomDao(this)
      }
      return _highlightDao!!
    }
  }

  /**
   * Same pattern; the WheelDaoCopy in _wheelDao is created once and returned as ListingStore.
   */
  public override fun listingStore(): ListingStore {
    _wheelDao?.let { return it }
    synchronized(this) {
      if (_wheelDao == null) {
        _wheelDao = WheelDaoCopy(this)
      }
      return _wheelDao!!
    }
  }

  /**
   * Same pattern for ElectricCarDaoImpl. Its ElectricCarSerializer converter is listed under
   * ElectricCarDao in getRequiredTypeConverters.
   */
  public override fun electricCarDao(): ElectricCarDao {
    _electricCarDao?.let { return it }
    synchronized(this) {
      if (_electricCarDao == null) {
        _electricCarDao = ElectricCarDaoImpl(this)
      }
      return _electricCarDao!!
    }
  }

  /**
   * Same pattern; the EquipmentSyncDao in _equipmentSyncDao is returned as EquipmentItemDao, whose
   * converter entry is ItemJsonCodec.
   */
  public override fun equipmentItemDao(): EquipmentItemDao {
    _equipmentSyncDao?.let { return it }
    synchronized(this) {
      if (_equipmentSyncDao == null) {
        _equipmentSyncDao = EquipmentSyncDao(this)
      }
      return _equipmentSyncDao!!
    }
  }

  /**
   * Same pattern; the GardeRaRoomDao in _extendedGardeRaDao is returned as SummaryStore, whose
   * converter entry is ExtendedGardeRaListJson.
   */
  public override fun summaryStore(): SummaryStore {
    _extendedGardeRaDao?.let { return it }
    synchronized(this) {
      if (_extendedGardeRaDao == null) {
        _extendedGardeRaDao = GardeRaRoomDao(this)
      }
      return _extendedGardeRaDao!!
    }
  }

  /**
   * Same pattern for OtherEquipmentDaoImpl2, returned as CarStatusOtherEquipmentDao.
   */
  public override fun carStatusOtherEquipmentDao(): CarStatusOtherEquipmentDao {
    _otherEquipmentDao?.let { return it }
    synchronized(this) {
      if (_otherEquipmentDao == null) {
        _otherEquipmentDao = OtherEquipmentDaoImpl2(this)
      }
      return _otherEquipmentDao!!
    }
  }

  /**
   * Same pattern for CarStatusOtherInfoDaoImpl2, returned as CarStatusOtherInfoDao, whose
   * converter entry is ConditionPiJsonConverter.
   */
  public override fun carStatusOtherInfoDao(): CarStatusOtherInfoDao {
    _otherInfoDao?.let { return it }
    synchronized(this) {
      if (_otherInfoDao == null) {
        _otherInfoDao = CarStatusOtherInfoDaoImpl2(this)
      }
      return _otherInfoDao!!
    }
  }

  /**
   * Same pattern for OtherNotesSecondaryDao, returned as OtherNotesDao. The converter map lists an
   * empty list for that type.
   */
  public override fun otherNotesDao(): OtherNotesDao {
    _otherNotesDao?.let { return it }
    synchronized(this) {
      if (_otherNotesDao == null) {
        _otherNotesDao = OtherNotesSecondaryDao(this)
      }
      return _otherNotesDao!!
    }
  }

  /**
   * Same pattern for GardeRaDaoImpl3, returned as ItemStore, which also has an empty converter
   * list.
   */
  public override fun itemStore(): ItemStore {
    _gardeRaDao?.let { return it }
    synchronized(this) {
      if (_gardeRaDao == null) {
        _gardeRaDao = GardeRaDaoImpl3(this)
      }
      return _gardeRaDao!!
    }
  }

  /**
   * Same pattern for ReportDaoImpl, whose converter entry is ReportItemSerializer.
   */
  public override fun reportDao(): ReportDao {
    _reportDao?.let { return it }
    synchronized(this) {
      if (_reportDao == null) {
        _reportDao = ReportDaoImpl(this)
      }
      return _reportDao!!
    }
  }

  /**
   * Same pattern; the SellerInfoDaoImpl3 in _sellerInfoDao is returned as SyncStore.
   */
  public override fun syncStore(): SyncStore {
    _sellerInfoDao?.let { return it }
    synchronized(this) {
      if (_sellerInfoDao == null) {
        _sellerInfoDao = SellerInfoDaoImpl3(this)
      }
      return _sellerInfoDao!!
    }
  }

  /**
   * Same pattern for ServiceDaoImpl, whose converter entry is VehicleImageListJsonMapper.
   */
  public override fun serviceDao(): ServiceDao {
    _serviceDao?.let { return it }
    synchronized(this) {
      if (_serviceDao == null) {
        _serviceDao = ServiceDaoImpl(this)
      }
      return _serviceDao!!
    }
  }

  /**
   * Same pattern for TestDriveDaoImpl2, returned as TestDriveDao.
   */
  public override fun testDriveDao(): TestDriveDao {
    _testDriveDao?.let { return it }
    synchronized(this) {
      if (_testDriveDao == null) {
        _testDriveDao = TestDriveDaoImpl2(this)
      }
      return _testDriveDao!!
    }
  }

  /**
   * The tracker can only report changes for the table names passed here. An observer that names a
   * table missing from this list cannot be registered against it, so every new table has to be
   * added to this list.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty: the schema declares no FTS shadow tables and no views, so no name needs
    // translating to an underlying table.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // These twenty-one names match the tables created in createAllTables and emptied in
    // clearAllTables, in the same order.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "testdrive", "seller_info", "car_details", "car_details_additional",
        "car_pictures", "additional_car_pictures", "other_notes", "service", "accidents", "brakes",
        "highlights", "damages", "wheel", "extra_wheel", "paint_thickness", "car_status_other_info",
        "other_equipment", "equipmentsSync", "reports", "electric_car", "extended_paint_thickness")
  }

  /**
   * Empties every table in one transaction, then checkpoints the WAL and compacts the file.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries. Deleting every row is blocking disk work.
    super.assertNotMainThread()
    // Fetching the writable database opens or creates the file on first use, which runs the open
    // callback built in createOpenHelper.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The transaction is begun through the RoomDatabase rather than on _db, so Room's own
      // transaction handling wraps all the deletes.
      super.beginTransaction()
      // No table declares foreign keys, so the DELETE order does not matter. All twenty-one
      // statements commit or roll back as one unit.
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
      // Without this mark, endTransaction rolls back every DELETE above. If any DELETE throws,
      // this line is skipped and nothing is removed.
      super.setTransactionSuccessful()
    } finally {
      // Runs even when a DELETE threw, so the transaction begun above is always closed and the
      // connection is not left holding it.
      super.endTransaction()
      // A full WAL checkpoint copies pending write-ahead-log pages into the main database file.
      // The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction only ended the nested one, so compaction is skipped.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so the pages freed by the deletes are given back and the file
        // shrinks.
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Builds the SupportSQLiteOpenHelper for this database. The open callback is a RoomOpenHelper
   * whose delegate holds the schema for version 12.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 12 is the schema version. A stored version that differs from it makes RoomOpenHelper run
    // migrations, and with none found here it may fall back to dropAllTables and createAllTables.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(12) {
      // Runs when the file is first created and again after a destructive migration has dropped
      // every table. IF NOT EXISTS keeps the statements harmless if a table is already there.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Every statement's column list, types and NOT NULL flags must match the TableInfo
        // expected for that table in onValidateSchema, or the open fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `testdrive` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `duration` INTEGER, `answers` TEXT, `startImage` TEXT, `finishImage` TEXT, `startTime` INTEGER, `endTime` INTEGER, `finished` INTEGER, `resetTestDrive` INTEGER NOT NULL, `isTestDrivePerformed` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `seller_info` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `salutation` TEXT, `first_name` TEXT, `last_name` TEXT, `zip_code` TEXT, `seller_type` TEXT, `company_name` TEXT, `branch_id` INTEGER, `customer_email` TEXT, `mobile` TEXT, PRIMARY KEY(`id`))")
        // countryOfOrigin is TEXT here but INTEGER in car_details_additional. Each table is
        // validated on its own, so the same column name can differ in type between tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `car_details` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `vin` TEXT, `vin_digit` TEXT, `internal_number` TEXT, `license_plate` TEXT, `market` TEXT, `make` TEXT, `mainType` TEXT, `buildYear` TEXT, `bodyType` TEXT, `subType` TEXT, `model` TEXT, `comments` TEXT, `canReadMileage` INTEGER, `mileage` TEXT, `engineName` TEXT, `cubicCapacity` REAL, `kw` INTEGER, `hp` INTEGER, `fuelTypeTranslationKey` TEXT, `fuelType` TEXT, `cylinders` INTEGER, `gear` INTEGER, `gearBoxTranslationKey` TEXT, `driveType` TEXT, `gearBox` TEXT, `countryOfOrigin` TEXT, `bodyTypeTranslationKey` TEXT, `driveTypeTranslationKey` TEXT, `confirmedSteps` TEXT, PRIMARY KEY(`id`))")
        // Many columns here, such as firstRegistrationDate and kmEngineExchange, are TEXT NOT
        // NULL, so an insert with a null for them fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `car_details_additional` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `carRegistrationAvailable` INTEGER NOT NULL, `documentImages` TEXT, `firstRegistrationDateAvailable` INTEGER NOT NULL, `firstRegistrationDate` TEXT NOT NULL, `cocEmissionKeyNumber` TEXT NOT NULL, `lastRegistrationDateAvailable` INTEGER NOT NULL, `lastRegistrationDate` TEXT NOT NULL, `isDeregistered` INTEGER NOT NULL, `deregistrationDate` TEXT NOT NULL, `titleBriefAvailable` INTEGER NOT NULL, `certificateOfConformityAvailable` INTEGER NOT NULL, `certificateImages` TEXT, `wasInCommercialUse` INTEGER NOT NULL, `commercialUseType` TEXT, `expiringDate` TEXT, `keysAmount` INTEGER, `envClass` TEXT, `vatType` INTEGER, `vatPartition` REAL, `licensePlateType` INTEGER, `licensePlate` TEXT, `countryOfOrigin` INTEGER, `ownersNumberAvailable` INTEGER, `numberOfOwners` INTEGER, `seats` INTEGER, `isFinanced` INTEGER NOT NULL, `originalEngine` INTEGER NOT NULL, `kmEngineExchange` TEXT NOT NULL, `lpgAvailable` INTEGER NOT NULL, `lpgNote` TEXT, `isModified` INTEGER NOT NULL, `modifiedNote` TEXT, `co2EmissionAvailable` INTEGER NOT NULL, `co2Emission` TEXT NOT NULL, `piData` TEXT, `countryOfRegistration` INTEGER, `inventoryType` TEXT NOT NULL, `ownerType` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `car_pictures` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `car_pictures` TEXT NOT NULL, `car_videos` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `additional_car_pictures` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `additional_pictures` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `other_notes` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `comment` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `service` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `paper_service_book_available` INTEGER, `selectedServiceBook` TEXT, `digital_service_book_available` INTEGER NOT NULL, `paper_service_book_images` TEXT, `selected_appointment_id` TEXT, `selected_appointment_date` TEXT, `selected_appointment_mileage` TEXT, `drive_belt_was_changed` INTEGER, `drive_belt_date` TEXT, `drive_belt_mileage` TEXT, `warranty_available` INTEGER NOT NULL, `warranty_date` TEXT, `is_roadworthy` INTEGER, `obd_report_available` INTEGER, `obd_report_email` TEXT, `other_documents` TEXT, `isOriginalEngine` INTEGER, `kmEngineExchange` TEXT, `isMileageManipulated` INTEGER, `mileageManipulatedReason` TEXT, `inspectionExpiry` TEXT, `isTotalLoss` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `accidents` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `wasInAccident` INTEGER, `repairStatus` TEXT, `repairedBy` TEXT, `invoiceImages` TEXT, `repairCost` TEXT, `isRepairCostsAvailable` INTEGER, PRIMARY KEY(`id`))")
        // The primary key is (inspection_id, user_id), so one inspection_id can hold one row per
        // user. For example, rows (7, 1) and (7, 2) can both exist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `brakes` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`, `user_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `highlights` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`, `user_id`))")
        // damages keys on inspection_id alone, unlike brakes and highlights. Row (7, user 1) and
        // row (7, user 2) would therefore conflict on the same key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `damages` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `wheel` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `wheels` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `extra_wheel` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `extraWheels` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `paint_thickness` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `hood` INTEGER, `left` INTEGER, `back` INTEGER, `right` INTEGER, `roof` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `car_status_other_info` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `exterior_color` TEXT, `is_metallic` INTEGER, `is_original_color` INTEGER, `upholstery_material` TEXT, `is_original_material` INTEGER, `keys_amount` INTEGER, `number_of_seats` INTEGER, `is_tuning_car` INTEGER, `tuning_text` TEXT, `is_lpg` INTEGER, `lpg_text` TEXT, `is_charging_cable` INTEGER, `conditions_pi` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `other_equipment` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `wrongDataComment` TEXT NOT NULL, `equipments` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // equipmentsSync also keys on inspection_id alone, with one row per inspection whatever
        // the user_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `equipmentsSync` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `reports` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `technicalReport` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `electric_car` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `electric_car_data` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `extended_paint_thickness` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Room keeps the schema identity hash in this one-row table and compares it with the
        // expected hash when the database opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The row id is fixed, so INSERT OR REPLACE overwrites the single row instead of adding
        // more. The stored string must equal the first hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00495950e0c142403486af368eeef9b7')")
      }

      // Used for destructive migration: drops every table this schema creates, then notifies
      // callbacks. IF EXISTS lets it run on a file where some tables are missing.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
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
        // mCallbacks can be null when no callbacks were registered. Copying it into a local first
        // means the loop works on one list reference.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          val _size = _callbacks.size
          for (_i in 0 until _size) {
            // Each registered callback hears of the destructive migration, in registration order.
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      // Runs once, after createAllTables on a newly created file. It only forwards to the
      // registered callbacks.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          val _size = _callbacks.size
          for (_i in 0 until _size) {
            // Each registered callback receives the newly created database, in registration order.
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      // Runs on every open, after validation has passed.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is set before the tracker is initialized and before callbacks run, so both can
        // already reach the open database through this object.
        mDatabase = db
        // Prepares the invalidation tracker on this connection, so changes to the tables listed in
        // createInvalidationTracker can be observed.
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          val _size = _callbacks.size
          for (_i in 0 until _size) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      // Drops any FTS sync triggers before a migration runs.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes any triggers that Room named as FTS sync triggers. This schema declares no FTS
        // tables, and its shadow-table map is empty.
        dropFtsSyncTriggers(db)
      }

      // Compares each expected table with the one in the file, in the order testdrive through
      // extended_paint_thickness, and returns at the first mismatch. Only that table is reported,
      // even when later tables differ too.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The map's initial capacity equals the table's column count, here 12, matching the twelve
        // put calls.
        val _columnsTestDrive: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        // The Column arguments are name, declared type, not-null flag, primary-key position (0
        // means not in the key), default value and creation source. Here id is NOT NULL and is the
        // first and only key column.
        _columnsTestDrive.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTestDrive.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, 1))
        _columnsTestDrive.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
        _columnsTestDrive.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null, 1))
        _columnsTestDrive.put("answers", TableInfo.Column("answers", "TEXT", false, 0, null, 1))
        _columnsTestDrive.put("startImage", TableInfo.Column("startImage", "TEXT", false, 0, null, 1))
        _columnsTestDrive.put("finishImage", TableInfo.Column("finishImage", "TEXT", false, 0, null, 1))
        _columnsTestDrive.put("startTime", TableInfo.Column("startTime", "INTEGER", false, 0, null, 1))
        _columnsTestDrive.put("endTime", TableInfo.Column("endTime", "INTEGER", false, 0, null, 1))
        _columnsTestDrive.put("finished", TableInfo.Column("finished", "INTEGER", false, 0, null, 1))
        _columnsTestDrive.put("resetTestDrive", TableInfo.Column("resetTestDrive", "INTEGER", true, 0, null, 1))
        _columnsTestDrive.put("isTestDrivePerformed", TableInfo.Column("isTestDrivePerformed", "INTEGER", false, 0, null, 1))
        // No foreign keys or indices are declared for any table in this schema, so every such set
        // is empty. Adding either to a CREATE statement means adding it here too.
        val _foreignKeysTestDrive: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTestDrive: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTestDrive: TableInfo = TableInfo("testdrive", _columnsTestDrive, _foreignKeysTestDrive, _indicesTestDrive)
        // Reads the table as it exists in the file. A missing table yields a description with no
        // columns, which then fails the comparison.
        val _existingTestDrive: TableInfo = TableInfo.read(db, "testdrive")
        // A difference in any column's type, nullability or key position makes the whole open
        // fail. Column names that only the file has also count as a difference.
        if (!_infoTestDrive.equals(_existingTestDrive)) {
          // The failure message names the table and the entity class, then prints the expected and
          // found descriptions one after the other.
          return RoomOpenHelper.ValidationResult(false, "testdrive(com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity).\n Expected:\n" + _infoTestDrive + "\n Found:\n" + _existingTestDrive)
        }
        val _columnsSellerInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsSellerInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsSellerInfo.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
        _columnsSellerInfo.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
        _columnsSellerInfo.put("salutation", TableInfo.Column("salutation", "TEXT", false, 0, null, 1))
        _columnsSellerInfo.put("first_name", TableInfo.Column("first_name", "TEXT", false, 0, null, 1))
        _columnsSellerInfo.put("last_name", TableInfo.Column("last_name", "TEXT", false, 0, null, 1))
        _columnsSellerInfo.put("zip_code", TableInfo.Column("zip_code", "TEXT", false, 0, null, 1))
        _columnsSellerInfo.put("seller_type", TableInfo.Column("seller_type", "TEXT", false, 0, null, 1))
        _columnsSellerInfo.put("company_name", TableInfo.Column("company_name", "TEXT", false, 0, null, 1))
        _columnsSellerInfo.put("branch_id", TableInfo.Column("branch_id", "INTEGER", false, 0, null, 1))
        _columnsSellerInfo.put("customer_email", TableInfo.Column("customer_email", "TEXT", false, 0, null, 1))
        _columnsSellerInfo.put("mobile", TableInfo.Column("mobile", "TEXT", false, 0, null, 1))
        val _foreignKeysSellerInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSellerInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSellerInfo: TableInfo = TableInfo("seller_info", _columnsSellerInfo, _foreignKeysSellerInfo, _indicesSellerInfo)
        val _existingSellerInfo: TableInfo = TableInfo.read(db, "seller_info")
        if (!_infoSellerInfo.equals(_existingSellerInfo)) {
          return RoomOpenHelper.ValidationResult(false, "seller_info(com.brisavia.purchaseapp.db.seller.model.SellerInfoEntity).\n Expected:\n" + _infoSellerInfo + "\n Found:\n" + _existingSellerInfo)
        }
        // 32 columns, from id through confirmedSteps.
        val _columnsCarDetails: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(32)
        _columnsCarDetails.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCarDetails.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, 1))
        _columnsCarDetails.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
        _columnsCarDetails.put("vin", TableInfo.Column("vin", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("vin_digit", TableInfo.Column("vin_digit", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("internal_number", TableInfo.Column("internal_number", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("license_plate", TableInfo.Column("license_plate", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("market", TableInfo.Column("market", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("make", TableInfo.Column("make", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("mainType", TableInfo.Column("mainType", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("buildYear", TableInfo.Column("buildYear", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("bodyType", TableInfo.Column("bodyType", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("subType", TableInfo.Column("subType", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("model", TableInfo.Column("model", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("comments", TableInfo.Column("comments", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("canReadMileage", TableInfo.Column("canReadMileage", "INTEGER", false, 0, null, 1))
        _columnsCarDetails.put("mileage", TableInfo.Column("mileage", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("engineName", TableInfo.Column("engineName", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("cubicCapacity", TableInfo.Column("cubicCapacity", "REAL", false, 0, null, 1))
        _columnsCarDetails.put("kw", TableInfo.Column("kw", "INTEGER", false, 0, null, 1))
        _columnsCarDetails.put("hp", TableInfo.Column("hp", "INTEGER", false, 0, null, 1))
        _columnsCarDetails.put("fuelTypeTranslationKey", TableInfo.Column("fuelTypeTranslationKey", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("fuelType", TableInfo.Column("fuelType", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("cylinders", TableInfo.Column("cylinders", "INTEGER", false, 0, null, 1))
        _columnsCarDetails.put("gear", TableInfo.Column("gear", "INTEGER", false, 0, null, 1))
        _columnsCarDetails.put("gearBoxTranslationKey", TableInfo.Column("gearBoxTranslationKey", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("driveType", TableInfo.Column("driveType", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("gearBox", TableInfo.Column("gearBox", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("countryOfOrigin", TableInfo.Column("countryOfOrigin", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("bodyTypeTranslationKey", TableInfo.Column("bodyTypeTranslationKey", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("driveTypeTranslationKey", TableInfo.Column("driveTypeTranslationKey", "TEXT", false, 0, null, 1))
        _columnsCarDetails.put("confirmedSteps", TableInfo.Column("confirmedSteps", "TEXT", false, 0, null, 1))
        val _foreignKeysCarDetails: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCarDetails: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCarDetails: TableInfo = TableInfo("car_details", _columnsCarDetails, _foreignKeysCarDetails, _indicesCarDetails)
        val _existingCarDetails: TableInfo = TableInfo.read(db, "car_details")
        if (!_infoCarDetails.equals(_existingCarDetails)) {
          return RoomOpenHelper.ValidationResult(false, "car_details(com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity).\n Expected:\n" + _infoCarDetails + "\n Found:\n" + _existingCarDetails)
        }
        // 41 columns, the widest table in the schema.
        val _columnsCarDetailsAdditional: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(41)
        _columnsCarDetailsAdditional.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCarDetailsAdditional.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("carRegistrationAvailable", TableInfo.Column("carRegistrationAvailable", "INTEGER", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("documentImages", TableInfo.Column("documentImages", "TEXT", false, 0, null, 1))
        _columnsCarDetailsAdditional.put("firstRegistrationDateAvailable", TableInfo.Column("firstRegistrationDateAvailable", "INTEGER", true, 0, null, 1))
        // Not-null flag true matches the TEXT NOT NULL in the CREATE statement. An older file
        // where this column allowed null would fail validation here.
        _columnsCarDetailsAdditional.put("firstRegistrationDate", TableInfo.Column("firstRegistrationDate", "TEXT", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("cocEmissionKeyNumber", TableInfo.Column("cocEmissionKeyNumber", "TEXT", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("lastRegistrationDateAvailable", TableInfo.Column("lastRegistrationDateAvailable", "INTEGER", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("lastRegistrationDate", TableInfo.Column("lastRegistrationDate", "TEXT", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("isDeregistered", TableInfo.Column("isDeregistered", "INTEGER", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("deregistrationDate", TableInfo.Column("deregistrationDate", "TEXT", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("titleBriefAvailable", TableInfo.Column("titleBriefAvailable", "INTEGER", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("certificateOfConformityAvailable", TableInfo.Column("certificateOfConformityAvailable", "INTEGER", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("certificateImages", TableInfo.Column("certificateImages", "TEXT", false, 0, null, 1))
        _columnsCarDetailsAdditional.put("wasInCommercialUse", TableInfo.Column("wasInCommercialUse", "INTEGER", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("commercialUseType", TableInfo.Column("commercialUseType", "TEXT", false, 0, null, 1))
        _columnsCarDetailsAdditional.put("expiringDate", TableInfo.Column("expiringDate", "TEXT", false, 0, null, 1))
        _columnsCarDetailsAdditional.put("keysAmount", TableInfo.Column("keysAmount", "INTEGER", false, 0, null, 1))
        _columnsCarDetailsAdditional.put("envClass", TableInfo.Column("envClass", "TEXT", false, 0, null, 1))
        _columnsCarDetailsAdditional.put("vatType", TableInfo.Column("vatType", "INTEGER", false, 0, null, 1))
        _columnsCarDetailsAdditional.put("vatPartition", TableInfo.Column("vatPartition", "REAL", false, 0, null, 1))
        _columnsCarDetailsAdditional.put("licensePlateType", TableInfo.Column("licensePlateType", "INTEGER", false, 0, null, 1))
        _columnsCarDetailsAdditional.put("licensePlate", TableInfo.Column("licensePlate", "TEXT", false, 0, null, 1))
        _columnsCarDetailsAdditional.put("countryOfOrigin", TableInfo.Column("countryOfOrigin", "INTEGER", false, 0, null, 1))
        _columnsCarDetailsAdditional.put("ownersNumberAvailable", TableInfo.Column("ownersNumberAvailable", "INTEGER", false, 0, null, 1))
        _columnsCarDetailsAdditional.put("numberOfOwners", TableInfo.Column("numberOfOwners", "INTEGER", false, 0, null, 1))
        _columnsCarDetailsAdditional.put("seats", TableInfo.Column("seats", "INTEGER", false, 0, null, 1))
        _columnsCarDetailsAdditional.put("isFinanced", TableInfo.Column("isFinanced", "INTEGER", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("originalEngine", TableInfo.Column("originalEngine", "INTEGER", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("kmEngineExchange", TableInfo.Column("kmEngineExchange", "TEXT", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("lpgAvailable", TableInfo.Column("lpgAvailable", "INTEGER", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("lpgNote", TableInfo.Column("lpgNote", "TEXT", false, 0, null, 1))
        _columnsCarDetailsAdditional.put("isModified", TableInfo.Column("isModified", "INTEGER", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("modifiedNote", TableInfo.Column("modifiedNote", "TEXT", false, 0, null, 1))
        _columnsCarDetailsAdditional.put("co2EmissionAvailable", TableInfo.Column("co2EmissionAvailable", "INTEGER", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("co2Emission", TableInfo.Column("co2Emission", "TEXT", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("piData", TableInfo.Column("piData", "TEXT", false, 0, null, 1))
        _columnsCarDetailsAdditional.put("countryOfRegistration", TableInfo.Column("countryOfRegistration", "INTEGER", false, 0, null, 1))
        _columnsCarDetailsAdditional.put("inventoryType", TableInfo.Column("inventoryType", "TEXT", true, 0, null, 1))
        _columnsCarDetailsAdditional.put("ownerType", TableInfo.Column("ownerType", "INTEGER", false, 0, null, 1))
        val _foreignKeysCarDetailsAdditional: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCarDetailsAdditional: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCarDetailsAdditional: TableInfo = TableInfo("car_details_additional", _columnsCarDetailsAdditional, _foreignKeysCarDetailsAdditional, _indicesCarDetailsAdditional)
        val _existingCarDetailsAdditional: TableInfo = TableInfo.read(db, "car_details_additional")
        if (!_infoCarDetailsAdditional.equals(_existingCarDetailsAdditional)) {
          return RoomOpenHelper.ValidationResult(false, "car_details_additional(com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity).\n Expected:\n" + _infoCarDetailsAdditional + "\n Found:\n" + _existingCarDetailsAdditional)
        }
        // The expected description for car_pictures is built under the ElbeVo names. car_pictures
        // is also a column name inside that table.
        val _columnsElbeVo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsElbeVo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsElbeVo.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
        _columnsElbeVo.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
        _columnsElbeVo.put("car_pictures", TableInfo.Column("car_pictures", "TEXT", true, 0, null, 1))
        _columnsElbeVo.put("car_videos", TableInfo.Column("car_videos", "TEXT", true, 0, null, 1))
        val _foreignKeysElbeVo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesElbeVo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoElbeVo: TableInfo = TableInfo("car_pictures", _columnsElbeVo, _foreignKeysElbeVo, _indicesElbeVo)
        val _existingElbeVo: TableInfo = TableInfo.read(db, "car_pictures")
        if (!_infoElbeVo.equals(_existingElbeVo)) {
          return RoomOpenHelper.ValidationResult(false, "car_pictures(com.brisavia.purchaseapp.db.elbevo.model.ElbeVoEntity).\n Expected:\n" + _infoElbeVo + "\n Found:\n" + _existingElbeVo)
        }
        // additional_car_pictures uses mutation_id, where car_pictures uses mutationId, so the
        // column spellings differ between these related tables.
        val _columnsAdditionalElbeVo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsAdditionalElbeVo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsAdditionalElbeVo.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
        _columnsAdditionalElbeVo.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, 1))
        _columnsAdditionalElbeVo.put("additional_pictures", TableInfo.Column("additional_pictures", "TEXT", false, 0, null, 1))
        val _foreignKeysAdditionalElbeVo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAdditionalElbeVo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAdditionalElbeVo: TableInfo = TableInfo("additional_car_pictures", _columnsAdditionalElbeVo, _foreignKeysAdditionalElbeVo, _indicesAdditionalElbeVo)
        val _existingAdditionalElbeVo: TableInfo = TableInfo.read(db, "additional_car_pictures")
        if (!_infoAdditionalElbeVo.equals(_existingAdditionalElbeVo)) {
          return RoomOpenHelper.ValidationResult(false, "additional_car_pictures(com.brisavia.purchaseapp.db.additionalpictures.model.AdditionalPicturesEntity).\n Expected:\n" + _infoAdditionalElbeVo + "\n Found:\n" + _existingAdditionalElbeVo)
        }
        // other_notes has four columns. comment is TEXT NOT NULL, so an empty note still needs a
        // non-null value.
        val _columnsOtherNotes: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsOtherNotes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsOtherNotes.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
        _columnsOtherNotes.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
        _columnsOtherNotes.put("comment", TableInfo.Column("comment", "TEXT", true, 0, null, 1))
        val _foreignKeysOtherNotes: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesOtherNotes: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOtherNotes: TableInfo = TableInfo("other_notes", _columnsOtherNotes, _foreignKeysOtherNotes, _indicesOtherNotes)
        val _existingOtherNotes: TableInfo = TableInfo.read(db, "other_notes")
        if (!_infoOtherNotes.equals(_existingOtherNotes)) {
          return RoomOpenHelper.ValidationResult(false, "other_notes(com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity).\n Expected:\n" + _infoOtherNotes + "\n Found:\n" + _existingOtherNotes)
        }
        // 25 columns. digital_service_book_available and warranty_available are the only NOT NULL
        // fields besides the three ids.
        val _columnsService: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(25)
        _columnsService.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsService.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
        _columnsService.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
        _columnsService.put("paper_service_book_available", TableInfo.Column("paper_service_book_available", "INTEGER", false, 0, null, 1))
        _columnsService.put("selectedServiceBook", TableInfo.Column("selectedServiceBook", "TEXT", false, 0, null, 1))
        _columnsService.put("digital_service_book_available", TableInfo.Column("digital_service_book_available", "INTEGER", true, 0, null, 1))
        _columnsService.put("paper_service_book_images", TableInfo.Column("paper_service_book_images", "TEXT", false, 0, null, 1))
        _columnsService.put("selected_appointment_id", TableInfo.Column("selected_appointment_id", "TEXT", false, 0, null, 1))
        _columnsService.put("selected_appointment_date", TableInfo.Column("selected_appointment_date", "TEXT", false, 0, null, 1))
        _columnsService.put("selected_appointment_mileage", TableInfo.Column("selected_appointment_mileage", "TEXT", false, 0, null, 1))
        _columnsService.put("drive_belt_was_changed", TableInfo.Column("drive_belt_was_changed", "INTEGER", false, 0, null, 1))
        _columnsService.put("drive_belt_date", TableInfo.Column("drive_belt_date", "TEXT", false, 0, null, 1))
        _columnsService.put("drive_belt_mileage", TableInfo.Column("drive_belt_mileage", "TEXT", false, 0, null, 1))
        _columnsService.put("warranty_available", TableInfo.Column("warranty_available", "INTEGER", true, 0, null, 1))
        _columnsService.put("warranty_date", TableInfo.Column("warranty_date", "TEXT", false, 0, null, 1))
        _columnsService.put("is_roadworthy", TableInfo.Column("is_roadworthy", "INTEGER", false, 0, null, 1))
        _columnsService.put("obd_report_available", TableInfo.Column("obd_report_available", "INTEGER", false, 0, null, 1))
        _columnsService.put("obd_report_email", TableInfo.Column("obd_report_email", "TEXT", false, 0, null, 1))
        _columnsService.put("other_documents", TableInfo.Column("other_documents", "TEXT", false, 0, null, 1))
        _columnsService.put("isOriginalEngine", TableInfo.Column("isOriginalEngine", "INTEGER", false, 0, null, 1))
        _columnsService.put("kmEngineExchange", TableInfo.Column("kmEngineExchange", "TEXT", false, 0, null, 1))
        _columnsService.put("isMileageManipulated", TableInfo.Column("isMileageManipulated", "INTEGER", false, 0, null, 1))
        _columnsService.put("mileageManipulatedReason", TableInfo.Column("mileageManipulatedReason", "TEXT", false, 0, null, 1))
        _columnsService.put("inspectionExpiry", TableInfo.Column("inspectionExpiry", "TEXT", false, 0, null, 1))
        _columnsService.put("isTotalLoss", TableInfo.Column("isTotalLoss", "INTEGER", false, 0, null, 1))
        val _foreignKeysService: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesService: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoService: TableInfo = TableInfo("service", _columnsService, _foreignKeysService, _indicesService)
        val _existingService: TableInfo = TableInfo.read(db, "service")
        if (!_infoService.equals(_existingService)) {
          return RoomOpenHelper.ValidationResult(false, "service(com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity).\n Expected:\n" + _infoService + "\n Found:\n" + _existingService)
        }
        // Nine columns. Apart from the ids, all accident fields may be null.
        val _columnsAccidents: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsAccidents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsAccidents.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
        _columnsAccidents.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
        _columnsAccidents.put("wasInAccident", TableInfo.Column("wasInAccident", "INTEGER", false, 0, null, 1))
        _columnsAccidents.put("repairStatus", TableInfo.Column("repairStatus", "TEXT", false, 0, null, 1))
        _columnsAccidents.put("repairedBy", TableInfo.Column("repairedBy", "TEXT", false, 0, null, 1))
        _columnsAccidents.put("invoiceImages", TableInfo.Column("invoiceImages", "TEXT", false, 0, null, 1))
        _columnsAccidents.put("repairCost", TableInfo.Column("repairCost", "TEXT", false, 0, null, 1))
        _columnsAccidents.put("isRepairCostsAvailable", TableInfo.Column("isRepairCostsAvailable", "INTEGER", false, 0, null, 1))
        val _foreignKeysAccidents: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAccidents: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAccidents: TableInfo = TableInfo("accidents", _columnsAccidents, _foreignKeysAccidents, _indicesAccidents)
        val _existingAccidents: TableInfo = TableInfo.read(db, "accidents")
        if (!_infoAccidents.equals(_existingAccidents)) {
          return RoomOpenHelper.ValidationResult(false, "accidents(com.brisavia.purchaseapp.db.accidents.models.AccidentEntity).\n Expected:\n" + _infoAccidents + "\n Found:\n" + _existingAccidents)
        }
        // Key positions 1 and 2 here give the composite key (inspection_id, user_id) in that
        // order. A file whose key has the other order or only one column fails validation.
        val _columnsBrakes: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsBrakes.put("inspection_id", TableInfo.Column("inspection_id", "INTEGER", true, 1, null, 1))
        _columnsBrakes.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 2, null, 1))
        _columnsBrakes.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, 1))
        _columnsBrakes.put("items", TableInfo.Column("items", "TEXT", true, 0, null, 1))
        val _foreignKeysBrakes: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBrakes: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBrakes: TableInfo = TableInfo("brakes", _columnsBrakes, _foreignKeysBrakes, _indicesBrakes)
        val _existingBrakes: TableInfo = TableInfo.read(db, "brakes")
        if (!_infoBrakes.equals(_existingBrakes)) {
          return RoomOpenHelper.ValidationResult(false, "brakes(com.brisavia.purchaseapp.db.velravio.model.BrakeEntity).\n Expected:\n" + _infoBrakes + "\n Found:\n" + _existingBrakes)
        }
        // highlights uses the same two-column key as brakes.
        val _columnsHighlights: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsHighlights.put("inspection_id", TableInfo.Column("inspection_id", "INTEGER", true, 1, null, 1))
        _columnsHighlights.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 2, null, 1))
        _columnsHighlights.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, 1))
        _columnsHighlights.put("items", TableInfo.Column("items", "TEXT", true, 0, null, 1))
        val _foreignKeysHighlights: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesHighlights: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoHighlights: TableInfo = TableInfo("highlights", _columnsHighlights, _foreignKeysHighlights, _indicesHighlights)
        val _existingHighlights: TableInfo = TableInfo.read(db, "highlights")
        if (!_infoHighlights.equals(_existingHighlights)) {
          return RoomOpenHelper.ValidationResult(false, "highlights(com.brisavia.purchaseapp.db.velravio.model.HighlightEntity).\n Expected:\n" + _infoHighlights + "\n Found:\n" + _existingHighlights)
        }
        val _columnsDamages: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        // Only inspection_id has a key position, so the key is that one column, matching PRIMARY
        // KEY(`inspection_id`) in the CREATE statement.
        _columnsDamages.put("inspection_id", TableInfo.Column("inspection_id", "INTEGER", true, 1, null, 1))
        _columnsDamages.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
        _columnsDamages.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, 1))
        _columnsDamages.put("items", TableInfo.Column("items", "TEXT", true, 0, null, 1))
        val _foreignKeysDamages: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDamages: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDamages: TableInfo = TableInfo("damages", _columnsDamages, _foreignKeysDamages, _indicesDamages)
        val _existingDamages: TableInfo = TableInfo.read(db, "damages")
        if (!_infoDamages.equals(_existingDamages)) {
          return RoomOpenHelper.ValidationResult(false, "damages(com.brisavia.purchaseapp.db.velravio.model.DamageEntity).\n Expected:\n" + _infoDamages + "\n Found:\n" + _existingDamages)
        }
        // The wheels list is stored in a single TEXT NOT NULL column.
        val _columnsWheel: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsWheel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsWheel.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
        _columnsWheel.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
        _columnsWheel.put("wheels", TableInfo.Column("wheels", "TEXT", true, 0, null, 1))
        val _foreignKeysWheel: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWheel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWheel: TableInfo = TableInfo("wheel", _columnsWheel, _foreignKeysWheel, _indicesWheel)
        val _existingWheel: TableInfo = TableInfo.read(db, "wheel")
        if (!_infoWheel.equals(_existingWheel)) {
          return RoomOpenHelper.ValidationResult(false, "wheel(com.brisavia.purchaseapp.db.velravio.model.WheelEntity).\n Expected:\n" + _infoWheel + "\n Found:\n" + _existingWheel)
        }
        // Laid out the same way as wheel, except the payload column is extraWheels.
        val _columnsExtraWheel: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsExtraWheel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsExtraWheel.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
        _columnsExtraWheel.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
        _columnsExtraWheel.put("extraWheels", TableInfo.Column("extraWheels", "TEXT", true, 0, null, 1))
        val _foreignKeysExtraWheel: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesExtraWheel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoExtraWheel: TableInfo = TableInfo("extra_wheel", _columnsExtraWheel, _foreignKeysExtraWheel, _indicesExtraWheel)
        val _existingExtraWheel: TableInfo = TableInfo.read(db, "extra_wheel")
        if (!_infoExtraWheel.equals(_existingExtraWheel)) {
          return RoomOpenHelper.ValidationResult(false, "extra_wheel(com.brisavia.purchaseapp.db.velravio.model.ExtraWheelEntity).\n Expected:\n" + _infoExtraWheel + "\n Found:\n" + _existingExtraWheel)
        }
        // paint_thickness is checked under the GardeRa names. Its five value columns hood, left,
        // back, right and roof are nullable INTEGERs.
        val _columnsGardeRa: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsGardeRa.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsGardeRa.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
        _columnsGardeRa.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
        _columnsGardeRa.put("hood", TableInfo.Column("hood", "INTEGER", false, 0, null, 1))
        _columnsGardeRa.put("left", TableInfo.Column("left", "INTEGER", false, 0, null, 1))
        _columnsGardeRa.put("back", TableInfo.Column("back", "INTEGER", false, 0, null, 1))
        _columnsGardeRa.put("right", TableInfo.Column("right", "INTEGER", false, 0, null, 1))
        _columnsGardeRa.put("roof", TableInfo.Column("roof", "INTEGER", false, 0, null, 1))
        val _foreignKeysGardeRa: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesGardeRa: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoGardeRa: TableInfo = TableInfo("paint_thickness", _columnsGardeRa, _foreignKeysGardeRa, _indicesGardeRa)
        val _existingGardeRa: TableInfo = TableInfo.read(db, "paint_thickness")
        if (!_infoGardeRa.equals(_existingGardeRa)) {
          return RoomOpenHelper.ValidationResult(false, "paint_thickness(com.brisavia.purchaseapp.db.velravio.model.GardeRaEntity).\n Expected:\n" + _infoGardeRa + "\n Found:\n" + _existingGardeRa)
        }
        // 16 columns. The is_ flags are nullable INTEGERs, so each one can be unset as well as
        // true or false.
        val _columnsCarStatusOtherInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(16)
        _columnsCarStatusOtherInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCarStatusOtherInfo.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
        _columnsCarStatusOtherInfo.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, 1))
        _columnsCarStatusOtherInfo.put("exterior_color", TableInfo.Column("exterior_color", "TEXT", false, 0, null, 1))
        _columnsCarStatusOtherInfo.put("is_metallic", TableInfo.Column("is_metallic", "INTEGER", false, 0, null, 1))
        _columnsCarStatusOtherInfo.put("is_original_color", TableInfo.Column("is_original_color", "INTEGER", false, 0, null, 1))
        _columnsCarStatusOtherInfo.put("upholstery_material", TableInfo.Column("upholstery_material", "TEXT", false, 0, null, 1))
        _columnsCarStatusOtherInfo.put("is_original_material", TableInfo.Column("is_original_material", "INTEGER", false, 0, null, 1))
        _columnsCarStatusOtherInfo.put("keys_amount", TableInfo.Column("keys_amount", "INTEGER", false, 0, null, 1))
        _columnsCarStatusOtherInfo.put("number_of_seats", TableInfo.Column("number_of_seats", "INTEGER", false, 0, null, 1))
        _columnsCarStatusOtherInfo.put("is_tuning_car", TableInfo.Column("is_tuning_car", "INTEGER", false, 0, null, 1))
        _columnsCarStatusOtherInfo.put("tuning_text", TableInfo.Column("tuning_text", "TEXT", false, 0, null, 1))
        _columnsCarStatusOtherInfo.put("is_lpg", TableInfo.Column("is_lpg", "INTEGER", false, 0, null, 1))
        _columnsCarStatusOtherInfo.put("lpg_text", TableInfo.Column("lpg_text", "TEXT", false, 0, null, 1))
        _columnsCarStatusOtherInfo.put("is_charging_cable", TableInfo.Column("is_charging_cable", "INTEGER", false, 0, null, 1))
        _columnsCarStatusOtherInfo.put("conditions_pi", TableInfo.Column("conditions_pi", "TEXT", false, 0, null, 1))
        val _foreignKeysCarStatusOtherInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCarStatusOtherInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCarStatusOtherInfo: TableInfo = TableInfo("car_status_other_info", _columnsCarStatusOtherInfo, _foreignKeysCarStatusOtherInfo, _indicesCarStatusOtherInfo)
        val _existingCarStatusOtherInfo: TableInfo = TableInfo.read(db, "car_status_other_info")
        if (!_infoCarStatusOtherInfo.equals(_existingCarStatusOtherInfo)) {
          return RoomOpenHelper.ValidationResult(false, "car_status_other_info(com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity).\n Expected:\n" + _infoCarStatusOtherInfo + "\n Found:\n" + _existingCarStatusOtherInfo)
        }
        // Both wrongDataComment and equipments are TEXT NOT NULL.
        val _columnsOtherEquipment: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsOtherEquipment.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsOtherEquipment.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, 1))
        _columnsOtherEquipment.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
        _columnsOtherEquipment.put("wrongDataComment", TableInfo.Column("wrongDataComment", "TEXT", true, 0, null, 1))
        _columnsOtherEquipment.put("equipments", TableInfo.Column("equipments", "TEXT", true, 0, null, 1))
        val _foreignKeysOtherEquipment: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesOtherEquipment: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOtherEquipment: TableInfo = TableInfo("other_equipment", _columnsOtherEquipment, _foreignKeysOtherEquipment, _indicesOtherEquipment)
        val _existingOtherEquipment: TableInfo = TableInfo.read(db, "other_equipment")
        if (!_infoOtherEquipment.equals(_existingOtherEquipment)) {
          return RoomOpenHelper.ValidationResult(false, "other_equipment(com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherEquipmentEntity).\n Expected:\n" + _infoOtherEquipment + "\n Found:\n" + _existingOtherEquipment)
        }
        // Same four-column layout as brakes, but the key is inspection_id alone.
        val _columnsEquipmentsSync: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsEquipmentsSync.put("inspection_id", TableInfo.Column("inspection_id", "INTEGER", true, 1, null, 1))
        _columnsEquipmentsSync.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
        _columnsEquipmentsSync.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, 1))
        _columnsEquipmentsSync.put("items", TableInfo.Column("items", "TEXT", true, 0, null, 1))
        val _foreignKeysEquipmentsSync: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesEquipmentsSync: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoEquipmentsSync: TableInfo = TableInfo("equipmentsSync", _columnsEquipmentsSync, _foreignKeysEquipmentsSync, _indicesEquipmentsSync)
        val _existingEquipmentsSync: TableInfo = TableInfo.read(db, "equipmentsSync")
        if (!_infoEquipmentsSync.equals(_existingEquipmentsSync)) {
          return RoomOpenHelper.ValidationResult(false, "equipmentsSync(com.brisavia.purchaseapp.db.equipment.model.EquipmentSyncEntity).\n Expected:\n" + _infoEquipmentsSync + "\n Found:\n" + _existingEquipmentsSync)
        }
        // technicalReport is the only payload and may be null.
        val _columnsReports: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsReports.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsReports.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
        _columnsReports.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, 1))
        _columnsReports.put("technicalReport", TableInfo.Column("technicalReport", "TEXT", false, 0, null, 1))
        val _foreignKeysReports: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesReports: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoReports: TableInfo = TableInfo("reports", _columnsReports, _foreignKeysReports, _indicesReports)
        val _existingReports: TableInfo = TableInfo.read(db, "reports")
        if (!_infoReports.equals(_existingReports)) {
          return RoomOpenHelper.ValidationResult(false, "reports(com.brisavia.purchaseapp.db.report.models.ReportEntity).\n Expected:\n" + _infoReports + "\n Found:\n" + _existingReports)
        }
        // electric_car_data is the only payload and may be null.
        val _columnsElectricCar: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsElectricCar.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsElectricCar.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
        _columnsElectricCar.put("mutation_id", TableInfo.Column("mutation_id", "INTEGER", true, 0, null, 1))
        _columnsElectricCar.put("electric_car_data", TableInfo.Column("electric_car_data", "TEXT", false, 0, null, 1))
        val _foreignKeysElectricCar: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesElectricCar: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoElectricCar: TableInfo = TableInfo("electric_car", _columnsElectricCar, _foreignKeysElectricCar, _indicesElectricCar)
        val _existingElectricCar: TableInfo = TableInfo.read(db, "electric_car")
        if (!_infoElectricCar.equals(_existingElectricCar)) {
          return RoomOpenHelper.ValidationResult(false, "electric_car(com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity).\n Expected:\n" + _infoElectricCar + "\n Found:\n" + _existingElectricCar)
        }
        // extended_paint_thickness is checked under the ExtendedGardeRa names, with an items
        // column that is TEXT NOT NULL.
        val _columnsExtendedGardeRa: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsExtendedGardeRa.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsExtendedGardeRa.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, 1))
        _columnsExtendedGardeRa.put("mutationId", TableInfo.Column("mutationId", "INTEGER", true, 0, null, 1))
        _columnsExtendedGardeRa.put("items", TableInfo.Column("items", "TEXT", true, 0, null, 1))
        val _foreignKeysExtendedGardeRa: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesExtendedGardeRa: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoExtendedGardeRa: TableInfo = TableInfo("extended_paint_thickness", _columnsExtendedGardeRa, _foreignKeysExtendedGardeRa, _indicesExtendedGardeRa)
        val _existingExtendedGardeRa: TableInfo = TableInfo.read(db, "extended_paint_thickness")
        if (!_infoExtendedGardeRa.equals(_existingExtendedGardeRa)) {
          return RoomOpenHelper.ValidationResult(false, "extended_paint_thickness(com.brisavia.purchaseapp.db.velravio.model.ExtendedGardeRaEntity).\n Expected:\n" + _infoExtendedGardeRa + "\n Found:\n" + _existingExtendedGardeRa)
        }
        // Reached only when all twenty-one tables matched. The null is the message slot, which
        // only matters on failure.
        return RoomOpenHelper.ValidationResult(true, null)
      }

      // Intentionally empty. No triggers or other objects need restoring after a migration.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }
    }, "00495950e0c142403486af368eeef9b7", "46ce025c08792543dd0018f0fbc3e55c")
    // The open helper is built with the application context and file name from the Room
    // configuration.
    val _context: Context = config.context
    // The database name comes from the configuration; the open callback makes creation, drop, open
    // and validation go through the methods above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build()
    // The !! throws if the configuration has no open-helper factory. The factory decides which
    // SQLite implementation backs the returned helper.
    return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
  }

  /**
   * No automatic migrations are defined, so moving between schema versions relies on migrations
   * given in the configuration or on destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
      Arrays.asList(*emptyArray<Migration>())

  /**
   * Returns an empty set because no auto-migration needs a spec class. A fresh set is built on
   * every call.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Maps each DAO type to the converter classes it uses. Room matches each listed class against
   * the converter instances supplied in its configuration, and an empty list means that DAO needs
   * none.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // TestDriveDao is the only DAO type that uses IntListSerializer.
    _typeConvertersMap.put(TestDriveDao::class.java, Arrays.asList<Class<*>>(IntListSerializer::class.java))
    // CarDetailDao and CarDetailRepository list the same two converters, because both are
    // implemented over the car-details tables.
    _typeConvertersMap.put(CarDetailDao::class.java, Arrays.asList<Class<*>>(VehicleImageListJsonMapper::class.java, AdditionalInfoPiSerializer::class.java))
    _typeConvertersMap.put(CarDetailRepository::class.java, Arrays.asList<Class<*>>(VehicleImageListJsonMapper::class.java, AdditionalInfoPiSerializer::class.java))
    // An empty list still records SyncStore in the map.
    _typeConvertersMap.put(SyncStore::class.java, Collections.emptyList<Class<*>>())
    // This is the only entry with VehicleVideoListJsonMapper, alongside the image mapper.
    _typeConvertersMap.put(InspectionServiceApi::class.java, Arrays.asList<Class<*>>(VehicleImageListJsonMapper::class.java, VehicleVideoListJsonMapper::class.java))
    _typeConvertersMap.put(InspectionStore::class.java, Arrays.asList<Class<*>>(VehicleImageListJsonMapper::class.java))
    _typeConvertersMap.put(EntryStore::class.java, Arrays.asList<Class<*>>(ObjectListJson::class.java))
    _typeConvertersMap.put(ChangeStore::class.java, Arrays.asList<Class<*>>(DamageItemListJson::class.java))
    _typeConvertersMap.put(SessionStore::class.java, Arrays.asList<Class<*>>(HighlightItemListJson::class.java))
    // ListingStore and RecordStore both use WheelItemListJson.
    _typeConvertersMap.put(ListingStore::class.java, Arrays.asList<Class<*>>(WheelItemListJson::class.java))
    _typeConvertersMap.put(RecordStore::class.java, Arrays.asList<Class<*>>(WheelItemListJson::class.java))
    _typeConvertersMap.put(OtherNotesDao::class.java, Collections.emptyList<Class<*>>())
    // IxvoNoDao has no accessor in this class but is still listed, with no converters.
    _typeConvertersMap.put(OtherNotesSuspendDao::class.java, Collections.emptyList<Class<*>>())
    // AccidentDao and ServiceDao both rely on VehicleImageListJsonMapper.
    _typeConvertersMap.put(AccidentDao::class.java, Arrays.asList<Class<*>>(VehicleImageListJsonMapper::class.java))
    _typeConvertersMap.put(ServiceDao::class.java, Arrays.asList<Class<*>>(VehicleImageListJsonMapper::class.java))
    _typeConvertersMap.put(ItemStore::class.java, Collections.emptyList<Class<*>>())
    // SummaryStore and UploadGateway both use ExtendedGardeRaListJson.
    _typeConvertersMap.put(SummaryStore::class.java, Arrays.asList<Class<*>>(ExtendedGardeRaListJson::class.java))
    // ExtendedGardeRaSyncDao shares ExtendedGardeRaConverter with
    // ExtendedGardeRaDao and has no accessor in this class.
    _typeConvertersMap.put(UploadGateway::class.java, Arrays.asList<Class<*>>(ExtendedGardeRaListJson::class.java))
    _typeConvertersMap.put(CarStatusOtherInfoDao::class.java, Arrays.asList<Class<*>>(ConditionPiJsonConverter::class.java))
    _typeConvertersMap.put(EquipmentItemDao::class.java, Arrays.asList<Class<*>>(ItemJsonCodec::class.java))
    _typeConvertersMap.put(CarStatusOtherEquipmentDao::class.java, Arrays.asList<Class<*>>(EquipmentListJsonConverter::class.java))
    // ReportDao uses ReportItemSerializer.
    _typeConvertersMap.put(ReportDao::class.java, Arrays.asList<Class<*>>(ReportItemSerializer::class.java))
    _typeConvertersMap.put(ElectricCarDao::class.java, Arrays.asList<Class<*>>(ElectricCarSerializer::class.java))
    // The map is built fresh on every call, so callers may change it without affecting later
    // calls.
    return _typeConvertersMap
  }

  /**
   * Same double-checked lazy creation as the accessors above, for AccidentDao_Impl.
   */
  public override fun accidentDao(): AccidentDao {
    _accidentDao?.let { return it }
    synchronized(this) {
      if (_accidentDao == null) {
        _accidentDao = AccidentDao_Impl(this)
      }
      return _accidentDao!!
    }
  }

  /**
   * Same pattern; the AdditionalElbeVoDaoImpl in _additionalPicturesDao is returned as
   * InspectionStore.
   */
  public override fun inspectionStore(): InspectionStore {
    _additionalPicturesDao?.let { return it }
    synchronized(this) {
      if (_additionalPicturesDao == null) {
        _additionalPicturesDao = AdditionalElbeVoDaoImpl(this)
      }
      return _additionalPicturesDao!!
    }
  }

  /**
   * Same pattern for CarDetailsDaoImpl. The instance is separate from the one
   * carDetailRepository() returns.
   */
  public override fun carDetailDao(): CarDetailDao {
    _carDetailDao?.let { return it }
    synchronized(this) {
      if (_carDetailDao == null) {
        _carDetailDao = CarDetailsDaoImpl(this)
      }
      return _carDetailDao!!
    }
  }

  /**
   * Same pattern; the CarPictureDaoImpl3 in _elbeVoDao is returned as InspectionServiceApi.
   */
  public override fun inspectionServiceApi(): InspectionServiceApi {
    _elbeVoDao?.let { return it }
    synchronized(this) {
      if (_elbeVoDao == null) {
        _elbeVoDao = CarPictureDaoImpl3(this)
      }
      return _elbeVoDao!!
    }
  }

  /**
   * Same pattern; the BrakesRoomDao in _brakeDao is returned as EntryStore, whose converter entry
   * is ObjectListJson.
   */
  public override fun entryStore(): EntryStore {
    _brakeDao?.let { return it }
    synchronized(this) {
      if (_brakeDao == null) {
        _brakeDao = BrakesRoomDao(this)
      }
      return _brakeDao!!
    }
  }

  /**
   * Backs uploadGateway(). It is declared beside its accessor rather than with the other fields,
   * but follows the same volatile lazy-holder rule.
   */
  @Volatile
  @JvmField
  var _uploadGateway: UploadGateway_Impl? = null

  public override fun uploadGateway(): UploadGateway {
    // Reads the volatile field twice, unlike the ?.let form above. The field only ever changes
    // from null to an instance, so a second read after a non-null first read also sees non-null.
    if (_uploadGateway != null) {
      return _uploadGateway!!
    }
    // Uses the same monitor as every other accessor, so the check under the lock still admits only
    // one UploadGateway_Impl.
    synchronized(this) {
      if (_uploadGateway == null) {
        _uploadGateway = UploadGateway_Impl(this)
      }
      return _uploadGateway!!
    }
  }

  /**
   * Backs otherNotesSuspendDao(). It is kept apart from _otherNotesDao, so the two note accessors
   * return different objects.
   */
  @Volatile
  @JvmField
  var _otherNotesSuspendDao: OtherNotesCoroutineDaoImpl? = null

  /**
   * Same two-read double-checked pattern as uploadGateway, for OtherNotesCoroutineDaoImpl.
   */
  public override fun otherNotesSuspendDao(): OtherNotesSuspendDao {
    if (_otherNotesSuspendDao != null) {
      return _otherNotesSuspendDao!!
    }
    synchronized(this) {
      if (_otherNotesSuspendDao == null) {
        _otherNotesSuspendDao = OtherNotesCoroutineDaoImpl(this)
      }
      return _otherNotesSuspendDao!!
    }
  }

  /**
   * Backs carDetailRepository(). It holds a CarDetailDaoImpl2, distinct from the CarDetailsDaoImpl
   * in _carDetailDao.
   */
  @Volatile
  @JvmField
  var _carDetailRepository: CarDetailDaoImpl2? = null

  /**
   * Same two-read double-checked pattern. The first call builds CarDetailDaoImpl2 under the
   * database lock, and later calls return the cached instance.
   */
  public override fun carDetailRepository(): CarDetailRepository {
    if (_carDetailRepository != null) {
      return _carDetailRepository!!
    }
    synchronized(this) {
      if (_carDetailRepository == null) {
        _carDetailRepository = CarDetailDaoImpl2(this)
      }
      return _carDetailRepository!!
    }
  }
}
