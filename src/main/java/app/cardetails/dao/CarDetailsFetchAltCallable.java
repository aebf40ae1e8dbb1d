/*
 * Maps the first row of a Room query into one AdditionalInfoEntity, or returns null when the query
 * yields no rows. The caller supplies a prepared RoomSQLiteQuery and the DAO that provides the
 * database and type converters. call() runs the query, looks up each column index by name, reads
 * each value (checking for null where a column is nullable), turns the two image-list columns and
 * the piData column from strings into objects, and closes the cursor whether mapping succeeds or
 * throws. The statement stays open across calls and is released only when the object is finalized,
 * so one instance can be called again.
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
 * Holds only two final references between runs, so call() can be invoked repeatedly; each
 * invocation opens and closes its own cursor.
 */
public final class CarDetailsFetchAltCallable implements Callable<AdditionalInfoEntity> {
    /**
     * Bound query that every call() reads; it must not be released while this callable may still
     * run.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Supplies the database handle (__db) and the converter accessors for text columns holding
     * serialized image lists and piData; not owned here.
     */
    public final CarDetailsRoomDao dao;

    /**
     * Only stores both references; no query runs until call().
     */
    public CarDetailsFetchAltCallable(CarDetailsRoomDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Releasing here rather than at the end of call() ties the statement's lifetime to this
     * object, so repeated calls reuse the same bound arguments.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    /**
     * Runs on whatever thread invokes it, executing the statement against the DAO's database
     * through Room's DBUtil.query; throws if any expected column is missing from the result.
     */
    @Override
    public final AdditionalInfoEntity call() throws Exception {
        // Stays null unless the cursor has a row, which is how an empty result reaches the caller.
        AdditionalInfoEntity additionalInfoEntity = null;
        // The cursor opened here belongs to this method and is closed in the finally block below.
        Cursor query = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // Indexes are resolved by name once, before reading, so the column order of the SELECT
            // does not matter; getColumnIndexOrThrow raises IllegalArgumentException if a name
            // such as "ownerType" is absent.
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
            // Only the first row is read: with three matching rows the other two are ignored, and
            // with none the method returns null.
            if (query.moveToFirst()) {
                // Columns read straight into primitives (id, userId, mutationId, the *Available
                // flags, isFinanced and similar) have no isNull check, so the table is expected to
                // keep them non-null.
                int id = query.getInt(idIndex);
                long userId = query.getLong(userIdIndex);
                long mutationId = query.getLong(mutationIdIndex);
                int carRegistrationAvailable = query.getInt(carRegistrationAvailableIndex);
                // Checking isNull first lets a SQL NULL reach the entity as Java null instead of
                // whatever getString would produce for it.
                String documentImagesJson = query.isNull(documentImagesIndex) ? null : query.getString(documentImagesIndex);
                // The converter receives the raw string, or null, and produces the document image
                // list; the same accessor is used again for certificateImages.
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
                // Nullable numeric columns are boxed only when present: a stored 2 becomes Integer
                // 2, while NULL stays null rather than becoming a number.
                Integer keysAmount = query.isNull(keysAmountIndex) ? null : Integer.valueOf(query.getInt(keysAmountIndex));
                String envClass = query.isNull(envClassIndex) ? null : query.getString(envClassIndex);
                Integer vatType = query.isNull(vatTypeIndex) ? null : Integer.valueOf(query.getInt(vatTypeIndex));
                // vatPartition is the only float column; a stored 0.25 reaches the entity as Float
                // 0.25.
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
                // piData goes through its own converter accessor, which yields a single
                // AdditionalInfoPiData rather than a list; null text is handed over unchanged.
                AdditionalInfoPiData piData = this.dao.__additionalInfoPiDataConverters().convert(piDataJson);
                Integer countryOfRegistration = query.isNull(countryOfRegistrationIndex) ? null : Integer.valueOf(query.getInt(countryOfRegistrationIndex));
                String inventoryType = query.isNull(inventoryTypeIndex) ? null : query.getString(inventoryTypeIndex);
                Integer ownerType = query.isNull(ownerTypeIndex) ? null : Integer.valueOf(query.getInt(ownerTypeIndex));
                // Arguments are positional, so their order must match the AdditionalInfoEntity
                // constructor exactly; adding or moving a column means changing the index lookup,
                // the read and this call together.
                additionalInfoEntity = new AdditionalInfoEntity(id, userId, mutationId, carRegistrationAvailable, documentImages,
                        firstRegistrationDateAvailable, firstRegistrationDate, cocEmissionKeyNumber, lastRegistrationDateAvailable,
                        lastRegistrationDate, isDeregistered, deregistrationDate, titleBriefAvailable, certificateOfConformityAvailable,
                        certificateImages, wasInCommercialUse, commercialUseType, expiringDate, keysAmount, envClass, vatType,
                        vatPartition, licensePlateType, licensePlate, countryOfOrigin, ownersNumberAvailable, numberOfOwners, seats,
                        isFinanced, originalEngine, kmEngineExchange, lpgAvailable, lpgNote, isModified, modifiedNote,
                        co2EmissionAvailable, co2Emission, piData, countryOfRegistration, inventoryType, ownerType);
            }
            // Returning inside try still runs the finally block, so the cursor is closed before
            // the caller gets the result.
            return additionalInfoEntity;
        } finally {
            // Runs even when a column lookup, a converter or the constructor throws, so a failed
            // mapping still closes its cursor.
            query.close();
        }
    }
}
