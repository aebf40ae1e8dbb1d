package com.brisavia.purchaseapp.db.database

import android.content.Context
import androidx.lifecycle.x0_2
import app.accident.AccidentDao
import app.accident.AccidentDaoV2_Impl
import app.cardetails.dao.CarDetailDao
import app.cardetails.dao.CarDetailRepository
import app.cardetails.dao.CarDetailsRoomDao
import app.cardetails.dao.ElectricCarDao
import app.cardetails.dao.ElectricCarDaoImpl4
import app.rallano.AppointmentDaoImpl
import app.rallano.InspectionServiceApi
import app.db.pictures.AdditionalElbeVoDao
import app.db.pictures.InspectionStore
import app.db.testdrive.TestDriveDao
import app.db.testdrive.TestDriveDaoImpl4
import app.equipment.sync.EquipmentItemDao
import app.equipment.sync.EquipmentSyncDaoCopy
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
import app.inspection.dao.WheelRepository
import app.pending.equipment.ReportDao
import app.pending.equipment.SellerInfoDaoImpl
import app.pending.notes.SellerInfoDaoImpl2
import app.pending.notes.SyncStore
import app.serializers.AdditionalInfoPiSerializer
import app.serializers.ElectricCarSerializer
import app.json2.ItemJsonCodec
import app.ixvono.dao.OtherNotesDao
import app.ixvono.dao.OtherNotesDaoImpl
import app.ixvono.dao.OtherNotesSuspendDao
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
import json.CItemListJson
import json.DItemListJson
import json.HItemListJson
import json.KItemListJson
import json.ObjectListJson
import report.ReportItemSerializer
import p1.t1_2
import w5.c0_2
import w5.g_2
import z5.c_2
import java.util.Arrays
import java.util.Collections

/**
 * This class creates each store on first use, keeps it for the life of this object, and builds the
 * open helper that creates, drops and checks the 21 tables.
 */
class PurchaseRemoteDatabase_Impl : PurchaseRemoteDatabase() {

    /**
     * The field must stay volatile so that a thread which sees it as non-null also sees a fully
     * constructed object.
     */
    @Volatile
    @JvmField
    var otherNotesDao: DamageDaoImpl3? = null

    /**
     * This accessor uses double-checked creation. A read of the volatile field with no lock
     * returns an instance that already exists. Inside the lock the field is checked again, so two
     * threads racing here build only one instance. The field is never cleared afterwards, so every
     * call returns that same object. Every accessor below follows this pattern.
     */
    override fun changeStore(): ChangeStore {
        if (otherNotesDao != null) { return otherNotesDao!! }
        synchronized(this) {
            // The second null check is needed because another thread may have assigned the field
            // between the unlocked read and entering the lock.
            if (otherNotesDao == null) { otherNotesDao = DamageDaoImpl3(this@PurchaseRemoteDatabase_Impl) }
            return otherNotesDao!!
        }
    }

    @Volatile
    @JvmField
    var brakesDao: ExtraWheelStore? = null

    override fun recordStore(): RecordStore {
        if (brakesDao != null) { return brakesDao!! }
        synchronized(this) {
            if (brakesDao == null) { brakesDao = ExtraWheelStore(this@PurchaseRemoteDatabase_Impl) }
            return brakesDao!!
        }
    }

    @Volatile
    @JvmField
    var serviceDao: HighlightDao? = null

    override fun sessionStore(): SessionStore {
        if (serviceDao != null) { return serviceDao!! }
        synchronized(this) {
            if (serviceDao == null) { serviceDao = HighlightDao(this@PurchaseRemoteDatabase_Impl) }
            return serviceDao!!
        }
    }

    @Volatile
    @JvmField
    var wheelDao: WheelRepository? = null

    override fun listingStore(): ListingStore {
        if (wheelDao != null) { return wheelDao!! }
        synchronized(this) {
            if (wheelDao == null) { wheelDao = WheelRepository(this@PurchaseRemoteDatabase_Impl) }
            return wheelDao!!
        }
    }

    @Volatile
    @JvmField
    var testDriveDao: ElectricCarDaoImpl4? = null

    override fun electricCarDao(): ElectricCarDao {
        if (testDriveDao != null) { return testDriveDao!! }
        synchronized(this) {
            if (testDriveDao == null) { testDriveDao = ElectricCarDaoImpl4(this@PurchaseRemoteDatabase_Impl) }
            return testDriveDao!!
        }
    }

    @Volatile
    @JvmField
    var gardeRaDao: EquipmentSyncDaoCopy? = null

    override fun equipmentItemDao(): EquipmentItemDao {
        if (gardeRaDao != null) { return gardeRaDao!! }
        synchronized(this) {
            if (gardeRaDao == null) { gardeRaDao = EquipmentSyncDaoCopy(this@PurchaseRemoteDatabase_Impl) }
            return gardeRaDao!!
        }
    }

    @Volatile
    @JvmField
    var extraWheelDao: ExtendedGardeRaDaoImpl? = null

    override fun summaryStore(): SummaryStore {
        if (extraWheelDao != null) { return extraWheelDao!! }
        synchronized(this) {
            if (extraWheelDao == null) { extraWheelDao = ExtendedGardeRaDaoImpl(this@PurchaseRemoteDatabase_Impl) }
            return extraWheelDao!!
        }
    }

    @Volatile
    @JvmField
    var carStatusOtherInfoDao: OtherEquipmentDaoImpl4? = null

    override fun carStatusOtherEquipmentDao(): CarStatusOtherEquipmentDao {
        if (carStatusOtherInfoDao != null) { return carStatusOtherInfoDao!! }
        synchronized(this) {
            if (carStatusOtherInfoDao == null) { carStatusOtherInfoDao = OtherEquipmentDaoImpl4(this@PurchaseRemoteDatabase_Impl) }
            return carStatusOtherInfoDao!!
        }
    }

    @Volatile
    @JvmField
    var carDetailsDao: CarStatusOtherInfoDaoImpl3? = null

    override fun carStatusOtherInfoDao(): CarStatusOtherInfoDao {
        if (carDetailsDao != null) { return carDetailsDao!! }
        synchronized(this) {
            if (carDetailsDao == null) { carDetailsDao = CarStatusOtherInfoDaoImpl3(this@PurchaseRemoteDatabase_Impl) }
            return carDetailsDao!!
        }
    }

    @Volatile
    @JvmField
    var carDetailsAdditionalDao: OtherNotesDaoImpl? = null

    override fun otherNotesDao(): OtherNotesDao {
        if (carDetailsAdditionalDao != null) { return carDetailsAdditionalDao!! }
        synchronized(this) {
            if (carDetailsAdditionalDao == null) { carDetailsAdditionalDao = OtherNotesDaoImpl(this@PurchaseRemoteDatabase_Impl) }
            return carDetailsAdditionalDao!!
        }
    }

    @Volatile
    @JvmField
    var highlightsDao: GardeRaDaoAlt? = null

    override fun itemStore(): ItemStore {
        if (highlightsDao != null) { return highlightsDao!! }
        synchronized(this) {
            if (highlightsDao == null) { highlightsDao = GardeRaDaoAlt(this@PurchaseRemoteDatabase_Impl) }
            return highlightsDao!!
        }
    }

    @Volatile
    @JvmField
    var sellerInfoDao: SellerInfoDaoImpl? = null

    override fun reportDao(): ReportDao {
        if (sellerInfoDao != null) { return sellerInfoDao!! }
        synchronized(this) {
            if (sellerInfoDao == null) { sellerInfoDao = SellerInfoDaoImpl(this@PurchaseRemoteDatabase_Impl) }
            return sellerInfoDao!!
        }
    }

    @Volatile
    @JvmField
    var reportDao: SellerInfoDaoImpl2? = null

    override fun syncStore(): SyncStore {
        if (reportDao != null) { return reportDao!! }
        synchronized(this) {
            if (reportDao == null) { reportDao = SellerInfoDaoImpl2(this@PurchaseRemoteDatabase_Impl) }
            return reportDao!!
        }
    }

    @Volatile
    @JvmField
    var damagesDao: ServiceDao3? = null

    override fun serviceDao(): ServiceDao {
        if (damagesDao != null) { return damagesDao!! }
        synchronized(this) {
            if (damagesDao == null) { damagesDao = ServiceDao3(this@PurchaseRemoteDatabase_Impl) }
            return damagesDao!!
        }
    }

