/*
 * Stores and reads vehicle data in two SQLite tables, car_details and car_details_additional,
 * whose SELECT queries filter rows by an id and a userId. Writes go through insertion adapters and
 * delete statements that the constructor builds once and keeps in final fields. Reads build a
 * two-argument SELECT, bind id then userId, and map the first cursor row into a CarDetailEntity or
 * an AdditionalInfoEntity. Image lists and piData are stored as strings made by two converters.
 * These are fetched lazily through synchronized getters and cached in fields, so the insert binder
 * and the readers share one converter instance each.
 */
package app.cardetails.dao;

import android.database.Cursor;

import app.accident.CancellationSignalFactory;
import app.serializers.AdditionalInfoPiSerializer;
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity;
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity;
import inspection.serialization.VehicleImageListJsonMapper;
import kotlin.coroutines.Continuation;

public final class CarDetailsDao implements CarDetailDao {
    /**
     * Passed to every adapter, statement, query helper and cursor helper this DAO builds, and
     * called directly around each read and write below.
     */
    public final w5.v_2 database;
    public final CarDetailInsertAdapter carDetailInsertionAdapter;
    /**
     * Built inline instead of as a named class because its binder calls back into this DAO for
     * both converters when a row is bound.
     */
    public final w5.j_2 additionalInfoInsertionAdapter;
    public final CarDetailDeleteQuery deleteCarDetailStatement;
    public final CarDetailAdditionalDeleteQuery deleteAdditionalInfoStatement;
    /**
     * Stays null until getVehicleImageConverter first runs; read it through that getter, since a
     * direct read before then sees null.
     */
    public VehicleImageListJsonMapper build_serialization_VehicleImageConverter;
    /**
     * Same lazy caching as the image converter, filled only by getPiDataConverter.
     */
    public AdditionalInfoPiSerializer app_serializers_AdditionalInfoPiSerializer;

