/*
 * Implements the app's Room database. It lays out 41 SQLite tables, checks an existing file
 * against that layout, and hands out one lazily built DAO per interface. createOpenHelper installs
 * a RoomOpenHelper delegate whose createAllTables, dropAllTables and onValidateSchema must
 * describe the same tables, columns and keys, in the same order. The identity hash written into
 * room_master_table must also equal the one passed to the helper. Once the file is open, onOpen
 * stores the connection and starts the invalidation tracker, whose table list comes from
 * createInvalidationTracker. Each DAO getter caches its instance in a volatile field, and
 * getRequiredTypeConverters tells Room which converter classes each DAO interface needs.
 */
package com.brisavia.purchaseapp.db.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import app.accident.AccidentDao
import app.accident.AccidentDao_Impl
import app.analytics.dao.AnalyticsDurationDao
import app.analytics.dao.AnalyticsDurationDaoImpl
import analytics.duration.AnalyticsDurationParser
import app.analytics.parsing.DurationParser
import app.answers.AnswerDao
import app.answers.AnswerDaoImpl
import app.appointments.dao.AppointmentActionStateDao
import app.appointments.dao.AppointmentActionStateDaoImpl
import app.appointments.dao.AppointmentDao
import app.appointments.dao.AppointmentDaoImpl
import app.appointments.dao.BranchDao
import app.appointments.dao.BranchDaoImpl
import app.appointments.dao.BranchQueryDao
import app.appointments.dao.BranchSuspendDaoImpl
import cardetails.AdditionalInfoDao
import app.cardetails.dao.AdditionalInfoDao_Impl
import app.cardetails.dao.CarDetailDao
import app.cardetails.dao.CarDetailsDaoImpl
import app.cardetails.dao.CarDetailRepository
import app.cardetails.dao.CarDetailDaoImpl2
import app.cardetails.dao.ElectricCarDao
import app.cardetails.dao.ElectricCarDaoImpl
import app.serializers.AdditionalInfoPiSerializer
import app.serializers.ElectricCarSerializer
import app.rallano.InspectionServiceApi
import app.rallano.CarPictureDaoImpl
import app.inspection.dao.BrakeDaoImpl
import app.inspection.dao.ChangeStore
import app.inspection.dao.DamageDao
import app.inspection.dao.EntryStore
import app.inspection.dao.ExtraWheelDaoImpl
import app.inspection.dao.GardeRaDao
import app.inspection.dao.GardeRaDaoImpl
import app.inspection.dao.HighlightDaoImpl
import app.inspection.dao.ItemStore
import app.inspection.dao.ListingStore
import app.inspection.dao.RecordStore
import app.inspection.dao.SessionStore
import app.inspection.dao.SummaryStore
import app.inspection.dao.UploadGateway
import app.inspection.dao.UploadGateway_Impl
import app.inspection.dao.WheelDaoImpl
import json.DamageItemListJson
import json.ExtendedGardeRaListJson
import json.HighlightItemListJson
import json.ObjectListJson
import json.WheelItemListJson
import carstatus.dao.CarStatusOtherEquipmentDao
import carstatus.dao.OtherEquipmentDaoImpl
import carstatus.dao.CarStatusOtherInfoDao
import carstatus.dao.CarStatusOtherInfoDaoImpl
import app.carstatus.converters.ConditionPiJsonConverter
import app.carstatus.converters.EquipmentListJsonConverter
import inspection.serialization.InspectionUserJsonMapper
import inspection.serialization.VehicleImageListJsonMapper
import inspection.serialization.VehicleVideoListJsonMapper
import fcdao.FcDao
import fcdao.FcDao_Impl
import tcdao.TcDao
import tcdao.TcDao_Impl
import app.equipment.sync.EquipmentItemDao
import app.equipment.sync.EquipmentMetaDao
import app.equipment.sync.EquipmentDaoProvider
import app.equipment.sync.EquipmentSyncDao
import app.json2.ItemJsonCodec
import app.json2.ItemJsonParser
import app.galvalio.db.GalvaLioDao
import app.galvalio.db.GalvaLioDaoImpl
import json2.SellerListParser
import app.db.inspection.InspectionDao
import app.db.inspection.InspectionDaoImpl
import app.db.inspection.InspectionMetaDao
import app.db.inspection.InspectionMetaDaoImpl
import app.db.inspection.InspectionMetaDaoImpl2
import app.db.inspection.TortaTecDao
import app.json3.JsonItemCodec
import app.json3.JsonItemListCodec
import app.json3.JsonProfileCodec
import app.json3.MetaConverter
import app.json3.PiDataConverter
import app.verification.sync.VerificationSyncDao
import app.verification.sync.VerificationSyncDao_Impl
import app.evtenia.data.EvteNiaDao
import app.evtenia.data.EvteNiaDaoImpl_Impl
import app.dratator.DrataTorDao
import app.dratator.ReferenceDataDaoImpl
import app.pending.equipment.ReportDao
import app.pending.equipment.ReportDaoImpl
import report.ReportItemSerializer
import app.pending.notes.SellerInfoDaoImpl3
import app.pending.notes.SyncStore
import app.ixvono.dao.OtherNotesCoroutineDaoImpl
import app.ixvono.dao.OtherNotesDao
import app.ixvono.dao.OtherNotesDaoImpl2
import app.ixvono.dao.OtherNotesSuspendDao
import app.ixvono.dao.ServiceDao
import app.ixvono.dao.ServiceDaoImpl
import mediasync.MediaSyncDao
import app.imagepicker.callbacks.MediaSyncStatusDaoImpl
import app.db.pictures.AdditionalElbeVoDaoImpl
import app.db.pictures.InspectionStore
import app.db.testdrive.TestDriveDao
import app.db.testdrive.TestDriveDaoImpl
import app.data.db.IntListSerializer
import userdao.UserDao
import userdao.UserDaoImpl
import serializer.JsonSerializer2
import app.verification2.ItemsJsonParser
import app.verification2.VerificationDao
import app.verification2.VerificationDaoImpl

import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

/**
 * Concrete database class: the abstract PurchaseLocalAppDatabase declares the DAO getters and this
 * class fills them in, so every override below must keep the parent's signature and visibility.
 * Each instance keeps its own set of cached DAOs, so two database objects never share a DAO, and
 * every DAO is built with this instance as its only constructor argument.
 */
class PurchaseLocalAppDatabase_Impl : PurchaseLocalAppDatabase() {
    @Volatile @JvmField var cachedDrataTorDao: ReferenceDataDaoImpl? = null

    /**
     * Backs userDao(). Unlike its neighbours this field is internal, matching the internal getter,
     * so code outside the module cannot read or replace the cached UserDaoImpl through it.
     */
    @Volatile @JvmField internal var cachedUserDao: UserDaoImpl? = null

    @Volatile @JvmField var cachedVerificationDao: VerificationDaoImpl? = null

    /**
     * Backs fcDao() even though the field name speaks of document uploads. The stored type is
     * FcDao_Impl, so renaming the field means updating that getter, which is the only code here
     * that reads or writes it.
     */
    @Volatile @JvmField var cachedDocumentUploadDao: FcDao_Impl? = null

    /**
     * Filled lazily by galvaLioDao() with a GalvaLioDaoImpl. Null means no caller has asked for
     * that DAO yet on this database instance, and nothing in this class sets it back to null once
     * it is filled.
     */
    @Volatile @JvmField var cachedGalvaLioDao: GalvaLioDaoImpl? = null

    /**
     * Cache for evteNiaDao(). It stores an EvteNiaDaoImpl_Impl, the exact class the getter
     * constructs, and it is written at most once, while the monitor on this database object is
     * held.
     */
    @Volatile @JvmField var cachedEvteNiaDao: EvteNiaDaoImpl_Impl? = null

    /**
     * Holds the AnalyticsDurationDaoImpl for analyticsDurationDao(). The converter map below pairs
     * the AnalyticsDurationDao interface with AnalyticsDurationParser.
     */
    @Volatile @JvmField var cachedAnalyticsDurationDao: AnalyticsDurationDaoImpl? = null

    /**
     * Cache for testDriveDao(). The converter map below pairs the TestDriveDao interface with
     * IntListSerializer as its only converter.
     */
    @Volatile @JvmField var cachedTestDriveDao: TestDriveDaoImpl? = null

    /**
     * Backs carStatusOtherEquipmentDao(). It is stored as OtherEquipmentDaoImpl, while callers
     * only ever see the CarStatusOtherEquipmentDao interface returned by the getter.
     */
    @Volatile @JvmField var cachedCarStatusOtherEquipmentDao: OtherEquipmentDaoImpl? = null

    /**
     * Backs equipmentItemDao(). The field name and stored type say EquipmentSyncDao, but the
     * getter returns the object as EquipmentItemDao, so EquipmentSyncDao has to implement that
     * interface for the assignment and return to compile.
     */
    @Volatile @JvmField var cachedEquipmentSyncDao: EquipmentSyncDao? = null

    /**
     * Cache for accidentDao(), holding an AccidentDao_Impl. The AccidentDao interface is paired
     * with VehicleImageListJsonMapper in the converter map.
     */
    @Volatile @JvmField var cachedAccidentDao: AccidentDao_Impl? = null

    /**
     * Backs carDetailDao() with a CarDetailsDaoImpl. This is a separate object from the one in
     * cachedCarDetailRepository, even though both interfaces list the same two converters.
     */
    @Volatile @JvmField var cachedCarDetailDao: CarDetailsDaoImpl? = null

    /**
     * Backs inspectionStore(). The AdditionalElbeVoDaoImpl stored here is handed out under the
     * InspectionStore interface, not under a name that matches the field.
     */
    @Volatile @JvmField var cachedAdditionalPicturesDao: AdditionalElbeVoDaoImpl? = null

    /**
     * Backs inspectionServiceApi(), which returns the cached CarPictureDaoImpl as
     * InspectionServiceApi. Keep the field and getter paired if either is renamed, since their
     * names do not match.
     */
    @Volatile @JvmField var cachedElbeVoDao: CarPictureDaoImpl? = null

    /**
     * Cache for additionalInfoDao(), storing an AdditionalInfoDao_Impl. Its interface needs
     * VehicleImageListJsonMapper and AdditionalInfoPiSerializer.
     */
    @Volatile @JvmField var cachedAdditionalInfoDao: AdditionalInfoDao_Impl? = null

    /**
     * Cache for electricCarDao(). The converter map pairs ElectricCarDao with
     * ElectricCarSerializer.
     */
    @Volatile @JvmField var cachedElectricCarDao: ElectricCarDaoImpl? = null

    /**
     * Holds the ServiceDaoImpl that serviceDao() returns. ServiceDao needs only
     * VehicleImageListJsonMapper.
     */
    @Volatile @JvmField var cachedServiceDao: ServiceDaoImpl? = null

    /**
     * Backs otherNotesDao() with OtherNotesDaoImpl2. otherNotesSuspendDao() uses a different field
     * and class, so the two note DAOs are never the same object.
     */
    @Volatile @JvmField var cachedOtherNotesDao: OtherNotesDaoImpl2? = null

    /**
     * Backs otherNotesSuspendDao() with OtherNotesCoroutineDaoImpl. Like its sibling in
     * cachedOtherNotesDao, its interface is listed with no type converters.
     */
    @Volatile @JvmField var cachedOtherNotesSuspendDao: OtherNotesCoroutineDaoImpl? = null

    /**
     * Backs syncStore(). The field is named for seller info and holds SellerInfoDaoImpl3, which is
     * returned under the SyncStore interface.
     */
    @Volatile @JvmField var cachedSellerInfoDao: SellerInfoDaoImpl3? = null

    /**
     * Cache for inspectionDao(), holding an InspectionDaoImpl. InspectionDao is the one interface
     * in the converter map that needs three converters.
     */
    @Volatile @JvmField var cachedInspectionDao: InspectionDaoImpl? = null

    /**
     * Backs tortaTecDao() with InspectionMetaDaoImpl. Keep it distinct from
     * cachedInspectionMetaDao, which holds InspectionMetaDaoImpl2 for inspectionMetaDao(); the two
     * caches are filled independently.
     */
    @Volatile @JvmField var cachedInspectionMetaSuspendDao: InspectionMetaDaoImpl? = null

    /**
     * Cache for reportDao(), holding a ReportDaoImpl. ReportDao needs ReportItemSerializer
     * according to the converter map.
     */
    @Volatile @JvmField var cachedReportDao: ReportDaoImpl? = null

    /**
     * Backs mediaSyncDao() with MediaSyncStatusDaoImpl. MediaSyncDao is listed with an empty
     * converter list.
     */
    @Volatile @JvmField var cachedMediaSyncDao: MediaSyncStatusDaoImpl? = null

    /**
     * Backs verificationSyncDao() despite the field's name, holding VerificationSyncDao_Impl. No
     * other getter reads this field.
     */
    @Volatile @JvmField var cachedCarDao: VerificationSyncDao_Impl? = null

    /**
     * Backs equipmentMetaDao(), holding an EquipmentDaoProvider that the getter returns as
     * EquipmentMetaDao.
     */
    @Volatile @JvmField var cachedEquipmentMetaDao: EquipmentDaoProvider? = null

    /**
     * Backs inspectionMetaDao() with InspectionMetaDaoImpl2. This is a separate object from the
     * tortaTecDao() cache, so state held in one implementation is not visible through the other.
     */
    @Volatile @JvmField var cachedInspectionMetaDao: InspectionMetaDaoImpl2? = null

    /**
     * Cache for answerDao(), holding an AnswerDaoImpl. AnswerDao is listed without converters.
     */
    @Volatile @JvmField var cachedAnswerDao: AnswerDaoImpl? = null

    /**
     * Cache for appointmentDao(). AppointmentDao needs InspectionUserJsonMapper.
     */
    @Volatile @JvmField var cachedAppointmentDao: AppointmentDaoImpl? = null

    /**
     * Cache for appointmentActionStateDao(). Its interface is paired with the same
     * InspectionUserJsonMapper as AppointmentDao.
     */
    @Volatile @JvmField var cachedAppointmentActionStateDao: AppointmentActionStateDaoImpl? = null

    /**
     * Backs branchDao() with BranchDaoImpl. BranchDao needs no converter.
     */
    @Volatile @JvmField var cachedBranchDao: BranchDaoImpl? = null

    /**
     * Backs branchQueryDao(). The field is named for a suspend DAO and holds a
     * BranchSuspendDaoImpl, which is returned under the BranchQueryDao interface.
     */
    @Volatile @JvmField var cachedBranchSuspendDao: BranchSuspendDaoImpl? = null

    /**
     * Cache for carStatusOtherInfoDao(). ConditionPiJsonConverter is the converter listed for its
     * interface.
     */
    @Volatile @JvmField var cachedCarStatusOtherInfoDao: CarStatusOtherInfoDaoImpl? = null

    /**
     * Backs entryStore(), storing a BrakeDaoImpl. EntryStore is paired with ObjectListJson in the
     * converter map.
     */
    @Volatile @JvmField var cachedBrakeDao: BrakeDaoImpl? = null

    /**
     * Backs changeStore() with a DamageDao instance. ChangeStore needs DamageItemListJson.
     */
    @Volatile @JvmField var cachedDamageDao: DamageDao? = null

    /**
     * Backs recordStore() with ExtraWheelDaoImpl. RecordStore needs WheelItemListJson.
     */
    @Volatile @JvmField var cachedExtraWheelDao: ExtraWheelDaoImpl? = null

    /**
     * Backs sessionStore() with HighlightDaoImpl. SessionStore needs HighlightItemListJson.
     */
    @Volatile @JvmField var cachedHighlightDao: HighlightDaoImpl? = null

