package com.brisavia.purchaseapp.db.database

import android.content.Context

import androidx.lifecycle.x0_2

import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

import app.accident.AccidentDao
import app.accident.AccidentDao_Impl
import additionalpicturesdao.AdditionalPicturesDao
import additionalpicturesdao.AdditionalPicturesDao_Impl
import cardetailsconverters.ElectricCarConverter
import cardetailsconverters.PiDataConverter
import cardetailsdao.AdditionalInfoDao
import app.cardetails.dao.CarDetailDao
import cardetailsdao.CarDetailDao_Impl
import app.cardetails.dao.ElectricCarDao
import cardetailsdao.ElectricCarDao_Impl
import carpicturesdao.ElbeVoDao
import carpicturesdao.ElbeVoDao_Impl
import carqualityconverters.BrakeConverter
import carqualityconverters.DamageConverter
import carqualityconverters.ExtendedGardeRaConverter
import carqualityconverters.HighlightConverter
import carqualityconverters.WheelConverter
import carqualitydao.BrakeDao
import carqualitydao.BrakeDao_Impl
import carqualitydao.DamageDao
import carqualitydao.DamageDao_Impl
import carqualitydao.ExtendedGardeRaDao
import carqualitydao.ExtendedGardeRaDao_Impl
import carqualitydao.ExtendedGardeRaSyncDao
import carqualitydao.ExtraWheelDao
import carqualitydao.ExtraWheelDao_Impl
import carqualitydao.HighlightDao
import carqualitydao.HighlightDao_Impl
import carqualitydao.GardeRaDao
import carqualitydao.GardeRaDao_Impl
import carqualitydao.WheelDao
import carqualitydao.WheelDao_Impl
import carstatusconverters.ConditionsPiConverter
import carstatusconverters.EquipmentListConverter
import carstatusdao.OtherEquipmentDao
import carstatusdao.OtherEquipmentDao_Impl
import carstatusdao.OtherInfoDao
import carstatusdao.OtherInfoDao_Impl
import converters.ImageListConverter
import converters.VideoListConverter
import equipmentconverters.EquipmentItemsConverter
import app.equipment.sync.EquipmentSyncDao
import equipmentdao.EquipmentSyncDao_Impl
import reportconverters.TechnicalReportConverter
import app.pending.equipment.ReportDao
import reportdao.ReportDao_Impl
import sellerdao.SellerInfoDao
import sellerdao.SellerInfoDao_Impl
import app.ixvono.dao.OtherNotesDao
import servicedocumentsdao.OtherNotesDao_Impl
import app.ixvono.dao.ServiceDao
import servicedocumentsdao.ServiceDao_Impl
import servicedocumentsdao.IxvoNoDao
import testdriveconverters.TestDriveAnswersConverter
import app.db.testdrive.TestDriveDao
import testdrivedao.TestDriveDao_Impl

import w5.c0_2
import w5.g_2

/**
 * Database class holding one lazily created instance per DAO. It also supplies the schema:
 * creation, destruction, validation, type converters and auto-migration lists. Every table listed
 * in d() must also appear in a(), b() and g() of the open callback.
 */
class PurchasePendingDatabase_Impl : PurchasePendingDatabase() {
  // DAO instances, created on first use by the accessors below.
  @Volatile
  @JvmField
  var _extendedGardeRaDao: ExtendedGardeRaDao_Impl? = null

  /**
   * Same lazy-holder pattern as _extendedGardeRaDao. The field is volatile so a thread that
   * skips the lock in the accessor still sees a fully constructed instance.
   */
  @Volatile
  @JvmField
  var _otherInfoDao: OtherInfoDao_Impl? = null

  @Volatile
  @JvmField
  var _equipmentSyncDao: EquipmentSyncDao_Impl? = null

  @Volatile
  @JvmField
  var _otherEquipmentDao: OtherEquipmentDao_Impl? = null

  @Volatile
  @JvmField
  var _reportDao: ReportDao_Impl? = null

  @Volatile
  @JvmField
  var _electricCarDao: ElectricCarDao_Impl? = null

  @Volatile
  @JvmField
  var _testDriveDao: TestDriveDao_Impl? = null

  @Volatile
  @JvmField
  var _carDetailDao: CarDetailDao_Impl? = null

  @Volatile
  @JvmField
  var _sellerInfoDao: SellerInfoDao_Impl? = null

  @Volatile
  @JvmField
  var _elbeVoDao: ElbeVoDao_Impl? = null

  @Volatile
  @JvmField
  var _additionalPicturesDao: AdditionalPicturesDao_Impl? = null

  @Volatile
  @JvmField
  var _brakeDao: BrakeDao_Impl? = null

  @Volatile
  @JvmField
  var _damageDao: DamageDao_Impl? = null

  @Volatile
  @JvmField
  var _highlightDao: HighlightDao_Impl? = null

  @Volatile
  @JvmField
  var _wheelDao: WheelDao_Impl? = null

  @Volatile
  @JvmField
  var _extraWheelDao: ExtraWheelDao_Impl? = null

  @Volatile
  @JvmField
  var _otherNotesDao: OtherNotesDao_Impl? = null

  @Volatile
  @JvmField
  var _accidentDao: AccidentDao_Impl? = null

  @Volatile
  @JvmField
  var _serviceDao: ServiceDao_Impl? = null

  @Volatile
  @JvmField
  var _gardeRaDao: GardeRaDao_Impl? = null

  /**
   * Returns the single DamageDao for this database. All callers share the instance created on the
   * first call.
   */
  public override fun damageDao(): DamageDao {
    // This is the fast path with no lock. Once the field is set, every later call returns here
    // without touching the monitor.
    _damageDao?.let { return it }
    // Locks on the database itself, so all accessors in this class share one lock. Two threads
    // racing for different DAOs briefly wait on each other, but never build two copies of the same
    // one.
    synchronized(this) {
      // This check is repeated inside the lock. Another thread may have assigned the field while
      // this one was waiting, and skipping the check would replace an instance already handed out.
      if (_damageDao == null) {
        _damageDao = DamageDao_Impl(this)
      }
      // The assertion cannot fail. The field was either non-null at the check above or assigned
      // right after it, under the same lock.
      return _damageDao!!
    }
  }

  /**
   * Same double-checked lazy creation as damageDao(). The instance is bound to this database.
   */
  public override fun extraWheelDao(): ExtraWheelDao {
    _extraWheelDao?.let { return it }
    synchronized(this) {
      if (_extraWheelDao == null) {
        _extraWheelDao = ExtraWheelDao_Impl(this)
      }
      return _extraWheelDao!!
    }
  }

  /**
   * Same double-checked lazy creation as damageDao().
   */
  public override fun highlightDao(): HighlightDao {
    _highlightDao?.let { return it }
    synchronized(this) {
      if (_highlightDao == null) {
        _highlightDao = HighlightDao_Impl(this)
      }
      return _highlightDao!!
    }
  }

  /**
   * Same double-checked lazy creation as damageDao().
   */
  public override fun wheelDao(): WheelDao {
    _wheelDao?.let { return it }
    synchronized(this) {
      if (_wheelDao == null) {
        _wheelDao = WheelDao_Impl(this)
      }
      return _wheelDao!!
    }
  }

  /**
   * Same double-checked lazy creation as damageDao().
   */
  public override fun electricCarDao(): ElectricCarDao {
    _electricCarDao?.let { return it }
    synchronized(this) {
      if (_electricCarDao == null) {
        _electricCarDao = ElectricCarDao_Impl(this)
      }
      return _electricCarDao!!
    }
  }

  /**
   * Same double-checked lazy creation as damageDao().
   */
  public override fun equipmentSyncDao(): EquipmentSyncDao {
    _equipmentSyncDao?.let { return it }
    synchronized(this) {
      if (_equipmentSyncDao == null) {
        _equipmentSyncDao = EquipmentSyncDao_Impl(this)
      }
      return _equipmentSyncDao!!
    }
  }

  /**
   * Same double-checked lazy creation as damageDao().
   */
  public override fun extendedGardeRaDao(): ExtendedGardeRaDao {
    _extendedGardeRaDao?.let { return it }
    synchronized(this) {
      if (_extendedGardeRaDao == null) {
        _extendedGardeRaDao = ExtendedGardeRaDao_Impl(this)
      }
      return _extendedGardeRaDao!!
    }
  }

  /**
   * Same double-checked lazy creation as damageDao().
   */
  public override fun otherEquipmentDao(): OtherEquipmentDao {
    _otherEquipmentDao?.let { return it }
    synchronized(this) {
      if (_otherEquipmentDao == null) {
        _otherEquipmentDao = OtherEquipmentDao_Impl(this)
      }
      return _otherEquipmentDao!!
    }
  }