    public CarDetailsDao(final w5.v_2 roomDatabase) {
        database = roomDatabase;
        carDetailInsertionAdapter = new CarDetailInsertAdapter(roomDatabase);
        // Supplies the insert SQL through c() and binds one entity per row through e(); the
        // adapter is shared by every insertAdditionalInfo call.
        additionalInfoInsertionAdapter = new w5.j_2(roomDatabase) {
            @Override
            public final String c() {
                // With INSERT OR REPLACE, SQLite deletes a row that conflicts on a unique or
                // primary key and inserts the new one, so a repeated insert overwrites rather than
                // fails. The 41 columns listed here fix the placeholder numbers used in e(): id is
                // 1, documentImages is 5, ownerType is 41.
                return "INSERT OR REPLACE INTO `car_details_additional` (`id`,`userId`,`mutationId`,`carRegistrationAvailable`,`documentImages`,`firstRegistrationDateAvailable`,`firstRegistrationDate`,`cocEmissionKeyNumber`,`lastRegistrationDateAvailable`,`lastRegistrationDate`,`isDeregistered`,`deregistrationDate`,`titleBriefAvailable`,`certificateOfConformityAvailable`,`certificateImages`,`wasInCommercialUse`,`commercialUseType`,`expiringDate`,`keysAmount`,`envClass`,`vatType`,`vatPartition`,`licensePlateType`,`licensePlate`,`countryOfOrigin`,`ownersNumberAvailable`,`numberOfOwners`,`seats`,`isFinanced`,`originalEngine`,`kmEngineExchange`,`lpgAvailable`,`lpgNote`,`isModified`,`modifiedNote`,`co2EmissionAvailable`,`co2Emission`,`piData`,`countryOfRegistration`,`inventoryType`,`ownerType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void e(final c6.f_2 supportSQLiteStatement, final Object val) {
                // Any object that is not an AdditionalInfoEntity fails here with a
                // ClassCastException before anything is bound.
                final AdditionalInfoEntity value = (AdditionalInfoEntity) val;
                // The fields bound without a null check here and below are the same ones
                // getAdditionalInfo reads with plain getInt or getLong, with no isNull test.
                supportSQLiteStatement.Y(1, value.id);
                supportSQLiteStatement.Y(2, value.userId);
                supportSQLiteStatement.Y(3, value.mutationId);
                supportSQLiteStatement.Y(4, value.carRegistrationAvailable);
                // The converter is looked up at bind time, not in the constructor, and a null
                // serialized result takes the same branch as a null field.
                final String documentImagesJson = CarDetailsDao.this.getVehicleImageConverter().serialize(value.documentImages);
                if (documentImagesJson == null) {
                    supportSQLiteStatement.B0(5);
                } else {
                    supportSQLiteStatement.y(5, documentImagesJson);
                }
                supportSQLiteStatement.Y(6, value.firstRegistrationDateAvailable);
                // Each nullable field branches on null, and both branches must use the same
                // number, which must match the column's position in c(); shifting one number
                // misplaces every later value.
                if (value.firstRegistrationDate == null) {
                    supportSQLiteStatement.B0(7);
                } else {
                    supportSQLiteStatement.y(7, value.firstRegistrationDate);
                }
                if (value.cocEmissionKeyNumber == null) {
                    supportSQLiteStatement.B0(8);
                } else {
                    supportSQLiteStatement.y(8, value.cocEmissionKeyNumber);
                }
                supportSQLiteStatement.Y(9, value.lastRegistrationDateAvailable);
                if (value.lastRegistrationDate == null) {
                    supportSQLiteStatement.B0(10);
                } else {
                    supportSQLiteStatement.y(10, value.lastRegistrationDate);
                }
                supportSQLiteStatement.Y(11, value.isDeregistered);
                if (value.deregistrationDate == null) {
                    supportSQLiteStatement.B0(12);
                } else {
                    supportSQLiteStatement.y(12, value.deregistrationDate);
                }
                supportSQLiteStatement.Y(13, value.titleBriefAvailable);
                supportSQLiteStatement.Y(14, value.certificateOfConformityAvailable);
                final String certificateImagesJson = CarDetailsDao.this.getVehicleImageConverter().serialize(value.certificateImages);
                if (certificateImagesJson == null) {
                    supportSQLiteStatement.B0(15);
                } else {
                    supportSQLiteStatement.y(15, certificateImagesJson);
                }
                supportSQLiteStatement.Y(16, value.wasInCommercialUse);
                if (value.commercialUseType == null) {
                    supportSQLiteStatement.B0(17);
                } else {
                    supportSQLiteStatement.y(17, value.commercialUseType);
                }
                if (value.expiringDate == null) {
                    supportSQLiteStatement.B0(18);
                } else {
                    supportSQLiteStatement.y(18, value.expiringDate);
                }
                // keysAmount is numeric, so it goes through Y like the flags; getAdditionalInfo
                // reads it back with getInt.
                if (value.keysAmount == null) {
                    supportSQLiteStatement.B0(19);
                } else {
                    supportSQLiteStatement.Y(19, value.keysAmount);
                }
                if (value.envClass == null) {
                    supportSQLiteStatement.B0(20);
                } else {
                    supportSQLiteStatement.y(20, value.envClass);
                }
                if (value.vatType == null) {
                    supportSQLiteStatement.B0(21);
                } else {
                    supportSQLiteStatement.Y(21, value.vatType);
                }
                if (value.vatPartition == null) {
                    supportSQLiteStatement.B0(22);
                } else {
                    // Unlike the other setters, w0 takes the value first and the placeholder
                    // number second; getAdditionalInfo reads vatPartition back with getFloat.
                    supportSQLiteStatement.w0(value.vatPartition, 22);
                }
                if (value.licensePlateType == null) {
                    supportSQLiteStatement.B0(23);
                } else {
                    supportSQLiteStatement.Y(23, value.licensePlateType);
                }
                if (value.licensePlate == null) {
                    supportSQLiteStatement.B0(24);
                } else {
                    supportSQLiteStatement.y(24, value.licensePlate);
                }
                if (value.countryOfOrigin == null) {
                    supportSQLiteStatement.B0(25);
                } else {
                    supportSQLiteStatement.Y(25, value.countryOfOrigin);
                }
                if (value.ownersNumberAvailable == null) {
                    supportSQLiteStatement.B0(26);
                } else {
                    supportSQLiteStatement.Y(26, value.ownersNumberAvailable);
                }
                if (value.numberOfOwners == null) {
                    supportSQLiteStatement.B0(27);
                } else {
                    supportSQLiteStatement.Y(27, value.numberOfOwners);
                }
                if (value.seats == null) {
                    supportSQLiteStatement.B0(28);
                } else {
                    supportSQLiteStatement.Y(28, value.seats);
                }
                supportSQLiteStatement.Y(29, value.isFinanced);
                supportSQLiteStatement.Y(30, value.originalEngine);
                if (value.kmEngineExchange == null) {
                    supportSQLiteStatement.B0(31);
                } else {
                    supportSQLiteStatement.y(31, value.kmEngineExchange);
                }
                supportSQLiteStatement.Y(32, value.lpgAvailable);
                if (value.lpgNote == null) {
                    supportSQLiteStatement.B0(33);
                } else {
                    supportSQLiteStatement.y(33, value.lpgNote);
                }
                supportSQLiteStatement.Y(34, value.isModified);
                if (value.modifiedNote == null) {
                    supportSQLiteStatement.B0(35);
                } else {
                    supportSQLiteStatement.y(35, value.modifiedNote);
                }
                supportSQLiteStatement.Y(36, value.co2EmissionAvailable);
                if (value.co2Emission == null) {
                    supportSQLiteStatement.B0(37);
                } else {
                    supportSQLiteStatement.y(37, value.co2Emission);
                }
                // piData uses the second converter: serialize on the way in, parse on the way out
                // in getAdditionalInfo.
                final String piDataJson = CarDetailsDao.this.getPiDataConverter().serialize(value.piData);
                if (piDataJson == null) {
                    supportSQLiteStatement.B0(38);
                } else {
                    supportSQLiteStatement.y(38, piDataJson);
                }
                if (value.countryOfRegistration == null) {
                    supportSQLiteStatement.B0(39);
                } else {
                    supportSQLiteStatement.Y(39, value.countryOfRegistration);
                }
                if (value.inventoryType == null) {
                    supportSQLiteStatement.B0(40);
                } else {
                    supportSQLiteStatement.y(40, value.inventoryType);
                }
                // ownerType is the last of the 41 columns, so a new column needs a new entry in
                // c(), a binding numbered 42, and a matching read in getAdditionalInfo.
                if (value.ownerType == null) {
                    supportSQLiteStatement.B0(41);
                } else {
                    supportSQLiteStatement.Y(41, value.ownerType);
                }
            }
        };
        // Both delete statements are built once here and reused by every delete call.
        deleteCarDetailStatement = new CarDetailDeleteQuery(roomDatabase);
        deleteAdditionalInfoStatement = new CarDetailAdditionalDeleteQuery(roomDatabase);
    }