    /**
     * Backs listingStore() with WheelDaoImpl. ListingStore and RecordStore share the
     * WheelItemListJson converter.
     */
    @Volatile @JvmField var cachedWheelDao: WheelDaoImpl? = null

    /**
     * Backs summaryStore(), storing a GardeRaDaoImpl even though the field name says
     * ExtendedGardeRa.
     */
    @Volatile @JvmField var cachedExtendedGardeRaDao: GardeRaDaoImpl? = null

    /**
     * Backs uploadGateway() with UploadGateway_Impl. UploadGateway and SummaryStore both need
     * ExtendedGardeRaListJson.
     */
    @Volatile @JvmField var cachedExtendedGardeRaSuspendDao: UploadGateway_Impl? = null

    /**
     * Backs itemStore() with a GardeRaDao instance. ItemStore is listed without converters.
     */
    @Volatile @JvmField var cachedGardeRaDao: GardeRaDao? = null

    /**
     * Cache for tcDao(), holding a TcDao_Impl. TcDao has an empty converter list.
     */
    @Volatile @JvmField var cachedTcDao: TcDao_Impl? = null

    /**
     * Backs carDetailRepository() with CarDetailDaoImpl2. This is a separate object from the
     * carDetailDao() cache, although both interfaces need the same converter pair.
     */
    @Volatile @JvmField var cachedCarDetailRepository: CarDetailDaoImpl2? = null