    @Volatile
    @JvmField
    var electricCarDao: TestDriveDaoImpl4? = null

    override fun testDriveDao(): TestDriveDao {
        if (electricCarDao != null) { return electricCarDao!! }
        synchronized(this) {
            if (electricCarDao == null) { electricCarDao = TestDriveDaoImpl4(this@PurchaseRemoteDatabase_Impl) }
            return electricCarDao!!
        }
    }

    public override fun d(): w5.m_2 {
        val map = HashMap<String, String>(0)
        val map1 = HashMap<String, Set<String>>(0)
        // These 21 names must match the tables created and dropped below, spelled exactly as in
        // the SQL, including the mixed-case equipmentsSync. Both maps are empty because this class
        // declares no views.
        return w5.m_2(this, map, map1, *arrayOf<String>("testdrive", "seller_info", "car_details", "car_details_additional", "car_pictures", "additional_car_pictures", "other_notes", "service", "accidents", "brakes", "highlights", "damages", "wheel", "extra_wheel", "paint_thickness", "car_status_other_info", "other_equipment", "equipmentsSync", "reports", "electric_car", "extended_paint_thickness"))
    }

    public override fun e(config: g_2): c6.c_2 {
        val openHelper = c0_2(config, object : c0_2.a_2(12) {
            override fun a(db: d6.c_2) {
                // IF NOT EXISTS lets these statements run against a file that already holds some
                // of the tables without failing. The column lists must stay identical to the
                // expected shapes built in g below, including the NOT NULL markers and the column
                // types.
                t1_2.b(db, "CREATE TABLE IF NOT EXISTS `testdrive` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `duration` INTEGER, `answers` TEXT, `startImage` TEXT, `finishImage` TEXT, `startTime` INTEGER, `endTime` INTEGER, `finished` INTEGER, `resetTestDrive` INTEGER NOT NULL, `isTestDrivePerformed` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `seller_info` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `salutation` TEXT, `first_name` TEXT, `last_name` TEXT, `zip_code` TEXT, `seller_type` TEXT, `company_name` TEXT, `branch_id` INTEGER, `customer_email` TEXT, `mobile` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `car_details` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `vin` TEXT, `vin_digit` TEXT, `internal_number` TEXT, `license_plate` TEXT, `market` TEXT, `make` TEXT, `mainType` TEXT, `buildYear` TEXT, `bodyType` TEXT, `subType` TEXT, `model` TEXT, `comments` TEXT, `canReadMileage` INTEGER, `mileage` TEXT, `engineName` TEXT, `cubicCapacity` REAL, `kw` INTEGER, `hp` INTEGER, `fuelTypeTranslationKey` TEXT, `fuelType` TEXT, `cylinders` INTEGER, `gear` INTEGER, `gearBoxTranslationKey` TEXT, `driveType` TEXT, `gearBox` TEXT, `countryOfOrigin` TEXT, `bodyTypeTranslationKey` TEXT, `driveTypeTranslationKey` TEXT, `confirmedSteps` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `car_details_additional` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `carRegistrationAvailable` INTEGER NOT NULL, `documentImages` TEXT, `firstRegistrationDateAvailable` INTEGER NOT NULL, `firstRegistrationDate` TEXT NOT NULL, `cocEmissionKeyNumber` TEXT NOT NULL, `lastRegistrationDateAvailable` INTEGER NOT NULL, `lastRegistrationDate` TEXT NOT NULL, `isDeregistered` INTEGER NOT NULL, `deregistrationDate` TEXT NOT NULL, `titleBriefAvailable` INTEGER NOT NULL, `certificateOfConformityAvailable` INTEGER NOT NULL, `certificateImages` TEXT, `wasInCommercialUse` INTEGER NOT NULL, `commercialUseType` TEXT, `expiringDate` TEXT, `keysAmount` INTEGER, `envClass` TEXT, `vatType` INTEGER, `vatPartition` REAL, `licensePlateType` INTEGER, `licensePlate` TEXT, `countryOfOrigin` INTEGER, `ownersNumberAvailable` INTEGER, `numberOfOwners` INTEGER, `seats` INTEGER, `isFinanced` INTEGER NOT NULL, `originalEngine` INTEGER NOT NULL, `kmEngineExchange` TEXT NOT NULL, `lpgAvailable` INTEGER NOT NULL, `lpgNote` TEXT, `isModified` INTEGER NOT NULL, `modifiedNote` TEXT, `co2EmissionAvailable` INTEGER NOT NULL, `co2Emission` TEXT NOT NULL, `piData` TEXT, `countryOfRegistration` INTEGER, `inventoryType` TEXT NOT NULL, `ownerType` INTEGER, PRIMARY KEY(`id`))")
                t1_2.b(db, "CREATE TABLE IF NOT EXISTS `car_pictures` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `car_pictures` TEXT NOT NULL, `car_videos` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `additional_car_pictures` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `additional_pictures` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `other_notes` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `comment` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `service` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `paper_service_book_available` INTEGER, `selectedServiceBook` TEXT, `digital_service_book_available` INTEGER NOT NULL, `paper_service_book_images` TEXT, `selected_appointment_id` TEXT, `selected_appointment_date` TEXT, `selected_appointment_mileage` TEXT, `drive_belt_was_changed` INTEGER, `drive_belt_date` TEXT, `drive_belt_mileage` TEXT, `warranty_available` INTEGER NOT NULL, `warranty_date` TEXT, `is_roadworthy` INTEGER, `obd_report_available` INTEGER, `obd_report_email` TEXT, `other_documents` TEXT, `isOriginalEngine` INTEGER, `kmEngineExchange` TEXT, `isMileageManipulated` INTEGER, `mileageManipulatedReason` TEXT, `inspectionExpiry` TEXT, `isTotalLoss` INTEGER, PRIMARY KEY(`id`))")
                t1_2.b(db, "CREATE TABLE IF NOT EXISTS `accidents` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `wasInAccident` INTEGER, `repairStatus` TEXT, `repairedBy` TEXT, `invoiceImages` TEXT, `repairCost` TEXT, `isRepairCostsAvailable` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `brakes` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`, `user_id`))", "CREATE TABLE IF NOT EXISTS `highlights` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`, `user_id`))", "CREATE TABLE IF NOT EXISTS `damages` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`))")
                t1_2.b(db, "CREATE TABLE IF NOT EXISTS `wheel` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `wheels` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `extra_wheel` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `extraWheels` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `paint_thickness` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `hood` INTEGER, `left` INTEGER, `back` INTEGER, `right` INTEGER, `roof` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `car_status_other_info` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `exterior_color` TEXT, `is_metallic` INTEGER, `is_original_color` INTEGER, `upholstery_material` TEXT, `is_original_material` INTEGER, `keys_amount` INTEGER, `number_of_seats` INTEGER, `is_tuning_car` INTEGER, `tuning_text` TEXT, `is_lpg` INTEGER, `lpg_text` TEXT, `is_charging_cable` INTEGER, `conditions_pi` TEXT, PRIMARY KEY(`id`))")
                t1_2.b(db, "CREATE TABLE IF NOT EXISTS `other_equipment` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `wrongDataComment` TEXT NOT NULL, `equipments` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `equipmentsSync` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`))", "CREATE TABLE IF NOT EXISTS `reports` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `technicalReport` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `electric_car` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `electric_car_data` TEXT, PRIMARY KEY(`id`))")
                // extended_paint_thickness is created on its own rather than batched with the
                // other tables. It must still appear in the table list in d() and in the drop
                // step.
                db.x("CREATE TABLE IF NOT EXISTS `extended_paint_thickness` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // This row's hash literal must equal the first string passed alongside the
                // callback object when it is built. If one changes without the other, the stored
                // row and the expected value stop agreeing. INSERT OR REPLACE on the fixed id 42
                // keeps exactly one row in room_master_table, so reopening overwrites that row
                // instead of adding another.
                db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00495950e0c142403486af368eeef9b7')")
            }

            override fun b(db: d6.c_2) {
                // The drop statements mirror the create statements one for one. IF EXISTS lets the
                // drop run even when a table was never created.
                t1_2.b(db, "DROP TABLE IF EXISTS `testdrive`", "DROP TABLE IF EXISTS `seller_info`", "DROP TABLE IF EXISTS `car_details`", "DROP TABLE IF EXISTS `car_details_additional`")
                t1_2.b(db, "DROP TABLE IF EXISTS `car_pictures`", "DROP TABLE IF EXISTS `additional_car_pictures`", "DROP TABLE IF EXISTS `other_notes`", "DROP TABLE IF EXISTS `service`")
                t1_2.b(db, "DROP TABLE IF EXISTS `accidents`", "DROP TABLE IF EXISTS `brakes`", "DROP TABLE IF EXISTS `highlights`", "DROP TABLE IF EXISTS `damages`")
                t1_2.b(db, "DROP TABLE IF EXISTS `wheel`", "DROP TABLE IF EXISTS `extra_wheel`", "DROP TABLE IF EXISTS `paint_thickness`", "DROP TABLE IF EXISTS `car_status_other_info`")
                t1_2.b(db, "DROP TABLE IF EXISTS `other_equipment`", "DROP TABLE IF EXISTS `equipmentsSync`", "DROP TABLE IF EXISTS `reports`", "DROP TABLE IF EXISTS `electric_car`")
                db.x("DROP TABLE IF EXISTS `extended_paint_thickness`")
                val callbacks = this@PurchaseRemoteDatabase_Impl.g
                if (callbacks != null) {
                    val size = callbacks.size
                    for (i in 0 until size) { callbacks.get(i).javaClass }
                }
            }

            override fun c(db: d6.c_2) {
                val callbacks = this@PurchaseRemoteDatabase_Impl.g
                if (callbacks != null) {
                    val size = callbacks.size
                    for (i in 0 until size) { callbacks.get(i).javaClass }
                }
            }

            override fun d(db: d6.c_2) {
                // The handle is stored before o(db) and the callbacks run, so anything they do
                // through this database already sees the opened handle.
                this@PurchaseRemoteDatabase_Impl.a = db
                this@PurchaseRemoteDatabase_Impl.o(db)
                val callbacks = this@PurchaseRemoteDatabase_Impl.g
                if (callbacks != null) {
                    val size = callbacks.size
                    // Each registered callback receives the same handle, in list order. Nothing
                    // runs when the list is null.
                    for (i in 0 until size) { callbacks.get(i).a(db) }
                }
            }

            override fun e() {
            }

            // This step gets the handle and delegates to z5.b_2.a. No table work is done here.
            override fun f(db: d6.c_2) {
                z5.b_2.a(db)
            }

            // Each table's expected shape is compared with what is actually in the file, in the
            // order the tables appear here. The first mismatch returns a false result whose
            // message names the table, its entity class, and both the expected and found shapes.
            // Tables after that one are not checked. A true result with no message comes back only
            // when all 21 tables match.
            override fun g(db: d6.c_2): c0_2.b_2 {
                // The size hint of 12 equals the number of columns in the testdrive CREATE
                // statement. Eleven columns are put below, and the twelfth is passed separately on
                // the following call.
                val columnsTestDrive = HashMap<String, c_2.a_2>(12)
                // The first number is 1 only for columns in the primary key, and every other
                // column gets 0. The final boolean is true exactly for the columns declared NOT
                // NULL in the CREATE statement. For example, resetTestDrive is true and duration
                // is false. Editing either side alone makes the comparison fail.
                columnsTestDrive.put("id", c_2.a_2(1, 1, "id", "INTEGER", null, true))
                columnsTestDrive.put("userId", c_2.a_2(0, 1, "userId", "INTEGER", null, true))
                columnsTestDrive.put("mutationId", c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
                columnsTestDrive.put("duration", c_2.a_2(0, 1, "duration", "INTEGER", null, false))
                columnsTestDrive.put("answers", c_2.a_2(0, 1, "answers", "TEXT", null, false))
                columnsTestDrive.put("startImage", c_2.a_2(0, 1, "startImage", "TEXT", null, false))
                columnsTestDrive.put("finishImage", c_2.a_2(0, 1, "finishImage", "TEXT", null, false))
                columnsTestDrive.put("startTime", c_2.a_2(0, 1, "startTime", "INTEGER", null, false))
                columnsTestDrive.put("endTime", c_2.a_2(0, 1, "endTime", "INTEGER", null, false))
                columnsTestDrive.put("finished", c_2.a_2(0, 1, "finished", "INTEGER", null, false))
                columnsTestDrive.put("resetTestDrive", c_2.a_2(0, 1, "resetTestDrive", "INTEGER", null, true))
                // isTestDrivePerformed, the last column in the CREATE statement, is not put into
                // the map directly. It is handed to d0.h_2.b together with the map. Every table
                // below follows the same pattern for its final column.
                val foreignKeysTestDrive = d0.h_2.b(columnsTestDrive, "isTestDrivePerformed", c_2.a_2(0, 1, "isTestDrivePerformed", "INTEGER", null, false), 0)
                // No indices are declared for this table, so an empty set is expected. Adding an
                // index to the CREATE statements would also mean listing it here.
                val indicesTestDrive = HashSet<c_2.d_2>(0)
                val expectedTestDrive = c_2("testdrive", columnsTestDrive, foreignKeysTestDrive, indicesTestDrive)
                val foundTestDrive = c_2.a(db, "testdrive")
                if (!expectedTestDrive.equals(foundTestDrive)) {
                    return c0_2.b_2(l0.j_2.b("testdrive(com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity).\n Expected:\n", expectedTestDrive, "\n Found:\n", foundTestDrive), false)
                }
                val columnsSellerInfo = HashMap<String, c_2.a_2>(12)
                columnsSellerInfo.put("id", c_2.a_2(1, 1, "id", "INTEGER", null, true))
                columnsSellerInfo.put("user_id", c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
                columnsSellerInfo.put("mutationId", c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
                columnsSellerInfo.put("salutation", c_2.a_2(0, 1, "salutation", "TEXT", null, false))
                columnsSellerInfo.put("first_name", c_2.a_2(0, 1, "first_name", "TEXT", null, false))
                columnsSellerInfo.put("last_name", c_2.a_2(0, 1, "last_name", "TEXT", null, false))
                columnsSellerInfo.put("zip_code", c_2.a_2(0, 1, "zip_code", "TEXT", null, false))
                columnsSellerInfo.put("seller_type", c_2.a_2(0, 1, "seller_type", "TEXT", null, false))
                columnsSellerInfo.put("company_name", c_2.a_2(0, 1, "company_name", "TEXT", null, false))
                columnsSellerInfo.put("branch_id", c_2.a_2(0, 1, "branch_id", "INTEGER", null, false))
                columnsSellerInfo.put("customer_email", c_2.a_2(0, 1, "customer_email", "TEXT", null, false))
                val foreignKeysSellerInfo = d0.h_2.b(columnsSellerInfo, "mobile", c_2.a_2(0, 1, "mobile", "TEXT", null, false), 0)
                val indicesSellerInfo = HashSet<c_2.d_2>(0)
                val expectedSellerInfo = c_2("seller_info", columnsSellerInfo, foreignKeysSellerInfo, indicesSellerInfo)
                val foundSellerInfo = c_2.a(db, "seller_info")
                if (!expectedSellerInfo.equals(foundSellerInfo)) {
                    return c0_2.b_2(l0.j_2.b("seller_info(com.brisavia.purchaseapp.db.seller.model.SellerInfoEntity).\n Expected:\n", expectedSellerInfo, "\n Found:\n", foundSellerInfo), false)
                }
                // The size hint of 32 counts every car_details column, including confirmedSteps,
                // which is passed separately below.
                val columnsCarDetails = HashMap<String, c_2.a_2>(32)
                columnsCarDetails.put("id", c_2.a_2(1, 1, "id", "INTEGER", null, true))
                columnsCarDetails.put("userId", c_2.a_2(0, 1, "userId", "INTEGER", null, true))
                columnsCarDetails.put("mutationId", c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
                columnsCarDetails.put("vin", c_2.a_2(0, 1, "vin", "TEXT", null, false))
                columnsCarDetails.put("vin_digit", c_2.a_2(0, 1, "vin_digit", "TEXT", null, false))
                columnsCarDetails.put("internal_number", c_2.a_2(0, 1, "internal_number", "TEXT", null, false))
                columnsCarDetails.put("license_plate", c_2.a_2(0, 1, "license_plate", "TEXT", null, false))
                columnsCarDetails.put("market", c_2.a_2(0, 1, "market", "TEXT", null, false))
                columnsCarDetails.put("make", c_2.a_2(0, 1, "make", "TEXT", null, false))
                columnsCarDetails.put("mainType", c_2.a_2(0, 1, "mainType", "TEXT", null, false))
                columnsCarDetails.put("buildYear", c_2.a_2(0, 1, "buildYear", "TEXT", null, false))
                columnsCarDetails.put("bodyType", c_2.a_2(0, 1, "bodyType", "TEXT", null, false))
                columnsCarDetails.put("subType", c_2.a_2(0, 1, "subType", "TEXT", null, false))
                columnsCarDetails.put("model", c_2.a_2(0, 1, "model", "TEXT", null, false))
                columnsCarDetails.put("comments", c_2.a_2(0, 1, "comments", "TEXT", null, false))
                columnsCarDetails.put("canReadMileage", c_2.a_2(0, 1, "canReadMileage", "INTEGER", null, false))
                columnsCarDetails.put("mileage", c_2.a_2(0, 1, "mileage", "TEXT", null, false))
                columnsCarDetails.put("engineName", c_2.a_2(0, 1, "engineName", "TEXT", null, false))
                // cubicCapacity is the only REAL column in car_details. The type string here must
                // stay "REAL" to match its CREATE statement.
                columnsCarDetails.put("cubicCapacity", c_2.a_2(0, 1, "cubicCapacity", "REAL", null, false))
                columnsCarDetails.put("kw", c_2.a_2(0, 1, "kw", "INTEGER", null, false))
                columnsCarDetails.put("hp", c_2.a_2(0, 1, "hp", "INTEGER", null, false))
                columnsCarDetails.put("fuelTypeTranslationKey", c_2.a_2(0, 1, "fuelTypeTranslationKey", "TEXT", null, false))
                columnsCarDetails.put("fuelType", c_2.a_2(0, 1, "fuelType", "TEXT", null, false))
                columnsCarDetails.put("cylinders", c_2.a_2(0, 1, "cylinders", "INTEGER", null, false))
                columnsCarDetails.put("gear", c_2.a_2(0, 1, "gear", "INTEGER", null, false))
                columnsCarDetails.put("gearBoxTranslationKey", c_2.a_2(0, 1, "gearBoxTranslationKey", "TEXT", null, false))
                columnsCarDetails.put("driveType", c_2.a_2(0, 1, "driveType", "TEXT", null, false))
                columnsCarDetails.put("gearBox", c_2.a_2(0, 1, "gearBox", "TEXT", null, false))
                // countryOfOrigin is TEXT in car_details but INTEGER in car_details_additional.
                // Each table is compared on its own, so the two must not be aligned by mistake.
                columnsCarDetails.put("countryOfOrigin", c_2.a_2(0, 1, "countryOfOrigin", "TEXT", null, false))
                columnsCarDetails.put("bodyTypeTranslationKey", c_2.a_2(0, 1, "bodyTypeTranslationKey", "TEXT", null, false))
                columnsCarDetails.put("driveTypeTranslationKey", c_2.a_2(0, 1, "driveTypeTranslationKey", "TEXT", null, false))
                val foreignKeysCarDetails = d0.h_2.b(columnsCarDetails, "confirmedSteps", c_2.a_2(0, 1, "confirmedSteps", "TEXT", null, false), 0)
                val indicesCarDetails = HashSet<c_2.d_2>(0)
                val expectedCarDetails = c_2("car_details", columnsCarDetails, foreignKeysCarDetails, indicesCarDetails)
                val foundCarDetails = c_2.a(db, "car_details")
                if (!expectedCarDetails.equals(foundCarDetails)) {
                    return c0_2.b_2(l0.j_2.b("car_details(com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity).\n Expected:\n", expectedCarDetails, "\n Found:\n", foundCarDetails), false)
                }
                // With 41 columns, this is the largest table. Its nullable flags are mixed, so
                // each one has to be checked against NOT NULL in its CREATE statement rather than
                // copied from a neighbour.
                val columnsCarDetailsAdditional = HashMap<String, c_2.a_2>(41)
                columnsCarDetailsAdditional.put("id", c_2.a_2(1, 1, "id", "INTEGER", null, true))
                columnsCarDetailsAdditional.put("userId", c_2.a_2(0, 1, "userId", "INTEGER", null, true))
                columnsCarDetailsAdditional.put("mutationId", c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
                columnsCarDetailsAdditional.put("carRegistrationAvailable", c_2.a_2(0, 1, "carRegistrationAvailable", "INTEGER", null, true))
                columnsCarDetailsAdditional.put("documentImages", c_2.a_2(0, 1, "documentImages", "TEXT", null, false))
                columnsCarDetailsAdditional.put("firstRegistrationDateAvailable", c_2.a_2(0, 1, "firstRegistrationDateAvailable", "INTEGER", null, true))
                // firstRegistrationDate is TEXT NOT NULL here, so it is marked true even though it
                // is a date stored as text.
                columnsCarDetailsAdditional.put("firstRegistrationDate", c_2.a_2(0, 1, "firstRegistrationDate", "TEXT", null, true))
                columnsCarDetailsAdditional.put("cocEmissionKeyNumber", c_2.a_2(0, 1, "cocEmissionKeyNumber", "TEXT", null, true))
                columnsCarDetailsAdditional.put("lastRegistrationDateAvailable", c_2.a_2(0, 1, "lastRegistrationDateAvailable", "INTEGER", null, true))
                columnsCarDetailsAdditional.put("lastRegistrationDate", c_2.a_2(0, 1, "lastRegistrationDate", "TEXT", null, true))
                columnsCarDetailsAdditional.put("isDeregistered", c_2.a_2(0, 1, "isDeregistered", "INTEGER", null, true))
                columnsCarDetailsAdditional.put("deregistrationDate", c_2.a_2(0, 1, "deregistrationDate", "TEXT", null, true))
                columnsCarDetailsAdditional.put("titleBriefAvailable", c_2.a_2(0, 1, "titleBriefAvailable", "INTEGER", null, true))
                columnsCarDetailsAdditional.put("certificateOfConformityAvailable", c_2.a_2(0, 1, "certificateOfConformityAvailable", "INTEGER", null, true))
                columnsCarDetailsAdditional.put("certificateImages", c_2.a_2(0, 1, "certificateImages", "TEXT", null, false))
                columnsCarDetailsAdditional.put("wasInCommercialUse", c_2.a_2(0, 1, "wasInCommercialUse", "INTEGER", null, true))
                columnsCarDetailsAdditional.put("commercialUseType", c_2.a_2(0, 1, "commercialUseType", "TEXT", null, false))
                columnsCarDetailsAdditional.put("expiringDate", c_2.a_2(0, 1, "expiringDate", "TEXT", null, false))
                columnsCarDetailsAdditional.put("keysAmount", c_2.a_2(0, 1, "keysAmount", "INTEGER", null, false))
                columnsCarDetailsAdditional.put("envClass", c_2.a_2(0, 1, "envClass", "TEXT", null, false))
                columnsCarDetailsAdditional.put("vatType", c_2.a_2(0, 1, "vatType", "INTEGER", null, false))
                // vatPartition is REAL, matching its CREATE statement.
                columnsCarDetailsAdditional.put("vatPartition", c_2.a_2(0, 1, "vatPartition", "REAL", null, false))
                columnsCarDetailsAdditional.put("licensePlateType", c_2.a_2(0, 1, "licensePlateType", "INTEGER", null, false))
                columnsCarDetailsAdditional.put("licensePlate", c_2.a_2(0, 1, "licensePlate", "TEXT", null, false))
                columnsCarDetailsAdditional.put("countryOfOrigin", c_2.a_2(0, 1, "countryOfOrigin", "INTEGER", null, false))
                columnsCarDetailsAdditional.put("ownersNumberAvailable", c_2.a_2(0, 1, "ownersNumberAvailable", "INTEGER", null, false))
                columnsCarDetailsAdditional.put("numberOfOwners", c_2.a_2(0, 1, "numberOfOwners", "INTEGER", null, false))
                columnsCarDetailsAdditional.put("seats", c_2.a_2(0, 1, "seats", "INTEGER", null, false))
                columnsCarDetailsAdditional.put("isFinanced", c_2.a_2(0, 1, "isFinanced", "INTEGER", null, true))
                columnsCarDetailsAdditional.put("originalEngine", c_2.a_2(0, 1, "originalEngine", "INTEGER", null, true))
                // kmEngineExchange is NOT NULL in this table but nullable in the service table.
                // Each flag follows its own CREATE statement.
                columnsCarDetailsAdditional.put("kmEngineExchange", c_2.a_2(0, 1, "kmEngineExchange", "TEXT", null, true))
                columnsCarDetailsAdditional.put("lpgAvailable", c_2.a_2(0, 1, "lpgAvailable", "INTEGER", null, true))
                columnsCarDetailsAdditional.put("lpgNote", c_2.a_2(0, 1, "lpgNote", "TEXT", null, false))
                columnsCarDetailsAdditional.put("isModified", c_2.a_2(0, 1, "isModified", "INTEGER", null, true))
                columnsCarDetailsAdditional.put("modifiedNote", c_2.a_2(0, 1, "modifiedNote", "TEXT", null, false))
                columnsCarDetailsAdditional.put("co2EmissionAvailable", c_2.a_2(0, 1, "co2EmissionAvailable", "INTEGER", null, true))
                columnsCarDetailsAdditional.put("co2Emission", c_2.a_2(0, 1, "co2Emission", "TEXT", null, true))
                columnsCarDetailsAdditional.put("piData", c_2.a_2(0, 1, "piData", "TEXT", null, false))
                columnsCarDetailsAdditional.put("countryOfRegistration", c_2.a_2(0, 1, "countryOfRegistration", "INTEGER", null, false))
                columnsCarDetailsAdditional.put("inventoryType", c_2.a_2(0, 1, "inventoryType", "TEXT", null, true))
                val foreignKeysCarDetailsAdditional = d0.h_2.b(columnsCarDetailsAdditional, "ownerType", c_2.a_2(0, 1, "ownerType", "INTEGER", null, false), 0)
                val indicesCarDetailsAdditional = HashSet<c_2.d_2>(0)
                val expectedCarDetailsAdditional = c_2("car_details_additional", columnsCarDetailsAdditional, foreignKeysCarDetailsAdditional, indicesCarDetailsAdditional)
                val foundCarDetailsAdditional = c_2.a(db, "car_details_additional")
                if (!expectedCarDetailsAdditional.equals(foundCarDetailsAdditional)) {
                    return c0_2.b_2(l0.j_2.b("car_details_additional(com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity).\n Expected:\n", expectedCarDetailsAdditional, "\n Found:\n", foundCarDetailsAdditional), false)
                }
                // car_pictures declares both of its list columns, car_pictures and car_videos, as
                // NOT NULL, so both are marked true.
                val columnsElbeVo = HashMap<String, c_2.a_2>(5)
                columnsElbeVo.put("id", c_2.a_2(1, 1, "id", "INTEGER", null, true))
                columnsElbeVo.put("user_id", c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
                columnsElbeVo.put("mutationId", c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
                columnsElbeVo.put("car_pictures", c_2.a_2(0, 1, "car_pictures", "TEXT", null, true))
                val foreignKeysElbeVo = d0.h_2.b(columnsElbeVo, "car_videos", c_2.a_2(0, 1, "car_videos", "TEXT", null, true), 0)
                val indicesElbeVo = HashSet<c_2.d_2>(0)
                val expectedElbeVo = c_2("car_pictures", columnsElbeVo, foreignKeysElbeVo, indicesElbeVo)
                val foundElbeVo = c_2.a(db, "car_pictures")
                if (!expectedElbeVo.equals(foundElbeVo)) {
                    return c0_2.b_2(l0.j_2.b("car_pictures(com.brisavia.purchaseapp.db.elbevo.model.ElbeVoEntity).\n Expected:\n", expectedElbeVo, "\n Found:\n", foundElbeVo), false)
                }
                val columnsAdditionalElbeVo = HashMap<String, c_2.a_2>(4)
                columnsAdditionalElbeVo.put("id", c_2.a_2(1, 1, "id", "INTEGER", null, true))
                columnsAdditionalElbeVo.put("user_id", c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
                // additional_car_pictures uses mutation_id with an underscore, while several other
                // tables use mutationId. The name here must match the SQL exactly.
                columnsAdditionalElbeVo.put("mutation_id", c_2.a_2(0, 1, "mutation_id", "INTEGER", null, true))
                val foreignKeysAdditionalElbeVo = d0.h_2.b(columnsAdditionalElbeVo, "additional_pictures", c_2.a_2(0, 1, "additional_pictures", "TEXT", null, false), 0)
                val indicesAdditionalElbeVo = HashSet<c_2.d_2>(0)
                val expectedAdditionalElbeVo = c_2("additional_car_pictures", columnsAdditionalElbeVo, foreignKeysAdditionalElbeVo, indicesAdditionalElbeVo)
                val foundAdditionalElbeVo = c_2.a(db, "additional_car_pictures")
                if (!expectedAdditionalElbeVo.equals(foundAdditionalElbeVo)) {
                    return c0_2.b_2(l0.j_2.b("additional_car_pictures(com.brisavia.purchaseapp.db.additionalpictures.model.AdditionalPicturesEntity).\n Expected:\n", expectedAdditionalElbeVo, "\n Found:\n", foundAdditionalElbeVo), false)
                }
                val columnsOtherNotes = HashMap<String, c_2.a_2>(4)
                columnsOtherNotes.put("id", c_2.a_2(1, 1, "id", "INTEGER", null, true))
                columnsOtherNotes.put("user_id", c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
                columnsOtherNotes.put("mutationId", c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
                val foreignKeysOtherNotes = d0.h_2.b(columnsOtherNotes, "comment", c_2.a_2(0, 1, "comment", "TEXT", null, true), 0)
                val indicesOtherNotes = HashSet<c_2.d_2>(0)
                val expectedOtherNotes = c_2("other_notes", columnsOtherNotes, foreignKeysOtherNotes, indicesOtherNotes)
                val foundOtherNotes = c_2.a(db, "other_notes")
                if (!expectedOtherNotes.equals(foundOtherNotes)) {
                    return c0_2.b_2(l0.j_2.b("other_notes(com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity).\n Expected:\n", expectedOtherNotes, "\n Found:\n", foundOtherNotes), false)
                }
                // The size hint of 25 includes isTotalLoss, which is passed on the separate call
                // below.
                val columnsService = HashMap<String, c_2.a_2>(25)
                columnsService.put("id", c_2.a_2(1, 1, "id", "INTEGER", null, true))
                columnsService.put("user_id", c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
                columnsService.put("mutationId", c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
                columnsService.put("paper_service_book_available", c_2.a_2(0, 1, "paper_service_book_available", "INTEGER", null, false))
                columnsService.put("selectedServiceBook", c_2.a_2(0, 1, "selectedServiceBook", "TEXT", null, false))
                // digital_service_book_available and warranty_available are the only NOT NULL
                // columns in service after the first three.
                columnsService.put("digital_service_book_available", c_2.a_2(0, 1, "digital_service_book_available", "INTEGER", null, true))
                columnsService.put("paper_service_book_images", c_2.a_2(0, 1, "paper_service_book_images", "TEXT", null, false))
                columnsService.put("selected_appointment_id", c_2.a_2(0, 1, "selected_appointment_id", "TEXT", null, false))
                columnsService.put("selected_appointment_date", c_2.a_2(0, 1, "selected_appointment_date", "TEXT", null, false))
                columnsService.put("selected_appointment_mileage", c_2.a_2(0, 1, "selected_appointment_mileage", "TEXT", null, false))
                columnsService.put("drive_belt_was_changed", c_2.a_2(0, 1, "drive_belt_was_changed", "INTEGER", null, false))
                columnsService.put("drive_belt_date", c_2.a_2(0, 1, "drive_belt_date", "TEXT", null, false))
                columnsService.put("drive_belt_mileage", c_2.a_2(0, 1, "drive_belt_mileage", "TEXT", null, false))
                columnsService.put("warranty_available", c_2.a_2(0, 1, "warranty_available", "INTEGER", null, true))
                columnsService.put("warranty_date", c_2.a_2(0, 1, "warranty_date", "TEXT", null, false))
                columnsService.put("is_roadworthy", c_2.a_2(0, 1, "is_roadworthy", "INTEGER", null, false))
                columnsService.put("obd_report_available", c_2.a_2(0, 1, "obd_report_available", "INTEGER", null, false))
                columnsService.put("obd_report_email", c_2.a_2(0, 1, "obd_report_email", "TEXT", null, false))
                columnsService.put("other_documents", c_2.a_2(0, 1, "other_documents", "TEXT", null, false))
                columnsService.put("isOriginalEngine", c_2.a_2(0, 1, "isOriginalEngine", "INTEGER", null, false))
                columnsService.put("kmEngineExchange", c_2.a_2(0, 1, "kmEngineExchange", "TEXT", null, false))
                columnsService.put("isMileageManipulated", c_2.a_2(0, 1, "isMileageManipulated", "INTEGER", null, false))
                columnsService.put("mileageManipulatedReason", c_2.a_2(0, 1, "mileageManipulatedReason", "TEXT", null, false))
                columnsService.put("inspectionExpiry", c_2.a_2(0, 1, "inspectionExpiry", "TEXT", null, false))
                val foreignKeysService = d0.h_2.b(columnsService, "isTotalLoss", c_2.a_2(0, 1, "isTotalLoss", "INTEGER", null, false), 0)
                val indicesService = HashSet<c_2.d_2>(0)
                val expectedService = c_2("service", columnsService, foreignKeysService, indicesService)
                val foundService = c_2.a(db, "service")
                if (!expectedService.equals(foundService)) {
                    return c0_2.b_2(l0.j_2.b("service(com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity).\n Expected:\n", expectedService, "\n Found:\n", foundService), false)
                }
                val columnsAccidents = HashMap<String, c_2.a_2>(9)
                columnsAccidents.put("id", c_2.a_2(1, 1, "id", "INTEGER", null, true))
                columnsAccidents.put("user_id", c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
                columnsAccidents.put("mutationId", c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
                columnsAccidents.put("wasInAccident", c_2.a_2(0, 1, "wasInAccident", "INTEGER", null, false))
                columnsAccidents.put("repairStatus", c_2.a_2(0, 1, "repairStatus", "TEXT", null, false))
                columnsAccidents.put("repairedBy", c_2.a_2(0, 1, "repairedBy", "TEXT", null, false))
                columnsAccidents.put("invoiceImages", c_2.a_2(0, 1, "invoiceImages", "TEXT", null, false))
                columnsAccidents.put("repairCost", c_2.a_2(0, 1, "repairCost", "TEXT", null, false))
                val foreignKeysAccidents = d0.h_2.b(columnsAccidents, "isRepairCostsAvailable", c_2.a_2(0, 1, "isRepairCostsAvailable", "INTEGER", null, false), 0)
                val indicesAccidents = HashSet<c_2.d_2>(0)
                val expectedAccidents = c_2("accidents", columnsAccidents, foreignKeysAccidents, indicesAccidents)
                val foundAccidents = c_2.a(db, "accidents")
                if (!expectedAccidents.equals(foundAccidents)) {
                    return c0_2.b_2(l0.j_2.b("accidents(com.brisavia.purchaseapp.db.accidents.models.AccidentEntity).\n Expected:\n", expectedAccidents, "\n Found:\n", foundAccidents), false)
                }
                val columnsBrakes = HashMap<String, c_2.a_2>(4)
                // For brakes the first number is 1 for inspection_id and 2 for user_id, which
                // follows their order in PRIMARY KEY(`inspection_id`, `user_id`) in the CREATE
                // statement. If the key order changes there, these numbers have to change with it.
                columnsBrakes.put("inspection_id", c_2.a_2(1, 1, "inspection_id", "INTEGER", null, true))
                columnsBrakes.put("user_id", c_2.a_2(2, 1, "user_id", "INTEGER", null, true))
                columnsBrakes.put("mutation_id", c_2.a_2(0, 1, "mutation_id", "INTEGER", null, true))
                val foreignKeysBrakes = d0.h_2.b(columnsBrakes, "items", c_2.a_2(0, 1, "items", "TEXT", null, true), 0)
                val indicesBrakes = HashSet<c_2.d_2>(0)
                val expectedBrakes = c_2("brakes", columnsBrakes, foreignKeysBrakes, indicesBrakes)
                val foundBrakes = c_2.a(db, "brakes")
                if (!expectedBrakes.equals(foundBrakes)) {
                    return c0_2.b_2(l0.j_2.b("brakes(com.brisavia.purchaseapp.db.velravio.model.BrakeEntity).\n Expected:\n", expectedBrakes, "\n Found:\n", foundBrakes), false)
                }
                val columnsHighlights = HashMap<String, c_2.a_2>(4)
                // highlights also has a two-column key. inspection_id is marked 1 and user_id is
                // marked 2, matching its CREATE statement.
                columnsHighlights.put("inspection_id", c_2.a_2(1, 1, "inspection_id", "INTEGER", null, true))
                columnsHighlights.put("user_id", c_2.a_2(2, 1, "user_id", "INTEGER", null, true))
                columnsHighlights.put("mutation_id", c_2.a_2(0, 1, "mutation_id", "INTEGER", null, true))
                val foreignKeysHighlights = d0.h_2.b(columnsHighlights, "items", c_2.a_2(0, 1, "items", "TEXT", null, true), 0)
                val indicesHighlights = HashSet<c_2.d_2>(0)
                val expectedHighlights = c_2("highlights", columnsHighlights, foreignKeysHighlights, indicesHighlights)
                val foundHighlights = c_2.a(db, "highlights")
                if (!expectedHighlights.equals(foundHighlights)) {
                    return c0_2.b_2(l0.j_2.b("highlights(com.brisavia.purchaseapp.db.velravio.model.HighlightEntity).\n Expected:\n", expectedHighlights, "\n Found:\n", foundHighlights), false)
                }
                val columnsDamages = HashMap<String, c_2.a_2>(4)
                // Unlike brakes and highlights, damages has PRIMARY KEY(`inspection_id`) alone, so
                // user_id is marked 0 here. This table keys on the inspection only.
                columnsDamages.put("inspection_id", c_2.a_2(1, 1, "inspection_id", "INTEGER", null, true))
                columnsDamages.put("user_id", c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
                columnsDamages.put("mutation_id", c_2.a_2(0, 1, "mutation_id", "INTEGER", null, true))
                val foreignKeysDamages = d0.h_2.b(columnsDamages, "items", c_2.a_2(0, 1, "items", "TEXT", null, true), 0)
                val indicesDamages = HashSet<c_2.d_2>(0)
                val expectedDamages = c_2("damages", columnsDamages, foreignKeysDamages, indicesDamages)
                val foundDamages = c_2.a(db, "damages")
                if (!expectedDamages.equals(foundDamages)) {
                    return c0_2.b_2(l0.j_2.b("damages(com.brisavia.purchaseapp.db.velravio.model.DamageEntity).\n Expected:\n", expectedDamages, "\n Found:\n", foundDamages), false)
                }
                val columnsWheel = HashMap<String, c_2.a_2>(4)
                columnsWheel.put("id", c_2.a_2(1, 1, "id", "INTEGER", null, true))
                columnsWheel.put("user_id", c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
                columnsWheel.put("mutationId", c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
                val foreignKeysWheel = d0.h_2.b(columnsWheel, "wheels", c_2.a_2(0, 1, "wheels", "TEXT", null, true), 0)
                val indicesWheel = HashSet<c_2.d_2>(0)
                val expectedWheel = c_2("wheel", columnsWheel, foreignKeysWheel, indicesWheel)
                val foundWheel = c_2.a(db, "wheel")
                if (!expectedWheel.equals(foundWheel)) {
                    return c0_2.b_2(l0.j_2.b("wheel(com.brisavia.purchaseapp.db.velravio.model.WheelEntity).\n Expected:\n", expectedWheel, "\n Found:\n", foundWheel), false)
                }
                val columnsExtraWheel = HashMap<String, c_2.a_2>(4)
                columnsExtraWheel.put("id", c_2.a_2(1, 1, "id", "INTEGER", null, true))
                columnsExtraWheel.put("user_id", c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
                columnsExtraWheel.put("mutationId", c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
                val foreignKeysExtraWheel = d0.h_2.b(columnsExtraWheel, "extraWheels", c_2.a_2(0, 1, "extraWheels", "TEXT", null, true), 0)
                val indicesExtraWheel = HashSet<c_2.d_2>(0)
                val expectedExtraWheel = c_2("extra_wheel", columnsExtraWheel, foreignKeysExtraWheel, indicesExtraWheel)
                val foundExtraWheel = c_2.a(db, "extra_wheel")
                if (!expectedExtraWheel.equals(foundExtraWheel)) {
                    return c0_2.b_2(l0.j_2.b("extra_wheel(com.brisavia.purchaseapp.db.velravio.model.ExtraWheelEntity).\n Expected:\n", expectedExtraWheel, "\n Found:\n", foundExtraWheel), false)
                }
                // paint_thickness keeps five nullable INTEGER readings. The last one, roof, is
                // passed separately below.
                val columnsGardeRa = HashMap<String, c_2.a_2>(8)
                columnsGardeRa.put("id", c_2.a_2(1, 1, "id", "INTEGER", null, true))
                columnsGardeRa.put("user_id", c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
                columnsGardeRa.put("mutationId", c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
                columnsGardeRa.put("hood", c_2.a_2(0, 1, "hood", "INTEGER", null, false))
                columnsGardeRa.put("left", c_2.a_2(0, 1, "left", "INTEGER", null, false))
                columnsGardeRa.put("back", c_2.a_2(0, 1, "back", "INTEGER", null, false))
                columnsGardeRa.put("right", c_2.a_2(0, 1, "right", "INTEGER", null, false))
                val foreignKeysGardeRa = d0.h_2.b(columnsGardeRa, "roof", c_2.a_2(0, 1, "roof", "INTEGER", null, false), 0)
                val indicesGardeRa = HashSet<c_2.d_2>(0)
                val expectedGardeRa = c_2("paint_thickness", columnsGardeRa, foreignKeysGardeRa, indicesGardeRa)
                val foundGardeRa = c_2.a(db, "paint_thickness")
                if (!expectedGardeRa.equals(foundGardeRa)) {
                    return c0_2.b_2(l0.j_2.b("paint_thickness(com.brisavia.purchaseapp.db.velravio.model.GardeRaEntity).\n Expected:\n", expectedGardeRa, "\n Found:\n", foundGardeRa), false)
                }
                // The size hint of 16 includes conditions_pi.
                val columnsCarStatusOtherInfo = HashMap<String, c_2.a_2>(16)
                columnsCarStatusOtherInfo.put("id", c_2.a_2(1, 1, "id", "INTEGER", null, true))
                columnsCarStatusOtherInfo.put("user_id", c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
                columnsCarStatusOtherInfo.put("mutation_id", c_2.a_2(0, 1, "mutation_id", "INTEGER", null, true))
                columnsCarStatusOtherInfo.put("exterior_color", c_2.a_2(0, 1, "exterior_color", "TEXT", null, false))
                columnsCarStatusOtherInfo.put("is_metallic", c_2.a_2(0, 1, "is_metallic", "INTEGER", null, false))
                columnsCarStatusOtherInfo.put("is_original_color", c_2.a_2(0, 1, "is_original_color", "INTEGER", null, false))
                columnsCarStatusOtherInfo.put("upholstery_material", c_2.a_2(0, 1, "upholstery_material", "TEXT", null, false))
                columnsCarStatusOtherInfo.put("is_original_material", c_2.a_2(0, 1, "is_original_material", "INTEGER", null, false))
                columnsCarStatusOtherInfo.put("keys_amount", c_2.a_2(0, 1, "keys_amount", "INTEGER", null, false))
                columnsCarStatusOtherInfo.put("number_of_seats", c_2.a_2(0, 1, "number_of_seats", "INTEGER", null, false))
                columnsCarStatusOtherInfo.put("is_tuning_car", c_2.a_2(0, 1, "is_tuning_car", "INTEGER", null, false))
                columnsCarStatusOtherInfo.put("tuning_text", c_2.a_2(0, 1, "tuning_text", "TEXT", null, false))
                columnsCarStatusOtherInfo.put("is_lpg", c_2.a_2(0, 1, "is_lpg", "INTEGER", null, false))
                columnsCarStatusOtherInfo.put("lpg_text", c_2.a_2(0, 1, "lpg_text", "TEXT", null, false))
                columnsCarStatusOtherInfo.put("is_charging_cable", c_2.a_2(0, 1, "is_charging_cable", "INTEGER", null, false))
                val foreignKeysCarStatusOtherInfo = d0.h_2.b(columnsCarStatusOtherInfo, "conditions_pi", c_2.a_2(0, 1, "conditions_pi", "TEXT", null, false), 0)
                val indicesCarStatusOtherInfo = HashSet<c_2.d_2>(0)
                val expectedCarStatusOtherInfo = c_2("car_status_other_info", columnsCarStatusOtherInfo, foreignKeysCarStatusOtherInfo, indicesCarStatusOtherInfo)
                val foundCarStatusOtherInfo = c_2.a(db, "car_status_other_info")
                if (!expectedCarStatusOtherInfo.equals(foundCarStatusOtherInfo)) {
                    return c0_2.b_2(l0.j_2.b("car_status_other_info(com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity).\n Expected:\n", expectedCarStatusOtherInfo, "\n Found:\n", foundCarStatusOtherInfo), false)
                }
                // other_equipment uses userId and mutationId in camelCase, unlike most tables
                // here.
                val columnsOtherEquipment = HashMap<String, c_2.a_2>(5)
                columnsOtherEquipment.put("id", c_2.a_2(1, 1, "id", "INTEGER", null, true))
                columnsOtherEquipment.put("userId", c_2.a_2(0, 1, "userId", "INTEGER", null, true))
                columnsOtherEquipment.put("mutationId", c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
                columnsOtherEquipment.put("wrongDataComment", c_2.a_2(0, 1, "wrongDataComment", "TEXT", null, true))
                val foreignKeysOtherEquipment = d0.h_2.b(columnsOtherEquipment, "equipments", c_2.a_2(0, 1, "equipments", "TEXT", null, true), 0)
                val indicesOtherEquipment = HashSet<c_2.d_2>(0)
                val expectedOtherEquipment = c_2("other_equipment", columnsOtherEquipment, foreignKeysOtherEquipment, indicesOtherEquipment)
                val foundOtherEquipment = c_2.a(db, "other_equipment")
                if (!expectedOtherEquipment.equals(foundOtherEquipment)) {
                    return c0_2.b_2(l0.j_2.b("other_equipment(com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherEquipmentEntity).\n Expected:\n", expectedOtherEquipment, "\n Found:\n", foundOtherEquipment), false)
                }
                val columnsEquipmentsSync = HashMap<String, c_2.a_2>(4)
                // equipmentsSync is keyed on inspection_id only, like damages, so user_id is
                // marked 0.
                columnsEquipmentsSync.put("inspection_id", c_2.a_2(1, 1, "inspection_id", "INTEGER", null, true))
                columnsEquipmentsSync.put("user_id", c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
                columnsEquipmentsSync.put("mutation_id", c_2.a_2(0, 1, "mutation_id", "INTEGER", null, true))
                val foreignKeysEquipmentsSync = d0.h_2.b(columnsEquipmentsSync, "items", c_2.a_2(0, 1, "items", "TEXT", null, true), 0)
                val indicesEquipmentsSync = HashSet<c_2.d_2>(0)
                val expectedEquipmentsSync = c_2("equipmentsSync", columnsEquipmentsSync, foreignKeysEquipmentsSync, indicesEquipmentsSync)
                val foundEquipmentsSync = c_2.a(db, "equipmentsSync")
                if (!expectedEquipmentsSync.equals(foundEquipmentsSync)) {
                    return c0_2.b_2(l0.j_2.b("equipmentsSync(com.brisavia.purchaseapp.db.equipment.model.EquipmentSyncEntity).\n Expected:\n", expectedEquipmentsSync, "\n Found:\n", foundEquipmentsSync), false)
                }
                val columnsReports = HashMap<String, c_2.a_2>(4)
                columnsReports.put("id", c_2.a_2(1, 1, "id", "INTEGER", null, true))
                columnsReports.put("user_id", c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
                columnsReports.put("mutation_id", c_2.a_2(0, 1, "mutation_id", "INTEGER", null, true))
                val foreignKeysReports = d0.h_2.b(columnsReports, "technicalReport", c_2.a_2(0, 1, "technicalReport", "TEXT", null, false), 0)
                val indicesReports = HashSet<c_2.d_2>(0)
                val expectedReports = c_2("reports", columnsReports, foreignKeysReports, indicesReports)
                val foundReports = c_2.a(db, "reports")
                if (!expectedReports.equals(foundReports)) {
                    return c0_2.b_2(l0.j_2.b("reports(com.brisavia.purchaseapp.db.report.models.ReportEntity).\n Expected:\n", expectedReports, "\n Found:\n", foundReports), false)
                }
                val columnsElectricCar = HashMap<String, c_2.a_2>(4)
                columnsElectricCar.put("id", c_2.a_2(1, 1, "id", "INTEGER", null, true))
                columnsElectricCar.put("user_id", c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
                columnsElectricCar.put("mutation_id", c_2.a_2(0, 1, "mutation_id", "INTEGER", null, true))
                val foreignKeysElectricCar = d0.h_2.b(columnsElectricCar, "electric_car_data", c_2.a_2(0, 1, "electric_car_data", "TEXT", null, false), 0)
                val indicesElectricCar = HashSet<c_2.d_2>(0)
                val expectedElectricCar = c_2("electric_car", columnsElectricCar, foreignKeysElectricCar, indicesElectricCar)
                val foundElectricCar = c_2.a(db, "electric_car")
                if (!expectedElectricCar.equals(foundElectricCar)) {
                    return c0_2.b_2(l0.j_2.b("electric_car(com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity).\n Expected:\n", expectedElectricCar, "\n Found:\n", foundElectricCar), false)
                }
                val columnsExtendedGardeRa = HashMap<String, c_2.a_2>(4)
                columnsExtendedGardeRa.put("id", c_2.a_2(1, 1, "id", "INTEGER", null, true))
                columnsExtendedGardeRa.put("user_id", c_2.a_2(0, 1, "user_id", "INTEGER", null, true))
                columnsExtendedGardeRa.put("mutationId", c_2.a_2(0, 1, "mutationId", "INTEGER", null, true))
                val foreignKeysExtendedGardeRa = d0.h_2.b(columnsExtendedGardeRa, "items", c_2.a_2(0, 1, "items", "TEXT", null, true), 0)
                val indicesExtendedGardeRa = HashSet<c_2.d_2>(0)
                val expectedExtendedGardeRa = c_2("extended_paint_thickness", columnsExtendedGardeRa, foreignKeysExtendedGardeRa, indicesExtendedGardeRa)
                val foundExtendedGardeRa = c_2.a(db, "extended_paint_thickness")
                if (!expectedExtendedGardeRa.equals(foundExtendedGardeRa)) {
                    return c0_2.b_2(l0.j_2.b("extended_paint_thickness(com.brisavia.purchaseapp.db.velravio.model.ExtendedGardeRaEntity).\n Expected:\n", expectedExtendedGardeRa, "\n Found:\n", foundExtendedGardeRa), false)
                }
                // This result is reached only after every table above has matched.
                return c0_2.b_2(null, true)
            }
        }
        , "00495950e0c142403486af368eeef9b7", "46ce025c08792543dd0018f0fbc3e55c")
        // The open helper built above is combined with the name and context taken from config. The
        // final result comes from the factory held in config.c.
        val context: Context = config.a
        val builder = c6.c_2.b_2.a_2(context)
        builder.b = config.b
        builder.c = openHelper
        val configuration = builder.a()
        return config.c.a(configuration)
    }

    override fun g(autoMigrationSpecs: LinkedHashMap<Class<out x0_2?>, x0_2>): List<x5.a_2?> {
        // No migration objects are supplied, so an empty list is returned.
        return Arrays.asList(*arrayOf<x5.a_2>())
    }

    override fun i(): Set<Class<out x0_2>> {
        // The empty set means no migration spec classes are required.
        return HashSet<Class<out x0_2>>()
    }

    /**
     * Each DAO type maps to the converter classes its queries need. An empty list still records
     * the type, which marks it as needing none.
     */
    override fun j(): Map<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        map.put(TestDriveDao::class.java, Arrays.asList(IntListSerializer::class.java))
        // CarDetailDao and CarDetailRepository list the same two converters.
        map.put(CarDetailDao::class.java, Arrays.asList(VehicleImageListJsonMapper::class.java, AdditionalInfoPiSerializer::class.java))
        map.put(CarDetailRepository::class.java, Arrays.asList(VehicleImageListJsonMapper::class.java, AdditionalInfoPiSerializer::class.java))
        map.put(SyncStore::class.java, Collections.emptyList())
        map.put(InspectionServiceApi::class.java, Arrays.asList(VehicleImageListJsonMapper::class.java, VehicleVideoListJsonMapper::class.java))
        map.put(InspectionStore::class.java, Arrays.asList(VehicleImageListJsonMapper::class.java))
        map.put(EntryStore::class.java, Arrays.asList(ObjectListJson::class.java))
        map.put(ChangeStore::class.java, Arrays.asList(CItemListJson::class.java))
        map.put(SessionStore::class.java, Arrays.asList(HItemListJson::class.java))
        map.put(ListingStore::class.java, Arrays.asList(KItemListJson::class.java))
        // ListingStore and RecordStore share KItemListJson.
        map.put(RecordStore::class.java, Arrays.asList(KItemListJson::class.java))
        map.put(OtherNotesDao::class.java, Collections.emptyList())
        map.put(OtherNotesSuspendDao::class.java, Collections.emptyList())
        map.put(AccidentDao::class.java, Arrays.asList(VehicleImageListJsonMapper::class.java))
        map.put(ServiceDao::class.java, Arrays.asList(VehicleImageListJsonMapper::class.java))
        map.put(ItemStore::class.java, Collections.emptyList())
        map.put(SummaryStore::class.java, Arrays.asList(DItemListJson::class.java))
        // SummaryStore and UploadGateway both use DItemListJson.
        map.put(UploadGateway::class.java, Arrays.asList(DItemListJson::class.java))
        map.put(CarStatusOtherInfoDao::class.java, Arrays.asList(ConditionPiJsonConverter::class.java))
        map.put(EquipmentItemDao::class.java, Arrays.asList(ItemJsonCodec::class.java))
        map.put(CarStatusOtherEquipmentDao::class.java, Arrays.asList(EquipmentListJsonConverter::class.java))
        map.put(ReportDao::class.java, Arrays.asList(ReportItemSerializer::class.java))
        map.put(ElectricCarDao::class.java, Arrays.asList(ElectricCarSerializer::class.java))
        return map
    }

    @Volatile
    @JvmField
    var otherEquipmentDao: AccidentDaoV2_Impl? = null

    /**
     * Same creation pattern as above. This instance is built once under the lock on this object.
     */
    override fun accidentDao(): AccidentDao {
        if (otherEquipmentDao != null) { return otherEquipmentDao!! }
        synchronized(this) {
            if (otherEquipmentDao == null) { otherEquipmentDao = AccidentDaoV2_Impl(this@PurchaseRemoteDatabase_Impl) }
            return otherEquipmentDao!!
        }
    }

    @Volatile
    @JvmField
    var elbeVoDao: AdditionalElbeVoDao? = null

    /**
     * Same creation pattern. All accessors share the lock on this object, so creating one store
     * briefly blocks creation of the others.
     */
    override fun inspectionStore(): InspectionStore {
        if (elbeVoDao != null) { return elbeVoDao!! }
        synchronized(this) {
            if (elbeVoDao == null) { elbeVoDao = AdditionalElbeVoDao(this@PurchaseRemoteDatabase_Impl) }
            return elbeVoDao!!
        }
    }

    @Volatile
    @JvmField
    var accidentDao: CarDetailsRoomDao? = null

    /**
     * Same creation pattern, returning one shared instance.
     */
    override fun carDetailDao(): CarDetailDao {
        if (accidentDao != null) { return accidentDao!! }
        synchronized(this) {
            if (accidentDao == null) { accidentDao = CarDetailsRoomDao(this@PurchaseRemoteDatabase_Impl) }
            return accidentDao!!
        }
    }

    @Volatile
    @JvmField
    var extendedGardeRaDao: AppointmentDaoImpl? = null

    /**
     * Same creation pattern, returning one shared instance.
     */
    override fun inspectionServiceApi(): InspectionServiceApi {
        if (extendedGardeRaDao != null) { return extendedGardeRaDao!! }
        synchronized(this) {
            if (extendedGardeRaDao == null) { extendedGardeRaDao = AppointmentDaoImpl(this@PurchaseRemoteDatabase_Impl) }
            return extendedGardeRaDao!!
        }
    }

    @Volatile
    @JvmField
    var additionalElbeVoDao: BrakesDaoImpl2? = null

    /**
     * Same creation pattern, returning one shared instance.
     */
    override fun entryStore(): EntryStore {
        if (additionalElbeVoDao != null) { return additionalElbeVoDao!! }
        synchronized(this) {
            if (additionalElbeVoDao == null) { additionalElbeVoDao = BrakesDaoImpl2(this@PurchaseRemoteDatabase_Impl) }
            return additionalElbeVoDao!!
        }
    }
}