    @Override
    public final void deleteAdditionalInfo(final int id, final long userId) {
        // b() runs before the statement is taken and before c(), so nothing is bound if b()
        // throws.
        database.b();
        final c6.f_2 acquire = deleteAdditionalInfoStatement.a();
        // id goes to argument 1 and userId to argument 2, the same order the SELECT queries in
        // this class use.
        acquire.Y(1, id);
        acquire.Y(2, userId);
        database.c();
        try {
            // s() is reached only when D() returns normally; if D() throws, the finally block
            // still runs n() and d(acquire).
            acquire.D();
            database.s();
        } finally {
            database.n();
            // d(acquire) comes after n() and runs on both paths, so the statement taken by a()
            // reaches d() even when execution fails.
            deleteAdditionalInfoStatement.d(acquire);
        }
    }

    @Override
    public final void insertCarDetail(final CarDetailEntity carDetailEntity) {
        database.b();
        database.c();
        try {
            // The insert runs between c() and s(); if f() throws, s() is skipped but n() still
            // runs in the finally block.
            carDetailInsertionAdapter.f(carDetailEntity);
            database.s();
        } finally {
            database.n();
        }
    }

    @Override
    public final xf0.r_2 observeAdditionalInfo(final int id, final long userId) {
        // The 2 passed to n() is the number of arguments; the SQL holds two placeholders, id first
        // and userId second.
        final w5.d0_2 query = w5.d0_2.n(2, "SELECT * FROM car_details_additional WHERE id = ? AND userId = ?");
        query.Y(1, id);
        query.Y(2, userId);
        // The array names the one table the query reads, and the callable receives this DAO and
        // the bound query; no row is read inside this method.
        return w5.i0_2.a(database, new String[]{"car_details_additional"}, new AdditionalInfoCallable(this, query));
    }

