/*
 * Runs a prepared Room query against the car-details database and turns the first row of the
 * result into an AdditionalInfoEntity, or null when no row comes back. The statement arrives
 * already bound, together with the CarDetailsDaoImpl that owns the open database and the type
 * converters. The documentImages and certificateImages columns go through the DAO's vehicle image
 * converter and piData goes through its piData converter; all other columns are read straight from
 * the cursor. call may run more than once on the same statement, because the statement goes back
 * to Room only when this object is finalized.
 */
package app.cardetails.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity;

import java.util.concurrent.Callable;

/**
 * Any query arguments must be bound before call runs, because this class only executes and maps
 * the query.
 */
public final class AdditionalInfoQuery2 implements Callable<AdditionalInfoEntity> {
    /**
     * Stays bound for the whole life of this object, since call never releases it.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Provides the database the query runs on and the converters used while mapping image lists
     * and piData.
     */
    public final CarDetailsDaoImpl dao;

    public AdditionalInfoQuery2(CarDetailsDaoImpl carDetailsDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = carDetailsDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Releasing is tied to garbage collection, so the statement stays usable for every call made
     * before then; releasing at the end of call would leave later calls running a released query.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public AdditionalInfoEntity call() throws Exception {
        // The false argument asks DBUtil for the cursor as it is rather than a copy; the finally
        // block closes it whatever happens.
        Cursor query = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // Every column position is looked up by name before the row check, so a result missing
            // any of these columns throws even when it has no rows.
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "userId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "mutationId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "carRegistrationAvailable");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "documentImages");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "firstRegistrationDateAvailable");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "firstRegistrationDate");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "cocEmissionKeyNumber");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "lastRegistrationDateAvailable");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "lastRegistrationDate");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isDeregistered");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "deregistrationDate");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "titleBriefAvailable");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "certificateOfConformityAvailable");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "certificateImages");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "wasInCommercialUse");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "commercialUseType");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "expiringDate");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "keysAmount");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "envClass");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "vatType");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "vatPartition");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "licensePlateType");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "licensePlate");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "countryOfOrigin");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "ownersNumberAvailable");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "numberOfOwners");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "seats");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "isFinanced");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "originalEngine");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "kmEngineExchange");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "lpgAvailable");
            int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "lpgNote");
            int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "isModified");
            int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "modifiedNote");
            int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "co2EmissionAvailable");
            int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "co2Emission");
            int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "piData");
            int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "countryOfRegistration");
            int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "inventoryType");
            int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query, "ownerType");
            // Only the first row is mapped; an empty result reaches the null return, and any
            // further rows are ignored.
            if (query.moveToFirst()) {
                int i2 = query.getInt(columnIndexOrThrow2);
                long j = query.getLong(columnIndexOrThrow3);
                long j2 = query.getLong(columnIndexOrThrow4);
                // carRegistrationAvailable and the other flag-like columns are read with getInt
                // and no null check.
                int i3 = query.getInt(columnIndexOrThrow5);
                // A NULL documentImages cell passes null into the converter, so the converter
                // decides what an absent image list becomes.
                String string2 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                CarDetailsDaoImpl carDetailsDaoImpl2 = this.dao;
                // Arguments are positional and follow the column order above. Nullable numeric
                // columns are boxed only when the cell holds a value, so a keysAmount of 3 becomes
                // Integer 3 and a NULL keysAmount becomes null without calling getInt.
                // vatPartition is boxed as a Float in the same way.
                AdditionalInfoEntity additionalInfoEntity = new AdditionalInfoEntity(i2, j, j2, i3, carDetailsDaoImpl2.getVehicleImageConverter().deserialize(string2), query.getInt(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.getInt(columnIndexOrThrow15), this.dao.getVehicleImageConverter().deserialize(query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16)), query.getInt(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.isNull(columnIndexOrThrow20) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow20)), query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21), query.isNull(columnIndexOrThrow22) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow22)), query.isNull(columnIndexOrThrow23) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow23)), query.isNull(columnIndexOrThrow24) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow24)), query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25), query.isNull(columnIndexOrThrow26) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow26)), query.isNull(columnIndexOrThrow27) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow27)), query.isNull(columnIndexOrThrow28) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow28)), query.isNull(columnIndexOrThrow29) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow29)), query.getInt(columnIndexOrThrow30), query.getInt(columnIndexOrThrow31), query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32), query.getInt(columnIndexOrThrow33), query.isNull(columnIndexOrThrow34) ? null : query.getString(columnIndexOrThrow34), query.getInt(columnIndexOrThrow35), query.isNull(columnIndexOrThrow36) ? null : query.getString(columnIndexOrThrow36), query.getInt(columnIndexOrThrow37), query.isNull(columnIndexOrThrow38) ? null : query.getString(columnIndexOrThrow38), this.dao.getAdditionalInfoPiDataConverter().parse(query.isNull(columnIndexOrThrow39) ? null : query.getString(columnIndexOrThrow39)), query.isNull(columnIndexOrThrow40) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow40)), query.isNull(columnIndexOrThrow41) ? null : query.getString(columnIndexOrThrow41), query.isNull(columnIndexOrThrow42) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow42)));
                return additionalInfoEntity;
            }
            // Reached only when moveToFirst finds no row.
            return null;
        } finally {
            // Closing here covers both the mapped return and any exception thrown by a column
            // lookup or a converter.
            query.close();
        }
    }
}
