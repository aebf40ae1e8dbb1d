/*
 * Loads one additional-info record for an AdditionalInfoDao_Impl: it runs a Room query bound by
 * the caller, reads the first result row column by column into locals, and builds an
 * AdditionalInfoEntity from them. It returns null when the result is empty. The DAO supplies the
 * database and two converters: one turns stored documentImages and certificateImages text into
 * lists of VehicleImageInput, and the other parses piData. The statement stays bound across
 * repeated call invocations and is handed back to Room only when the object is finalized.
 */
package app.cardetails.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity;
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Whoever builds the statement binds its arguments; call only executes and maps it.
 */
public final class AdditionalInfoQueryCallable implements Callable<AdditionalInfoEntity> {

    /**
     * Owned by this object until finalize and never released inside call, so the same bound query
     * can be executed again.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Provides the database and both converters; call reads them on every run.
     */
    public final AdditionalInfoDao_Impl dao;

    /**
     * Both references are stored as given, and nothing runs until call.
     */
    public AdditionalInfoQueryCallable(AdditionalInfoDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Releasing is tied to garbage collection, so every call before then still has a usable
     * statement.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public AdditionalInfoEntity call() throws Exception {
        int columnIndexOrThrow;
        int columnIndexOrThrow2;
        int columnIndexOrThrow3;
        int columnIndexOrThrow4;
        // Starts as null so an empty result falls through to the single return below without
        // building an entity.
        AdditionalInfoEntity additionalInfoEntity = null;
        // The false argument asks DBUtil for the cursor without copying it; the finally block
        // closes the cursor on every path.
        Cursor query = DBUtil.query(dao.database, statement, false);
        try {
            // All 41 column indexes are resolved before the row check, so a missing column throws
            // even for an empty result.
            columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "userId");
            columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "mutationId");
            columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "carRegistrationAvailable");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "documentImages");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "firstRegistrationDateAvailable");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "firstRegistrationDate");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "cocEmissionKeyNumber");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "lastRegistrationDateAvailable");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "lastRegistrationDate");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isDeregistered");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "deregistrationDate");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "titleBriefAvailable");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "certificateOfConformityAvailable");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "certificateImages");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "wasInCommercialUse");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "commercialUseType");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "expiringDate");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "keysAmount");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "envClass");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "vatType");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "vatPartition");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "licensePlateType");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "licensePlate");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "countryOfOrigin");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "ownersNumberAvailable");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "numberOfOwners");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "seats");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "isFinanced");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "originalEngine");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "kmEngineExchange");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "lpgAvailable");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "lpgNote");
            int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "isModified");
            int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "modifiedNote");
            int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "co2EmissionAvailable");
            int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "co2Emission");
            int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "piData");
            int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "countryOfRegistration");
            int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "inventoryType");
            int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "ownerType");
            // Only the first row is read; extra rows are ignored, and no row leaves the entity
            // null.
            if (query.moveToFirst()) {
                int i = query.getInt(columnIndexOrThrow);
                long j = query.getLong(columnIndexOrThrow2);
                long j2 = query.getLong(columnIndexOrThrow3);
                int i2 = query.getInt(columnIndexOrThrow4);
                // A NULL documentImages cell reaches the converter as null, so the converter
                // decides what an absent image list becomes.
                String string = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                List<VehicleImageInput> list = dao.getVehicleImageConverter().deserialize(string);
                int i3 = query.getInt(columnIndexOrThrow6);
                String string2 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                String string3 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                int i4 = query.getInt(columnIndexOrThrow9);
                String string4 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                int i5 = query.getInt(columnIndexOrThrow11);
                String string5 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                int i6 = query.getInt(columnIndexOrThrow13);
                int i7 = query.getInt(columnIndexOrThrow14);
                // certificateImages uses the same converter and the same null rule as
                // documentImages.
                List<VehicleImageInput> list2 = dao.getVehicleImageConverter().deserialize(query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15));
                int i8 = query.getInt(columnIndexOrThrow16);
                String string6 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                String string7 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                // Nullable numbers are boxed only when the cell holds a value. For example,
                // numberOfOwners 2 gives valueOf7 as Integer 2, and a NULL numberOfOwners gives
                // null without calling getInt.
                Integer valueOf = query.isNull(columnIndexOrThrow19) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow19));
                String string8 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                Integer valueOf2 = query.isNull(columnIndexOrThrow21) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow21));
                // vatPartition is the only column read as a Float, boxed under the same null rule.
                Float valueOf3 = query.isNull(columnIndexOrThrow22) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow22));
                Integer valueOf4 = query.isNull(columnIndexOrThrow23) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow23));
                String string9 = query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24);
                Integer valueOf5 = query.isNull(columnIndexOrThrow25) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow25));
                Integer valueOf6 = query.isNull(columnIndexOrThrow26) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow26));
                Integer valueOf7 = query.isNull(columnIndexOrThrow27) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow27));
                Integer valueOf8 = query.isNull(columnIndexOrThrow28) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow28));
                // isFinanced and originalEngine are read with getInt and no null check, like the
                // other flag-like columns.
                int i9 = query.getInt(columnIndexOrThrow29);
                int i10 = query.getInt(columnIndexOrThrow30);
                String string10 = query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31);
                int i11 = query.getInt(columnIndexOrThrow32);
                String string11 = query.isNull(columnIndexOrThrow33) ? null : query.getString(columnIndexOrThrow33);
                int i12 = query.getInt(columnIndexOrThrow34);
                String string12 = query.isNull(columnIndexOrThrow35) ? null : query.getString(columnIndexOrThrow35);
                int i13 = query.getInt(columnIndexOrThrow36);
                String string13 = query.isNull(columnIndexOrThrow37) ? null : query.getString(columnIndexOrThrow37);
                // The raw piData text is held as a string and handed to getPiDataConverter only
                // inside the constructor call.
                String string14 = query.isNull(columnIndexOrThrow38) ? null : query.getString(columnIndexOrThrow38);
                // Arguments are positional in the column order used above; the last three columns
                // are read inline under the same null rule.
                additionalInfoEntity = new AdditionalInfoEntity(i, j, j2, i2, list, i3, string2, string3, i4, string4, i5, string5, i6, i7, list2, i8, string6, string7, valueOf, string8, valueOf2, valueOf3, valueOf4, string9, valueOf5, valueOf6, valueOf7, valueOf8, i9, i10, string10, i11, string11, i12, string12, i13, string13, dao.getPiDataConverter().parse(string14), query.isNull(columnIndexOrThrow39) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow39)), query.isNull(columnIndexOrThrow40) ? null : query.getString(columnIndexOrThrow40), query.isNull(columnIndexOrThrow41) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow41)));
            }
            // The same return serves both the mapped entity and the empty-result null.
            return additionalInfoEntity;
        } finally {
            // Runs on success and on any exception from a column lookup or a converter.
            query.close();
        }
    }
}