  /**
   * Same double-checked lazy creation as damageDao().
   */
  public override fun otherInfoDao(): OtherInfoDao {
    _otherInfoDao?.let { return it }
    synchronized(this) {
      if (_otherInfoDao == null) {
        _otherInfoDao = OtherInfoDao_Impl(this)
      }
      return _otherInfoDao!!
    }
  }

  /**
   * Same double-checked lazy creation as damageDao().
   */
  public override fun otherNotesDao(): OtherNotesDao {
    _otherNotesDao?.let { return it }
    synchronized(this) {
      if (_otherNotesDao == null) {
        _otherNotesDao = OtherNotesDao_Impl(this)
      }
      return _otherNotesDao!!
    }
  }

  /**
   * Same double-checked lazy creation as damageDao().
   */
  public override fun gardeRaDao(): GardeRaDao {
    _gardeRaDao?.let { return it }
    synchronized(this) {
      if (_gardeRaDao == null) {
        _gardeRaDao = GardeRaDao_Impl(this)
      }
      return _gardeRaDao!!
    }
  }

  /**
   * Same double-checked lazy creation as damageDao().
   */
  public override fun reportDao(): ReportDao {
    _reportDao?.let { return it }
    synchronized(this) {
      if (_reportDao == null) {
        _reportDao = ReportDao_Impl(this)
      }
      return _reportDao!!
    }
  }

  /**
   * Same double-checked lazy creation as damageDao().
   */
  public override fun sellerInfoDao(): SellerInfoDao {
    _sellerInfoDao?.let { return it }
    synchronized(this) {
      if (_sellerInfoDao == null) {
        _sellerInfoDao = SellerInfoDao_Impl(this)
      }
      return _sellerInfoDao!!
    }
  }

  /**
   * Same double-checked lazy creation as damageDao().
   */
  public override fun serviceDao(): ServiceDao {
    _serviceDao?.let { return it }
    synchronized(this) {
      if (_serviceDao == null) {
        _serviceDao = ServiceDao_Impl(this)
      }
      return _serviceDao!!
    }
  }

  /**
   * Same double-checked lazy creation as damageDao().
   */
  public override fun testDriveDao(): TestDriveDao {
    _testDriveDao?.let { return it }
    synchronized(this) {
      if (_testDriveDao == null) {
        _testDriveDao = TestDriveDao_Impl(this)
      }
      return _testDriveDao!!
    }
  }

  /**
   * Builds the object that tracks table changes, from the names of every table in this database.
   */
  public override fun d(): w5.m_2 {
    // Both maps are empty with capacity 0 because the schema declares no shadow tables and no
    // views.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // These 21 names must match the tables created in a() exactly, in the same spelling including
    // the mixed case of equipmentsSync. A table missing here would not be tracked for changes.
    return w5.m_2(this, _shadowTablesMap, _viewTables, "testdrive", "seller_info", "car_details", "car_details_additional",
        "car_pictures", "additional_car_pictures", "other_notes", "service", "accidents", "brakes",
        "highlights", "damages", "wheel", "extra_wheel", "paint_thickness", "car_status_other_info",
        "other_equipment", "equipmentsSync", "reports", "electric_car", "extended_paint_thickness")
  }

