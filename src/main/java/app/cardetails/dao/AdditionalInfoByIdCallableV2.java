/*
 * Executes a prepared Room query on the database exposed by CarDetailDaoImpl and turns the first
 * result row into an AdditionalInfoEntity, or returns null when nothing matches. call() resolves
 * all column indexes by name up front, then reads each value. Optional columns go through an
 * isNull check, and the two image-list columns and piData are decoded by converters taken from the
 * DAO (fromJson on each). The query object is owned here. call() never releases it, so its
 * bindings persist between runs, and finalize() alone hands it back to Room.
 */
package app.cardetails.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity;
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoPiData;
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Suppresses deprecation warnings, among them the one raised by overriding finalize().
 */
@SuppressWarnings("deprecation")
public final class AdditionalInfoByIdCallableV2 implements Callable<AdditionalInfoEntity> {

    /**
     * Only captures the DAO and the statement; nothing executes until call(). The caller must bind
     * the query arguments beforehand, because call() runs the statement unchanged.
     */
    public AdditionalInfoByIdCallableV2(CarDetailDaoImpl carDetailsDaoV2, RoomSQLiteQuery _statement) {
        dao = carDetailsDaoV2;
        statement = _statement;
    }

    /**
     * The statement run by each call() on this instance. It is never rebound or released here
     * before finalize(), so every run repeats the same bound arguments.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Provides the database handle (the database field) and the converters for the JSON columns.
     */
    public final CarDetailDaoImpl dao;

    /**
     * Releases the statement once the garbage collector reclaims this object, which is the only
     * release point in the class. That moment is set by the collector, not by the end of call().
     */
    @Override
    public final void finalize() {
        statement.release();
    }

