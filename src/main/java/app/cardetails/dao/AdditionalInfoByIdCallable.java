/*
 * Runs a prepared Room query on the database held by CarDetailsDaoImpl and maps the first result
 * row into one AdditionalInfoEntity, or returns null when the query yields no row. call() first
 * resolves every expected column index by name, then reads each column in turn. Nullable columns
 * are read behind an isNull check, and the two image-list columns and the piData column are
 * decoded through converters that the DAO supplies. The statement belongs to this object: call()
 * leaves it open, and only finalize() returns it to Room. Its arguments must therefore be bound
 * before call() runs, and they stay bound across repeated calls.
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
 * Silences deprecation warnings, including the one for overriding finalize().
 */
@SuppressWarnings("deprecation")
public final class AdditionalInfoByIdCallable implements Callable<AdditionalInfoEntity> {

    /**
     * Only stores references; no query runs here. The statement should already carry its bound
     * arguments, because call() executes it exactly as given.
     */
    public AdditionalInfoByIdCallable(CarDetailsDaoImpl carDetailsDao, RoomSQLiteQuery _statement) {
        dao = carDetailsDao;
        statement = _statement;
    }

    /**
     * The query executed by every call() on this instance. Nothing here clears or rebinds it, so
     * each run sees the same arguments until finalize() releases it.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Supplies both the database handle (__db) and the JSON converters used while mapping the row.
     */
    public final CarDetailsDaoImpl dao;

    /**
     * Returns the statement to Room when the collector reclaims this callable; this is the only
     * place the class releases it. The timing depends on the garbage collector, not on when call()
     * finishes.
     */
    @Override
    public final void finalize() {
        statement.release();
    }

    /**
     * Reads the current database state each time it is invoked. It throws if any expected column
     * is missing from the result, and the cursor is closed on both normal and exceptional exits.
     */
    @Override
    public final AdditionalInfoEntity call() {
        // The false flag makes Room hand back the live cursor rather than first copying its rows
        // into memory, so the cursor must be closed, which the finally block does.
        final Cursor _cursor = DBUtil.query(dao.__db, statement, false);
        try {
            // Indexes are looked up by name once, before any row is read, so the mapping does not
            // depend on the column order of the SELECT. A renamed or dropped column makes
            // getColumnIndexOrThrow throw instead of reading the wrong field.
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
            // Stays null unless a row is found. The row branch returns its own new entity
            // directly, so this variable only reaches the return below for an empty result.
            AdditionalInfoEntity additionalInfo = null;
            // Only the first row is mapped, and any further matching rows are ignored. For
            // example, a lookup for an id with no stored row makes moveToFirst() return false, and
            // the method returns null.
            if (_cursor.moveToFirst()) {
                // Columns such as id, userId and the availability flags are read straight into
                // primitives with no null check. The optional values further down use String or
                // boxed types so that a NULL stays null.
                int id = _cursor.getInt(cursorIndexOfId);
                long userId = _cursor.getLong(cursorIndexOfUserId);
                long mutationId = _cursor.getLong(cursorIndexOfMutationId);
                int carRegistrationAvailable = _cursor.getInt(cursorIndexOfCarRegistrationAvailable);
                // A NULL documentImages column reaches the converter as a null string. What list
                // that produces is decided by the converter's deserialize, not here.
                String vehicleImagesJson = null;
                if (!_cursor.isNull(cursorIndexOfDocumentImages)) {
                    vehicleImagesJson = _cursor.getString(cursorIndexOfDocumentImages);
                }
                // The DAO's vehicle image converter decodes this column and, further down,
                // certificateImages, so both lists share one JSON format.
                List<VehicleImageInput> vehicleImages = dao.getVehicleImageConverter()
                        .deserialize(vehicleImagesJson);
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
                // This column is handled the same way as documentImages above: a NULL is passed on
                // as a null string before deserialize runs.
                String certificateImagesJson = null;
                if (!_cursor.isNull(cursorIndexOfCertificateImages)) {
                    certificateImagesJson = _cursor.getString(cursorIndexOfCertificateImages);
                }
                List<VehicleImageInput> certificateImages = dao.getVehicleImageConverter()
                        .deserialize(certificateImagesJson);
                int wasInCommercialUse = _cursor.getInt(cursorIndexOfWasInCommercialUse);
                String commercialUseType = null;
                if (!_cursor.isNull(cursorIndexOfCommercialUseType)) {
                    commercialUseType = _cursor.getString(cursorIndexOfCommercialUseType);
                }
                String expiringDate = null;
                if (!_cursor.isNull(cursorIndexOfExpiringDate)) {
                    expiringDate = _cursor.getString(cursorIndexOfExpiringDate);
                }
                // keysAmount is an Integer, so a NULL in the database stays distinguishable from a
                // stored count of 0.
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
                // getFloat narrows a stored REAL, which SQLite keeps as a double, to float
                // precision before it is boxed.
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
                // isFinanced and originalEngine are read as plain int with no null check, unlike
                // the boxed fields around them.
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
                // piData is decoded by a separate converter, whose parse receives null when the
                // column is NULL.
                String piDataJson = null;
                if (!_cursor.isNull(cursorIndexOfPiData)) {
                    piDataJson = _cursor.getString(cursorIndexOfPiData);
                }
                AdditionalInfoPiData piData = dao.getAdditionalInfoPiDataConverter()
                        .parse(piDataJson);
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
                // Arguments are positional and must follow the AdditionalInfoEntity constructor
                // order exactly. Swapping two arguments of the same type, such as two int flags or
                // two Integer fields, would still compile but silently misassign the values.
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
            // Closing in finally frees the cursor even when a column lookup or a converter throws.
            // The statement itself is left open for finalize().
            _cursor.close();
        }
    }
}