  /**
   * Builds the open helper for this database. The anonymous callback below creates, drops, opens
   * and validates the schema.
   */
  public override fun e(config: g_2): c6.c_2 {
    // 12 is passed unchanged to the callback base class; its meaning is not stated here.
    val _openCallback: c0_2 = c0_2(config, object : c0_2.a_2(12) {
      // Creates every table on a fresh database.
      public override fun a(db: d6.c_2) {
        // Every statement uses IF NOT EXISTS, so running it against a database that already has
        // the table leaves that table untouched.
        db.x("CREATE TABLE IF NOT EXISTS `testdrive` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `duration` INTEGER, `answers` TEXT, `startImage` TEXT, `finishImage` TEXT, `startTime` INTEGER, `endTime` INTEGER, `finished` INTEGER, `resetTestDrive` INTEGER NOT NULL, `isTestDrivePerformed` INTEGER, PRIMARY KEY(`id`))")
        db.x("CREATE TABLE IF NOT EXISTS `seller_info` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `salutation` TEXT, `first_name` TEXT, `last_name` TEXT, `zip_code` TEXT, `seller_type` TEXT, `company_name` TEXT, `branch_id` INTEGER, `customer_email` TEXT, `mobile` TEXT, PRIMARY KEY(`id`))")
        // car_details keeps countryOfOrigin as TEXT, while car_details_additional stores a column
        // of the same name as INTEGER. The two must not be treated as interchangeable.
        db.x("CREATE TABLE IF NOT EXISTS `car_details` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `vin` TEXT, `vin_digit` TEXT, `internal_number` TEXT, `license_plate` TEXT, `market` TEXT, `make` TEXT, `mainType` TEXT, `buildYear` TEXT, `bodyType` TEXT, `subType` TEXT, `model` TEXT, `comments` TEXT, `canReadMileage` INTEGER, `mileage` TEXT, `engineName` TEXT, `cubicCapacity` REAL, `kw` INTEGER, `hp` INTEGER, `fuelTypeTranslationKey` TEXT, `fuelType` TEXT, `cylinders` INTEGER, `gear` INTEGER, `gearBoxTranslationKey` TEXT, `driveType` TEXT, `gearBox` TEXT, `countryOfOrigin` TEXT, `bodyTypeTranslationKey` TEXT, `driveTypeTranslationKey` TEXT, `confirmedSteps` TEXT, PRIMARY KEY(`id`))")
        db.x("CREATE TABLE IF NOT EXISTS `car_details_additional` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `carRegistrationAvailable` INTEGER NOT NULL, `documentImages` TEXT, `firstRegistrationDateAvailable` INTEGER NOT NULL, `firstRegistrationDate` TEXT NOT NULL, `cocEmissionKeyNumber` TEXT NOT NULL, `lastRegistrationDateAvailable` INTEGER NOT NULL, `lastRegistrationDate` TEXT NOT NULL, `isDeregistered` INTEGER NOT NULL, `deregistrationDate` TEXT NOT NULL, `titleBriefAvailable` INTEGER NOT NULL, `certificateOfConformityAvailable` INTEGER NOT NULL, `certificateImages` TEXT, `wasInCommercialUse` INTEGER NOT NULL, `commercialUseType` TEXT, `expiringDate` TEXT, `keysAmount` INTEGER, `envClass` TEXT, `vatType` INTEGER, `vatPartition` REAL, `licensePlateType` INTEGER, `licensePlate` TEXT, `countryOfOrigin` INTEGER, `ownersNumberAvailable` INTEGER, `numberOfOwners` INTEGER, `seats` INTEGER, `isFinanced` INTEGER NOT NULL, `originalEngine` INTEGER NOT NULL, `kmEngineExchange` TEXT NOT NULL, `lpgAvailable` INTEGER NOT NULL, `lpgNote` TEXT, `isModified` INTEGER NOT NULL, `modifiedNote` TEXT, `co2EmissionAvailable` INTEGER NOT NULL, `co2Emission` TEXT NOT NULL, `piData` TEXT, `countryOfRegistration` INTEGER, `inventoryType` TEXT NOT NULL, `ownerType` INTEGER, PRIMARY KEY(`id`))")
        db.x("CREATE TABLE IF NOT EXISTS `car_pictures` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `car_pictures` TEXT NOT NULL, `car_videos` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.x("CREATE TABLE IF NOT EXISTS `additional_car_pictures` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `additional_pictures` TEXT, PRIMARY KEY(`id`))")
        db.x("CREATE TABLE IF NOT EXISTS `other_notes` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `comment` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.x("CREATE TABLE IF NOT EXISTS `service` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `paper_service_book_available` INTEGER, `selectedServiceBook` TEXT, `digital_service_book_available` INTEGER NOT NULL, `paper_service_book_images` TEXT, `selected_appointment_id` TEXT, `selected_appointment_date` TEXT, `selected_appointment_mileage` TEXT, `drive_belt_was_changed` INTEGER, `drive_belt_date` TEXT, `drive_belt_mileage` TEXT, `warranty_available` INTEGER NOT NULL, `warranty_date` TEXT, `is_roadworthy` INTEGER, `obd_report_available` INTEGER, `obd_report_email` TEXT, `other_documents` TEXT, `isOriginalEngine` INTEGER, `kmEngineExchange` TEXT, `isMileageManipulated` INTEGER, `mileageManipulatedReason` TEXT, `inspectionExpiry` TEXT, `isTotalLoss` INTEGER, PRIMARY KEY(`id`))")
        db.x("CREATE TABLE IF NOT EXISTS `accidents` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `wasInAccident` INTEGER, `repairStatus` TEXT, `repairedBy` TEXT, `invoiceImages` TEXT, `repairCost` TEXT, `isRepairCostsAvailable` INTEGER, PRIMARY KEY(`id`))")
        // brakes has a composite key, so one row exists per (inspection_id, user_id) pair. The
        // same inspection can hold rows for two different users.
        db.x("CREATE TABLE IF NOT EXISTS `brakes` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`, `user_id`))")
        db.x("CREATE TABLE IF NOT EXISTS `highlights` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`, `user_id`))")
        // Unlike brakes and highlights, damages is keyed on inspection_id alone. A second row for
        // the same inspection collides even when user_id differs.
        db.x("CREATE TABLE IF NOT EXISTS `damages` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`))")
        db.x("CREATE TABLE IF NOT EXISTS `wheel` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `wheels` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.x("CREATE TABLE IF NOT EXISTS `extra_wheel` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `extraWheels` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // `left` and `right` are quoted with backticks because LEFT and RIGHT are SQL keywords.
        // Unquoted, this statement would not parse.
        db.x("CREATE TABLE IF NOT EXISTS `paint_thickness` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `hood` INTEGER, `left` INTEGER, `back` INTEGER, `right` INTEGER, `roof` INTEGER, PRIMARY KEY(`id`))")
        db.x("CREATE TABLE IF NOT EXISTS `car_status_other_info` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `exterior_color` TEXT, `is_metallic` INTEGER, `is_original_color` INTEGER, `upholstery_material` TEXT, `is_original_material` INTEGER, `keys_amount` INTEGER, `number_of_seats` INTEGER, `is_tuning_car` INTEGER, `tuning_text` TEXT, `is_lpg` INTEGER, `lpg_text` TEXT, `is_charging_cable` INTEGER, `conditions_pi` TEXT, PRIMARY KEY(`id`))")
        db.x("CREATE TABLE IF NOT EXISTS `other_equipment` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `wrongDataComment` TEXT NOT NULL, `equipments` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // equipmentsSync is keyed on inspection_id only, like damages.
        db.x("CREATE TABLE IF NOT EXISTS `equipmentsSync` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`))")
        db.x("CREATE TABLE IF NOT EXISTS `reports` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `technicalReport` TEXT, PRIMARY KEY(`id`))")
        db.x("CREATE TABLE IF NOT EXISTS `electric_car` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `electric_car_data` TEXT, PRIMARY KEY(`id`))")
        db.x("CREATE TABLE IF NOT EXISTS `extended_paint_thickness` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // This single-row table records the schema identity. Its id column is the primary key, so
        // only one identity row can exist.
        db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites any earlier row with id 42 instead of failing on the
        // duplicate key. The stored hash must equal the first hash string passed after this
        // callback; otherwise the stored and expected identity differ.
        db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00495950e0c142403486af368eeef9b7')")
      }

      // Drops every table created in a(). A table added to a() must also be added here, or it
      // survives a destructive reset with its old layout.
      public override fun b(db: d6.c_2) {
        // IF EXISTS keeps the drop from failing when a table was never created, for example on a
        // partly built database.
        db.x("DROP TABLE IF EXISTS `testdrive`")
        db.x("DROP TABLE IF EXISTS `seller_info`")
        db.x("DROP TABLE IF EXISTS `car_details`")
        db.x("DROP TABLE IF EXISTS `car_details_additional`")
        db.x("DROP TABLE IF EXISTS `car_pictures`")
        db.x("DROP TABLE IF EXISTS `additional_car_pictures`")
        db.x("DROP TABLE IF EXISTS `other_notes`")
        db.x("DROP TABLE IF EXISTS `service`")
        db.x("DROP TABLE IF EXISTS `accidents`")
        db.x("DROP TABLE IF EXISTS `brakes`")
        db.x("DROP TABLE IF EXISTS `highlights`")
        db.x("DROP TABLE IF EXISTS `damages`")
        db.x("DROP TABLE IF EXISTS `wheel`")
        db.x("DROP TABLE IF EXISTS `extra_wheel`")
        db.x("DROP TABLE IF EXISTS `paint_thickness`")
        db.x("DROP TABLE IF EXISTS `car_status_other_info`")
        db.x("DROP TABLE IF EXISTS `other_equipment`")
        db.x("DROP TABLE IF EXISTS `equipmentsSync`")
        db.x("DROP TABLE IF EXISTS `reports`")
        db.x("DROP TABLE IF EXISTS `electric_car`")
        db.x("DROP TABLE IF EXISTS `extended_paint_thickness`")
        // The callback list may be null when none were registered; the loop is then skipped.
        val _callbacks = this@PurchasePendingDatabase_Impl.g
        if (_callbacks != null) {
          val _size = _callbacks.size
          for (_i in 0 until _size) {
            // The callbacks do no work on a destructive migration; each one is only required to be present.
            this@PurchasePendingDatabase_Impl.g.get(_i)!!
          }
        }
      }

      // Runs after a() on a fresh database.
      public override fun c(db: d6.c_2) {
        val _callbacks = this@PurchasePendingDatabase_Impl.g
        if (_callbacks != null) {
          val _size = _callbacks.size
          for (_i in 0 until _size) {
            // The callbacks do no work on creation; each one is only required to be present.
            this@PurchasePendingDatabase_Impl.g.get(_i)!!
          }
        }
      }

      // Runs each time the database is opened.
      public override fun d(db: d6.c_2) {
        // The open handle is stored before o(db) and the callbacks run. Both steps therefore act
        // on the database that was just opened.
        this@PurchasePendingDatabase_Impl.a = db
        this@PurchasePendingDatabase_Impl.o(db)
        val _callbacks = this@PurchasePendingDatabase_Impl.g
        if (_callbacks != null) {
          val _size = _callbacks.size
          for (_i in 0 until _size) {
            // Each registered callback receives the open database, in registration order.
            this@PurchasePendingDatabase_Impl.g.get(_i).a(db)
          }
        }
      }

      // Delegates to z5.b_2.a with the open database.
      public override fun f(db: d6.c_2) {
        z5.b_2.a(db)
      }

      // Checks each table on disk against the expected layout. It returns at the first mismatch
      // with the flag false and a message naming the table and its entity. Tables after a failing
      // one are not checked.
      public override fun g(db: d6.c_2): c0_2.b_2 {
        // Each map is sized to its table's column count, for example 12 here for the 12 columns of
        // testdrive.
        val _columnsTestDrive: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(12)
        // The first argument is the column's position in the primary key, 0 meaning not part of
        // it. The last is the NOT NULL flag. Here id is key column 1 and not null, matching `id
        // INTEGER NOT NULL ... PRIMARY KEY(id)`.
        _columnsTestDrive.put("id", z5.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsTestDrive.put("userId", z5.c_2.a_2(0, 1, "userId", "INTEGER", null, true))
        _columnsTestDrive.put("mutationId", z5.c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
        // duration has no NOT NULL in the create statement, so its flag is false. Flipping either
        // side alone makes this table fail validation.
        _columnsTestDrive.put("duration", z5.c_2.a_2(0, 1, "duration", "INTEGER", null, false))
        _columnsTestDrive.put("answers", z5.c_2.a_2(0, 1, "answers", "TEXT", null, false))
        _columnsTestDrive.put("startImage", z5.c_2.a_2(0, 1, "startImage", "TEXT", null, false))
        _columnsTestDrive.put("finishImage", z5.c_2.a_2(0, 1, "finishImage", "TEXT", null, false))
        _columnsTestDrive.put("startTime", z5.c_2.a_2(0, 1, "startTime", "INTEGER", null, false))
        _columnsTestDrive.put("endTime", z5.c_2.a_2(0, 1, "endTime", "INTEGER", null, false))
        _columnsTestDrive.put("finished", z5.c_2.a_2(0, 1, "finished", "INTEGER", null, false))
        _columnsTestDrive.put("resetTestDrive", z5.c_2.a_2(0, 1, "resetTestDrive", "INTEGER", null, true))
        _columnsTestDrive.put("isTestDrivePerformed", z5.c_2.a_2(0, 1, "isTestDrivePerformed", "INTEGER", null, false))
        // No foreign keys or indices are declared, so the expected sets are empty. An index added
        // on disk would still fail the comparison.
        val _foreignKeysTestDrive: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesTestDrive: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoTestDrive: z5.c_2 = z5.c_2("testdrive", _columnsTestDrive, _foreignKeysTestDrive, _indicesTestDrive)
        // Reads the layout actually present in the database file under this table name.
        val _existingTestDrive: z5.c_2 = z5.c_2.a(db, "testdrive")
        // Fails if any column name, type, nullability or key position differs from the create
        // statement. For example, if mileage were created as NOT NULL while its flag below stays
        // false, car_details would fail here.
        if (!_infoTestDrive.equals(_existingTestDrive)) {
          // The message shows the expected and found layouts, to make the differing column easy to
          // spot.
          return c0_2.b_2("testdrive(com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity).\n Expected:\n" + _infoTestDrive + "\n Found:\n" + _existingTestDrive, false)
        }
        val _columnsSellerInfo: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(12)
        _columnsSellerInfo.put("id", z5.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsSellerInfo.put("user_id", z5.c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
        _columnsSellerInfo.put("mutationId", z5.c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
        _columnsSellerInfo.put("salutation", z5.c_2.a_2(0, 1, "salutation", "TEXT", null, false))
        _columnsSellerInfo.put("first_name", z5.c_2.a_2(0, 1, "first_name", "TEXT", null, false))
        _columnsSellerInfo.put("last_name", z5.c_2.a_2(0, 1, "last_name", "TEXT", null, false))
        _columnsSellerInfo.put("zip_code", z5.c_2.a_2(0, 1, "zip_code", "TEXT", null, false))
        _columnsSellerInfo.put("seller_type", z5.c_2.a_2(0, 1, "seller_type", "TEXT", null, false))
        _columnsSellerInfo.put("company_name", z5.c_2.a_2(0, 1, "company_name", "TEXT", null, false))
        _columnsSellerInfo.put("branch_id", z5.c_2.a_2(0, 1, "branch_id", "INTEGER", null, false))
        _columnsSellerInfo.put("customer_email", z5.c_2.a_2(0, 1, "customer_email", "TEXT", null, false))
        _columnsSellerInfo.put("mobile", z5.c_2.a_2(0, 1, "mobile", "TEXT", null, false))
        val _foreignKeysSellerInfo: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesSellerInfo: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoSellerInfo: z5.c_2 = z5.c_2("seller_info", _columnsSellerInfo, _foreignKeysSellerInfo, _indicesSellerInfo)
        val _existingSellerInfo: z5.c_2 = z5.c_2.a(db, "seller_info")
        if (!_infoSellerInfo.equals(_existingSellerInfo)) {
          return c0_2.b_2("seller_info(com.brisavia.purchaseapp.db.seller.model.SellerInfoEntity).\n Expected:\n" + _infoSellerInfo + "\n Found:\n" + _existingSellerInfo, false)
        }
        val _columnsCarDetails: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(32)
        _columnsCarDetails.put("id", z5.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsCarDetails.put("userId", z5.c_2.a_2(0, 1, "userId", "INTEGER", null, true))
        _columnsCarDetails.put("mutationId", z5.c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
        _columnsCarDetails.put("vin", z5.c_2.a_2(0, 1, "vin", "TEXT", null, false))
        _columnsCarDetails.put("vin_digit", z5.c_2.a_2(0, 1, "vin_digit", "TEXT", null, false))
        _columnsCarDetails.put("internal_number", z5.c_2.a_2(0, 1, "internal_number", "TEXT", null, false))
        _columnsCarDetails.put("license_plate", z5.c_2.a_2(0, 1, "license_plate", "TEXT", null, false))
        _columnsCarDetails.put("market", z5.c_2.a_2(0, 1, "market", "TEXT", null, false))
        _columnsCarDetails.put("make", z5.c_2.a_2(0, 1, "make", "TEXT", null, false))
        _columnsCarDetails.put("mainType", z5.c_2.a_2(0, 1, "mainType", "TEXT", null, false))
        _columnsCarDetails.put("buildYear", z5.c_2.a_2(0, 1, "buildYear", "TEXT", null, false))
        _columnsCarDetails.put("bodyType", z5.c_2.a_2(0, 1, "bodyType", "TEXT", null, false))
        _columnsCarDetails.put("subType", z5.c_2.a_2(0, 1, "subType", "TEXT", null, false))
        _columnsCarDetails.put("model", z5.c_2.a_2(0, 1, "model", "TEXT", null, false))
        _columnsCarDetails.put("comments", z5.c_2.a_2(0, 1, "comments", "TEXT", null, false))
        _columnsCarDetails.put("canReadMileage", z5.c_2.a_2(0, 1, "canReadMileage", "INTEGER", null, false))
        _columnsCarDetails.put("mileage", z5.c_2.a_2(0, 1, "mileage", "TEXT", null, false))
        _columnsCarDetails.put("engineName", z5.c_2.a_2(0, 1, "engineName", "TEXT", null, false))
        _columnsCarDetails.put("cubicCapacity", z5.c_2.a_2(0, 1, "cubicCapacity", "REAL", null, false))
        _columnsCarDetails.put("kw", z5.c_2.a_2(0, 1, "kw", "INTEGER", null, false))
        _columnsCarDetails.put("hp", z5.c_2.a_2(0, 1, "hp", "INTEGER", null, false))
        _columnsCarDetails.put("fuelTypeTranslationKey", z5.c_2.a_2(0, 1, "fuelTypeTranslationKey", "TEXT", null, false))
        _columnsCarDetails.put("fuelType", z5.c_2.a_2(0, 1, "fuelType", "TEXT", null, false))
        _columnsCarDetails.put("cylinders", z5.c_2.a_2(0, 1, "cylinders", "INTEGER", null, false))
        _columnsCarDetails.put("gear", z5.c_2.a_2(0, 1, "gear", "INTEGER", null, false))
        _columnsCarDetails.put("gearBoxTranslationKey", z5.c_2.a_2(0, 1, "gearBoxTranslationKey", "TEXT", null, false))
        _columnsCarDetails.put("driveType", z5.c_2.a_2(0, 1, "driveType", "TEXT", null, false))
        _columnsCarDetails.put("gearBox", z5.c_2.a_2(0, 1, "gearBox", "TEXT", null, false))
        _columnsCarDetails.put("countryOfOrigin", z5.c_2.a_2(0, 1, "countryOfOrigin", "TEXT", null, false))
        _columnsCarDetails.put("bodyTypeTranslationKey", z5.c_2.a_2(0, 1, "bodyTypeTranslationKey", "TEXT", null, false))
        _columnsCarDetails.put("driveTypeTranslationKey", z5.c_2.a_2(0, 1, "driveTypeTranslationKey", "TEXT", null, false))
        _columnsCarDetails.put("confirmedSteps", z5.c_2.a_2(0, 1, "confirmedSteps", "TEXT", null, false))
        val _foreignKeysCarDetails: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesCarDetails: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoCarDetails: z5.c_2 = z5.c_2("car_details", _columnsCarDetails, _foreignKeysCarDetails, _indicesCarDetails)
        val _existingCarDetails: z5.c_2 = z5.c_2.a(db, "car_details")
        if (!_infoCarDetails.equals(_existingCarDetails)) {
          return c0_2.b_2("car_details(com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity).\n Expected:\n" + _infoCarDetails + "\n Found:\n" + _existingCarDetails, false)
        }
        // car_details_additional has 41 columns, the largest table.
        val _columnsCarDetailsAdditional: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(41)
        _columnsCarDetailsAdditional.put("id", z5.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsCarDetailsAdditional.put("userId", z5.c_2.a_2(0, 1, "userId", "INTEGER", null, true))
        _columnsCarDetailsAdditional.put("mutationId", z5.c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
        _columnsCarDetailsAdditional.put("carRegistrationAvailable", z5.c_2.a_2(0, 1, "carRegistrationAvailable", "INTEGER", null, true))
        _columnsCarDetailsAdditional.put("documentImages", z5.c_2.a_2(0, 1, "documentImages", "TEXT", null, false))
        _columnsCarDetailsAdditional.put("firstRegistrationDateAvailable", z5.c_2.a_2(0, 1, "firstRegistrationDateAvailable", "INTEGER", null, true))
        // firstRegistrationDate is TEXT NOT NULL, so its flag is true. The empty default must then
        // come from the entity, because the schema supplies none.
        _columnsCarDetailsAdditional.put("firstRegistrationDate", z5.c_2.a_2(0, 1, "firstRegistrationDate", "TEXT", null, true))
        _columnsCarDetailsAdditional.put("cocEmissionKeyNumber", z5.c_2.a_2(0, 1, "cocEmissionKeyNumber", "TEXT", null, true))
        _columnsCarDetailsAdditional.put("lastRegistrationDateAvailable", z5.c_2.a_2(0, 1, "lastRegistrationDateAvailable", "INTEGER", null, true))
        _columnsCarDetailsAdditional.put("lastRegistrationDate", z5.c_2.a_2(0, 1, "lastRegistrationDate", "TEXT", null, true))
        _columnsCarDetailsAdditional.put("isDeregistered", z5.c_2.a_2(0, 1, "isDeregistered", "INTEGER", null, true))
        _columnsCarDetailsAdditional.put("deregistrationDate", z5.c_2.a_2(0, 1, "deregistrationDate", "TEXT", null, true))
        _columnsCarDetailsAdditional.put("titleBriefAvailable", z5.c_2.a_2(0, 1, "titleBriefAvailable", "INTEGER", null, true))
        _columnsCarDetailsAdditional.put("certificateOfConformityAvailable", z5.c_2.a_2(0, 1, "certificateOfConformityAvailable", "INTEGER", null, true))
        _columnsCarDetailsAdditional.put("certificateImages", z5.c_2.a_2(0, 1, "certificateImages", "TEXT", null, false))
        _columnsCarDetailsAdditional.put("wasInCommercialUse", z5.c_2.a_2(0, 1, "wasInCommercialUse", "INTEGER", null, true))
        _columnsCarDetailsAdditional.put("commercialUseType", z5.c_2.a_2(0, 1, "commercialUseType", "TEXT", null, false))
        _columnsCarDetailsAdditional.put("expiringDate", z5.c_2.a_2(0, 1, "expiringDate", "TEXT", null, false))
        _columnsCarDetailsAdditional.put("keysAmount", z5.c_2.a_2(0, 1, "keysAmount", "INTEGER", null, false))
        _columnsCarDetailsAdditional.put("envClass", z5.c_2.a_2(0, 1, "envClass", "TEXT", null, false))
        _columnsCarDetailsAdditional.put("vatType", z5.c_2.a_2(0, 1, "vatType", "INTEGER", null, false))
        _columnsCarDetailsAdditional.put("vatPartition", z5.c_2.a_2(0, 1, "vatPartition", "REAL", null, false))
        _columnsCarDetailsAdditional.put("licensePlateType", z5.c_2.a_2(0, 1, "licensePlateType", "INTEGER", null, false))
        _columnsCarDetailsAdditional.put("licensePlate", z5.c_2.a_2(0, 1, "licensePlate", "TEXT", null, false))
        // countryOfOrigin is INTEGER in this table but TEXT in car_details. Each table is
        // validated separately, so the two never conflict.
        _columnsCarDetailsAdditional.put("countryOfOrigin", z5.c_2.a_2(0, 1, "countryOfOrigin", "INTEGER", null, false))
        _columnsCarDetailsAdditional.put("ownersNumberAvailable", z5.c_2.a_2(0, 1, "ownersNumberAvailable", "INTEGER", null, false))
        _columnsCarDetailsAdditional.put("numberOfOwners", z5.c_2.a_2(0, 1, "numberOfOwners", "INTEGER", null, false))
        _columnsCarDetailsAdditional.put("seats", z5.c_2.a_2(0, 1, "seats", "INTEGER", null, false))
        _columnsCarDetailsAdditional.put("isFinanced", z5.c_2.a_2(0, 1, "isFinanced", "INTEGER", null, true))
        _columnsCarDetailsAdditional.put("originalEngine", z5.c_2.a_2(0, 1, "originalEngine", "INTEGER", null, true))
        _columnsCarDetailsAdditional.put("kmEngineExchange", z5.c_2.a_2(0, 1, "kmEngineExchange", "TEXT", null, true))
        _columnsCarDetailsAdditional.put("lpgAvailable", z5.c_2.a_2(0, 1, "lpgAvailable", "INTEGER", null, true))
        _columnsCarDetailsAdditional.put("lpgNote", z5.c_2.a_2(0, 1, "lpgNote", "TEXT", null, false))
        _columnsCarDetailsAdditional.put("isModified", z5.c_2.a_2(0, 1, "isModified", "INTEGER", null, true))
        _columnsCarDetailsAdditional.put("modifiedNote", z5.c_2.a_2(0, 1, "modifiedNote", "TEXT", null, false))
        _columnsCarDetailsAdditional.put("co2EmissionAvailable", z5.c_2.a_2(0, 1, "co2EmissionAvailable", "INTEGER", null, true))
        _columnsCarDetailsAdditional.put("co2Emission", z5.c_2.a_2(0, 1, "co2Emission", "TEXT", null, true))
        _columnsCarDetailsAdditional.put("piData", z5.c_2.a_2(0, 1, "piData", "TEXT", null, false))
        _columnsCarDetailsAdditional.put("countryOfRegistration", z5.c_2.a_2(0, 1, "countryOfRegistration", "INTEGER", null, false))
        _columnsCarDetailsAdditional.put("inventoryType", z5.c_2.a_2(0, 1, "inventoryType", "TEXT", null, true))
        _columnsCarDetailsAdditional.put("ownerType", z5.c_2.a_2(0, 1, "ownerType", "INTEGER", null, false))
        val _foreignKeysCarDetailsAdditional: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesCarDetailsAdditional: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoCarDetailsAdditional: z5.c_2 = z5.c_2("car_details_additional", _columnsCarDetailsAdditional, _foreignKeysCarDetailsAdditional, _indicesCarDetailsAdditional)
        val _existingCarDetailsAdditional: z5.c_2 = z5.c_2.a(db, "car_details_additional")
        if (!_infoCarDetailsAdditional.equals(_existingCarDetailsAdditional)) {
          return c0_2.b_2("car_details_additional(com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity).\n Expected:\n" + _infoCarDetailsAdditional + "\n Found:\n" + _existingCarDetailsAdditional, false)
        }
        val _columnsElbeVo: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(5)
        _columnsElbeVo.put("id", z5.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsElbeVo.put("user_id", z5.c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
        _columnsElbeVo.put("mutationId", z5.c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
        _columnsElbeVo.put("car_pictures", z5.c_2.a_2(0, 1, "car_pictures", "TEXT", null, true))
        _columnsElbeVo.put("car_videos", z5.c_2.a_2(0, 1, "car_videos", "TEXT", null, true))
        val _foreignKeysElbeVo: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesElbeVo: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoElbeVo: z5.c_2 = z5.c_2("car_pictures", _columnsElbeVo, _foreignKeysElbeVo, _indicesElbeVo)
        val _existingElbeVo: z5.c_2 = z5.c_2.a(db, "car_pictures")
        if (!_infoElbeVo.equals(_existingElbeVo)) {
          return c0_2.b_2("car_pictures(com.brisavia.purchaseapp.db.elbevo.model.ElbeVoEntity).\n Expected:\n" + _infoElbeVo + "\n Found:\n" + _existingElbeVo, false)
        }
        val _columnsAdditionalElbeVo: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(4)
        _columnsAdditionalElbeVo.put("id", z5.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsAdditionalElbeVo.put("user_id", z5.c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
        _columnsAdditionalElbeVo.put("mutation_id", z5.c_2.a_2(0, 1, "mutation_id", "INTEGER", null, true))
        _columnsAdditionalElbeVo.put("additional_pictures", z5.c_2.a_2(0, 1, "additional_pictures", "TEXT", null, false))
        val _foreignKeysAdditionalElbeVo: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesAdditionalElbeVo: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoAdditionalElbeVo: z5.c_2 = z5.c_2("additional_car_pictures", _columnsAdditionalElbeVo, _foreignKeysAdditionalElbeVo, _indicesAdditionalElbeVo)
        val _existingAdditionalElbeVo: z5.c_2 = z5.c_2.a(db, "additional_car_pictures")
        if (!_infoAdditionalElbeVo.equals(_existingAdditionalElbeVo)) {
          return c0_2.b_2("additional_car_pictures(com.brisavia.purchaseapp.db.additionalpictures.model.AdditionalPicturesEntity).\n Expected:\n" + _infoAdditionalElbeVo + "\n Found:\n" + _existingAdditionalElbeVo, false)
        }
        val _columnsOtherNotes: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(4)
        _columnsOtherNotes.put("id", z5.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsOtherNotes.put("user_id", z5.c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
        _columnsOtherNotes.put("mutationId", z5.c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
        _columnsOtherNotes.put("comment", z5.c_2.a_2(0, 1, "comment", "TEXT", null, true))
        val _foreignKeysOtherNotes: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesOtherNotes: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoOtherNotes: z5.c_2 = z5.c_2("other_notes", _columnsOtherNotes, _foreignKeysOtherNotes, _indicesOtherNotes)
        val _existingOtherNotes: z5.c_2 = z5.c_2.a(db, "other_notes")
        if (!_infoOtherNotes.equals(_existingOtherNotes)) {
          return c0_2.b_2("other_notes(com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity).\n Expected:\n" + _infoOtherNotes + "\n Found:\n" + _existingOtherNotes, false)
        }
        val _columnsService: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(25)
        _columnsService.put("id", z5.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsService.put("user_id", z5.c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
        _columnsService.put("mutationId", z5.c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
        _columnsService.put("paper_service_book_available", z5.c_2.a_2(0, 1, "paper_service_book_available", "INTEGER", null, false))
        _columnsService.put("selectedServiceBook", z5.c_2.a_2(0, 1, "selectedServiceBook", "TEXT", null, false))
        _columnsService.put("digital_service_book_available", z5.c_2.a_2(0, 1, "digital_service_book_available", "INTEGER", null, true))
        _columnsService.put("paper_service_book_images", z5.c_2.a_2(0, 1, "paper_service_book_images", "TEXT", null, false))
        _columnsService.put("selected_appointment_id", z5.c_2.a_2(0, 1, "selected_appointment_id", "TEXT", null, false))
        _columnsService.put("selected_appointment_date", z5.c_2.a_2(0, 1, "selected_appointment_date", "TEXT", null, false))
        _columnsService.put("selected_appointment_mileage", z5.c_2.a_2(0, 1, "selected_appointment_mileage", "TEXT", null, false))
        _columnsService.put("drive_belt_was_changed", z5.c_2.a_2(0, 1, "drive_belt_was_changed", "INTEGER", null, false))
        _columnsService.put("drive_belt_date", z5.c_2.a_2(0, 1, "drive_belt_date", "TEXT", null, false))
        _columnsService.put("drive_belt_mileage", z5.c_2.a_2(0, 1, "drive_belt_mileage", "TEXT", null, false))
        _columnsService.put("warranty_available", z5.c_2.a_2(0, 1, "warranty_available", "INTEGER", null, true))
        _columnsService.put("warranty_date", z5.c_2.a_2(0, 1, "warranty_date", "TEXT", null, false))
        _columnsService.put("is_roadworthy", z5.c_2.a_2(0, 1, "is_roadworthy", "INTEGER", null, false))
        _columnsService.put("obd_report_available", z5.c_2.a_2(0, 1, "obd_report_available", "INTEGER", null, false))
        _columnsService.put("obd_report_email", z5.c_2.a_2(0, 1, "obd_report_email", "TEXT", null, false))
        _columnsService.put("other_documents", z5.c_2.a_2(0, 1, "other_documents", "TEXT", null, false))
        _columnsService.put("isOriginalEngine", z5.c_2.a_2(0, 1, "isOriginalEngine", "INTEGER", null, false))
        _columnsService.put("kmEngineExchange", z5.c_2.a_2(0, 1, "kmEngineExchange", "TEXT", null, false))
        _columnsService.put("isMileageManipulated", z5.c_2.a_2(0, 1, "isMileageManipulated", "INTEGER", null, false))
        _columnsService.put("mileageManipulatedReason", z5.c_2.a_2(0, 1, "mileageManipulatedReason", "TEXT", null, false))
        _columnsService.put("inspectionExpiry", z5.c_2.a_2(0, 1, "inspectionExpiry", "TEXT", null, false))
        _columnsService.put("isTotalLoss", z5.c_2.a_2(0, 1, "isTotalLoss", "INTEGER", null, false))
        val _foreignKeysService: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesService: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoService: z5.c_2 = z5.c_2("service", _columnsService, _foreignKeysService, _indicesService)
        val _existingService: z5.c_2 = z5.c_2.a(db, "service")
        if (!_infoService.equals(_existingService)) {
          return c0_2.b_2("service(com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity).\n Expected:\n" + _infoService + "\n Found:\n" + _existingService, false)
        }
        val _columnsAccidents: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(9)
        _columnsAccidents.put("id", z5.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsAccidents.put("user_id", z5.c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
        _columnsAccidents.put("mutationId", z5.c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
        _columnsAccidents.put("wasInAccident", z5.c_2.a_2(0, 1, "wasInAccident", "INTEGER", null, false))
        _columnsAccidents.put("repairStatus", z5.c_2.a_2(0, 1, "repairStatus", "TEXT", null, false))
        _columnsAccidents.put("repairedBy", z5.c_2.a_2(0, 1, "repairedBy", "TEXT", null, false))
        _columnsAccidents.put("invoiceImages", z5.c_2.a_2(0, 1, "invoiceImages", "TEXT", null, false))
        _columnsAccidents.put("repairCost", z5.c_2.a_2(0, 1, "repairCost", "TEXT", null, false))
        _columnsAccidents.put("isRepairCostsAvailable", z5.c_2.a_2(0, 1, "isRepairCostsAvailable", "INTEGER", null, false))
        val _foreignKeysAccidents: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesAccidents: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoAccidents: z5.c_2 = z5.c_2("accidents", _columnsAccidents, _foreignKeysAccidents, _indicesAccidents)
        val _existingAccidents: z5.c_2 = z5.c_2.a(db, "accidents")
        if (!_infoAccidents.equals(_existingAccidents)) {
          return c0_2.b_2("accidents(com.brisavia.purchaseapp.db.accidents.models.AccidentEntity).\n Expected:\n" + _infoAccidents + "\n Found:\n" + _existingAccidents, false)
        }
        // brakes expects two key columns, in the order declared in PRIMARY KEY(`inspection_id`,
        // `user_id`).
        val _columnsBrakes: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(4)
        _columnsBrakes.put("inspection_id", z5.c_2.a_2(1, 1, "inspection_id", "INTEGER", null, true))
        // Position 2 places user_id second in the composite key. Swapping the order in the create
        // statement would change these numbers and fail validation.
        _columnsBrakes.put("user_id", z5.c_2.a_2(2, 1, "user_id", "INTEGER", null, true))
        _columnsBrakes.put("mutation_id", z5.c_2.a_2(0, 1, "mutation_id", "INTEGER", null, true))
        _columnsBrakes.put("items", z5.c_2.a_2(0, 1, "items", "TEXT", null, true))
        val _foreignKeysBrakes: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesBrakes: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoBrakes: z5.c_2 = z5.c_2("brakes", _columnsBrakes, _foreignKeysBrakes, _indicesBrakes)
        val _existingBrakes: z5.c_2 = z5.c_2.a(db, "brakes")
        if (!_infoBrakes.equals(_existingBrakes)) {
          return c0_2.b_2("brakes(com.brisavia.purchaseapp.db.velravio.model.BrakeEntity).\n Expected:\n" + _infoBrakes + "\n Found:\n" + _existingBrakes, false)
        }
        val _columnsHighlights: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(4)
        _columnsHighlights.put("inspection_id", z5.c_2.a_2(1, 1, "inspection_id", "INTEGER", null, true))
        // Same composite key as brakes: inspection_id is position 1 and user_id position 2.
        _columnsHighlights.put("user_id", z5.c_2.a_2(2, 1, "user_id", "INTEGER", null, true))
        _columnsHighlights.put("mutation_id", z5.c_2.a_2(0, 1, "mutation_id", "INTEGER", null, true))
        _columnsHighlights.put("items", z5.c_2.a_2(0, 1, "items", "TEXT", null, true))
        val _foreignKeysHighlights: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesHighlights: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoHighlights: z5.c_2 = z5.c_2("highlights", _columnsHighlights, _foreignKeysHighlights, _indicesHighlights)
        val _existingHighlights: z5.c_2 = z5.c_2.a(db, "highlights")
        if (!_infoHighlights.equals(_existingHighlights)) {
          return c0_2.b_2("highlights(com.brisavia.purchaseapp.db.velravio.model.HighlightEntity).\n Expected:\n" + _infoHighlights + "\n Found:\n" + _existingHighlights, false)
        }
        val _columnsDamages: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(4)
        _columnsDamages.put("inspection_id", z5.c_2.a_2(1, 1, "inspection_id", "INTEGER", null, true))
        // Here user_id has key position 0 because damages is keyed on inspection_id alone.
        _columnsDamages.put("user_id", z5.c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
        _columnsDamages.put("mutation_id", z5.c_2.a_2(0, 1, "mutation_id", "INTEGER", null, true))
        _columnsDamages.put("items", z5.c_2.a_2(0, 1, "items", "TEXT", null, true))
        val _foreignKeysDamages: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesDamages: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoDamages: z5.c_2 = z5.c_2("damages", _columnsDamages, _foreignKeysDamages, _indicesDamages)
        val _existingDamages: z5.c_2 = z5.c_2.a(db, "damages")
        if (!_infoDamages.equals(_existingDamages)) {
          return c0_2.b_2("damages(com.brisavia.purchaseapp.db.velravio.model.DamageEntity).\n Expected:\n" + _infoDamages + "\n Found:\n" + _existingDamages, false)
        }
        val _columnsWheel: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(4)
        _columnsWheel.put("id", z5.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsWheel.put("user_id", z5.c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
        _columnsWheel.put("mutationId", z5.c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
        _columnsWheel.put("wheels", z5.c_2.a_2(0, 1, "wheels", "TEXT", null, true))
        val _foreignKeysWheel: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesWheel: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoWheel: z5.c_2 = z5.c_2("wheel", _columnsWheel, _foreignKeysWheel, _indicesWheel)
        val _existingWheel: z5.c_2 = z5.c_2.a(db, "wheel")
        if (!_infoWheel.equals(_existingWheel)) {
          return c0_2.b_2("wheel(com.brisavia.purchaseapp.db.velravio.model.WheelEntity).\n Expected:\n" + _infoWheel + "\n Found:\n" + _existingWheel, false)
        }
        val _columnsExtraWheel: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(4)
        _columnsExtraWheel.put("id", z5.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsExtraWheel.put("user_id", z5.c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
        _columnsExtraWheel.put("mutationId", z5.c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
        _columnsExtraWheel.put("extraWheels", z5.c_2.a_2(0, 1, "extraWheels", "TEXT", null, true))
        val _foreignKeysExtraWheel: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesExtraWheel: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoExtraWheel: z5.c_2 = z5.c_2("extra_wheel", _columnsExtraWheel, _foreignKeysExtraWheel, _indicesExtraWheel)
        val _existingExtraWheel: z5.c_2 = z5.c_2.a(db, "extra_wheel")
        if (!_infoExtraWheel.equals(_existingExtraWheel)) {
          return c0_2.b_2("extra_wheel(com.brisavia.purchaseapp.db.velravio.model.ExtraWheelEntity).\n Expected:\n" + _infoExtraWheel + "\n Found:\n" + _existingExtraWheel, false)
        }
        val _columnsGardeRa: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(8)
        _columnsGardeRa.put("id", z5.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsGardeRa.put("user_id", z5.c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
        _columnsGardeRa.put("mutationId", z5.c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
        _columnsGardeRa.put("hood", z5.c_2.a_2(0, 1, "hood", "INTEGER", null, false))
        // The column name is stored without backticks. The quotes in the create statement are
        // syntax only.
        _columnsGardeRa.put("left", z5.c_2.a_2(0, 1, "left", "INTEGER", null, false))
        _columnsGardeRa.put("back", z5.c_2.a_2(0, 1, "back", "INTEGER", null, false))
        _columnsGardeRa.put("right", z5.c_2.a_2(0, 1, "right", "INTEGER", null, false))
        _columnsGardeRa.put("roof", z5.c_2.a_2(0, 1, "roof", "INTEGER", null, false))
        val _foreignKeysGardeRa: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesGardeRa: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoGardeRa: z5.c_2 = z5.c_2("paint_thickness", _columnsGardeRa, _foreignKeysGardeRa, _indicesGardeRa)
        val _existingGardeRa: z5.c_2 = z5.c_2.a(db, "paint_thickness")
        if (!_infoGardeRa.equals(_existingGardeRa)) {
          return c0_2.b_2("paint_thickness(com.brisavia.purchaseapp.db.velravio.model.GardeRaEntity).\n Expected:\n" + _infoGardeRa + "\n Found:\n" + _existingGardeRa, false)
        }
        val _columnsCarStatusOtherInfo: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(16)
        _columnsCarStatusOtherInfo.put("id", z5.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsCarStatusOtherInfo.put("user_id", z5.c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
        _columnsCarStatusOtherInfo.put("mutation_id", z5.c_2.a_2(0, 1, "mutation_id", "INTEGER", null, true))
        _columnsCarStatusOtherInfo.put("exterior_color", z5.c_2.a_2(0, 1, "exterior_color", "TEXT", null, false))
        _columnsCarStatusOtherInfo.put("is_metallic", z5.c_2.a_2(0, 1, "is_metallic", "INTEGER", null, false))
        _columnsCarStatusOtherInfo.put("is_original_color", z5.c_2.a_2(0, 1, "is_original_color", "INTEGER", null, false))
        _columnsCarStatusOtherInfo.put("upholstery_material", z5.c_2.a_2(0, 1, "upholstery_material", "TEXT", null, false))
        _columnsCarStatusOtherInfo.put("is_original_material", z5.c_2.a_2(0, 1, "is_original_material", "INTEGER", null, false))
        _columnsCarStatusOtherInfo.put("keys_amount", z5.c_2.a_2(0, 1, "keys_amount", "INTEGER", null, false))
        _columnsCarStatusOtherInfo.put("number_of_seats", z5.c_2.a_2(0, 1, "number_of_seats", "INTEGER", null, false))
        _columnsCarStatusOtherInfo.put("is_tuning_car", z5.c_2.a_2(0, 1, "is_tuning_car", "INTEGER", null, false))
        _columnsCarStatusOtherInfo.put("tuning_text", z5.c_2.a_2(0, 1, "tuning_text", "TEXT", null, false))
        _columnsCarStatusOtherInfo.put("is_lpg", z5.c_2.a_2(0, 1, "is_lpg", "INTEGER", null, false))
        _columnsCarStatusOtherInfo.put("lpg_text", z5.c_2.a_2(0, 1, "lpg_text", "TEXT", null, false))
        _columnsCarStatusOtherInfo.put("is_charging_cable", z5.c_2.a_2(0, 1, "is_charging_cable", "INTEGER", null, false))
        _columnsCarStatusOtherInfo.put("conditions_pi", z5.c_2.a_2(0, 1, "conditions_pi", "TEXT", null, false))
        val _foreignKeysCarStatusOtherInfo: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesCarStatusOtherInfo: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoCarStatusOtherInfo: z5.c_2 = z5.c_2("car_status_other_info", _columnsCarStatusOtherInfo, _foreignKeysCarStatusOtherInfo, _indicesCarStatusOtherInfo)
        val _existingCarStatusOtherInfo: z5.c_2 = z5.c_2.a(db, "car_status_other_info")
        if (!_infoCarStatusOtherInfo.equals(_existingCarStatusOtherInfo)) {
          return c0_2.b_2("car_status_other_info(com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity).\n Expected:\n" + _infoCarStatusOtherInfo + "\n Found:\n" + _existingCarStatusOtherInfo, false)
        }
        val _columnsOtherEquipment: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(5)
        _columnsOtherEquipment.put("id", z5.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsOtherEquipment.put("userId", z5.c_2.a_2(0, 1, "userId", "INTEGER", null, true))
        _columnsOtherEquipment.put("mutationId", z5.c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
        _columnsOtherEquipment.put("wrongDataComment", z5.c_2.a_2(0, 1, "wrongDataComment", "TEXT", null, true))
        _columnsOtherEquipment.put("equipments", z5.c_2.a_2(0, 1, "equipments", "TEXT", null, true))
        val _foreignKeysOtherEquipment: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesOtherEquipment: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoOtherEquipment: z5.c_2 = z5.c_2("other_equipment", _columnsOtherEquipment, _foreignKeysOtherEquipment, _indicesOtherEquipment)
        val _existingOtherEquipment: z5.c_2 = z5.c_2.a(db, "other_equipment")
        if (!_infoOtherEquipment.equals(_existingOtherEquipment)) {
          return c0_2.b_2("other_equipment(com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherEquipmentEntity).\n Expected:\n" + _infoOtherEquipment + "\n Found:\n" + _existingOtherEquipment, false)
        }
        val _columnsEquipmentsSync: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(4)
        _columnsEquipmentsSync.put("inspection_id", z5.c_2.a_2(1, 1, "inspection_id", "INTEGER", null, true))
        // user_id is not part of the key, as in damages.
        _columnsEquipmentsSync.put("user_id", z5.c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
        _columnsEquipmentsSync.put("mutation_id", z5.c_2.a_2(0, 1, "mutation_id", "INTEGER", null, true))
        _columnsEquipmentsSync.put("items", z5.c_2.a_2(0, 1, "items", "TEXT", null, true))
        val _foreignKeysEquipmentsSync: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesEquipmentsSync: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoEquipmentsSync: z5.c_2 = z5.c_2("equipmentsSync", _columnsEquipmentsSync, _foreignKeysEquipmentsSync, _indicesEquipmentsSync)
        val _existingEquipmentsSync: z5.c_2 = z5.c_2.a(db, "equipmentsSync")
        if (!_infoEquipmentsSync.equals(_existingEquipmentsSync)) {
          return c0_2.b_2("equipmentsSync(com.brisavia.purchaseapp.db.equipment.model.EquipmentSyncEntity).\n Expected:\n" + _infoEquipmentsSync + "\n Found:\n" + _existingEquipmentsSync, false)
        }
        val _columnsReports: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(4)
        _columnsReports.put("id", z5.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsReports.put("user_id", z5.c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
        _columnsReports.put("mutation_id", z5.c_2.a_2(0, 1, "mutation_id", "INTEGER", null, true))
        _columnsReports.put("technicalReport", z5.c_2.a_2(0, 1, "technicalReport", "TEXT", null, false))
        val _foreignKeysReports: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesReports: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoReports: z5.c_2 = z5.c_2("reports", _columnsReports, _foreignKeysReports, _indicesReports)
        val _existingReports: z5.c_2 = z5.c_2.a(db, "reports")
        if (!_infoReports.equals(_existingReports)) {
          return c0_2.b_2("reports(com.brisavia.purchaseapp.db.report.models.ReportEntity).\n Expected:\n" + _infoReports + "\n Found:\n" + _existingReports, false)
        }
        val _columnsElectricCar: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(4)
        _columnsElectricCar.put("id", z5.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsElectricCar.put("user_id", z5.c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
        _columnsElectricCar.put("mutation_id", z5.c_2.a_2(0, 1, "mutation_id", "INTEGER", null, true))
        _columnsElectricCar.put("electric_car_data", z5.c_2.a_2(0, 1, "electric_car_data", "TEXT", null, false))
        val _foreignKeysElectricCar: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesElectricCar: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoElectricCar: z5.c_2 = z5.c_2("electric_car", _columnsElectricCar, _foreignKeysElectricCar, _indicesElectricCar)
        val _existingElectricCar: z5.c_2 = z5.c_2.a(db, "electric_car")
        if (!_infoElectricCar.equals(_existingElectricCar)) {
          return c0_2.b_2("electric_car(com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity).\n Expected:\n" + _infoElectricCar + "\n Found:\n" + _existingElectricCar, false)
        }
        val _columnsExtendedGardeRa: HashMap<String, z5.c_2.a_2> = HashMap<String, z5.c_2.a_2>(4)
        _columnsExtendedGardeRa.put("id", z5.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsExtendedGardeRa.put("user_id", z5.c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
        _columnsExtendedGardeRa.put("mutationId", z5.c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
        _columnsExtendedGardeRa.put("items", z5.c_2.a_2(0, 1, "items", "TEXT", null, true))
        val _foreignKeysExtendedGardeRa: HashSet<z5.c_2.b_2> = HashSet<z5.c_2.b_2>(0)
        val _indicesExtendedGardeRa: HashSet<z5.c_2.d_2> = HashSet<z5.c_2.d_2>(0)
        val _infoExtendedGardeRa: z5.c_2 = z5.c_2("extended_paint_thickness", _columnsExtendedGardeRa, _foreignKeysExtendedGardeRa, _indicesExtendedGardeRa)
        val _existingExtendedGardeRa: z5.c_2 = z5.c_2.a(db, "extended_paint_thickness")
        if (!_infoExtendedGardeRa.equals(_existingExtendedGardeRa)) {
          return c0_2.b_2("extended_paint_thickness(com.brisavia.purchaseapp.db.velravio.model.ExtendedGardeRaEntity).\n Expected:\n" + _infoExtendedGardeRa + "\n Found:\n" + _existingExtendedGardeRa, false)
        }
        // Reached only when all 21 tables match. A null message with true means the schema is
        // valid.
        return c0_2.b_2(null, true)
      }

      // Left empty; nothing runs at this step.
      public override fun e() {
      }
    }, "00495950e0c142403486af368eeef9b7", "46ce025c08792543dd0018f0fbc3e55c")
    // The context comes from the supplied configuration.
    val _context: Context = config.a
    val _builder: c6.c_2.b_2.a_2 = c6.c_2.b_2.a_2(_context)
    // Carries config.b into the builder unchanged.
    _builder.b = config.b
    // Attaches the open callback so creation, drop, open and validation go through the methods
    // above.
    _builder.c = _openCallback
    val _sqliteConfig: c6.c_2.b_2 = _builder.a()
    // The helper is created by the factory held in the configuration, not constructed here.
    return config.c.a(_sqliteConfig)
  }

  /**
   * No auto-migrations exist, so the map of specs is ignored and an empty list is always returned.
   */
  public override fun g(autoMigrationSpecs: LinkedHashMap<Class<out x0_2>, x0_2>): List<x5.a_2> =
      Arrays.asList(*emptyArray<x5.a_2>())

  /**
   * Returns an empty set, consistent with the empty auto-migration list above.
   */
  public override fun i(): Set<Class<out x0_2>> {
    val _autoMigrationSpecsSet: HashSet<Class<out x0_2>> = HashSet<Class<out x0_2>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Maps each DAO type to the converter classes its queries need. Every DAO is listed, including
   * those that need none.
   */
  public override fun j(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(TestDriveDao::class.java, Arrays.asList<Class<*>>(TestDriveAnswersConverter::class.java))
    _typeConvertersMap.put(CarDetailDao::class.java, Arrays.asList<Class<*>>(ImageListConverter::class.java, PiDataConverter::class.java))
    _typeConvertersMap.put(AdditionalInfoDao::class.java, Arrays.asList<Class<*>>(ImageListConverter::class.java, PiDataConverter::class.java))
    // An empty list still registers the DAO. It states that no converter is required, rather than
    // leaving the DAO absent from the map.
    _typeConvertersMap.put(SellerInfoDao::class.java, Collections.emptyList<Class<*>>())
    _typeConvertersMap.put(ElbeVoDao::class.java, Arrays.asList<Class<*>>(ImageListConverter::class.java, VideoListConverter::class.java))
    _typeConvertersMap.put(AdditionalPicturesDao::class.java, Arrays.asList<Class<*>>(ImageListConverter::class.java))
    _typeConvertersMap.put(BrakeDao::class.java, Arrays.asList<Class<*>>(BrakeConverter::class.java))
    _typeConvertersMap.put(DamageDao::class.java, Arrays.asList<Class<*>>(DamageConverter::class.java))
    _typeConvertersMap.put(HighlightDao::class.java, Arrays.asList<Class<*>>(HighlightConverter::class.java))
    _typeConvertersMap.put(WheelDao::class.java, Arrays.asList<Class<*>>(WheelConverter::class.java))
    // ExtraWheelDao reuses WheelConverter, the same converter as WheelDao.
    _typeConvertersMap.put(ExtraWheelDao::class.java, Arrays.asList<Class<*>>(WheelConverter::class.java))
    _typeConvertersMap.put(OtherNotesDao::class.java, Collections.emptyList<Class<*>>())
    // IxvoNoDao has no accessor in this class but is still listed, with no converters.
    _typeConvertersMap.put(IxvoNoDao::class.java, Collections.emptyList<Class<*>>())
    _typeConvertersMap.put(AccidentDao::class.java, Arrays.asList<Class<*>>(ImageListConverter::class.java))
    _typeConvertersMap.put(ServiceDao::class.java, Arrays.asList<Class<*>>(ImageListConverter::class.java))
    _typeConvertersMap.put(GardeRaDao::class.java, Collections.emptyList<Class<*>>())
    _typeConvertersMap.put(ExtendedGardeRaDao::class.java, Arrays.asList<Class<*>>(ExtendedGardeRaConverter::class.java))
    // ExtendedGardeRaSyncDao shares ExtendedGardeRaConverter with
    // ExtendedGardeRaDao and has no accessor in this class.
    _typeConvertersMap.put(ExtendedGardeRaSyncDao::class.java, Arrays.asList<Class<*>>(ExtendedGardeRaConverter::class.java))
    _typeConvertersMap.put(OtherInfoDao::class.java, Arrays.asList<Class<*>>(ConditionsPiConverter::class.java))
    _typeConvertersMap.put(EquipmentSyncDao::class.java, Arrays.asList<Class<*>>(EquipmentItemsConverter::class.java))
    _typeConvertersMap.put(OtherEquipmentDao::class.java, Arrays.asList<Class<*>>(EquipmentListConverter::class.java))
    _typeConvertersMap.put(ReportDao::class.java, Arrays.asList<Class<*>>(TechnicalReportConverter::class.java))
    _typeConvertersMap.put(ElectricCarDao::class.java, Arrays.asList<Class<*>>(ElectricCarConverter::class.java))
    return _typeConvertersMap
  }

  /**
   * Same double-checked lazy creation as damageDao().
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
   * Same double-checked lazy creation as damageDao().
   */
  public override fun additionalPicturesDao(): AdditionalPicturesDao {
    _additionalPicturesDao?.let { return it }
    synchronized(this) {
      if (_additionalPicturesDao == null) {
        _additionalPicturesDao = AdditionalPicturesDao_Impl(this)
      }
      return _additionalPicturesDao!!
    }
  }

  /**
   * Same double-checked lazy creation as damageDao().
   */
  public override fun carDetailDao(): CarDetailDao {
    _carDetailDao?.let { return it }
    synchronized(this) {
      if (_carDetailDao == null) {
        _carDetailDao = CarDetailDao_Impl(this)
      }
      return _carDetailDao!!
    }
  }

  /**
   * Same double-checked lazy creation as damageDao().
   */
  public override fun elbeVoDao(): ElbeVoDao {
    _elbeVoDao?.let { return it }
    synchronized(this) {
      if (_elbeVoDao == null) {
        _elbeVoDao = ElbeVoDao_Impl(this)
      }
      return _elbeVoDao!!
    }
  }

  /**
   * Same double-checked lazy creation as damageDao().
   */
  public override fun brakeDao(): BrakeDao {
    _brakeDao?.let { return it }
    synchronized(this) {
      if (_brakeDao == null) {
        _brakeDao = BrakeDao_Impl(this)
      }
      return _brakeDao!!
    }
  }
}
