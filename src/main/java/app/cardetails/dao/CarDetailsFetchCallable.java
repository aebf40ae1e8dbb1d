/*
 * Reads the first row of a Room query into a single AdditionalInfoEntity, returning null when the
 * result is empty. A CarDetailDaoImpl supplies the database and the converters, and a prepared
 * RoomSQLiteQuery supplies the SQL and its bound arguments. call() resolves each column index by
 * name, reads the row with null checks on nullable columns, converts the two image-list strings
 * and the piData string into objects, and closes the cursor in a finally block. The statement is
 * released only in finalize, so the same instance can be called more than once.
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
 * Apart from its two final fields it keeps no state, so each call() is independent and opens its
 * own cursor.
 */
public final class CarDetailsFetchCallable implements Callable<AdditionalInfoEntity> {
    /**
     * Query reused by every call(); releasing it early would break later calls on this instance.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Source of __db and of the converter accessors used for the serialized columns; this class
     * does not own or close it.
     */
    public final CarDetailDaoImpl dao;

    /**
     * Just keeps the references; nothing touches the database until call() runs.
     */
    public CarDetailsFetchCallable(CarDetailDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Ties the release of the statement to garbage collection of this object rather than to any
     * single call, so bound arguments survive between runs.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    /**
     * Executes on the calling thread through DBUtil.query and fails if the result lacks any of the
     * named columns.
     */
    @Override
    public final AdditionalInfoEntity call() throws Exception {
        // Left null when the cursor is empty, and that null is what the caller receives.
        AdditionalInfoEntity additionalInfoEntity = null;
        // This cursor is owned by the method; the finally block below is responsible for closing
        // it.
        Cursor query = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // Names are mapped to indexes before the row is touched, so a renamed or dropped
            // column such as "piData" fails here with IllegalArgumentException, whatever order the
            // SELECT lists its columns in.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(query, "userId");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(query, "mutationId");
            int carRegistrationAvailableIndex = CursorUtil.getColumnIndexOrThrow(query, "carRegistrationAvailable");
            int documentImagesIndex = CursorUtil.getColumnIndexOrThrow(query, "documentImages");
            int firstRegistrationDateAvailableIndex = CursorUtil.getColumnIndexOrThrow(query, "firstRegistrationDateAvailable");
            int firstRegistrationDateIndex = CursorUtil.getColumnIndexOrThrow(query, "firstRegistrationDate");
            int cocEmissionKeyNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "cocEmissionKeyNumber");
            int lastRegistrationDateAvailableIndex = CursorUtil.getColumnIndexOrThrow(query, "lastRegistrationDateAvailable");
            int lastRegistrationDateIndex = CursorUtil.getColumnIndexOrThrow(query, "lastRegistrationDate");
            int isDeregisteredIndex = CursorUtil.getColumnIndexOrThrow(query, "isDeregistered");
            int deregistrationDateIndex = CursorUtil.getColumnIndexOrThrow(query, "deregistrationDate");
            int titleBriefAvailableIndex = CursorUtil.getColumnIndexOrThrow(query, "titleBriefAvailable");
            int certificateOfConformityAvailableIndex = CursorUtil.getColumnIndexOrThrow(query, "certificateOfConformityAvailable");
            int certificateImagesIndex = CursorUtil.getColumnIndexOrThrow(query, "certificateImages");
            int wasInCommercialUseIndex = CursorUtil.getColumnIndexOrThrow(query, "wasInCommercialUse");
            int commercialUseTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "commercialUseType");
            int expiringDateIndex = CursorUtil.getColumnIndexOrThrow(query, "expiringDate");
            int keysAmountIndex = CursorUtil.getColumnIndexOrThrow(query, "keysAmount");
            int envClassIndex = CursorUtil.getColumnIndexOrThrow(query, "envClass");
            int vatTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "vatType");
            int vatPartitionIndex = CursorUtil.getColumnIndexOrThrow(query, "vatPartition");
            int licensePlateTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "licensePlateType");
            int licensePlateIndex = CursorUtil.getColumnIndexOrThrow(query, "licensePlate");
            int countryOfOriginIndex = CursorUtil.getColumnIndexOrThrow(query, "countryOfOrigin");
            int ownersNumberAvailableIndex = CursorUtil.getColumnIndexOrThrow(query, "ownersNumberAvailable");
            int numberOfOwnersIndex = CursorUtil.getColumnIndexOrThrow(query, "numberOfOwners");
            int seatsIndex = CursorUtil.getColumnIndexOrThrow(query, "seats");
            int isFinancedIndex = CursorUtil.getColumnIndexOrThrow(query, "isFinanced");
            int originalEngineIndex = CursorUtil.getColumnIndexOrThrow(query, "originalEngine");
            int kmEngineExchangeIndex = CursorUtil.getColumnIndexOrThrow(query, "kmEngineExchange");
            int lpgAvailableIndex = CursorUtil.getColumnIndexOrThrow(query, "lpgAvailable");
            int lpgNoteIndex = CursorUtil.getColumnIndexOrThrow(query, "lpgNote");
            int isModifiedIndex = CursorUtil.getColumnIndexOrThrow(query, "isModified");
            int modifiedNoteIndex = CursorUtil.getColumnIndexOrThrow(query, "modifiedNote");
            int co2EmissionAvailableIndex = CursorUtil.getColumnIndexOrThrow(query, "co2EmissionAvailable");
            int co2EmissionIndex = CursorUtil.getColumnIndexOrThrow(query, "co2Emission");
            int piDataIndex = CursorUtil.getColumnIndexOrThrow(query, "piData");
            int countryOfRegistrationIndex = CursorUtil.getColumnIndexOrThrow(query, "countryOfRegistration");
            int inventoryTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "inventoryType");
            int ownerTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "ownerType");
            // moveToFirst is false for an empty result, leaving the entity null; when several rows
            // match, only the first is mapped.
            if (query.moveToFirst()) {
                // id, userId, mutationId and the other primitive reads carry no isNull guard, so
                // those columns are assumed never to hold NULL.
                int id = query.getInt(idIndex);
                long userId = query.getLong(userIdIndex);
                long mutationId = query.getLong(mutationIdIndex);
                int carRegistrationAvailable = query.getInt(carRegistrationAvailableIndex);
                // The isNull guard turns a SQL NULL into Java null for the converter instead of
                // passing on whatever getString would yield.
                String documentImagesJson = query.isNull(documentImagesIndex) ? null : query.getString(documentImagesIndex);
                // Turns the stored text, or null, into the document image list; certificateImages
                // below goes through the same accessor.
                List<VehicleImageInput> documentImages = this.dao.__vehicleImageConverter().convert(documentImagesJson);
                int firstRegistrationDateAvailable = query.getInt(firstRegistrationDateAvailableIndex);
                String firstRegistrationDate = query.isNull(firstRegistrationDateIndex) ? null : query.getString(firstRegistrationDateIndex);
                String cocEmissionKeyNumber = query.isNull(cocEmissionKeyNumberIndex) ? null : query.getString(cocEmissionKeyNumberIndex);
                int lastRegistrationDateAvailable = query.getInt(lastRegistrationDateAvailableIndex);
                String lastRegistrationDate = query.isNull(lastRegistrationDateIndex) ? null : query.getString(lastRegistrationDateIndex);
                int isDeregistered = query.getInt(isDeregisteredIndex);
                String deregistrationDate = query.isNull(deregistrationDateIndex) ? null : query.getString(deregistrationDateIndex);
                int titleBriefAvailable = query.getInt(titleBriefAvailableIndex);
                int certificateOfConformityAvailable = query.getInt(certificateOfConformityAvailableIndex);
                String certificateImagesJson = query.isNull(certificateImagesIndex) ? null : query.getString(certificateImagesIndex);
                List<VehicleImageInput> certificateImages = this.dao.__vehicleImageConverter().convert(certificateImagesJson);
                int wasInCommercialUse = query.getInt(wasInCommercialUseIndex);
                String commercialUseType = query.isNull(commercialUseTypeIndex) ? null : query.getString(commercialUseTypeIndex);
                String expiringDate = query.isNull(expiringDateIndex) ? null : query.getString(expiringDateIndex);
                // Optional integers are boxed only when the column holds a value: a stored 3
                // becomes Integer 3, and NULL stays null.
                Integer keysAmount = query.isNull(keysAmountIndex) ? null : Integer.valueOf(query.getInt(keysAmountIndex));
                String envClass = query.isNull(envClassIndex) ? null : query.getString(envClassIndex);
                Integer vatType = query.isNull(vatTypeIndex) ? null : Integer.valueOf(query.getInt(vatTypeIndex));
                // The only float column; a stored 0.5 arrives in the entity as Float 0.5, and NULL
                // as null.
                Float vatPartition = query.isNull(vatPartitionIndex) ? null : Float.valueOf(query.getFloat(vatPartitionIndex));
                Integer licensePlateType = query.isNull(licensePlateTypeIndex) ? null : Integer.valueOf(query.getInt(licensePlateTypeIndex));
                String licensePlate = query.isNull(licensePlateIndex) ? null : query.getString(licensePlateIndex);
                Integer countryOfOrigin = query.isNull(countryOfOriginIndex) ? null : Integer.valueOf(query.getInt(countryOfOriginIndex));
                Integer ownersNumberAvailable = query.isNull(ownersNumberAvailableIndex) ? null : Integer.valueOf(query.getInt(ownersNumberAvailableIndex));
                Integer numberOfOwners = query.isNull(numberOfOwnersIndex) ? null : Integer.valueOf(query.getInt(numberOfOwnersIndex));
                Integer seats = query.isNull(seatsIndex) ? null : Integer.valueOf(query.getInt(seatsIndex));
                int isFinanced = query.getInt(isFinancedIndex);
                int originalEngine = query.getInt(originalEngineIndex);
                String kmEngineExchange = query.isNull(kmEngineExchangeIndex) ? null : query.getString(kmEngineExchangeIndex);
                int lpgAvailable = query.getInt(lpgAvailableIndex);
                String lpgNote = query.isNull(lpgNoteIndex) ? null : query.getString(lpgNoteIndex);
                int isModified = query.getInt(isModifiedIndex);
                String modifiedNote = query.isNull(modifiedNoteIndex) ? null : query.getString(modifiedNoteIndex);
                int co2EmissionAvailable = query.getInt(co2EmissionAvailableIndex);
                String co2Emission = query.isNull(co2EmissionIndex) ? null : query.getString(co2EmissionIndex);
                String piDataJson = query.isNull(piDataIndex) ? null : query.getString(piDataIndex);
                // A separate converter accessor turns the piData text into one
                // AdditionalInfoPiData object; a NULL column hands it null.
                AdditionalInfoPiData piData = this.dao.__additionalInfoPiDataConverters().convert(piDataJson);
                Integer countryOfRegistration = query.isNull(countryOfRegistrationIndex) ? null : Integer.valueOf(query.getInt(countryOfRegistrationIndex));
                String inventoryType = query.isNull(inventoryTypeIndex) ? null : query.getString(inventoryTypeIndex);
                Integer ownerType = query.isNull(ownerTypeIndex) ? null : Integer.valueOf(query.getInt(ownerTypeIndex));
                // The constructor takes these values by position, so the argument order has to
                // match its parameter order; changing a column touches the index lookup, the read
                // and this call together.
                additionalInfoEntity = new AdditionalInfoEntity(id, userId, mutationId, carRegistrationAvailable, documentImages,
                        firstRegistrationDateAvailable, firstRegistrationDate, cocEmissionKeyNumber, lastRegistrationDateAvailable,
                        lastRegistrationDate, isDeregistered, deregistrationDate, titleBriefAvailable, certificateOfConformityAvailable,
                        certificateImages, wasInCommercialUse, commercialUseType, expiringDate, keysAmount, envClass, vatType,
                        vatPartition, licensePlateType, licensePlate, countryOfOrigin, ownersNumberAvailable, numberOfOwners, seats,
                        isFinanced, originalEngine, kmEngineExchange, lpgAvailable, lpgNote, isModified, modifiedNote,
                        co2EmissionAvailable, co2Emission, piData, countryOfRegistration, inventoryType, ownerType);
            }
            // The finally block still runs after this return, so the cursor is closed before the
            // entity leaves the method.
            return additionalInfoEntity;
        } finally {
            // Also runs when a converter, a column lookup or the constructor throws, so a failed
            // read does not leave the cursor open.
            query.close();
        }
    }
}