    /**
     * Builds the SupportSQLiteOpenHelper through which Room opens the file. The RoomOpenHelper
     * callback drives creation, upgrade checks and validation. The factory carried in config then
     * turns the name, context and callback into the actual helper. Nothing in this method opens
     * the database; the file is first touched when a readable or writable connection is requested.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Delegate(36) declares the schema version this class describes. A new file gets
        // createAllTables and then onCreate, while an older file must be brought up to this
        // version and then pass onValidateSchema. The two hash strings passed after the delegate
        // are compared with the one stored in room_master_table.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
            RoomOpenHelper.Delegate(36) {
            // Lays down all 41 tables on a new file, and again after dropAllTables when the open
            // helper rebuilds the schema. Every statement must match the TableInfo built for the
            // same table in onValidateSchema column for column, or the next validation fails. IF
            // NOT EXISTS makes a repeated run skip tables that already exist instead of throwing.
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                // 30 columns, with id as the sole key. 20 of them are NOT NULL, so an insert that
                // leaves, for example, vin or branch_name null fails with a constraint error
                // rather than storing null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `appointments` (`id` INTEGER NOT NULL, `appointment_time` TEXT NOT NULL, `status` TEXT NOT NULL, `lead_created_time` TEXT NOT NULL, `checkin_time` TEXT, `last_changed_time` TEXT NOT NULL, `carStatus` TEXT, `auction_type` TEXT, `inspection_user` TEXT, `counterOfferStatus` TEXT, `archived` INTEGER NOT NULL, `vat` REAL, `vatType` TEXT, `car_image_url` TEXT NOT NULL, `stock_number` TEXT NOT NULL, `car_name` TEXT NOT NULL, `vin` TEXT NOT NULL, `external_id` TEXT NOT NULL, `license_plate` TEXT NOT NULL, `actions` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `salutation` TEXT NOT NULL, `sellerType` TEXT NOT NULL, `zipCode` TEXT NOT NULL, `companyName` TEXT, `mobile` TEXT, `customerEmail` TEXT, `branch_name` TEXT NOT NULL, `branch_id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // One row per appointment_id, because the appointment id itself is the key. Saving
                // a new action_state for the same appointment therefore needs a replace or update,
                // not a second insert.
                db.execSQL("CREATE TABLE IF NOT EXISTS `appointment_action_state` (`appointment_id` INTEGER NOT NULL, `action_state` TEXT NOT NULL, PRIMARY KEY(`appointment_id`))")
                // vat is REAL and nullable here, as it is in appointments. license_plate_enabled
                // is an INTEGER that may not be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `branches` (`id` INTEGER NOT NULL, `branch_name` TEXT NOT NULL, `country` TEXT NOT NULL, `license_plate_enabled` INTEGER NOT NULL, `vat` REAL, `street` TEXT, `zipcode` TEXT, `city` TEXT, `phone` TEXT, `email` TEXT, PRIMARY KEY(`id`))")
                // The key is dbId, a TEXT column, while id is an ordinary INTEGER. Two rows may
                // therefore share the same id as long as their dbId values differ.
                db.execSQL("CREATE TABLE IF NOT EXISTS `answers` (`dbId` TEXT NOT NULL, `id` INTEGER NOT NULL, `parent_id` INTEGER, `section` INTEGER NOT NULL, `inspection_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `class_type` INTEGER NOT NULL, `binary_state` INTEGER NOT NULL, `checked_state` INTEGER NOT NULL, `positive_id` INTEGER NOT NULL, `negative_id` INTEGER NOT NULL, `na_id` INTEGER NOT NULL, PRIMARY KEY(`dbId`))")
                // Keyed by id. Apart from id, userId and mutationId, only resetTestDrive is NOT
                // NULL, so every other test drive field may be left null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `testdrive` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `duration` INTEGER, `answers` TEXT, `startImage` TEXT, `finishImage` TEXT, `startTime` INTEGER, `endTime` INTEGER, `finished` INTEGER, `resetTestDrive` INTEGER NOT NULL, `isTestDrivePerformed` INTEGER, PRIMARY KEY(`id`))")
                // All seller fields from salutation to mobile are nullable here, unlike the
                // matching fields in appointments, most of which are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `seller_info` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `salutation` TEXT, `first_name` TEXT, `last_name` TEXT, `zip_code` TEXT, `seller_type` TEXT, `company_name` TEXT, `branch_id` INTEGER, `customer_email` TEXT, `mobile` TEXT, PRIMARY KEY(`id`))")
                // Only id, userId and mutationId must be present, and the other 29 columns may be
                // null. cubicCapacity is the one REAL column, and kw, hp, cylinders and gear are
                // INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `car_details` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `vin` TEXT, `vin_digit` TEXT, `internal_number` TEXT, `license_plate` TEXT, `market` TEXT, `make` TEXT, `mainType` TEXT, `buildYear` TEXT, `bodyType` TEXT, `subType` TEXT, `model` TEXT, `comments` TEXT, `canReadMileage` INTEGER, `mileage` TEXT, `engineName` TEXT, `cubicCapacity` REAL, `kw` INTEGER, `hp` INTEGER, `fuelTypeTranslationKey` TEXT, `fuelType` TEXT, `cylinders` INTEGER, `gear` INTEGER, `gearBoxTranslationKey` TEXT, `driveType` TEXT, `gearBox` TEXT, `countryOfOrigin` TEXT, `bodyTypeTranslationKey` TEXT, `driveTypeTranslationKey` TEXT, `confirmedSteps` TEXT, PRIMARY KEY(`id`))")
                // 41 columns. Several TEXT fields, such as firstRegistrationDate, co2Emission and
                // inventoryType, are NOT NULL, so writers must always supply some text for them.
                // countryOfOrigin is INTEGER here, while car_details stores a column of the same
                // name as TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `car_details_additional` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `carRegistrationAvailable` INTEGER NOT NULL, `documentImages` TEXT, `firstRegistrationDateAvailable` INTEGER NOT NULL, `firstRegistrationDate` TEXT NOT NULL, `cocEmissionKeyNumber` TEXT NOT NULL, `lastRegistrationDateAvailable` INTEGER NOT NULL, `lastRegistrationDate` TEXT NOT NULL, `isDeregistered` INTEGER NOT NULL, `deregistrationDate` TEXT NOT NULL, `titleBriefAvailable` INTEGER NOT NULL, `certificateOfConformityAvailable` INTEGER NOT NULL, `certificateImages` TEXT, `wasInCommercialUse` INTEGER NOT NULL, `commercialUseType` TEXT, `expiringDate` TEXT, `keysAmount` INTEGER, `envClass` TEXT, `vatType` INTEGER, `vatPartition` REAL, `licensePlateType` INTEGER, `licensePlate` TEXT, `countryOfOrigin` INTEGER, `ownersNumberAvailable` INTEGER, `numberOfOwners` INTEGER, `seats` INTEGER, `isFinanced` INTEGER NOT NULL, `originalEngine` INTEGER NOT NULL, `kmEngineExchange` TEXT NOT NULL, `lpgAvailable` INTEGER NOT NULL, `lpgNote` TEXT, `isModified` INTEGER NOT NULL, `modifiedNote` TEXT, `co2EmissionAvailable` INTEGER NOT NULL, `co2Emission` TEXT NOT NULL, `piData` TEXT, `countryOfRegistration` INTEGER, `inventoryType` TEXT NOT NULL, `ownerType` INTEGER, PRIMARY KEY(`id`))")
                // The table and one of its columns share the name car_pictures. The picture and
                // video columns are both TEXT NOT NULL, so a row needs both lists stored as text.
                db.execSQL("CREATE TABLE IF NOT EXISTS `car_pictures` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `car_pictures` TEXT NOT NULL, `car_videos` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Uses mutation_id with an underscore, while car_pictures uses mutationId. SQL
                // that copies between the two tables must follow each table's own spelling.
                db.execSQL("CREATE TABLE IF NOT EXISTS `additional_car_pictures` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `additional_pictures` TEXT, PRIMARY KEY(`id`))")
                // stock_number is the only required text. The hash, status, times, actions, and
                // buyer and seller info are all nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `inspection` (`id` INTEGER NOT NULL, `stock_number` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `hash` TEXT, `inspection_status` TEXT, `lastChangedTime` TEXT, `leadCreatedTime` TEXT, `source_type` TEXT, `actions` TEXT, `buyerInfo` TEXT, `sellerInfo` TEXT, PRIMARY KEY(`id`))")
                // comment is TEXT NOT NULL, so a note row cannot be stored with a null comment.
                db.execSQL("CREATE TABLE IF NOT EXISTS `other_notes` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `comment` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // 25 columns. Beyond id, user_id and mutationId, only
                // digital_service_book_available and warranty_available are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `service` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `paper_service_book_available` INTEGER, `selectedServiceBook` TEXT, `digital_service_book_available` INTEGER NOT NULL, `paper_service_book_images` TEXT, `selected_appointment_id` TEXT, `selected_appointment_date` TEXT, `selected_appointment_mileage` TEXT, `drive_belt_was_changed` INTEGER, `drive_belt_date` TEXT, `drive_belt_mileage` TEXT, `warranty_available` INTEGER NOT NULL, `warranty_date` TEXT, `is_roadworthy` INTEGER, `obd_report_available` INTEGER, `obd_report_email` TEXT, `other_documents` TEXT, `isOriginalEngine` INTEGER, `kmEngineExchange` TEXT, `isMileageManipulated` INTEGER, `mileageManipulatedReason` TEXT, `inspectionExpiry` TEXT, `isTotalLoss` INTEGER, PRIMARY KEY(`id`))")
                // Every accident detail, including wasInAccident, is nullable, so a row may be
                // inserted with only id, user_id and mutationId set.
                db.execSQL("CREATE TABLE IF NOT EXISTS `accidents` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `wasInAccident` INTEGER, `repairStatus` TEXT, `repairedBy` TEXT, `invoiceImages` TEXT, `repairCost` TEXT, `isRepairCostsAvailable` INTEGER, PRIMARY KEY(`id`))")
                // Composite key (inspection_id, user_id). Rows (7, 1) and (7, 2) can coexist, but
                // a second row for (7, 1) collides with the first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `brakes` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`, `user_id`))")
                // Keyed by translationKey alone, with no numeric id, so each translation key
                // appears at most once in this table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `damage_car_parts` (`translationKey` TEXT NOT NULL, `value` TEXT NOT NULL, `qualityArea` TEXT NOT NULL, PRIMARY KEY(`translationKey`))")
                // id is a TEXT key here, not an INTEGER. carPartTk is spelled with a lower-case k,
                // unlike the carPartTK column in the next three tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS `damage_types` (`id` TEXT NOT NULL, `translationKey` TEXT NOT NULL, `value` TEXT NOT NULL, `qualityArea` TEXT NOT NULL, `carPartTk` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // repair_methods, secondary_severity_types and severity_types share the same six
                // TEXT NOT NULL columns, each keyed by a TEXT id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `repair_methods` (`id` TEXT NOT NULL, `translationKey` TEXT NOT NULL, `value` TEXT NOT NULL, `carPartTK` TEXT NOT NULL, `qualityArea` TEXT NOT NULL, `damageTypeTk` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `secondary_severity_types` (`id` TEXT NOT NULL, `translationKey` TEXT NOT NULL, `value` TEXT NOT NULL, `carPartTK` TEXT NOT NULL, `qualityArea` TEXT NOT NULL, `damageTypeTk` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `severity_types` (`id` TEXT NOT NULL, `translationKey` TEXT NOT NULL, `value` TEXT NOT NULL, `carPartTK` TEXT NOT NULL, `qualityArea` TEXT NOT NULL, `damageTypeTk` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // The key is inspection_id alone, unlike brakes and highlights, so damages holds
                // at most one row per inspection whatever its user_id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `damages` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`))")
                // Same composite key as brakes: one row per (inspection_id, user_id) pair.
                db.execSQL("CREATE TABLE IF NOT EXISTS `highlights` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`, `user_id`))")
                // The list column is named wheels. extra_wheel below has the same shape, with the
                // column named extraWheels.
                db.execSQL("CREATE TABLE IF NOT EXISTS `wheel` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `wheels` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `extra_wheel` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `extraWheels` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Only id is required. The names, the selected branch id and
                // in_app_review_settings may all be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, `start_inspection_selected_branch_id` INTEGER, `in_app_review_settings` TEXT, PRIMARY KEY(`id`))")
                // left and right are SQL keywords, so the backticks around them are required. Any
                // hand-written query on this table must quote them as well.
                db.execSQL("CREATE TABLE IF NOT EXISTS `paint_thickness` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `hood` INTEGER, `left` INTEGER, `back` INTEGER, `right` INTEGER, `roof` INTEGER, PRIMARY KEY(`id`))")
                // 16 columns. The flags, such as is_metallic and is_lpg, are nullable INTEGERs, so
                // a stored null is distinct from a stored 0.
                db.execSQL("CREATE TABLE IF NOT EXISTS `car_status_other_info` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `exterior_color` TEXT, `is_metallic` INTEGER, `is_original_color` INTEGER, `upholstery_material` TEXT, `is_original_material` INTEGER, `keys_amount` INTEGER, `number_of_seats` INTEGER, `is_tuning_car` INTEGER, `tuning_text` TEXT, `is_lpg` INTEGER, `lpg_text` TEXT, `is_charging_cable` INTEGER, `conditions_pi` TEXT, PRIMARY KEY(`id`))")
                // Uses camelCase userId and mutationId, and requires both wrongDataComment and
                // equipments to be non-null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `other_equipment` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `wrongDataComment` TEXT NOT NULL, `equipments` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Has no mutation column, unlike equipmentsSync next to it, and is keyed by
                // inspection_id alone.
                db.execSQL("CREATE TABLE IF NOT EXISTS `equipmentsMeta` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `equipmentsSync` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`inspection_id`))")
                // is_checked is required, while items and verification_comment may be null.
                // Compare equipmentsMeta, where items is NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `verification` (`inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `verification_comment` TEXT, `is_checked` INTEGER NOT NULL, `items` TEXT, PRIMARY KEY(`inspection_id`))")
                // meta must be present; pi_data may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_meta_table` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `meta` TEXT NOT NULL, `pi_data` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `reports` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `technicalReport` TEXT, PRIMARY KEY(`id`))")
                // Only three columns, with no mutation column. car_item is nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `car` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `car_item` TEXT, PRIMARY KEY(`id`))")
                // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows
                // are deleted. Because id is the key, several rows may exist for the same
                // inspection_id and user_id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `media_sync_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `local_path` TEXT, `remote_path` TEXT, `sync_status` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `electric_car` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutation_id` INTEGER NOT NULL, `electric_car_data` TEXT, PRIMARY KEY(`id`))")
                // Another AUTOINCREMENT table. inspectionId and userId use camelCase, and data may
                // be null while sectionKey may not.
                db.execSQL("CREATE TABLE IF NOT EXISTS `analytics_duration_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inspectionId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `sectionKey` TEXT NOT NULL, `data` TEXT)")
                // AUTOINCREMENT key. local_file and uploaded are required, remote_file and number
                // may be null, and date is stored as INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_documents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `number` TEXT, `date` INTEGER, `file_display_name` TEXT NOT NULL, `local_file` TEXT NOT NULL, `remote_file` TEXT, `uploaded` INTEGER NOT NULL)")
                // AUTOINCREMENT key, with required state and progress text on every row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `documents_upload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `state` TEXT NOT NULL, `progress` TEXT NOT NULL)")
                // Same four-column shape as wheel and extra_wheel, with the list stored in items.
                db.execSQL("CREATE TABLE IF NOT EXISTS `extended_paint_thickness` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // No mutation column. is_guaranteed_price_available is TEXT rather than INTEGER,
                // and reject_reasons is the only required column beyond id and user_id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `guaranteed_price` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `guaranteed_price_status` TEXT, `is_guaranteed_price_available` TEXT, `guaranteed_price` INTEGER, `previous_price` INTEGER, `guaranteed_price_requested` INTEGER, `guaranteed_price_expire` TEXT, `transport_status` TEXT, `reject_reasons` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Room's bookkeeping table. It is not in the drop, clear or tracker lists, so it
                // survives both dropAllTables and clearAllTables.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The fixed id means INSERT OR REPLACE always rewrites the same single row. This
                // hash string must stay identical to the first hash passed to RoomOpenHelper; if
                // the stored value matches neither hash on open, the helper refuses the file.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d61fedeab32c0a1dfc20c59a7deb3bd')")
            }

            // Drops every table listed in createAllTables, in the same order, and then notifies
            // each registered callback. It runs when the open helper takes the destructive route,
            // after which createAllTables rebuilds an empty schema, so all local rows are lost.
            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                // IF EXISTS keeps this working on a file that lacks some of these tables, so a
                // partly built schema can still be cleared.
                db.execSQL("DROP TABLE IF EXISTS `appointments`")
                db.execSQL("DROP TABLE IF EXISTS `appointment_action_state`")
                db.execSQL("DROP TABLE IF EXISTS `branches`")
                db.execSQL("DROP TABLE IF EXISTS `answers`")
                db.execSQL("DROP TABLE IF EXISTS `testdrive`")
                db.execSQL("DROP TABLE IF EXISTS `seller_info`")
                db.execSQL("DROP TABLE IF EXISTS `car_details`")
                db.execSQL("DROP TABLE IF EXISTS `car_details_additional`")
                db.execSQL("DROP TABLE IF EXISTS `car_pictures`")
                db.execSQL("DROP TABLE IF EXISTS `additional_car_pictures`")
                db.execSQL("DROP TABLE IF EXISTS `inspection`")
                db.execSQL("DROP TABLE IF EXISTS `other_notes`")
                db.execSQL("DROP TABLE IF EXISTS `service`")
                db.execSQL("DROP TABLE IF EXISTS `accidents`")
                db.execSQL("DROP TABLE IF EXISTS `brakes`")
                db.execSQL("DROP TABLE IF EXISTS `damage_car_parts`")
                db.execSQL("DROP TABLE IF EXISTS `damage_types`")
                db.execSQL("DROP TABLE IF EXISTS `repair_methods`")
                db.execSQL("DROP TABLE IF EXISTS `secondary_severity_types`")
                db.execSQL("DROP TABLE IF EXISTS `severity_types`")
                db.execSQL("DROP TABLE IF EXISTS `damages`")
                db.execSQL("DROP TABLE IF EXISTS `highlights`")
                db.execSQL("DROP TABLE IF EXISTS `wheel`")
                db.execSQL("DROP TABLE IF EXISTS `extra_wheel`")
                db.execSQL("DROP TABLE IF EXISTS `user`")
                db.execSQL("DROP TABLE IF EXISTS `paint_thickness`")
                db.execSQL("DROP TABLE IF EXISTS `car_status_other_info`")
                db.execSQL("DROP TABLE IF EXISTS `other_equipment`")
                db.execSQL("DROP TABLE IF EXISTS `equipmentsMeta`")
                db.execSQL("DROP TABLE IF EXISTS `equipmentsSync`")
                db.execSQL("DROP TABLE IF EXISTS `verification`")
                db.execSQL("DROP TABLE IF EXISTS `inspection_meta_table`")
                db.execSQL("DROP TABLE IF EXISTS `reports`")
                db.execSQL("DROP TABLE IF EXISTS `car`")
                db.execSQL("DROP TABLE IF EXISTS `media_sync_status`")
                db.execSQL("DROP TABLE IF EXISTS `electric_car`")
                db.execSQL("DROP TABLE IF EXISTS `analytics_duration_table`")
                db.execSQL("DROP TABLE IF EXISTS `purchase_documents`")
                db.execSQL("DROP TABLE IF EXISTS `documents_upload`")
                db.execSQL("DROP TABLE IF EXISTS `extended_paint_thickness`")
                db.execSQL("DROP TABLE IF EXISTS `guaranteed_price`")
                // mCallbacks holds the callbacks registered with the database, or null if none
                // were added. Each one receives onDestructiveMigration after all the drops have
                // run, indexed by position rather than iterated.
                if (mCallbacks != null) {
                    val _size: Int = mCallbacks!!.size
                    for (_i: Int in 0 until _size) {
                        mCallbacks!!.get(_i).onDestructiveMigration(db)
                    }
                }
            }

            // Runs only for a brand-new file, after createAllTables. It issues no SQL itself and
            // just forwards to each callback, which can seed rows into the fresh tables.
            public override fun onCreate(db: SupportSQLiteDatabase) {
                if (mCallbacks != null) {
                    val _size: Int = mCallbacks!!.size
                    for (_i: Int in 0 until _size) {
                        mCallbacks!!.get(_i).onCreate(db)
                    }
                }
            }

            // Runs on every open, after creation or migration. mDatabase is assigned first because
            // internalInitInvalidationTracker prepares change tracking on that same connection.
            // The callbacks run last, so they see a database whose tracking is already in place.
            public override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                if (mCallbacks != null) {
                    val _size: Int = mCallbacks!!.size
                    for (_i: Int in 0 until _size) {
                        mCallbacks!!.get(_i).onOpen(db)
                    }
                }
            }

            // Runs before any migration step. dropFtsSyncTriggers removes Room's full-text sync
            // triggers so that migrations can alter tables without those triggers firing.
            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Intentionally empty; the check after migrations happens in onValidateSchema.
            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Compares each of the 41 tables as SQLite reports it with the shape this class
            // expects, in createAllTables order. It returns at the first mismatch, so later tables
            // are not examined in that pass, and reports success only when every table matches.
            // Each block builds a column map and empty foreign-key and index sets, wraps them in a
            // TableInfo, and compares that with TableInfo.read.
            public override fun onValidateSchema(db: SupportSQLiteDatabase):
                    RoomOpenHelper.ValidationResult {
                // The size hint 30 equals the number of columns in the appointments CREATE
                // statement. Column's arguments are name, type, notNull, primary-key position and
                // default value. Position 1 marks id as the only key column, and 0 marks every
                // column outside the key.
                val _columnsAppointments: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(30)
                _columnsAppointments.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("appointment_time", Column("appointment_time",
                        "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("status", Column("status", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("lead_created_time", Column("lead_created_time",
                        "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // checkin_time has notNull false because its CREATE column lacks NOT NULL.
                // Changing either side without the other makes validation fail on every open.
                _columnsAppointments.put("checkin_time", Column("checkin_time", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("last_changed_time", Column("last_changed_time",
                        "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("carStatus", Column("carStatus", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("auction_type", Column("auction_type", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("inspection_user", Column("inspection_user",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("counterOfferStatus", Column("counterOfferStatus",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("archived", Column("archived", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("vat", Column("vat", "REAL", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("vatType", Column("vatType", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("car_image_url", Column("car_image_url", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("stock_number", Column("stock_number", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("car_name", Column("car_name", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("vin", Column("vin", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("external_id", Column("external_id", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("license_plate", Column("license_plate", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("actions", Column("actions", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("first_name", Column("first_name", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("last_name", Column("last_name", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("salutation", Column("salutation", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("sellerType", Column("sellerType", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("zipCode", Column("zipCode", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("companyName", Column("companyName", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("mobile", Column("mobile", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("customerEmail", Column("customerEmail", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("branch_name", Column("branch_name", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointments.put("branch_id", Column("branch_id", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                // Both sets are empty because the CREATE statement declares no foreign keys or
                // indices. Adding one in the SQL means describing it here as well.
                val _foreignKeysAppointments: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesAppointments: HashSet<Index> = HashSet<Index>(0)
                val _infoAppointments: TableInfo = TableInfo("appointments",
                        _columnsAppointments, _foreignKeysAppointments, _indicesAppointments)
                val _existingAppointments: TableInfo = TableInfo.read(db, "appointments")
                // On a mismatch, the message names the table and entity class and prints both the
                // expected and found shapes. For example, a file whose vin column allowed null
                // would show notNull differing between the two.
                if (!_infoAppointments.equals(_existingAppointments)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "appointments(com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity).\n Expected:\n" +
                            _infoAppointments + "\n Found:\n" + _existingAppointments)
                }
                // Two columns. appointment_id holds key position 1, and there is no separate id
                // column.
                val _columnsAppointmentActionState: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(2)
                _columnsAppointmentActionState.put("appointment_id", Column("appointment_id",
                        "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointmentActionState.put("action_state", Column("action_state",
                        "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAppointmentActionState: HashSet<ForeignKey> =
                        HashSet<ForeignKey>(0)
                val _indicesAppointmentActionState: HashSet<Index> = HashSet<Index>(0)
                val _infoAppointmentActionState: TableInfo =
                        TableInfo("appointment_action_state", _columnsAppointmentActionState,
                        _foreignKeysAppointmentActionState, _indicesAppointmentActionState)
                val _existingAppointmentActionState: TableInfo = TableInfo.read(db,
                        "appointment_action_state")
                if (!_infoAppointmentActionState.equals(_existingAppointmentActionState)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "appointment_action_state(com.brisavia.purchaseapp.db.appointments.models.AppointmentActionStateEntity).\n Expected:\n" +
                            _infoAppointmentActionState + "\n Found:\n" + _existingAppointmentActionState)
                }
                // Ten columns keyed by id. vat is REAL and nullable in both the CREATE statement
                // and this map.
                val _columnsBranches: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(10)
                _columnsBranches.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBranches.put("branch_name", Column("branch_name", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBranches.put("country", Column("country", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBranches.put("license_plate_enabled", Column("license_plate_enabled",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBranches.put("vat", Column("vat", "REAL", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBranches.put("street", Column("street", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBranches.put("zipcode", Column("zipcode", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBranches.put("city", Column("city", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBranches.put("phone", Column("phone", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBranches.put("email", Column("email", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBranches: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesBranches: HashSet<Index> = HashSet<Index>(0)
                val _infoBranches: TableInfo = TableInfo("branches", _columnsBranches,
                        _foreignKeysBranches, _indicesBranches)
                val _existingBranches: TableInfo = TableInfo.read(db, "branches")
                if (!_infoBranches.equals(_existingBranches)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "branches(com.brisavia.purchaseapp.db.appointments.models.BranchEntity).\n Expected:\n" +
                            _infoBranches + "\n Found:\n" + _existingBranches)
                }
                // dbId carries key position 1 while id has 0, mirroring the TEXT key in the CREATE
                // statement.
                val _columnsAnswers: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(12)
                _columnsAnswers.put("dbId", Column("dbId", "TEXT", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAnswers.put("id", Column("id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAnswers.put("parent_id", Column("parent_id", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAnswers.put("section", Column("section", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAnswers.put("inspection_id", Column("inspection_id", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAnswers.put("title", Column("title", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAnswers.put("class_type", Column("class_type", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAnswers.put("binary_state", Column("binary_state", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAnswers.put("checked_state", Column("checked_state", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAnswers.put("positive_id", Column("positive_id", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAnswers.put("negative_id", Column("negative_id", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAnswers.put("na_id", Column("na_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAnswers: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesAnswers: HashSet<Index> = HashSet<Index>(0)
                val _infoAnswers: TableInfo = TableInfo("answers", _columnsAnswers,
                        _foreignKeysAnswers, _indicesAnswers)
                val _existingAnswers: TableInfo = TableInfo.read(db, "answers")
                if (!_infoAnswers.equals(_existingAnswers)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "answers(com.brisavia.purchaseapp.db.answers.models.AnswerEntity).\n Expected:\n" +
                            _infoAnswers + "\n Found:\n" + _existingAnswers)
                }
                // Twelve columns for testdrive. duration, startTime and endTime are nullable
                // INTEGERs, and resetTestDrive is the only required flag.
                val _columnsTestDriveEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(12)
                _columnsTestDriveEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTestDriveEntity.put("userId", Column("userId", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestDriveEntity.put("mutationId", Column("mutationId", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestDriveEntity.put("duration", Column("duration", "INTEGER", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestDriveEntity.put("answers", Column("answers", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestDriveEntity.put("startImage", Column("startImage", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestDriveEntity.put("finishImage", Column("finishImage", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestDriveEntity.put("startTime", Column("startTime", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestDriveEntity.put("endTime", Column("endTime", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestDriveEntity.put("finished", Column("finished", "INTEGER", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestDriveEntity.put("resetTestDrive", Column("resetTestDrive",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTestDriveEntity.put("isTestDrivePerformed",
                        Column("isTestDrivePerformed", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTestDriveEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesTestDriveEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoTestDriveEntity: TableInfo = TableInfo("testdrive",
                        _columnsTestDriveEntity, _foreignKeysTestDriveEntity,
                        _indicesTestDriveEntity)
                val _existingTestDriveEntity: TableInfo = TableInfo.read(db, "testdrive")
                if (!_infoTestDriveEntity.equals(_existingTestDriveEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "testdrive(com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity).\n Expected:\n" +
                            _infoTestDriveEntity + "\n Found:\n" + _existingTestDriveEntity)
                }
                // Column names mix styles, user_id with an underscore but mutationId in camelCase,
                // exactly as the CREATE writes them.
                val _columnsSellerInfoEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(12)
                _columnsSellerInfoEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfoEntity.put("user_id", Column("user_id", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfoEntity.put("mutationId", Column("mutationId", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfoEntity.put("salutation", Column("salutation", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfoEntity.put("first_name", Column("first_name", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfoEntity.put("last_name", Column("last_name", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfoEntity.put("zip_code", Column("zip_code", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfoEntity.put("seller_type", Column("seller_type", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfoEntity.put("company_name", Column("company_name", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfoEntity.put("branch_id", Column("branch_id", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfoEntity.put("customer_email", Column("customer_email",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSellerInfoEntity.put("mobile", Column("mobile", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSellerInfoEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesSellerInfoEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoSellerInfoEntity: TableInfo = TableInfo("seller_info",
                        _columnsSellerInfoEntity, _foreignKeysSellerInfoEntity,
                        _indicesSellerInfoEntity)
                val _existingSellerInfoEntity: TableInfo = TableInfo.read(db, "seller_info")
                if (!_infoSellerInfoEntity.equals(_existingSellerInfoEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "seller_info(com.brisavia.purchaseapp.db.seller.model.SellerInfoEntity).\n Expected:\n" +
                            _infoSellerInfoEntity + "\n Found:\n" + _existingSellerInfoEntity)
                }
                // The capacity 32 matches the 32 car_details columns. Only the first three carry
                // notNull true.
                val _columnsCarDetailEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(32)
                _columnsCarDetailEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("userId", Column("userId", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("mutationId", Column("mutationId", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("vin", Column("vin", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("vin_digit", Column("vin_digit", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("internal_number", Column("internal_number",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("license_plate", Column("license_plate", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("market", Column("market", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("make", Column("make", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("mainType", Column("mainType", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("buildYear", Column("buildYear", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("bodyType", Column("bodyType", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("subType", Column("subType", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("model", Column("model", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("comments", Column("comments", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("canReadMileage", Column("canReadMileage",
                        "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("mileage", Column("mileage", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("engineName", Column("engineName", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("cubicCapacity", Column("cubicCapacity", "REAL",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("kw", Column("kw", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("hp", Column("hp", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("fuelTypeTranslationKey",
                        Column("fuelTypeTranslationKey", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("fuelType", Column("fuelType", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("cylinders", Column("cylinders", "INTEGER", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("gear", Column("gear", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("gearBoxTranslationKey", Column("gearBoxTranslationKey",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("driveType", Column("driveType", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("gearBox", Column("gearBox", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("countryOfOrigin", Column("countryOfOrigin",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("bodyTypeTranslationKey", Column("bodyTypeTranslationKey",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("driveTypeTranslationKey", Column("driveTypeTranslationKey",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarDetailEntity.put("confirmedSteps", Column("confirmedSteps", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCarDetailEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesCarDetailEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoCarDetailEntity: TableInfo = TableInfo("car_details",
                        _columnsCarDetailEntity, _foreignKeysCarDetailEntity,
                        _indicesCarDetailEntity)
                val _existingCarDetailEntity: TableInfo = TableInfo.read(db, "car_details")
                if (!_infoCarDetailEntity.equals(_existingCarDetailEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "car_details(com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity).\n Expected:\n" +
                            _infoCarDetailEntity + "\n Found:\n" + _existingCarDetailEntity)
                }
                // 41 entries. The TEXT columns marked notNull true here, such as
                // cocEmissionKeyNumber and kmEngineExchange, are exactly the ones the CREATE
                // declares NOT NULL.
                val _columnsAdditionalInfoEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(41)
                _columnsAdditionalInfoEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("userId", Column("userId", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("mutationId", Column("mutationId", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("carRegistrationAvailable",
                        Column("carRegistrationAvailable", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("documentImages",
                        Column("documentImages", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("firstRegistrationDateAvailable",
                        Column("firstRegistrationDateAvailable", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("firstRegistrationDate",
                        Column("firstRegistrationDate", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("cocEmissionKeyNumber",
                        Column("cocEmissionKeyNumber", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("lastRegistrationDateAvailable",
                        Column("lastRegistrationDateAvailable", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("lastRegistrationDate",
                        Column("lastRegistrationDate", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("isDeregistered", Column("isDeregistered",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("deregistrationDate",
                        Column("deregistrationDate", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("titleBriefAvailable",
                        Column("titleBriefAvailable", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("certificateOfConformityAvailable",
                        Column("certificateOfConformityAvailable", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("certificateImages",
                        Column("certificateImages", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("wasInCommercialUse",
                        Column("wasInCommercialUse", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("commercialUseType",
                        Column("commercialUseType", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("expiringDate", Column("expiringDate", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("keysAmount", Column("keysAmount", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("envClass", Column("envClass", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("vatType", Column("vatType", "INTEGER", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("vatPartition", Column("vatPartition", "REAL",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("licensePlateType",
                        Column("licensePlateType", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("licensePlate", Column("licensePlate", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // countryOfOrigin is INTEGER in this table but TEXT in car_details; each block
                // must follow its own table's CREATE.
                _columnsAdditionalInfoEntity.put("countryOfOrigin", Column("countryOfOrigin",
                        "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("ownersNumberAvailable",
                        Column("ownersNumberAvailable", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("numberOfOwners", Column("numberOfOwners",
                        "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("seats", Column("seats", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("isFinanced", Column("isFinanced", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("originalEngine", Column("originalEngine",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("kmEngineExchange", Column("kmEngineExchange",
                        "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("lpgAvailable", Column("lpgAvailable",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("lpgNote", Column("lpgNote", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("isModified", Column("isModified", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("modifiedNote", Column("modifiedNote", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("co2EmissionAvailable",
                        Column("co2EmissionAvailable", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("co2Emission", Column("co2Emission", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("piData", Column("piData", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("countryOfRegistration",
                        Column("countryOfRegistration", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("inventoryType", Column("inventoryType",
                        "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalInfoEntity.put("ownerType", Column("ownerType", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAdditionalInfoEntity: HashSet<ForeignKey> =
                        HashSet<ForeignKey>(0)
                val _indicesAdditionalInfoEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoAdditionalInfoEntity: TableInfo =
                        TableInfo("car_details_additional", _columnsAdditionalInfoEntity,
                        _foreignKeysAdditionalInfoEntity, _indicesAdditionalInfoEntity)
                val _existingAdditionalInfoEntity: TableInfo = TableInfo.read(db,
                        "car_details_additional")
                if (!_infoAdditionalInfoEntity.equals(_existingAdditionalInfoEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "car_details_additional(com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity).\n Expected:\n" +
                            _infoAdditionalInfoEntity + "\n Found:\n" + _existingAdditionalInfoEntity)
                }
                // The ElbeVoEntity shape is checked against the car_pictures table, with five
                // columns keyed by id.
                val _columnsElbeVoEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(5)
                _columnsElbeVoEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsElbeVoEntity.put("user_id", Column("user_id", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsElbeVoEntity.put("mutationId", Column("mutationId", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsElbeVoEntity.put("car_pictures", Column("car_pictures", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsElbeVoEntity.put("car_videos", Column("car_videos", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysElbeVoEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesElbeVoEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoElbeVoEntity: TableInfo = TableInfo("car_pictures",
                        _columnsElbeVoEntity, _foreignKeysElbeVoEntity,
                        _indicesElbeVoEntity)
                val _existingElbeVoEntity: TableInfo = TableInfo.read(db, "car_pictures")
                if (!_infoElbeVoEntity.equals(_existingElbeVoEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "car_pictures(com.brisavia.purchaseapp.db.elbevo.model.ElbeVoEntity).\n Expected:\n" +
                            _infoElbeVoEntity + "\n Found:\n" + _existingElbeVoEntity)
                }
                // mutation_id keeps the underscore used in its CREATE, unlike mutationId in
                // car_pictures.
                val _columnsAdditionalPicturesEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(4)
                _columnsAdditionalPicturesEntity.put("id", Column("id", "INTEGER", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalPicturesEntity.put("user_id", Column("user_id", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalPicturesEntity.put("mutation_id", Column("mutation_id",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAdditionalPicturesEntity.put("additional_pictures",
                        Column("additional_pictures", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAdditionalPicturesEntity: HashSet<ForeignKey> =
                        HashSet<ForeignKey>(0)
                val _indicesAdditionalPicturesEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoAdditionalPicturesEntity: TableInfo =
                        TableInfo("additional_car_pictures", _columnsAdditionalPicturesEntity,
                        _foreignKeysAdditionalPicturesEntity, _indicesAdditionalPicturesEntity)
                val _existingAdditionalPicturesEntity: TableInfo = TableInfo.read(db,
                        "additional_car_pictures")
                if (!_infoAdditionalPicturesEntity.equals(_existingAdditionalPicturesEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "additional_car_pictures(com.brisavia.purchaseapp.db.additionalpictures.model.AdditionalPicturesEntity).\n Expected:\n" +
                            _infoAdditionalPicturesEntity + "\n Found:\n" + _existingAdditionalPicturesEntity)
                }
                // stock_number is the only required column besides id and user_id.
                val _columnsInspectionEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(11)
                _columnsInspectionEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsInspectionEntity.put("stock_number", Column("stock_number", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInspectionEntity.put("user_id", Column("user_id", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInspectionEntity.put("hash", Column("hash", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsInspectionEntity.put("inspection_status",
                        Column("inspection_status", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsInspectionEntity.put("lastChangedTime", Column("lastChangedTime",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInspectionEntity.put("leadCreatedTime", Column("leadCreatedTime",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInspectionEntity.put("source_type", Column("source_type", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInspectionEntity.put("actions", Column("actions", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInspectionEntity.put("buyerInfo", Column("buyerInfo", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInspectionEntity.put("sellerInfo", Column("sellerInfo", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysInspectionEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesInspectionEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoInspectionEntity: TableInfo = TableInfo("inspection",
                        _columnsInspectionEntity, _foreignKeysInspectionEntity,
                        _indicesInspectionEntity)
                val _existingInspectionEntity: TableInfo = TableInfo.read(db, "inspection")
                if (!_infoInspectionEntity.equals(_existingInspectionEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "inspection(com.brisavia.purchaseapp.db.inspection.model.InspectionEntity).\n Expected:\n" +
                            _infoInspectionEntity + "\n Found:\n" + _existingInspectionEntity)
                }
                // comment has notNull true, matching its TEXT NOT NULL declaration.
                val _columnsOtherNotesEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(4)
                _columnsOtherNotesEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsOtherNotesEntity.put("user_id", Column("user_id", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOtherNotesEntity.put("mutationId", Column("mutationId", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOtherNotesEntity.put("comment", Column("comment", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysOtherNotesEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesOtherNotesEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoOtherNotesEntity: TableInfo = TableInfo("other_notes",
                        _columnsOtherNotesEntity, _foreignKeysOtherNotesEntity,
                        _indicesOtherNotesEntity)
                val _existingOtherNotesEntity: TableInfo = TableInfo.read(db, "other_notes")
                if (!_infoOtherNotesEntity.equals(_existingOtherNotesEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "other_notes(com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity).\n Expected:\n" +
                            _infoOtherNotesEntity + "\n Found:\n" + _existingOtherNotesEntity)
                }
                // 25 columns. warranty_available and digital_service_book_available are the only
                // required flags.
                val _columnsServiceEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(25)
                _columnsServiceEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("user_id", Column("user_id", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("mutationId", Column("mutationId", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("paper_service_book_available",
                        Column("paper_service_book_available", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("selectedServiceBook", Column("selectedServiceBook",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("digital_service_book_available",
                        Column("digital_service_book_available", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("paper_service_book_images",
                        Column("paper_service_book_images", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("selected_appointment_id",
                        Column("selected_appointment_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("selected_appointment_date",
                        Column("selected_appointment_date", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("selected_appointment_mileage",
                        Column("selected_appointment_mileage", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("drive_belt_was_changed",
                        Column("drive_belt_was_changed", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("drive_belt_date", Column("drive_belt_date", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("drive_belt_mileage", Column("drive_belt_mileage",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("warranty_available",
                        Column("warranty_available", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("warranty_date", Column("warranty_date", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("is_roadworthy", Column("is_roadworthy", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("obd_report_available",
                        Column("obd_report_available", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("obd_report_email", Column("obd_report_email",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("other_documents", Column("other_documents", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("isOriginalEngine", Column("isOriginalEngine",
                        "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("kmEngineExchange", Column("kmEngineExchange",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("isMileageManipulated",
                        Column("isMileageManipulated", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("mileageManipulatedReason",
                        Column("mileageManipulatedReason", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("inspectionExpiry", Column("inspectionExpiry",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsServiceEntity.put("isTotalLoss", Column("isTotalLoss", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysServiceEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesServiceEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoServiceEntity: TableInfo = TableInfo("service", _columnsServiceEntity,
                        _foreignKeysServiceEntity, _indicesServiceEntity)
                val _existingServiceEntity: TableInfo = TableInfo.read(db, "service")
                if (!_infoServiceEntity.equals(_existingServiceEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "service(com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity).\n Expected:\n" +
                            _infoServiceEntity + "\n Found:\n" + _existingServiceEntity)
                }
                // Nine columns; only id, user_id and mutationId are required.
                val _columnsAccidentEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(9)
                _columnsAccidentEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAccidentEntity.put("user_id", Column("user_id", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccidentEntity.put("mutationId", Column("mutationId", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccidentEntity.put("wasInAccident", Column("wasInAccident", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccidentEntity.put("repairStatus", Column("repairStatus", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccidentEntity.put("repairedBy", Column("repairedBy", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccidentEntity.put("invoiceImages", Column("invoiceImages", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccidentEntity.put("repairCost", Column("repairCost", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccidentEntity.put("isRepairCostsAvailable",
                        Column("isRepairCostsAvailable", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAccidentEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesAccidentEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoAccidentEntity: TableInfo = TableInfo("accidents",
                        _columnsAccidentEntity, _foreignKeysAccidentEntity,
                        _indicesAccidentEntity)
                val _existingAccidentEntity: TableInfo = TableInfo.read(db, "accidents")
                if (!_infoAccidentEntity.equals(_existingAccidentEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "accidents(com.brisavia.purchaseapp.db.accidents.models.AccidentEntity).\n Expected:\n" +
                            _infoAccidentEntity + "\n Found:\n" + _existingAccidentEntity)
                }
                // inspection_id has key position 1 and user_id has position 2, reproducing PRIMARY
                // KEY(`inspection_id`, `user_id`). Swapped positions would not match what SQLite
                // reports.
                val _columnsBrakeEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(4)
                _columnsBrakeEntity.put("inspection_id", Column("inspection_id", "INTEGER",
                        true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBrakeEntity.put("user_id", Column("user_id", "INTEGER", true, 2, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBrakeEntity.put("mutation_id", Column("mutation_id", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBrakeEntity.put("items", Column("items", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBrakeEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesBrakeEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoBrakeEntity: TableInfo = TableInfo("brakes", _columnsBrakeEntity,
                        _foreignKeysBrakeEntity, _indicesBrakeEntity)
                val _existingBrakeEntity: TableInfo = TableInfo.read(db, "brakes")
                if (!_infoBrakeEntity.equals(_existingBrakeEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "brakes(com.brisavia.purchaseapp.db.velravio.model.BrakeEntity).\n Expected:\n" +
                            _infoBrakeEntity + "\n Found:\n" + _existingBrakeEntity)
                }
                // Three columns, with translationKey at key position 1 and no id column.
                val _columnsDamageCarPartEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(3)
                _columnsDamageCarPartEntity.put("translationKey", Column("translationKey",
                        "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDamageCarPartEntity.put("value", Column("value", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsDamageCarPartEntity.put("qualityArea", Column("qualityArea", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDamageCarPartEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesDamageCarPartEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoDamageCarPartEntity: TableInfo = TableInfo("damage_car_parts",
                        _columnsDamageCarPartEntity, _foreignKeysDamageCarPartEntity,
                        _indicesDamageCarPartEntity)
                val _existingDamageCarPartEntity: TableInfo = TableInfo.read(db, "damage_car_parts")
                if (!_infoDamageCarPartEntity.equals(_existingDamageCarPartEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "damage_car_parts(com.brisavia.purchaseapp.db.dratator.models.DamageCarPartEntity).\n Expected:\n" +
                            _infoDamageCarPartEntity + "\n Found:\n" + _existingDamageCarPartEntity)
                }
                // id is TEXT at key position 1, and carPartTk keeps its lower-case k as in the
                // CREATE.
                val _columnsDamageTypeEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(5)
                _columnsDamageTypeEntity.put("id", Column("id", "TEXT", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsDamageTypeEntity.put("translationKey", Column("translationKey", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDamageTypeEntity.put("value", Column("value", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsDamageTypeEntity.put("qualityArea", Column("qualityArea", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDamageTypeEntity.put("carPartTk", Column("carPartTk", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDamageTypeEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesDamageTypeEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoDamageTypeEntity: TableInfo = TableInfo("damage_types",
                        _columnsDamageTypeEntity, _foreignKeysDamageTypeEntity,
                        _indicesDamageTypeEntity)
                val _existingDamageTypeEntity: TableInfo = TableInfo.read(db, "damage_types")
                if (!_infoDamageTypeEntity.equals(_existingDamageTypeEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "damage_types(com.brisavia.purchaseapp.db.dratator.models.DamageTypeEntity).\n Expected:\n" +
                            _infoDamageTypeEntity + "\n Found:\n" + _existingDamageTypeEntity)
                }
                // carPartTK is written with a capital K in this block and in the two severity
                // blocks, as in their CREATE statements.
                val _columnsRepairMethodEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(6)
                _columnsRepairMethodEntity.put("id", Column("id", "TEXT", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRepairMethodEntity.put("translationKey", Column("translationKey",
                        "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRepairMethodEntity.put("value", Column("value", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRepairMethodEntity.put("carPartTK", Column("carPartTK", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRepairMethodEntity.put("qualityArea", Column("qualityArea", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRepairMethodEntity.put("damageTypeTk", Column("damageTypeTk", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRepairMethodEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesRepairMethodEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoRepairMethodEntity: TableInfo = TableInfo("repair_methods",
                        _columnsRepairMethodEntity, _foreignKeysRepairMethodEntity,
                        _indicesRepairMethodEntity)
                val _existingRepairMethodEntity: TableInfo = TableInfo.read(db, "repair_methods")
                if (!_infoRepairMethodEntity.equals(_existingRepairMethodEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "repair_methods(com.brisavia.purchaseapp.db.dratator.models.RepairMethodEntity).\n Expected:\n" +
                            _infoRepairMethodEntity + "\n Found:\n" + _existingRepairMethodEntity)
                }
                // Same six columns and TEXT id key as repair_methods.
                val _columnsSecondarySeverityTypeEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(6)
                _columnsSecondarySeverityTypeEntity.put("id", Column("id", "TEXT", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSecondarySeverityTypeEntity.put("translationKey",
                        Column("translationKey", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsSecondarySeverityTypeEntity.put("value", Column("value", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSecondarySeverityTypeEntity.put("carPartTK", Column("carPartTK",
                        "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSecondarySeverityTypeEntity.put("qualityArea", Column("qualityArea",
                        "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSecondarySeverityTypeEntity.put("damageTypeTk", Column("damageTypeTk",
                        "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSecondarySeverityTypeEntity: HashSet<ForeignKey> =
                        HashSet<ForeignKey>(0)
                val _indicesSecondarySeverityTypeEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoSecondarySeverityTypeEntity: TableInfo =
                        TableInfo("secondary_severity_types", _columnsSecondarySeverityTypeEntity,
                        _foreignKeysSecondarySeverityTypeEntity,
                        _indicesSecondarySeverityTypeEntity)
                val _existingSecondarySeverityTypeEntity: TableInfo = TableInfo.read(db,
                        "secondary_severity_types")
                if (!_infoSecondarySeverityTypeEntity.equals(_existingSecondarySeverityTypeEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "secondary_severity_types(com.brisavia.purchaseapp.db.dratator.models.SecondarySeverityTypeEntity).\n Expected:\n" +
                            _infoSecondarySeverityTypeEntity + "\n Found:\n" + _existingSecondarySeverityTypeEntity)
                }
                // Same shape again, checked against severity_types.
                val _columnsSeverityTypeEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(6)
                _columnsSeverityTypeEntity.put("id", Column("id", "TEXT", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsSeverityTypeEntity.put("translationKey", Column("translationKey",
                        "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSeverityTypeEntity.put("value", Column("value", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsSeverityTypeEntity.put("carPartTK", Column("carPartTK", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSeverityTypeEntity.put("qualityArea", Column("qualityArea", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSeverityTypeEntity.put("damageTypeTk", Column("damageTypeTk", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSeverityTypeEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesSeverityTypeEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoSeverityTypeEntity: TableInfo = TableInfo("severity_types",
                        _columnsSeverityTypeEntity, _foreignKeysSeverityTypeEntity,
                        _indicesSeverityTypeEntity)
                val _existingSeverityTypeEntity: TableInfo = TableInfo.read(db, "severity_types")
                if (!_infoSeverityTypeEntity.equals(_existingSeverityTypeEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "severity_types(com.brisavia.purchaseapp.db.dratator.models.SeverityTypeEntity).\n Expected:\n" +
                            _infoSeverityTypeEntity + "\n Found:\n" + _existingSeverityTypeEntity)
                }
                // Only inspection_id has key position 1, and user_id has 0, matching the
                // single-column key of damages.
                val _columnsDamageEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(4)
                _columnsDamageEntity.put("inspection_id", Column("inspection_id", "INTEGER",
                        true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDamageEntity.put("user_id", Column("user_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsDamageEntity.put("mutation_id", Column("mutation_id", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDamageEntity.put("items", Column("items", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDamageEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesDamageEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoDamageEntity: TableInfo = TableInfo("damages", _columnsDamageEntity,
                        _foreignKeysDamageEntity, _indicesDamageEntity)
                val _existingDamageEntity: TableInfo = TableInfo.read(db, "damages")
                if (!_infoDamageEntity.equals(_existingDamageEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "damages(com.brisavia.purchaseapp.db.velravio.model.DamageEntity).\n Expected:\n" +
                            _infoDamageEntity + "\n Found:\n" + _existingDamageEntity)
                }
                // Composite key again: inspection_id has position 1 and user_id position 2.
                val _columnsHighlightEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(4)
                _columnsHighlightEntity.put("inspection_id", Column("inspection_id", "INTEGER",
                        true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHighlightEntity.put("user_id", Column("user_id", "INTEGER", true, 2,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHighlightEntity.put("mutation_id", Column("mutation_id", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHighlightEntity.put("items", Column("items", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysHighlightEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesHighlightEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoHighlightEntity: TableInfo = TableInfo("highlights",
                        _columnsHighlightEntity, _foreignKeysHighlightEntity,
                        _indicesHighlightEntity)
                val _existingHighlightEntity: TableInfo = TableInfo.read(db, "highlights")
                if (!_infoHighlightEntity.equals(_existingHighlightEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "highlights(com.brisavia.purchaseapp.db.velravio.model.HighlightEntity).\n Expected:\n" +
                            _infoHighlightEntity + "\n Found:\n" + _existingHighlightEntity)
                }
                // wheels is required TEXT.
                val _columnsWheelEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(4)
                _columnsWheelEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWheelEntity.put("user_id", Column("user_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWheelEntity.put("mutationId", Column("mutationId", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWheelEntity.put("wheels", Column("wheels", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWheelEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesWheelEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoWheelEntity: TableInfo = TableInfo("wheel", _columnsWheelEntity,
                        _foreignKeysWheelEntity, _indicesWheelEntity)
                val _existingWheelEntity: TableInfo = TableInfo.read(db, "wheel")
                if (!_infoWheelEntity.equals(_existingWheelEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "wheel(com.brisavia.purchaseapp.db.velravio.model.WheelEntity).\n Expected:\n" +
                            _infoWheelEntity + "\n Found:\n" + _existingWheelEntity)
                }
                // extraWheels is required TEXT.
                val _columnsExtraWheelEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(4)
                _columnsExtraWheelEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsExtraWheelEntity.put("user_id", Column("user_id", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExtraWheelEntity.put("mutationId", Column("mutationId", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExtraWheelEntity.put("extraWheels", Column("extraWheels", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysExtraWheelEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesExtraWheelEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoExtraWheelEntity: TableInfo = TableInfo("extra_wheel",
                        _columnsExtraWheelEntity, _foreignKeysExtraWheelEntity,
                        _indicesExtraWheelEntity)
                val _existingExtraWheelEntity: TableInfo = TableInfo.read(db, "extra_wheel")
                if (!_infoExtraWheelEntity.equals(_existingExtraWheelEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "extra_wheel(com.brisavia.purchaseapp.db.velravio.model.ExtraWheelEntity).\n Expected:\n" +
                            _infoExtraWheelEntity + "\n Found:\n" + _existingExtraWheelEntity)
                }
                // Five columns; only id is required.
                val _columnsUserEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(5)
                _columnsUserEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUserEntity.put("first_name", Column("first_name", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserEntity.put("last_name", Column("last_name", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUserEntity.put("start_inspection_selected_branch_id",
                        Column("start_inspection_selected_branch_id", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUserEntity.put("in_app_review_settings",
                        Column("in_app_review_settings", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysUserEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesUserEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoUserEntity: TableInfo = TableInfo("user", _columnsUserEntity,
                        _foreignKeysUserEntity, _indicesUserEntity)
                val _existingUserEntity: TableInfo = TableInfo.read(db, "user")
                if (!_infoUserEntity.equals(_existingUserEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "user(com.brisavia.purchaseapp.db.user.model.UserEntity).\n Expected:\n" +
                            _infoUserEntity + "\n Found:\n" + _existingUserEntity)
                }
                // The GardeRaEntity shape is checked against paint_thickness. The five measurement
                // columns are nullable INTEGERs.
                val _columnsGardeRaEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(8)
                _columnsGardeRaEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsGardeRaEntity.put("user_id", Column("user_id", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGardeRaEntity.put("mutationId", Column("mutationId", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGardeRaEntity.put("hood", Column("hood", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGardeRaEntity.put("left", Column("left", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGardeRaEntity.put("back", Column("back", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGardeRaEntity.put("right", Column("right", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGardeRaEntity.put("roof", Column("roof", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysGardeRaEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesGardeRaEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoGardeRaEntity: TableInfo = TableInfo("paint_thickness",
                        _columnsGardeRaEntity, _foreignKeysGardeRaEntity,
                        _indicesGardeRaEntity)
                val _existingGardeRaEntity: TableInfo = TableInfo.read(db, "paint_thickness")
                if (!_infoGardeRaEntity.equals(_existingGardeRaEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "paint_thickness(com.brisavia.purchaseapp.db.velravio.model.GardeRaEntity).\n Expected:\n" +
                            _infoGardeRaEntity + "\n Found:\n" + _existingGardeRaEntity)
                }
                // 16 columns, with only id, user_id and mutation_id required.
                val _columnsCarStatusOtherInfoEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(16)
                _columnsCarStatusOtherInfoEntity.put("id", Column("id", "INTEGER", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfoEntity.put("user_id", Column("user_id", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfoEntity.put("mutation_id", Column("mutation_id",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfoEntity.put("exterior_color",
                        Column("exterior_color", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfoEntity.put("is_metallic", Column("is_metallic",
                        "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfoEntity.put("is_original_color",
                        Column("is_original_color", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfoEntity.put("upholstery_material",
                        Column("upholstery_material", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfoEntity.put("is_original_material",
                        Column("is_original_material", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfoEntity.put("keys_amount", Column("keys_amount",
                        "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfoEntity.put("number_of_seats",
                        Column("number_of_seats", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfoEntity.put("is_tuning_car",
                        Column("is_tuning_car", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfoEntity.put("tuning_text", Column("tuning_text",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfoEntity.put("is_lpg", Column("is_lpg", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfoEntity.put("lpg_text", Column("lpg_text", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfoEntity.put("is_charging_cable",
                        Column("is_charging_cable", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherInfoEntity.put("conditions_pi",
                        Column("conditions_pi", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCarStatusOtherInfoEntity: HashSet<ForeignKey> =
                        HashSet<ForeignKey>(0)
                val _indicesCarStatusOtherInfoEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoCarStatusOtherInfoEntity: TableInfo =
                        TableInfo("car_status_other_info", _columnsCarStatusOtherInfoEntity,
                        _foreignKeysCarStatusOtherInfoEntity, _indicesCarStatusOtherInfoEntity)
                val _existingCarStatusOtherInfoEntity: TableInfo = TableInfo.read(db,
                        "car_status_other_info")
                if (!_infoCarStatusOtherInfoEntity.equals(_existingCarStatusOtherInfoEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "car_status_other_info(com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity).\n Expected:\n" +
                            _infoCarStatusOtherInfoEntity + "\n Found:\n" + _existingCarStatusOtherInfoEntity)
                }
                // The CarStatusOtherEquipmentEntity shape is checked against other_equipment. Its
                // camelCase column names must match the CREATE exactly.
                val _columnsCarStatusOtherEquipmentEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(5)
                _columnsCarStatusOtherEquipmentEntity.put("id", Column("id", "INTEGER", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherEquipmentEntity.put("userId", Column("userId", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherEquipmentEntity.put("mutationId", Column("mutationId",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherEquipmentEntity.put("wrongDataComment",
                        Column("wrongDataComment", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCarStatusOtherEquipmentEntity.put("equipments", Column("equipments",
                        "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCarStatusOtherEquipmentEntity: HashSet<ForeignKey> =
                        HashSet<ForeignKey>(0)
                val _indicesCarStatusOtherEquipmentEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoCarStatusOtherEquipmentEntity: TableInfo =
                        TableInfo("other_equipment", _columnsCarStatusOtherEquipmentEntity,
                        _foreignKeysCarStatusOtherEquipmentEntity,
                        _indicesCarStatusOtherEquipmentEntity)
                val _existingCarStatusOtherEquipmentEntity: TableInfo = TableInfo.read(db,
                        "other_equipment")
                if (!_infoCarStatusOtherEquipmentEntity.equals(_existingCarStatusOtherEquipmentEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "other_equipment(com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherEquipmentEntity).\n Expected:\n" +
                            _infoCarStatusOtherEquipmentEntity + "\n Found:\n" + _existingCarStatusOtherEquipmentEntity)
                }
                // Three columns, with no mutation column.
                val _columnsEquipmentMetaEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(3)
                _columnsEquipmentMetaEntity.put("inspection_id", Column("inspection_id",
                        "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEquipmentMetaEntity.put("user_id", Column("user_id", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEquipmentMetaEntity.put("items", Column("items", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEquipmentMetaEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesEquipmentMetaEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoEquipmentMetaEntity: TableInfo = TableInfo("equipmentsMeta",
                        _columnsEquipmentMetaEntity, _foreignKeysEquipmentMetaEntity,
                        _indicesEquipmentMetaEntity)
                val _existingEquipmentMetaEntity: TableInfo = TableInfo.read(db, "equipmentsMeta")
                if (!_infoEquipmentMetaEntity.equals(_existingEquipmentMetaEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "equipmentsMeta(com.brisavia.purchaseapp.db.equipment.model.EquipmentMetaEntity).\n Expected:\n" +
                            _infoEquipmentMetaEntity + "\n Found:\n" + _existingEquipmentMetaEntity)
                }
                // Four columns, including mutation_id.
                val _columnsEquipmentSyncEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(4)
                _columnsEquipmentSyncEntity.put("inspection_id", Column("inspection_id",
                        "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEquipmentSyncEntity.put("user_id", Column("user_id", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEquipmentSyncEntity.put("mutation_id", Column("mutation_id",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEquipmentSyncEntity.put("items", Column("items", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEquipmentSyncEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesEquipmentSyncEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoEquipmentSyncEntity: TableInfo = TableInfo("equipmentsSync",
                        _columnsEquipmentSyncEntity, _foreignKeysEquipmentSyncEntity,
                        _indicesEquipmentSyncEntity)
                val _existingEquipmentSyncEntity: TableInfo = TableInfo.read(db, "equipmentsSync")
                if (!_infoEquipmentSyncEntity.equals(_existingEquipmentSyncEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "equipmentsSync(com.brisavia.purchaseapp.db.equipment.model.EquipmentSyncEntity).\n Expected:\n" +
                            _infoEquipmentSyncEntity + "\n Found:\n" + _existingEquipmentSyncEntity)
                }
                // is_checked is required; items is nullable.
                val _columnsVerificationEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(5)
                _columnsVerificationEntity.put("inspection_id", Column("inspection_id",
                        "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVerificationEntity.put("user_id", Column("user_id", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVerificationEntity.put("verification_comment",
                        Column("verification_comment", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsVerificationEntity.put("is_checked", Column("is_checked", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVerificationEntity.put("items", Column("items", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysVerificationEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesVerificationEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoVerificationEntity: TableInfo = TableInfo("verification",
                        _columnsVerificationEntity, _foreignKeysVerificationEntity,
                        _indicesVerificationEntity)
                val _existingVerificationEntity: TableInfo = TableInfo.read(db, "verification")
                if (!_infoVerificationEntity.equals(_existingVerificationEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "verification(com.brisavia.purchaseapp.db.verification.VerificationEntity).\n Expected:\n" +
                            _infoVerificationEntity + "\n Found:\n" + _existingVerificationEntity)
                }
                // meta has notNull true and pi_data has false.
                val _columnsInspectionMetaEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(4)
                _columnsInspectionMetaEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsInspectionMetaEntity.put("user_id", Column("user_id", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInspectionMetaEntity.put("meta", Column("meta", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsInspectionMetaEntity.put("pi_data", Column("pi_data", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysInspectionMetaEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesInspectionMetaEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoInspectionMetaEntity: TableInfo = TableInfo("inspection_meta_table",
                        _columnsInspectionMetaEntity, _foreignKeysInspectionMetaEntity,
                        _indicesInspectionMetaEntity)
                val _existingInspectionMetaEntity: TableInfo = TableInfo.read(db,
                        "inspection_meta_table")
                if (!_infoInspectionMetaEntity.equals(_existingInspectionMetaEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "inspection_meta_table(com.brisavia.purchaseapp.db.inspection.model.InspectionMetaEntity).\n Expected:\n" +
                            _infoInspectionMetaEntity + "\n Found:\n" + _existingInspectionMetaEntity)
                }
                // technicalReport is nullable.
                val _columnsReportEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(4)
                _columnsReportEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsReportEntity.put("user_id", Column("user_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsReportEntity.put("mutation_id", Column("mutation_id", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReportEntity.put("technicalReport", Column("technicalReport", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysReportEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesReportEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoReportEntity: TableInfo = TableInfo("reports", _columnsReportEntity,
                        _foreignKeysReportEntity, _indicesReportEntity)
                val _existingReportEntity: TableInfo = TableInfo.read(db, "reports")
                if (!_infoReportEntity.equals(_existingReportEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "reports(com.brisavia.purchaseapp.db.report.models.ReportEntity).\n Expected:\n" +
                            _infoReportEntity + "\n Found:\n" + _existingReportEntity)
                }
                // car_item is nullable.
                val _columnsCarEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(3)
                _columnsCarEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCarEntity.put("user_id", Column("user_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCarEntity.put("car_item", Column("car_item", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCarEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesCarEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoCarEntity: TableInfo = TableInfo("car", _columnsCarEntity, _foreignKeysCarEntity,
                        _indicesCarEntity)
                val _existingCarEntity: TableInfo = TableInfo.read(db, "car")
                if (!_infoCarEntity.equals(_existingCarEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "car(com.brisavia.purchaseapp.db.pam.model.CarEntity).\n Expected:\n" +
                            _infoCarEntity + "\n Found:\n" + _existingCarEntity)
                }
                // id is at key position 1. local_path, remote_path and sync_status are all
                // nullable, so a row can be stored before any of them is set.
                val _columnsMediaSyncStatusEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(6)
                _columnsMediaSyncStatusEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaSyncStatusEntity.put("inspection_id", Column("inspection_id",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaSyncStatusEntity.put("user_id", Column("user_id", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaSyncStatusEntity.put("local_path", Column("local_path", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaSyncStatusEntity.put("remote_path", Column("remote_path", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMediaSyncStatusEntity.put("sync_status", Column("sync_status", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMediaSyncStatusEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesMediaSyncStatusEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoMediaSyncStatusEntity: TableInfo = TableInfo("media_sync_status",
                        _columnsMediaSyncStatusEntity, _foreignKeysMediaSyncStatusEntity,
                        _indicesMediaSyncStatusEntity)
                val _existingMediaSyncStatusEntity: TableInfo = TableInfo.read(db, "media_sync_status")
                if (!_infoMediaSyncStatusEntity.equals(_existingMediaSyncStatusEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "media_sync_status(com.brisavia.purchaseapp.db.sync.MediaSyncStatusEntity).\n Expected:\n" +
                            _infoMediaSyncStatusEntity + "\n Found:\n" + _existingMediaSyncStatusEntity)
                }
                // electric_car_data is nullable.
                val _columnsElectricCarEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(4)
                _columnsElectricCarEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsElectricCarEntity.put("user_id", Column("user_id", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsElectricCarEntity.put("mutation_id", Column("mutation_id", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsElectricCarEntity.put("electric_car_data", Column("electric_car_data",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysElectricCarEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesElectricCarEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoElectricCarEntity: TableInfo = TableInfo("electric_car",
                        _columnsElectricCarEntity, _foreignKeysElectricCarEntity,
                        _indicesElectricCarEntity)
                val _existingElectricCarEntity: TableInfo = TableInfo.read(db, "electric_car")
                if (!_infoElectricCarEntity.equals(_existingElectricCarEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "electric_car(com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity).\n Expected:\n" +
                            _infoElectricCarEntity + "\n Found:\n" + _existingElectricCarEntity)
                }
                // sectionKey is required and data is nullable.
                val _columnsAnalyticsDurationEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(5)
                _columnsAnalyticsDurationEntity.put("id", Column("id", "INTEGER", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAnalyticsDurationEntity.put("inspectionId", Column("inspectionId",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAnalyticsDurationEntity.put("userId", Column("userId", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAnalyticsDurationEntity.put("sectionKey", Column("sectionKey", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAnalyticsDurationEntity.put("data", Column("data", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAnalyticsDurationEntity: HashSet<ForeignKey> =
                        HashSet<ForeignKey>(0)
                val _indicesAnalyticsDurationEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoAnalyticsDurationEntity: TableInfo =
                        TableInfo("analytics_duration_table", _columnsAnalyticsDurationEntity,
                        _foreignKeysAnalyticsDurationEntity, _indicesAnalyticsDurationEntity)
                val _existingAnalyticsDurationEntity: TableInfo = TableInfo.read(db,
                        "analytics_duration_table")
                if (!_infoAnalyticsDurationEntity.equals(_existingAnalyticsDurationEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "analytics_duration_table(com.brisavia.purchaseapp.db.analytics.models.AnalyticsDurationEntity).\n Expected:\n" +
                            _infoAnalyticsDurationEntity + "\n Found:\n" + _existingAnalyticsDurationEntity)
                }
                // The EvteNiaEntity shape is checked against purchase_documents: ten columns, with
                // date an INTEGER and uploaded required.
                val _columnsEvteNiaEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(10)
                _columnsEvteNiaEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsEvteNiaEntity.put("inspection_id", Column("inspection_id",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvteNiaEntity.put("user_id", Column("user_id", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvteNiaEntity.put("type", Column("type", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvteNiaEntity.put("number", Column("number", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvteNiaEntity.put("date", Column("date", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvteNiaEntity.put("file_display_name",
                        Column("file_display_name", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsEvteNiaEntity.put("local_file", Column("local_file", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvteNiaEntity.put("remote_file", Column("remote_file", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvteNiaEntity.put("uploaded", Column("uploaded", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEvteNiaEntity: HashSet<ForeignKey> =
                        HashSet<ForeignKey>(0)
                val _indicesEvteNiaEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoEvteNiaEntity: TableInfo =
                        TableInfo("purchase_documents", _columnsEvteNiaEntity,
                        _foreignKeysEvteNiaEntity, _indicesEvteNiaEntity)
                val _existingEvteNiaEntity: TableInfo = TableInfo.read(db,
                        "purchase_documents")
                if (!_infoEvteNiaEntity.equals(_existingEvteNiaEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "purchase_documents(com.brisavia.purchaseapp.db.purchasedocuments.model.EvteNiaEntity).\n Expected:\n" +
                            _infoEvteNiaEntity + "\n Found:\n" + _existingEvteNiaEntity)
                }
                // state and progress are both required TEXT.
                val _columnsDocumentUploadStatusEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(5)
                _columnsDocumentUploadStatusEntity.put("id", Column("id", "INTEGER", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDocumentUploadStatusEntity.put("inspection_id",
                        Column("inspection_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsDocumentUploadStatusEntity.put("user_id", Column("user_id", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDocumentUploadStatusEntity.put("state", Column("state", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDocumentUploadStatusEntity.put("progress", Column("progress", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDocumentUploadStatusEntity: HashSet<ForeignKey> =
                        HashSet<ForeignKey>(0)
                val _indicesDocumentUploadStatusEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoDocumentUploadStatusEntity: TableInfo =
                        TableInfo("documents_upload", _columnsDocumentUploadStatusEntity,
                        _foreignKeysDocumentUploadStatusEntity, _indicesDocumentUploadStatusEntity)
                val _existingDocumentUploadStatusEntity: TableInfo = TableInfo.read(db,
                        "documents_upload")
                if (!_infoDocumentUploadStatusEntity.equals(_existingDocumentUploadStatusEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "documents_upload(com.brisavia.purchaseapp.db.documentupload.model.DocumentUploadStatusEntity).\n Expected:\n" +
                            _infoDocumentUploadStatusEntity + "\n Found:\n" + _existingDocumentUploadStatusEntity)
                }
                // The ExtendedGardeRaEntity shape is checked against extended_paint_thickness;
                // items is required.
                val _columnsExtendedGardeRaEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(4)
                _columnsExtendedGardeRaEntity.put("id", Column("id", "INTEGER", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExtendedGardeRaEntity.put("user_id", Column("user_id", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExtendedGardeRaEntity.put("mutationId", Column("mutationId",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExtendedGardeRaEntity.put("items", Column("items", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysExtendedGardeRaEntity: HashSet<ForeignKey> =
                        HashSet<ForeignKey>(0)
                val _indicesExtendedGardeRaEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoExtendedGardeRaEntity: TableInfo =
                        TableInfo("extended_paint_thickness", _columnsExtendedGardeRaEntity,
                        _foreignKeysExtendedGardeRaEntity,
                        _indicesExtendedGardeRaEntity)
                val _existingExtendedGardeRaEntity: TableInfo = TableInfo.read(db,
                        "extended_paint_thickness")
                if (!_infoExtendedGardeRaEntity.equals(_existingExtendedGardeRaEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "extended_paint_thickness(com.brisavia.purchaseapp.db.velravio.model.ExtendedGardeRaEntity).\n Expected:\n" +
                            _infoExtendedGardeRaEntity + "\n Found:\n" + _existingExtendedGardeRaEntity)
                }
                // The GalvaLioEntity shape is checked against guaranteed_price.
                // is_guaranteed_price_available is TEXT here too, matching its CREATE.
                val _columnsGalvaLioEntity: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(10)
                _columnsGalvaLioEntity.put("id", Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsGalvaLioEntity.put("user_id", Column("user_id", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGalvaLioEntity.put("guaranteed_price_status",
                        Column("guaranteed_price_status", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsGalvaLioEntity.put("is_guaranteed_price_available",
                        Column("is_guaranteed_price_available", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsGalvaLioEntity.put("guaranteed_price",
                        Column("guaranteed_price", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsGalvaLioEntity.put("previous_price", Column("previous_price",
                        "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGalvaLioEntity.put("guaranteed_price_requested",
                        Column("guaranteed_price_requested", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsGalvaLioEntity.put("guaranteed_price_expire",
                        Column("guaranteed_price_expire", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsGalvaLioEntity.put("transport_status",
                        Column("transport_status", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsGalvaLioEntity.put("reject_reasons",
                        Column("reject_reasons", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysGalvaLioEntity: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesGalvaLioEntity: HashSet<Index> = HashSet<Index>(0)
                val _infoGalvaLioEntity: TableInfo =
                        TableInfo("guaranteed_price", _columnsGalvaLioEntity,
                        _foreignKeysGalvaLioEntity, _indicesGalvaLioEntity)
                val _existingGalvaLioEntity: TableInfo = TableInfo.read(db, "guaranteed_price")
                if (!_infoGalvaLioEntity.equals(_existingGalvaLioEntity)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "guaranteed_price(com.brisavia.purchaseapp.db.gp.model.GalvaLioEntity).\n Expected:\n" +
                            _infoGalvaLioEntity + "\n Found:\n" + _existingGalvaLioEntity)
                }
                // Reached only when all 41 tables matched their expected shapes.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "3d61fedeab32c0a1dfc20c59a7deb3bd", "1a585b28c3c73c0ffcafaad0a6c4f75b")
        // The SQLite helper takes the database name and context from config and uses the
        // RoomOpenHelper as its callback, so every create, upgrade and open passes through the
        // delegate above.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        // The !! makes opening fail with a NullPointerException if the configuration carries no
        // open-helper factory. The factory decides how the file is actually opened.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
        return _helper
    }

    /**
     * Lists every table the tracker may report as changed, so queries observed through Room can be
     * invalidated by table name. The two empty maps mean that no table has a full-text shadow
     * table and no view depends on these tables.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // This list names the same 41 tables as createAllTables, in the same order. A table added
        // to the schema but left out here cannot be tracked for changes.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "appointments",
                "appointment_action_state", "branches", "answers", "testdrive", "seller_info",
                "car_details", "car_details_additional", "car_pictures", "additional_car_pictures",
                "inspection", "other_notes", "service", "accidents", "brakes", "damage_car_parts",
                "damage_types", "repair_methods", "secondary_severity_types", "severity_types",
                "damages", "highlights", "wheel", "extra_wheel", "user", "paint_thickness",
                "car_status_other_info", "other_equipment", "equipmentsMeta", "equipmentsSync",
                "verification", "inspection_meta_table", "reports", "car", "media_sync_status",
                "electric_car", "analytics_duration_table", "purchase_documents",
                "documents_upload", "extended_paint_thickness", "guaranteed_price")
    }

    /**
     * Empties every table but keeps the schema and room_master_table. It deletes all rows in one
     * transaction, so a failing DELETE rolls every table back. It then checkpoints the write-ahead
     * log and vacuums so that the file can shrink.
     */
    public override fun clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed when the
        // database was built.
        super.assertNotMainThread()
        // Takes the writable connection from the helper that createOpenHelper built.
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // Starts the transaction through the database object rather than _db, which pairs with
            // the super.endTransaction call in the finally block.
            super.beginTransaction()
            // Deletes rows table by table in createAllTables order. DELETE does not reset
            // AUTOINCREMENT counters, so after a clear, new ids in tables such as
            // media_sync_status keep counting up from their earlier highest value.
            _db.execSQL("DELETE FROM `appointments`")
            _db.execSQL("DELETE FROM `appointment_action_state`")
            _db.execSQL("DELETE FROM `branches`")
            _db.execSQL("DELETE FROM `answers`")
            _db.execSQL("DELETE FROM `testdrive`")
            _db.execSQL("DELETE FROM `seller_info`")
            _db.execSQL("DELETE FROM `car_details`")
            _db.execSQL("DELETE FROM `car_details_additional`")
            _db.execSQL("DELETE FROM `car_pictures`")
            _db.execSQL("DELETE FROM `additional_car_pictures`")
            _db.execSQL("DELETE FROM `inspection`")
            _db.execSQL("DELETE FROM `other_notes`")
            _db.execSQL("DELETE FROM `service`")
            _db.execSQL("DELETE FROM `accidents`")
            _db.execSQL("DELETE FROM `brakes`")
            _db.execSQL("DELETE FROM `damage_car_parts`")
            _db.execSQL("DELETE FROM `damage_types`")
            _db.execSQL("DELETE FROM `repair_methods`")
            _db.execSQL("DELETE FROM `secondary_severity_types`")
            _db.execSQL("DELETE FROM `severity_types`")
            _db.execSQL("DELETE FROM `damages`")
            _db.execSQL("DELETE FROM `highlights`")
            _db.execSQL("DELETE FROM `wheel`")
            _db.execSQL("DELETE FROM `extra_wheel`")
            _db.execSQL("DELETE FROM `user`")
            _db.execSQL("DELETE FROM `paint_thickness`")
            _db.execSQL("DELETE FROM `car_status_other_info`")
            _db.execSQL("DELETE FROM `other_equipment`")
            _db.execSQL("DELETE FROM `equipmentsMeta`")
            _db.execSQL("DELETE FROM `equipmentsSync`")
            _db.execSQL("DELETE FROM `verification`")
            _db.execSQL("DELETE FROM `inspection_meta_table`")
            _db.execSQL("DELETE FROM `reports`")
            _db.execSQL("DELETE FROM `car`")
            _db.execSQL("DELETE FROM `media_sync_status`")
            _db.execSQL("DELETE FROM `electric_car`")
            _db.execSQL("DELETE FROM `analytics_duration_table`")
            _db.execSQL("DELETE FROM `purchase_documents`")
            _db.execSQL("DELETE FROM `documents_upload`")
            _db.execSQL("DELETE FROM `extended_paint_thickness`")
            _db.execSQL("DELETE FROM `guaranteed_price`")
            // Reached only if every DELETE succeeded. Without this call, endTransaction rolls all
            // the deletions back.
            super.setTransactionSuccessful()
        } finally {
            // Runs even when a DELETE threw, so the transaction is always closed before the
            // checkpoint.
            super.endTransaction()
            // A FULL checkpoint copies the write-ahead log into the main file. The cursor is
            // closed at once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction. If the caller had already opened an outer
            // transaction, it is still active here, and the vacuum is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Tells Room which converter classes each DAO interface needs, keyed by the interface class.
     * Room uses this map to match converter instances supplied when the database is built to the
     * DAOs that depend on them. An empty list means that DAO needs none.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
                List<Class<*>>>()
        // TestDriveDao needs only IntListSerializer.
        _typeConvertersMap.put(TestDriveDao::class.java,
                Arrays.asList<Class<*>>(IntListSerializer::class.java))
        // AdditionalInfoDao, CarDetailRepository and CarDetailDao all list the same pair:
        // VehicleImageListJsonMapper and AdditionalInfoPiSerializer.
        _typeConvertersMap.put(AdditionalInfoDao::class.java,
                Arrays.asList<Class<*>>(VehicleImageListJsonMapper::class.java, AdditionalInfoPiSerializer::class.java))
        _typeConvertersMap.put(CarDetailRepository::class.java,
                Arrays.asList<Class<*>>(VehicleImageListJsonMapper::class.java, AdditionalInfoPiSerializer::class.java))
        // Collections.emptyList() marks an interface that needs no converter. The list is
        // immutable, so nothing can add to it later.
        _typeConvertersMap.put(TcDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(CarDetailDao::class.java,
                Arrays.asList<Class<*>>(VehicleImageListJsonMapper::class.java, AdditionalInfoPiSerializer::class.java))
        _typeConvertersMap.put(SyncStore::class.java, Collections.emptyList())
        // InspectionServiceApi, which is served by CarPictureDaoImpl, needs both the image list
        // mapper and the video list mapper.
        _typeConvertersMap.put(InspectionServiceApi::class.java,
                Arrays.asList<Class<*>>(VehicleImageListJsonMapper::class.java, VehicleVideoListJsonMapper::class.java))
        _typeConvertersMap.put(InspectionStore::class.java,
                Arrays.asList<Class<*>>(VehicleImageListJsonMapper::class.java))
        // From here on, each store pairs with one list converter: EntryStore with ObjectListJson,
        // ChangeStore with DamageItemListJson, and SessionStore with HighlightItemListJson.
        _typeConvertersMap.put(EntryStore::class.java, Arrays.asList<Class<*>>(ObjectListJson::class.java))
        _typeConvertersMap.put(ChangeStore::class.java, Arrays.asList<Class<*>>(DamageItemListJson::class.java))
        _typeConvertersMap.put(SessionStore::class.java,
                Arrays.asList<Class<*>>(HighlightItemListJson::class.java))
        // ListingStore and RecordStore both use WheelItemListJson.
        _typeConvertersMap.put(ListingStore::class.java, Arrays.asList<Class<*>>(WheelItemListJson::class.java))
        _typeConvertersMap.put(RecordStore::class.java, Arrays.asList<Class<*>>(WheelItemListJson::class.java))
        _typeConvertersMap.put(OtherNotesDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(OtherNotesSuspendDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(AccidentDao::class.java,
                Arrays.asList<Class<*>>(VehicleImageListJsonMapper::class.java))
        _typeConvertersMap.put(ServiceDao::class.java,
                Arrays.asList<Class<*>>(VehicleImageListJsonMapper::class.java))
        _typeConvertersMap.put(ItemStore::class.java, Collections.emptyList())
        // SummaryStore and UploadGateway share ExtendedGardeRaListJson, while ItemStore above has
        // none.
        _typeConvertersMap.put(SummaryStore::class.java,
                Arrays.asList<Class<*>>(ExtendedGardeRaListJson::class.java))
        _typeConvertersMap.put(UploadGateway::class.java,
                Arrays.asList<Class<*>>(ExtendedGardeRaListJson::class.java))
        _typeConvertersMap.put(CarStatusOtherInfoDao::class.java,
                Arrays.asList<Class<*>>(ConditionPiJsonConverter::class.java))
        _typeConvertersMap.put(EquipmentItemDao::class.java,
                Arrays.asList<Class<*>>(ItemJsonCodec::class.java))
        _typeConvertersMap.put(CarStatusOtherEquipmentDao::class.java,
                Arrays.asList<Class<*>>(EquipmentListJsonConverter::class.java))
        _typeConvertersMap.put(ReportDao::class.java,
                Arrays.asList<Class<*>>(ReportItemSerializer::class.java))
        _typeConvertersMap.put(ElectricCarDao::class.java,
                Arrays.asList<Class<*>>(ElectricCarSerializer::class.java))
        _typeConvertersMap.put(AppointmentActionStateDao::class.java,
                Arrays.asList<Class<*>>(InspectionUserJsonMapper::class.java))
        _typeConvertersMap.put(AppointmentDao::class.java,
                Arrays.asList<Class<*>>(InspectionUserJsonMapper::class.java))
        _typeConvertersMap.put(BranchDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(BranchQueryDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(AnswerDao::class.java, Collections.emptyList())
        // InspectionDao needs three codecs, the most of any interface in this map.
        _typeConvertersMap.put(InspectionDao::class.java,
                Arrays.asList<Class<*>>(JsonItemCodec::class.java, JsonItemListCodec::class.java,
                JsonProfileCodec::class.java))
        _typeConvertersMap.put(DrataTorDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(UserDao::class.java,
                Arrays.asList<Class<*>>(JsonSerializer2::class.java))
        _typeConvertersMap.put(EquipmentMetaDao::class.java,
                Arrays.asList<Class<*>>(ItemJsonParser::class.java))
        _typeConvertersMap.put(VerificationDao::class.java,
                Arrays.asList<Class<*>>(ItemsJsonParser::class.java))
        // InspectionMetaDao and TortaTecDao list the same two converters, MetaConverter and
        // PiDataConverter, even though separate instances serve the two interfaces.
        _typeConvertersMap.put(InspectionMetaDao::class.java,
                Arrays.asList<Class<*>>(MetaConverter::class.java, PiDataConverter::class.java))
        _typeConvertersMap.put(TortaTecDao::class.java,
                Arrays.asList<Class<*>>(MetaConverter::class.java, PiDataConverter::class.java))
        // VerificationSyncDao is paired with DurationParser.
        _typeConvertersMap.put(VerificationSyncDao::class.java, Arrays.asList<Class<*>>(DurationParser::class.java))
        _typeConvertersMap.put(MediaSyncDao::class.java, Collections.emptyList())
        // AnalyticsDurationDao needs AnalyticsDurationParser.
        _typeConvertersMap.put(AnalyticsDurationDao::class.java,
                Arrays.asList<Class<*>>(AnalyticsDurationParser::class.java))
        _typeConvertersMap.put(EvteNiaDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(FcDao::class.java, Collections.emptyList())
        // GalvaLioDao needs SellerListParser.
        _typeConvertersMap.put(GalvaLioDao::class.java,
                Arrays.asList<Class<*>>(SellerListParser::class.java))
        // A fresh HashMap is built and returned on each call, so callers cannot affect later calls
        // by changing it.
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are required, so an empty set is returned.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns no automatic migrations. Any schema change between versions must be handled by
     * migrations or the destructive path, not by anything in this class.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: List<Migration> = Arrays.asList()
        return _autoMigrations
    }

    /**
     * Double-checked locking: the fast path reads the volatile field without locking. The
     * synchronized block re-checks, so at most one DrataTorDao_Impl is ever built per database
     * instance.
     */
    public override fun drataTorDao(): DrataTorDao {
        if (cachedDrataTorDao != null) {
            return cachedDrataTorDao!!
        } else {
            synchronized(this)  {
                if(cachedDrataTorDao == null) {
                    cachedDrataTorDao = ReferenceDataDaoImpl(this)
                }
                return cachedDrataTorDao!!
            }
        }
    }

    /**
     * Marked internal override, so only callers in this module can reach it. The !! after the
     * locked check cannot fail, because within this class the field only ever moves from null to
     * an instance.
     */
    internal override fun userDao(): UserDao {
        if (cachedUserDao != null) {
            return cachedUserDao!!
        } else {
            // The lock is this database object, which every getter shares, so first calls to
            // different getters also wait on one another while a DAO is being constructed.
            synchronized(this)  {
                if(cachedUserDao == null) {
                    cachedUserDao = UserDaoImpl(this)
                }
                return cachedUserDao!!
            }
        }
    }

    /**
     * Returns the VerificationDaoImpl from cachedVerificationDao, building it on first use.
     * VerificationDao pairs with ItemsJsonParser in the converter map.
     */
    public override fun verificationDao(): VerificationDao {
        if (cachedVerificationDao != null) {
            return cachedVerificationDao!!
        } else {
            synchronized(this)  {
                if(cachedVerificationDao == null) {
                    cachedVerificationDao = VerificationDaoImpl(this)
                }
                return cachedVerificationDao!!
            }
        }
    }

    /**
     * Serves FcDao from the field named cachedDocumentUploadDao, creating an FcDao_Impl once per
     * database instance.
     */
    public override fun fcDao(): FcDao {
        if (cachedDocumentUploadDao != null) {
            return cachedDocumentUploadDao!!
        } else {
            synchronized(this)  {
                if(cachedDocumentUploadDao == null) {
                    cachedDocumentUploadDao = FcDao_Impl(this)
                }
                return cachedDocumentUploadDao!!
            }
        }
    }

    /**
     * Returns the cached GalvaLioDaoImpl, creating it on the first call; every later call gets the
     * same object.
     */
    public override fun galvaLioDao(): GalvaLioDao {
        if (cachedGalvaLioDao != null) {
            return cachedGalvaLioDao!!
        } else {
            synchronized(this)  {
                if(cachedGalvaLioDao == null) {
                    cachedGalvaLioDao = GalvaLioDaoImpl(this)
                }
                return cachedGalvaLioDao!!
            }
        }
    }

    /**
     * Lazily builds EvteNiaDaoImpl_Impl and returns it as EvteNiaDao. Concurrent first callers all
     * receive the one instance created under the lock.
     */
    public override fun evteNiaDao(): EvteNiaDao {
        if (cachedEvteNiaDao != null) {
            return cachedEvteNiaDao!!
        } else {
            synchronized(this)  {
                if(cachedEvteNiaDao == null) {
                    cachedEvteNiaDao = EvteNiaDaoImpl_Impl(this)
                }
                return cachedEvteNiaDao!!
            }
        }
    }

    /**
     * Returns the AnalyticsDurationDaoImpl held in cachedAnalyticsDurationDao, creating it on
     * first use.
     */
    public override fun analyticsDurationDao(): AnalyticsDurationDao {
        if (cachedAnalyticsDurationDao != null) {
            return cachedAnalyticsDurationDao!!
        } else {
            synchronized(this)  {
                if(cachedAnalyticsDurationDao == null) {
                    cachedAnalyticsDurationDao = AnalyticsDurationDaoImpl(this)
                }
                return cachedAnalyticsDurationDao!!
            }
        }
    }

    /**
     * Builds TestDriveDaoImpl on first use and returns the same instance afterwards.
     */
    public override fun testDriveDao(): TestDriveDao {
        if (cachedTestDriveDao != null) {
            return cachedTestDriveDao!!
        } else {
            synchronized(this)  {
                if(cachedTestDriveDao == null) {
                    cachedTestDriveDao = TestDriveDaoImpl(this)
                }
                return cachedTestDriveDao!!
            }
        }
    }

    /**
     * Returns the OtherEquipmentDaoImpl as a CarStatusOtherEquipmentDao, building it on first use.
     */
    public override fun carStatusOtherEquipmentDao(): CarStatusOtherEquipmentDao {
        if (cachedCarStatusOtherEquipmentDao != null) {
            return cachedCarStatusOtherEquipmentDao!!
        } else {
            synchronized(this)  {
                if(cachedCarStatusOtherEquipmentDao == null) {
                    cachedCarStatusOtherEquipmentDao = OtherEquipmentDaoImpl(this)
                }
                return cachedCarStatusOtherEquipmentDao!!
            }
        }
    }

    /**
     * Returns the EquipmentSyncDao held in cachedEquipmentSyncDao under the EquipmentItemDao
     * interface. The converter map pairs EquipmentItemDao with ItemJsonCodec.
     */
    public override fun equipmentItemDao(): EquipmentItemDao {
        if (cachedEquipmentSyncDao != null) {
            return cachedEquipmentSyncDao!!
        } else {
            synchronized(this)  {
                if(cachedEquipmentSyncDao == null) {
                    cachedEquipmentSyncDao = EquipmentSyncDao(this)
                }
                return cachedEquipmentSyncDao!!
            }
        }
    }

    /**
     * Returns the cached AccidentDao_Impl, building it on the first call.
     */
    public override fun accidentDao(): AccidentDao {
        if (cachedAccidentDao != null) {
            return cachedAccidentDao!!
        } else {
            synchronized(this)  {
                if(cachedAccidentDao == null) {
                    cachedAccidentDao = AccidentDao_Impl(this)
                }
                return cachedAccidentDao!!
            }
        }
    }

    /**
     * Builds CarDetailsDaoImpl once and returns it as CarDetailDao. carDetailRepository() serves a
     * different object.
     */
    public override fun carDetailDao(): CarDetailDao {
        if (cachedCarDetailDao != null) {
            return cachedCarDetailDao!!
        } else {
            synchronized(this)  {
                if(cachedCarDetailDao == null) {
                    cachedCarDetailDao = CarDetailsDaoImpl(this)
                }
                return cachedCarDetailDao!!
            }
        }
    }

    /**
     * Returns the AdditionalElbeVoDaoImpl from cachedAdditionalPicturesDao under the
     * InspectionStore interface.
     */
    public override fun inspectionStore(): InspectionStore {
        if (cachedAdditionalPicturesDao != null) {
            return cachedAdditionalPicturesDao!!
        } else {
            synchronized(this)  {
                if(cachedAdditionalPicturesDao == null) {
                    cachedAdditionalPicturesDao = AdditionalElbeVoDaoImpl(this)
                }
                return cachedAdditionalPicturesDao!!
            }
        }
    }

    /**
     * Returns the CarPictureDaoImpl from cachedElbeVoDao as InspectionServiceApi, building it on
     * first use.
     */
    public override fun inspectionServiceApi(): InspectionServiceApi {
        if (cachedElbeVoDao != null) {
            return cachedElbeVoDao!!
        } else {
            synchronized(this)  {
                if(cachedElbeVoDao == null) {
                    cachedElbeVoDao = CarPictureDaoImpl(this)
                }
                return cachedElbeVoDao!!
            }
        }
    }

    /**
     * Builds AdditionalInfoDao_Impl once and returns it on every call.
     */
    public override fun additionalInfoDao(): AdditionalInfoDao {
        if (cachedAdditionalInfoDao != null) {
            return cachedAdditionalInfoDao!!
        } else {
            synchronized(this)  {
                if(cachedAdditionalInfoDao == null) {
                    cachedAdditionalInfoDao = AdditionalInfoDao_Impl(this)
                }
                return cachedAdditionalInfoDao!!
            }
        }
    }

    /**
     * Returns the cached ElectricCarDaoImpl, creating it on first use.
     */
    public override fun electricCarDao(): ElectricCarDao {
        if (cachedElectricCarDao != null) {
            return cachedElectricCarDao!!
        } else {
            synchronized(this)  {
                if(cachedElectricCarDao == null) {
                    cachedElectricCarDao = ElectricCarDaoImpl(this)
                }
                return cachedElectricCarDao!!
            }
        }
    }

    /**
     * Returns the cached ServiceDaoImpl, creating it on first use.
     */
    public override fun serviceDao(): ServiceDao {
        if (cachedServiceDao != null) {
            return cachedServiceDao!!
        } else {
            synchronized(this)  {
                if(cachedServiceDao == null) {
                    cachedServiceDao = ServiceDaoImpl(this)
                }
                return cachedServiceDao!!
            }
        }
    }

    /**
     * Builds OtherNotesDaoImpl2 once. This is a different object from the one
     * otherNotesSuspendDao() returns.
     */
    public override fun otherNotesDao(): OtherNotesDao {
        if (cachedOtherNotesDao != null) {
            return cachedOtherNotesDao!!
        } else {
            synchronized(this)  {
                if(cachedOtherNotesDao == null) {
                    cachedOtherNotesDao = OtherNotesDaoImpl2(this)
                }
                return cachedOtherNotesDao!!
            }
        }
    }

    /**
     * Builds OtherNotesCoroutineDaoImpl once and returns it as OtherNotesSuspendDao.
     */
    public override fun otherNotesSuspendDao(): OtherNotesSuspendDao {
        if (cachedOtherNotesSuspendDao != null) {
            return cachedOtherNotesSuspendDao!!
        } else {
            synchronized(this)  {
                if(cachedOtherNotesSuspendDao == null) {
                    cachedOtherNotesSuspendDao = OtherNotesCoroutineDaoImpl(this)
                }
                return cachedOtherNotesSuspendDao!!
            }
        }
    }

    /**
     * Returns the SellerInfoDaoImpl3 from cachedSellerInfoDao under the SyncStore interface.
     */
    public override fun syncStore(): SyncStore {
        if (cachedSellerInfoDao != null) {
            return cachedSellerInfoDao!!
        } else {
            synchronized(this)  {
                if(cachedSellerInfoDao == null) {
                    cachedSellerInfoDao = SellerInfoDaoImpl3(this)
                }
                return cachedSellerInfoDao!!
            }
        }
    }

    /**
     * Builds InspectionDaoImpl once. Its interface needs JsonItemCodec, JsonItemListCodec and
     * JsonProfileCodec.
     */
    public override fun inspectionDao(): InspectionDao {
        if (cachedInspectionDao != null) {
            return cachedInspectionDao!!
        } else {
            synchronized(this)  {
                if(cachedInspectionDao == null) {
                    cachedInspectionDao = InspectionDaoImpl(this)
                }
                return cachedInspectionDao!!
            }
        }
    }

    /**
     * Returns the InspectionMetaDaoImpl held in cachedInspectionMetaSuspendDao as TortaTecDao; it
     * does not share an object with inspectionMetaDao().
     */
    public override fun tortaTecDao(): TortaTecDao {
        if (cachedInspectionMetaSuspendDao != null) {
            return cachedInspectionMetaSuspendDao!!
        } else {
            synchronized(this)  {
                if(cachedInspectionMetaSuspendDao == null) {
                    cachedInspectionMetaSuspendDao = InspectionMetaDaoImpl(this)
                }
                return cachedInspectionMetaSuspendDao!!
            }
        }
    }

    /**
     * Returns the cached ReportDaoImpl, creating it on first use.
     */
    public override fun reportDao(): ReportDao {
        if (cachedReportDao != null) {
            return cachedReportDao!!
        } else {
            synchronized(this)  {
                if(cachedReportDao == null) {
                    cachedReportDao = ReportDaoImpl(this)
                }
                return cachedReportDao!!
            }
        }
    }

    /**
     * Builds MediaSyncStatusDaoImpl once and returns it as MediaSyncDao.
     */
    public override fun mediaSyncDao(): MediaSyncDao {
        if (cachedMediaSyncDao != null) {
            return cachedMediaSyncDao!!
        } else {
            synchronized(this)  {
                if(cachedMediaSyncDao == null) {
                    cachedMediaSyncDao = MediaSyncStatusDaoImpl(this)
                }
                return cachedMediaSyncDao!!
            }
        }
    }

    /**
     * Returns the VerificationSyncDao_Impl stored in the field named cachedCarDao.
     */
    public override fun verificationSyncDao(): VerificationSyncDao {
        if (cachedCarDao != null) {
            return cachedCarDao!!
        } else {
            synchronized(this)  {
                if(cachedCarDao == null) {
                    cachedCarDao = VerificationSyncDao_Impl(this)
                }
                return cachedCarDao!!
            }
        }
    }

    /**
     * Returns the EquipmentDaoProvider from cachedEquipmentMetaDao as EquipmentMetaDao. Its
     * interface pairs with ItemJsonParser.
     */
    public override fun equipmentMetaDao(): EquipmentMetaDao {
        if (cachedEquipmentMetaDao != null) {
            return cachedEquipmentMetaDao!!
        } else {
            synchronized(this)  {
                if(cachedEquipmentMetaDao == null) {
                    cachedEquipmentMetaDao = EquipmentDaoProvider(this)
                }
                return cachedEquipmentMetaDao!!
            }
        }
    }

    /**
     * Builds InspectionMetaDaoImpl2 once and returns it as InspectionMetaDao, separate from the
     * tortaTecDao() object.
     */
    public override fun inspectionMetaDao(): InspectionMetaDao {
        if (cachedInspectionMetaDao != null) {
            return cachedInspectionMetaDao!!
        } else {
            synchronized(this)  {
                if(cachedInspectionMetaDao == null) {
                    cachedInspectionMetaDao = InspectionMetaDaoImpl2(this)
                }
                return cachedInspectionMetaDao!!
            }
        }
    }

    /**
     * Returns the cached AnswerDaoImpl, creating it on first use.
     */
    public override fun answerDao(): AnswerDao {
        if (cachedAnswerDao != null) {
            return cachedAnswerDao!!
        } else {
            synchronized(this)  {
                if(cachedAnswerDao == null) {
                    cachedAnswerDao = AnswerDaoImpl(this)
                }
                return cachedAnswerDao!!
            }
        }
    }

    /**
     * Returns the cached AppointmentDaoImpl, creating it on first use.
     */
    public override fun appointmentDao(): AppointmentDao {
        if (cachedAppointmentDao != null) {
            return cachedAppointmentDao!!
        } else {
            synchronized(this)  {
                if(cachedAppointmentDao == null) {
                    cachedAppointmentDao = AppointmentDaoImpl(this)
                }
                return cachedAppointmentDao!!
            }
        }
    }

    /**
     * Builds AppointmentActionStateDaoImpl once and returns it for every later call.
     */
    public override fun appointmentActionStateDao(): AppointmentActionStateDao {
        if (cachedAppointmentActionStateDao != null) {
            return cachedAppointmentActionStateDao!!
        } else {
            synchronized(this)  {
                if(cachedAppointmentActionStateDao == null) {
                    cachedAppointmentActionStateDao = AppointmentActionStateDaoImpl(this)
                }
                return cachedAppointmentActionStateDao!!
            }
        }
    }

    /**
     * Returns the cached BranchDaoImpl, creating it on first use.
     */
    public override fun branchDao(): BranchDao {
        if (cachedBranchDao != null) {
            return cachedBranchDao!!
        } else {
            synchronized(this)  {
                if(cachedBranchDao == null) {
                    cachedBranchDao = BranchDaoImpl(this)
                }
                return cachedBranchDao!!
            }
        }
    }

    /**
     * Returns the BranchSuspendDaoImpl from cachedBranchSuspendDao under the BranchQueryDao
     * interface.
     */
    public override fun branchQueryDao(): BranchQueryDao {
        if (cachedBranchSuspendDao != null) {
            return cachedBranchSuspendDao!!
        } else {
            synchronized(this)  {
                if(cachedBranchSuspendDao == null) {
                    cachedBranchSuspendDao = BranchSuspendDaoImpl(this)
                }
                return cachedBranchSuspendDao!!
            }
        }
    }

    /**
     * Builds CarStatusOtherInfoDaoImpl once and returns it as CarStatusOtherInfoDao.
     */
    public override fun carStatusOtherInfoDao(): CarStatusOtherInfoDao {
        if (cachedCarStatusOtherInfoDao != null) {
            return cachedCarStatusOtherInfoDao!!
        } else {
            synchronized(this)  {
                if(cachedCarStatusOtherInfoDao == null) {
                    cachedCarStatusOtherInfoDao = CarStatusOtherInfoDaoImpl(this)
                }
                return cachedCarStatusOtherInfoDao!!
            }
        }
    }

    /**
     * Returns the BrakeDaoImpl from cachedBrakeDao under the EntryStore interface.
     */
    public override fun entryStore(): EntryStore {
        if (cachedBrakeDao != null) {
            return cachedBrakeDao!!
        } else {
            synchronized(this)  {
                if(cachedBrakeDao == null) {
                    cachedBrakeDao = BrakeDaoImpl(this)
                }
                return cachedBrakeDao!!
            }
        }
    }

    /**
     * Returns the DamageDao instance from cachedDamageDao as ChangeStore, building it on first
     * use.
     */
    public override fun changeStore(): ChangeStore {
        if (cachedDamageDao != null) {
            return cachedDamageDao!!
        } else {
            synchronized(this)  {
                if(cachedDamageDao == null) {
                    cachedDamageDao = DamageDao(this)
                }
                return cachedDamageDao!!
            }
        }
    }

    /**
     * Returns the ExtraWheelDaoImpl from cachedExtraWheelDao as RecordStore.
     */
    public override fun recordStore(): RecordStore {
        if (cachedExtraWheelDao != null) {
            return cachedExtraWheelDao!!
        } else {
            synchronized(this)  {
                if(cachedExtraWheelDao == null) {
                    cachedExtraWheelDao = ExtraWheelDaoImpl(this)
                }
                return cachedExtraWheelDao!!
            }
        }
    }

    /**
     * Returns the HighlightDaoImpl from cachedHighlightDao as SessionStore.
     */
    public override fun sessionStore(): SessionStore {
        if (cachedHighlightDao != null) {
            return cachedHighlightDao!!
        } else {
            synchronized(this)  {
                if(cachedHighlightDao == null) {
                    cachedHighlightDao = HighlightDaoImpl(this)
                }
                return cachedHighlightDao!!
            }
        }
    }

    /**
     * Returns the WheelDaoImpl from cachedWheelDao as ListingStore.
     */
    public override fun listingStore(): ListingStore {
        if (cachedWheelDao != null) {
            return cachedWheelDao!!
        } else {
            synchronized(this)  {
                if(cachedWheelDao == null) {
                    cachedWheelDao = WheelDaoImpl(this)
                }
                return cachedWheelDao!!
            }
        }
    }

    /**
     * Returns the GardeRaDaoImpl from cachedExtendedGardeRaDao as SummaryStore.
     */
    public override fun summaryStore(): SummaryStore {
        if (cachedExtendedGardeRaDao != null) {
            return cachedExtendedGardeRaDao!!
        } else {
            synchronized(this)  {
                if(cachedExtendedGardeRaDao == null) {
                    cachedExtendedGardeRaDao = GardeRaDaoImpl(this)
                }
                return cachedExtendedGardeRaDao!!
            }
        }
    }

    /**
     * Returns the UploadGateway_Impl from cachedExtendedGardeRaSuspendDao, building it on first
     * use.
     */
    public override fun uploadGateway(): UploadGateway {
        if (cachedExtendedGardeRaSuspendDao != null) {
            return cachedExtendedGardeRaSuspendDao!!
        } else {
            synchronized(this)  {
                if(cachedExtendedGardeRaSuspendDao == null) {
                    cachedExtendedGardeRaSuspendDao = UploadGateway_Impl(this)
                }
                return cachedExtendedGardeRaSuspendDao!!
            }
        }
    }

    /**
     * Returns the GardeRaDao instance from cachedGardeRaDao under the ItemStore interface.
     */
    public override fun itemStore(): ItemStore {
        if (cachedGardeRaDao != null) {
            return cachedGardeRaDao!!
        } else {
            synchronized(this)  {
                if(cachedGardeRaDao == null) {
                    cachedGardeRaDao = GardeRaDao(this)
                }
                return cachedGardeRaDao!!
            }
        }
    }

    /**
     * Returns the cached TcDao_Impl, creating it on first use.
     */
    public override fun tcDao(): TcDao {
        if (cachedTcDao != null) {
            return cachedTcDao!!
        } else {
            synchronized(this)  {
                if(cachedTcDao == null) {
                    cachedTcDao = TcDao_Impl(this)
                }
                return cachedTcDao!!
            }
        }
    }

    /**
     * Builds CarDetailDaoImpl2 once and returns it as CarDetailRepository. It is distinct from the
     * CarDetailsDaoImpl that carDetailDao() returns.
     */
    public override fun carDetailRepository(): CarDetailRepository {
        if (cachedCarDetailRepository != null) {
            return cachedCarDetailRepository!!
        } else {
            synchronized(this)  {
                if(cachedCarDetailRepository == null) {
                    cachedCarDetailRepository = CarDetailDaoImpl2(this)
                }
                return cachedCarDetailRepository!!
            }
        }
    }
}
