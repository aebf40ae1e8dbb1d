/*
 * Loads at most one additional-info record from the database and rebuilds it as an
 * AdditionalInfoEntity. The callable holds a prepared query and runs it when call is invoked. It
 * maps each named column back to a constructor argument and closes the cursor before returning,
 * while the query itself is released only in finalize. Image lists and piData are decoded from
 * stored text through converters the DAO supplies, mirroring the columns the insert adapter
 * writes.
 */
package app.cardetails.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity;

import java.util.concurrent.Callable;

import w5.RoomSQLiteQuery;
import z5.CursorUtil;
import z5.DBUtil;

/**
 * Implementing Callable lets whoever holds this object decide when and on which thread the query
 * runs. Because call never releases the query, the same lookup can be run more than once.
 */
public final class AdditionalInfoLoader2 implements Callable<AdditionalInfoEntity> {
    /**
     * Owned by this loader; it stays usable until finalize releases it.
     */
    public final RoomSQLiteQuery query;
    public final CarDetailsRoomDao dao;
    /**
     * The dao supplies both the database handle and the converters used in call.
     */
    public AdditionalInfoLoader2(CarDetailsRoomDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
    // Returns the query to Room's pool once this callable is no longer referenced.
    @Override
    public void finalize() {
        query.release();
    }
    @Override
    public AdditionalInfoEntity call() throws Exception {
        // DBUtil.query runs the held query against the DAO's database and returns a cursor that
        // has to be closed, which the finally block does on every path.
        Cursor cursor = DBUtil.query(dao.__db, query, false);
        try {
            // Column positions are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws if a column is missing from the result, so a renamed
            // column fails here instead of producing a wrong value.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
            int carRegistrationAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carRegistrationAvailable");
            int documentImagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "documentImages");
            int firstRegistrationDateAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstRegistrationDateAvailable");
            int firstRegistrationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstRegistrationDate");
            int cocEmissionKeyNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cocEmissionKeyNumber");
            int lastRegistrationDateAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastRegistrationDateAvailable");
            int lastRegistrationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastRegistrationDate");
            int isDeregisteredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeregistered");
            int deregistrationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deregistrationDate");
            int titleBriefAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleBriefAvailable");
            int certificateOfConformityAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "certificateOfConformityAvailable");
            int certificateImagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "certificateImages");
            int wasInCommercialUseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wasInCommercialUse");
            int commercialUseTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commercialUseType");
            int expiringDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiringDate");
            int keysAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keysAmount");
            int envClassIndex = CursorUtil.getColumnIndexOrThrow(cursor, "envClass");
            int vatTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vatType");
            int vatPartitionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vatPartition");
            int licensePlateTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "licensePlateType");
            int licensePlateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "licensePlate");
            int countryOfOriginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryOfOrigin");
            int ownersNumberAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ownersNumberAvailable");
            int numberOfOwnersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfOwners");
            int seatsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seats");
            int isFinancedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFinanced");
            int originalEngineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalEngine");
            int kmEngineExchangeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kmEngineExchange");
            int lpgAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lpgAvailable");
            int lpgNoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lpgNote");
            int isModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isModified");
            int modifiedNoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedNote");
            int co2EmissionAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "co2EmissionAvailable");
            int co2EmissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "co2Emission");
            int piDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "piData");
            int countryOfRegistrationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryOfRegistration");
            int inventoryTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inventoryType");
            int ownerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ownerType");
            // Stays null when the result is empty, so a missing record gives the caller null
            // rather than an exception.
            AdditionalInfoEntity entity = null;
            // moveToFirst is false on an empty cursor; when several rows match, only the first
            // becomes an entity.
            if (cursor.moveToFirst()) {
                // Arguments follow the entity constructor's order, which is the same as the insert
                // adapter's column order. Each nullable column is checked with isNull first
                // because getInt and getFloat return primitives and cannot yield null. For
                // example, a NULL keysAmount becomes null here, while a stored 2 becomes Integer
                // 2. Columns read without the check, such as id or isFinanced, are the ones the
                // insert adapter always writes as numbers. The image and piData converters receive
                // null when their column is NULL.
                entity = new AdditionalInfoEntity(cursor.getInt(idIndex), cursor.getLong(userIdIndex), cursor.getLong(mutationIdIndex), cursor.getInt(carRegistrationAvailableIndex), dao.__vehicleImageConverter().decode(cursor.isNull(documentImagesIndex) ? null : cursor.getString(documentImagesIndex)), cursor.getInt(firstRegistrationDateAvailableIndex), cursor.isNull(firstRegistrationDateIndex) ? null : cursor.getString(firstRegistrationDateIndex), cursor.isNull(cocEmissionKeyNumberIndex) ? null : cursor.getString(cocEmissionKeyNumberIndex), cursor.getInt(lastRegistrationDateAvailableIndex), cursor.isNull(lastRegistrationDateIndex) ? null : cursor.getString(lastRegistrationDateIndex), cursor.getInt(isDeregisteredIndex), cursor.isNull(deregistrationDateIndex) ? null : cursor.getString(deregistrationDateIndex), cursor.getInt(titleBriefAvailableIndex), cursor.getInt(certificateOfConformityAvailableIndex), dao.__vehicleImageConverter().decode(cursor.isNull(certificateImagesIndex) ? null : cursor.getString(certificateImagesIndex)), cursor.getInt(wasInCommercialUseIndex), cursor.isNull(commercialUseTypeIndex) ? null : cursor.getString(commercialUseTypeIndex), cursor.isNull(expiringDateIndex) ? null : cursor.getString(expiringDateIndex), cursor.isNull(keysAmountIndex) ? null : Integer.valueOf(cursor.getInt(keysAmountIndex)), cursor.isNull(envClassIndex) ? null : cursor.getString(envClassIndex), cursor.isNull(vatTypeIndex) ? null : Integer.valueOf(cursor.getInt(vatTypeIndex)), cursor.isNull(vatPartitionIndex) ? null : Float.valueOf(cursor.getFloat(vatPartitionIndex)), cursor.isNull(licensePlateTypeIndex) ? null : Integer.valueOf(cursor.getInt(licensePlateTypeIndex)), cursor.isNull(licensePlateIndex) ? null : cursor.getString(licensePlateIndex), cursor.isNull(countryOfOriginIndex) ? null : Integer.valueOf(cursor.getInt(countryOfOriginIndex)), cursor.isNull(ownersNumberAvailableIndex) ? null : Integer.valueOf(cursor.getInt(ownersNumberAvailableIndex)), cursor.isNull(numberOfOwnersIndex) ? null : Integer.valueOf(cursor.getInt(numberOfOwnersIndex)), cursor.isNull(seatsIndex) ? null : Integer.valueOf(cursor.getInt(seatsIndex)), cursor.getInt(isFinancedIndex), cursor.getInt(originalEngineIndex), cursor.isNull(kmEngineExchangeIndex) ? null : cursor.getString(kmEngineExchangeIndex), cursor.getInt(lpgAvailableIndex), cursor.isNull(lpgNoteIndex) ? null : cursor.getString(lpgNoteIndex), cursor.getInt(isModifiedIndex), cursor.isNull(modifiedNoteIndex) ? null : cursor.getString(modifiedNoteIndex), cursor.getInt(co2EmissionAvailableIndex), cursor.isNull(co2EmissionIndex) ? null : cursor.getString(co2EmissionIndex), dao.__piDataConverter().decode(cursor.isNull(piDataIndex) ? null : cursor.getString(piDataIndex)), cursor.isNull(countryOfRegistrationIndex) ? null : Integer.valueOf(cursor.getInt(countryOfRegistrationIndex)), cursor.isNull(inventoryTypeIndex) ? null : cursor.getString(inventoryTypeIndex), cursor.isNull(ownerTypeIndex) ? null : Integer.valueOf(cursor.getInt(ownerTypeIndex)));
            }
            return entity;
        } finally {
            // Runs even when a converter or the constructor throws, so a failed mapping does not
            // leave the cursor open.
            cursor.close();
        }
    }
}