    @Override
    public final void insertAdditionalInfo(final AdditionalInfoEntity additionalInfoEntity) {
        database.b();
        database.c();
        try {
            // Same structure as insertCarDetail, with the inline adapter whose e() binds the 41
            // columns.
            additionalInfoInsertionAdapter.f(additionalInfoEntity);
            database.s();
        } finally {
            database.n();
        }
    }

    @Override
    public final vf0.j_2 loadAdditionalInfo(final int id, final long userId) {
        final w5.d0_2 query = w5.d0_2.n(2, "SELECT * FROM car_details_additional WHERE id = ? AND userId = ?");
        query.Y(1, id);
        query.Y(2, userId);
        // The query is built and bound now, but the table is not read here; the callable that
        // holds it is wrapped in vf0.j_2 and returned.
        final AdditionalInfoQueryCallable callable = new AdditionalInfoQueryCallable(this, query);
        return new vf0.j_2<>(callable);
    }

    @Override
    public final AdditionalInfoEntity getAdditionalInfo(final int id, final long userId) {
        // Reads synchronously on the calling thread, unlike observeAdditionalInfo and
        // loadAdditionalInfo, which only hand back a wrapper.
        final w5.d0_2 query = w5.d0_2.n(2, "SELECT * FROM car_details_additional WHERE id = ? AND userId = ?");
        query.Y(1, id);
        query.Y(2, userId);
        database.b();
        final Cursor cursor = z5.b_2.b(database, query, false);
        try {
            // Indexes are looked up by column name, so the mapping does not depend on the column
            // order that SELECT * returns, but each name must match the table exactly.
            final int idIndex = z5.a_2.b(cursor, "id");
            final int userIdIndex = z5.a_2.b(cursor, "userId");
            final int mutationIdIndex = z5.a_2.b(cursor, "mutationId");
            final int carRegistrationAvailableIndex = z5.a_2.b(cursor, "carRegistrationAvailable");
            final int documentImagesIndex = z5.a_2.b(cursor, "documentImages");
            final int firstRegistrationDateAvailableIndex = z5.a_2.b(cursor, "firstRegistrationDateAvailable");
            final int firstRegistrationDateIndex = z5.a_2.b(cursor, "firstRegistrationDate");
            final int cocEmissionKeyNumberIndex = z5.a_2.b(cursor, "cocEmissionKeyNumber");
            final int lastRegistrationDateAvailableIndex = z5.a_2.b(cursor, "lastRegistrationDateAvailable");
            final int lastRegistrationDateIndex = z5.a_2.b(cursor, "lastRegistrationDate");
            final int isDeregisteredIndex = z5.a_2.b(cursor, "isDeregistered");
            final int deregistrationDateIndex = z5.a_2.b(cursor, "deregistrationDate");
            final int titleBriefAvailableIndex = z5.a_2.b(cursor, "titleBriefAvailable");
            final int certificateOfConformityAvailableIndex = z5.a_2.b(cursor, "certificateOfConformityAvailable");
            final int certificateImagesIndex = z5.a_2.b(cursor, "certificateImages");
            final int wasInCommercialUseIndex = z5.a_2.b(cursor, "wasInCommercialUse");
            final int commercialUseTypeIndex = z5.a_2.b(cursor, "commercialUseType");
            final int expiringDateIndex = z5.a_2.b(cursor, "expiringDate");
            final int keysAmountIndex = z5.a_2.b(cursor, "keysAmount");
            final int envClassIndex = z5.a_2.b(cursor, "envClass");
            final int vatTypeIndex = z5.a_2.b(cursor, "vatType");
            final int vatPartitionIndex = z5.a_2.b(cursor, "vatPartition");
            final int licensePlateTypeIndex = z5.a_2.b(cursor, "licensePlateType");
            final int licensePlateIndex = z5.a_2.b(cursor, "licensePlate");
            final int countryOfOriginIndex = z5.a_2.b(cursor, "countryOfOrigin");
            final int ownersNumberAvailableIndex = z5.a_2.b(cursor, "ownersNumberAvailable");
            final int numberOfOwnersIndex = z5.a_2.b(cursor, "numberOfOwners");
            final int seatsIndex = z5.a_2.b(cursor, "seats");
            final int isFinancedIndex = z5.a_2.b(cursor, "isFinanced");
            final int originalEngineIndex = z5.a_2.b(cursor, "originalEngine");
            final int kmEngineExchangeIndex = z5.a_2.b(cursor, "kmEngineExchange");
            final int lpgAvailableIndex = z5.a_2.b(cursor, "lpgAvailable");
            final int lpgNoteIndex = z5.a_2.b(cursor, "lpgNote");
            final int isModifiedIndex = z5.a_2.b(cursor, "isModified");
            final int modifiedNoteIndex = z5.a_2.b(cursor, "modifiedNote");
            final int co2EmissionAvailableIndex = z5.a_2.b(cursor, "co2EmissionAvailable");
            final int co2EmissionIndex = z5.a_2.b(cursor, "co2Emission");
            final int piDataIndex = z5.a_2.b(cursor, "piData");
            final int countryOfRegistrationIndex = z5.a_2.b(cursor, "countryOfRegistration");
            final int inventoryTypeIndex = z5.a_2.b(cursor, "inventoryType");
            final int ownerTypeIndex = z5.a_2.b(cursor, "ownerType");
            AdditionalInfoEntity additionalInfoEntity;
            // Only the first matching row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                // Fields without an isNull check become ints or longs directly, and the rest
                // become null when the column is NULL. The two image columns and piData pass a
                // null string to their converter rather than skipping it, so the entity gets
                // whatever deserialize or parse returns for null.
                additionalInfoEntity = new AdditionalInfoEntity(cursor.getInt(idIndex), cursor.getLong(userIdIndex), cursor.getLong(mutationIdIndex), cursor.getInt(carRegistrationAvailableIndex), getVehicleImageConverter().deserialize(cursor.isNull(documentImagesIndex) ? null : cursor.getString(documentImagesIndex)), cursor.getInt(firstRegistrationDateAvailableIndex), cursor.isNull(firstRegistrationDateIndex) ? null : cursor.getString(firstRegistrationDateIndex), cursor.isNull(cocEmissionKeyNumberIndex) ? null : cursor.getString(cocEmissionKeyNumberIndex), cursor.getInt(lastRegistrationDateAvailableIndex), cursor.isNull(lastRegistrationDateIndex) ? null : cursor.getString(lastRegistrationDateIndex), cursor.getInt(isDeregisteredIndex), cursor.isNull(deregistrationDateIndex) ? null : cursor.getString(deregistrationDateIndex), cursor.getInt(titleBriefAvailableIndex), cursor.getInt(certificateOfConformityAvailableIndex), getVehicleImageConverter().deserialize(cursor.isNull(certificateImagesIndex) ? null : cursor.getString(certificateImagesIndex)), cursor.getInt(wasInCommercialUseIndex), cursor.isNull(commercialUseTypeIndex) ? null : cursor.getString(commercialUseTypeIndex), cursor.isNull(expiringDateIndex) ? null : cursor.getString(expiringDateIndex), cursor.isNull(keysAmountIndex) ? null : cursor.getInt(keysAmountIndex), cursor.isNull(envClassIndex) ? null : cursor.getString(envClassIndex), cursor.isNull(vatTypeIndex) ? null : cursor.getInt(vatTypeIndex), cursor.isNull(vatPartitionIndex) ? null : cursor.getFloat(vatPartitionIndex), cursor.isNull(licensePlateTypeIndex) ? null : cursor.getInt(licensePlateTypeIndex), cursor.isNull(licensePlateIndex) ? null : cursor.getString(licensePlateIndex), cursor.isNull(countryOfOriginIndex) ? null : cursor.getInt(countryOfOriginIndex), cursor.isNull(ownersNumberAvailableIndex) ? null : cursor.getInt(ownersNumberAvailableIndex), cursor.isNull(numberOfOwnersIndex) ? null : cursor.getInt(numberOfOwnersIndex), cursor.isNull(seatsIndex) ? null : cursor.getInt(seatsIndex), cursor.getInt(isFinancedIndex), cursor.getInt(originalEngineIndex), cursor.isNull(kmEngineExchangeIndex) ? null : cursor.getString(kmEngineExchangeIndex), cursor.getInt(lpgAvailableIndex), cursor.isNull(lpgNoteIndex) ? null : cursor.getString(lpgNoteIndex), cursor.getInt(isModifiedIndex), cursor.isNull(modifiedNoteIndex) ? null : cursor.getString(modifiedNoteIndex), cursor.getInt(co2EmissionAvailableIndex), cursor.isNull(co2EmissionIndex) ? null : cursor.getString(co2EmissionIndex), getPiDataConverter().parse(cursor.isNull(piDataIndex) ? null : cursor.getString(piDataIndex)), cursor.isNull(countryOfRegistrationIndex) ? null : cursor.getInt(countryOfRegistrationIndex), cursor.isNull(inventoryTypeIndex) ? null : cursor.getString(inventoryTypeIndex), cursor.isNull(ownerTypeIndex) ? null : cursor.getInt(ownerTypeIndex));
            } else {
                // No row for this id and userId gives null, not an exception.
                additionalInfoEntity = null;
            }
            return additionalInfoEntity;
        } finally {
            // Runs whether the mapping succeeds or throws, so the cursor is closed and G() is
            // called on the query on both paths.
            cursor.close();
            query.G();
        }
    }

    @Override
    public final void deleteCarDetail(final int id, final long userId) {
        // Same order as deleteAdditionalInfo: b(), take and bind the statement, then c(), D() and
        // s() inside the try, with n() and d() in the finally block.
        database.b();
        final c6.f_2 acquire = deleteCarDetailStatement.a();
        acquire.Y(1, id);
        acquire.Y(2, userId);
        database.c();
        try {
            acquire.D();
            database.s();
        } finally {
            database.n();
            deleteCarDetailStatement.d(acquire);
        }
    }

    @Override
    public final Object findCarDetail(final int id, final long userId, final Continuation continuation) {
        final w5.d0_2 query = w5.d0_2.n(2, "SELECT * FROM car_details WHERE id = ? AND userId = ?");
        // Only id is bound directly; the userId binding happens inside the next call's arguments.
        query.Y(1, id);
        // binds the user id as the second argument and creates the cancellation signal
        return w5.f_2.b(database, CancellationSignalFactory.bindAndCreate(query, 2, userId), new CarDetailQueryTask(this, query), continuation);
    }

    @Override
    public final vf0.j_2 loadCarDetail(final int id, final long userId) {
        // Same deferred pattern as loadAdditionalInfo, but the callable reads car_details.
        final w5.d0_2 query = w5.d0_2.n(2, "SELECT * FROM car_details WHERE id = ? AND userId = ?");
        query.Y(1, id);
        query.Y(2, userId);
        final CarDetailQueryCallable callable = new CarDetailQueryCallable(this, query);
        return new vf0.j_2<>(callable);
    }

    @Override
    public final CarDetailEntity getCarDetail(final int id, final long userId) {
        // Synchronous read of one car_details row on the calling thread; returns null when no row
        // matches.
        final w5.d0_2 query = w5.d0_2.n(2, "SELECT * FROM car_details WHERE id = ? AND userId = ?");
        query.Y(1, id);
        query.Y(2, userId);
        database.b();
        final Cursor cursor = z5.b_2.b(database, query, false);
        try {
            // Three of these names are snake_case (vin_digit, internal_number, license_plate)
            // while the rest are camelCase, and each must match the table column exactly.
            final int idIndex = z5.a_2.b(cursor, "id");
            final int userIdIndex = z5.a_2.b(cursor, "userId");
            final int mutationIdIndex = z5.a_2.b(cursor, "mutationId");
            final int vinIndex = z5.a_2.b(cursor, "vin");
            final int vinDigitIndex = z5.a_2.b(cursor, "vin_digit");
            final int internalNumberIndex = z5.a_2.b(cursor, "internal_number");
            final int licensePlateIndex = z5.a_2.b(cursor, "license_plate");
            final int marketIndex = z5.a_2.b(cursor, "market");
            final int makeIndex = z5.a_2.b(cursor, "make");
            final int mainTypeIndex = z5.a_2.b(cursor, "mainType");
            final int buildYearIndex = z5.a_2.b(cursor, "buildYear");
            final int bodyTypeIndex = z5.a_2.b(cursor, "bodyType");
            final int subTypeIndex = z5.a_2.b(cursor, "subType");
            final int modelIndex = z5.a_2.b(cursor, "model");
            final int commentsIndex = z5.a_2.b(cursor, "comments");
            final int canReadMileageIndex = z5.a_2.b(cursor, "canReadMileage");
            final int mileageIndex = z5.a_2.b(cursor, "mileage");
            final int engineNameIndex = z5.a_2.b(cursor, "engineName");
            final int cubicCapacityIndex = z5.a_2.b(cursor, "cubicCapacity");
            final int kwIndex = z5.a_2.b(cursor, "kw");
            final int hpIndex = z5.a_2.b(cursor, "hp");
            final int fuelTypeTranslationKeyIndex = z5.a_2.b(cursor, "fuelTypeTranslationKey");
            final int fuelTypeIndex = z5.a_2.b(cursor, "fuelType");
            final int cylindersIndex = z5.a_2.b(cursor, "cylinders");
            final int gearIndex = z5.a_2.b(cursor, "gear");
            final int gearBoxTranslationKeyIndex = z5.a_2.b(cursor, "gearBoxTranslationKey");
            final int driveTypeIndex = z5.a_2.b(cursor, "driveType");
            final int gearBoxIndex = z5.a_2.b(cursor, "gearBox");
            final int countryOfOriginIndex = z5.a_2.b(cursor, "countryOfOrigin");
            final int bodyTypeTranslationKeyIndex = z5.a_2.b(cursor, "bodyTypeTranslationKey");
            final int driveTypeTranslationKeyIndex = z5.a_2.b(cursor, "driveTypeTranslationKey");
            final int confirmedStepsIndex = z5.a_2.b(cursor, "confirmedSteps");
            CarDetailEntity carDetailEntity;
            // As with the additional table, only the first row is mapped and an empty cursor
            // yields null.
            if (cursor.moveToFirst()) {
                // Only id, userId and mutationId are read without an isNull check. All other
                // columns map NULL to null, with canReadMileage, kw, hp, cylinders and gear read
                // as Integer, cubicCapacity as Float, and the rest as String.
                carDetailEntity = new CarDetailEntity(cursor.getInt(idIndex), cursor.getLong(userIdIndex), cursor.getLong(mutationIdIndex), cursor.isNull(vinIndex) ? null : cursor.getString(vinIndex), cursor.isNull(vinDigitIndex) ? null : cursor.getString(vinDigitIndex), cursor.isNull(internalNumberIndex) ? null : cursor.getString(internalNumberIndex), cursor.isNull(licensePlateIndex) ? null : cursor.getString(licensePlateIndex), cursor.isNull(marketIndex) ? null : cursor.getString(marketIndex), cursor.isNull(makeIndex) ? null : cursor.getString(makeIndex), cursor.isNull(mainTypeIndex) ? null : cursor.getString(mainTypeIndex), cursor.isNull(buildYearIndex) ? null : cursor.getString(buildYearIndex), cursor.isNull(bodyTypeIndex) ? null : cursor.getString(bodyTypeIndex), cursor.isNull(subTypeIndex) ? null : cursor.getString(subTypeIndex), cursor.isNull(modelIndex) ? null : cursor.getString(modelIndex), cursor.isNull(commentsIndex) ? null : cursor.getString(commentsIndex), cursor.isNull(canReadMileageIndex) ? null : cursor.getInt(canReadMileageIndex), cursor.isNull(mileageIndex) ? null : cursor.getString(mileageIndex), cursor.isNull(engineNameIndex) ? null : cursor.getString(engineNameIndex), cursor.isNull(cubicCapacityIndex) ? null : cursor.getFloat(cubicCapacityIndex), cursor.isNull(kwIndex) ? null : cursor.getInt(kwIndex), cursor.isNull(hpIndex) ? null : cursor.getInt(hpIndex), cursor.isNull(fuelTypeTranslationKeyIndex) ? null : cursor.getString(fuelTypeTranslationKeyIndex), cursor.isNull(fuelTypeIndex) ? null : cursor.getString(fuelTypeIndex), cursor.isNull(cylindersIndex) ? null : cursor.getInt(cylindersIndex), cursor.isNull(gearIndex) ? null : cursor.getInt(gearIndex), cursor.isNull(gearBoxTranslationKeyIndex) ? null : cursor.getString(gearBoxTranslationKeyIndex), cursor.isNull(driveTypeIndex) ? null : cursor.getString(driveTypeIndex), cursor.isNull(gearBoxIndex) ? null : cursor.getString(gearBoxIndex), cursor.isNull(countryOfOriginIndex) ? null : cursor.getString(countryOfOriginIndex), cursor.isNull(bodyTypeTranslationKeyIndex) ? null : cursor.getString(bodyTypeTranslationKeyIndex), cursor.isNull(driveTypeTranslationKeyIndex) ? null : cursor.getString(driveTypeTranslationKeyIndex), cursor.isNull(confirmedStepsIndex) ? null : cursor.getString(confirmedStepsIndex));
            } else {
                carDetailEntity = null;
            }
            return carDetailEntity;
        } finally {
            // Runs even if building the entity throws, closing the cursor and calling G() on the
            // query.
            cursor.close();
            query.G();
        }
    }

    /**
     * Synchronized on this DAO, like getPiDataConverter, so concurrent first calls fetch and store
     * one instance; if k() returns null, the next call asks k() again.
     */
    public final synchronized VehicleImageListJsonMapper getVehicleImageConverter() {
        if (build_serialization_VehicleImageConverter == null) {
            build_serialization_VehicleImageConverter = database.k(VehicleImageListJsonMapper.class);
        }
        return build_serialization_VehicleImageConverter;
    }

    /**
     * Shares the lock of getVehicleImageConverter because both are synchronized instance methods,
     * so the two getters never run at the same time on one DAO.
     */
    public final synchronized AdditionalInfoPiSerializer getPiDataConverter() {
        if (app_serializers_AdditionalInfoPiSerializer == null) {
            app_serializers_AdditionalInfoPiSerializer = database.k(AdditionalInfoPiSerializer.class);
        }
        return app_serializers_AdditionalInfoPiSerializer;
    }
}