    /**
     * Each invocation queries afresh. A missing expected column makes it throw, and the cursor is
     * closed however the method exits.
     */
    @Override
    public final AdditionalInfoEntity call() {
        // Passing false asks Room not to copy the rows into memory first, so the returned cursor
        // is live and must be closed in finally.
        final Cursor _cursor = DBUtil.query(dao.database, statement, false);
        try {
            // Looking indexes up by name makes the mapping independent of the SELECT column order.
            // If a column is renamed or dropped, getColumnIndexOrThrow throws rather than letting
            // a stale index read another field.
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
            int cursorIndexOfCarRegistrationAvailable = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "carRegistrationAvailable");
            int cursorIndexOfDocumentImages;
            cursorIndexOfDocumentImages = CursorUtil.getColumnIndexOrThrow(_cursor, "documentImages");
            int cursorIndexOfFirstRegistrationDateAvailable = CursorUtil.getColumnIndexOrThrow
                    (_cursor, "firstRegistrationDateAvailable");
            int cursorIndexOfFirstRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "firstRegistrationDate");
            int cursorIndexOfCocEmissionKeyNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "cocEmissionKeyNumber");
            int cursorIndexOfLastRegistrationDateAvailable = CursorUtil.getColumnIndexOrThrow
                    (_cursor, "lastRegistrationDateAvailable");
            int cursorIndexOfLastRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "lastRegistrationDate");
            int cursorIndexOfIsDeregistered = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "isDeregistered");
            int cursorIndexOfDeregistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "deregistrationDate");
            int cursorIndexOfTitleBriefAvailable = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "titleBriefAvailable");
            int cursorIndexOfCertificateOfConformityAvailable =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "certificateOfConformityAvailable");
            int cursorIndexOfCertificateImages;
            cursorIndexOfCertificateImages = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateImages");
            int cursorIndexOfWasInCommercialUse = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "wasInCommercialUse");
            int cursorIndexOfCommercialUseType = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "commercialUseType");
            int cursorIndexOfExpiringDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "expiringDate");
            int cursorIndexOfKeysAmount = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "keysAmount");
            int cursorIndexOfEnvClass = CursorUtil.getColumnIndexOrThrow(_cursor, "envClass");
            int cursorIndexOfVatType = CursorUtil.getColumnIndexOrThrow(_cursor, "vatType");
            int cursorIndexOfVatPartition = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "vatPartition");
            int cursorIndexOfLicensePlateType = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "licensePlateType");
            int cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "licensePlate");
            int cursorIndexOfCountryOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "countryOfOrigin");
            int cursorIndexOfOwnersNumberAvailable =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "ownersNumberAvailable");
            int cursorIndexOfNumberOfOwners = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "numberOfOwners");
            int cursorIndexOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "seats");
            int cursorIndexOfIsFinanced = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinanced");
            int cursorIndexOfOriginalEngine;
            cursorIndexOfOriginalEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "originalEngine");
            int cursorIndexOfKmEngineExchange = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "kmEngineExchange");
            int cursorIndexOfLpgAvailable = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "lpgAvailable");
            int cursorIndexOfLpgNote = CursorUtil.getColumnIndexOrThrow(_cursor, "lpgNote");
            int cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
            int cursorIndexOfModifiedNote = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "modifiedNote");
            int cursorIndexOfCo2EmissionAvailable = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "co2EmissionAvailable");
            int cursorIndexOfCo2Emission = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "co2Emission");
            int cursorIndexOfPiData = CursorUtil.getColumnIndexOrThrow(_cursor, "piData");
            int cursorIndexOfCountryOfRegistration =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "countryOfRegistration");
            int cursorIndexOfInventoryType = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "inventoryType");
            int cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
            // Remains null unless a row exists. When one does, the branch below returns a freshly
            // built entity directly, so this null is returned only for an empty result.
            AdditionalInfoEntity additionalInfo = null;
            // Only the first row is used, and extra matching rows are ignored. An id that matches
            // nothing makes moveToFirst() return false, so the caller gets null.
            if (_cursor.moveToFirst()) {
                // id, userId, mutationId and the int flags are read as primitives with no null
                // check. The nullable values that follow use String, Integer or Float so a NULL
                // column is kept as null.
                int id = _cursor.getInt(cursorIndexOfId);
                long userId = _cursor.getLong(cursorIndexOfUserId);
                long mutationId = _cursor.getLong(cursorIndexOfMutationId);
                int carRegistrationAvailable = _cursor.getInt(cursorIndexOfCarRegistrationAvailable);
                // When documentImages is NULL, fromJson receives null, and the converter decides
                // what list results.
                String vehicleImagesJson = null;
                if (!_cursor.isNull(cursorIndexOfDocumentImages)) {
                    vehicleImagesJson = _cursor.getString(cursorIndexOfDocumentImages);
                }
                // One vehicle image converter decodes both documentImages here and
                // certificateImages below, so the two columns must use the same JSON layout.
                List<VehicleImageInput> vehicleImages = dao.getVehicleImageConverter()
                        .fromJson(vehicleImagesJson);
                int firstRegistrationDateAvailable = _cursor.getInt
                        (cursorIndexOfFirstRegistrationDateAvailable);
                String firstRegistrationDate = null;
                if (!_cursor.isNull(cursorIndexOfFirstRegistrationDate)) {
                    firstRegistrationDate = _cursor.getString(cursorIndexOfFirstRegistrationDate);
                }
                String cocEmissionKeyNumber = null;
                if (!_cursor.isNull(cursorIndexOfCocEmissionKeyNumber)) {
                    cocEmissionKeyNumber = _cursor.getString(cursorIndexOfCocEmissionKeyNumber);
                }
                int lastRegistrationDateAvailable = _cursor.getInt
                        (cursorIndexOfLastRegistrationDateAvailable);
                String lastRegistrationDate = null;
                if (!_cursor.isNull(cursorIndexOfLastRegistrationDate)) {
                    lastRegistrationDate = _cursor.getString(cursorIndexOfLastRegistrationDate);
                }
                int isDeregistered = _cursor.getInt(cursorIndexOfIsDeregistered);
                String deregistrationDate = null;
                if (!_cursor.isNull(cursorIndexOfDeregistrationDate)) {
                    deregistrationDate = _cursor.getString(cursorIndexOfDeregistrationDate);
                }
                int titleBriefAvailable = _cursor.getInt(cursorIndexOfTitleBriefAvailable);
                int certificateOfConformityAvailable = _cursor.getInt
                        (cursorIndexOfCertificateOfConformityAvailable);
                // A NULL certificateImages column is forwarded as a null string, mirroring
                // documentImages.
                String certificateImagesJson = null;
                if (!_cursor.isNull(cursorIndexOfCertificateImages)) {
                    certificateImagesJson = _cursor.getString(cursorIndexOfCertificateImages);
                }
                List<VehicleImageInput> certificateImages = dao.getVehicleImageConverter()
                        .fromJson(certificateImagesJson);
                int wasInCommercialUse = _cursor.getInt(cursorIndexOfWasInCommercialUse);
                String commercialUseType = null;
                if (!_cursor.isNull(cursorIndexOfCommercialUseType)) {
                    commercialUseType = _cursor.getString(cursorIndexOfCommercialUseType);
                }
                String expiringDate = null;
                if (!_cursor.isNull(cursorIndexOfExpiringDate)) {
                    expiringDate = _cursor.getString(cursorIndexOfExpiringDate);
                }
                // keysAmount is boxed so that an unknown value (NULL) differs from an explicit 0.
                Integer keysAmount = null;
                if (!_cursor.isNull(cursorIndexOfKeysAmount)) {
                    keysAmount = _cursor.getInt(cursorIndexOfKeysAmount);
                }
                String envClass = null;
                if (!_cursor.isNull(cursorIndexOfEnvClass)) {
                    envClass = _cursor.getString(cursorIndexOfEnvClass);
                }
                Integer vatType = null;
                if (!_cursor.isNull(cursorIndexOfVatType)) {
                    vatType = _cursor.getInt(cursorIndexOfVatType);
                }
                // getFloat narrows SQLite's double-precision REAL to a float for vatPartition.
                Float vatPartition = null;
                if (!_cursor.isNull(cursorIndexOfVatPartition)) {
                    vatPartition = _cursor.getFloat(cursorIndexOfVatPartition);
                }
                Integer licensePlateType = null;
                if (!_cursor.isNull(cursorIndexOfLicensePlateType)) {
                    licensePlateType = _cursor.getInt(cursorIndexOfLicensePlateType);
                }
                String licensePlate = null;
                if (!_cursor.isNull(cursorIndexOfLicensePlate)) {
                    licensePlate = _cursor.getString(cursorIndexOfLicensePlate);
                }
                Integer countryOfOrigin = null;
                if (!_cursor.isNull(cursorIndexOfCountryOfOrigin)) {
                    countryOfOrigin = _cursor.getInt(cursorIndexOfCountryOfOrigin);
                }
                Integer ownersNumberAvailable = null;
                if (!_cursor.isNull(cursorIndexOfOwnersNumberAvailable)) {
                    ownersNumberAvailable = _cursor.getInt(cursorIndexOfOwnersNumberAvailable);
                }
                Integer numberOfOwners = null;
                if (!_cursor.isNull(cursorIndexOfNumberOfOwners)) {
                    numberOfOwners = _cursor.getInt(cursorIndexOfNumberOfOwners);
                }
                Integer seats = null;
                if (!_cursor.isNull(cursorIndexOfSeats)) {
                    seats = _cursor.getInt(cursorIndexOfSeats);
                }
                // isFinanced and originalEngine are taken as primitive ints, without the isNull
                // guard used for the boxed fields nearby.
                int isFinanced = _cursor.getInt(cursorIndexOfIsFinanced);
                int originalEngine = _cursor.getInt(cursorIndexOfOriginalEngine);
                String kmEngineExchange = null;
                if (!_cursor.isNull(cursorIndexOfKmEngineExchange)) {
                    kmEngineExchange = _cursor.getString(cursorIndexOfKmEngineExchange);
                }
                int lpgAvailable = _cursor.getInt(cursorIndexOfLpgAvailable);
                String lpgNote = null;
                if (!_cursor.isNull(cursorIndexOfLpgNote)) {
                    lpgNote = _cursor.getString(cursorIndexOfLpgNote);
                }
                int isModified = _cursor.getInt(cursorIndexOfIsModified);
                String modifiedNote = null;
                if (!_cursor.isNull(cursorIndexOfModifiedNote)) {
                    modifiedNote = _cursor.getString(cursorIndexOfModifiedNote);
                }
                int co2EmissionAvailable = _cursor.getInt(cursorIndexOfCo2EmissionAvailable);
                String co2Emission = null;
                if (!_cursor.isNull(cursorIndexOfCo2Emission)) {
                    co2Emission = _cursor.getString(cursorIndexOfCo2Emission);
                }
                // piData has its own converter, obtained through getPiDataConverter(), which is
                // handed null when the column is NULL.
                String piDataJson = null;
                if (!_cursor.isNull(cursorIndexOfPiData)) {
                    piDataJson = _cursor.getString(cursorIndexOfPiData);
                }
                AdditionalInfoPiData piData = dao.getPiDataConverter()
                        .fromJson(piDataJson);
                Integer countryOfRegistration = null;
                if (!_cursor.isNull(cursorIndexOfCountryOfRegistration)) {
                    countryOfRegistration = _cursor.getInt(cursorIndexOfCountryOfRegistration);
                }
                String inventoryType = null;
                if (!_cursor.isNull(cursorIndexOfInventoryType)) {
                    inventoryType = _cursor.getString(cursorIndexOfInventoryType);
                }
                Integer ownerType = null;
                if (!_cursor.isNull(cursorIndexOfOwnerType)) {
                    ownerType = _cursor.getInt(cursorIndexOfOwnerType);
                }
                // The constructor takes its arguments purely by position. Keeping the order
                // identical to AdditionalInfoEntity matters, because swapping two same-typed
                // arguments, for example two Integer fields, compiles but stores values in the
                // wrong properties.
                return new AdditionalInfoEntity(id, userId, mutationId, carRegistrationAvailable,
                        vehicleImages, firstRegistrationDateAvailable, firstRegistrationDate,
                        cocEmissionKeyNumber, lastRegistrationDateAvailable, lastRegistrationDate,
                        isDeregistered, deregistrationDate, titleBriefAvailable,
                        certificateOfConformityAvailable, certificateImages, wasInCommercialUse,
                        commercialUseType, expiringDate, keysAmount, envClass, vatType, vatPartition,
                        licensePlateType, licensePlate, countryOfOrigin, ownersNumberAvailable,
                        numberOfOwners, seats, isFinanced, originalEngine, kmEngineExchange,
                        lpgAvailable, lpgNote, isModified, modifiedNote, co2EmissionAvailable,
                        co2Emission, piData, countryOfRegistration, inventoryType, ownerType);
            }
            return additionalInfo;
        } finally {
            // The finally block closes the cursor even if an index lookup or a converter throws.
            // The statement stays open until finalize().
            _cursor.close();
        }
    }
}
