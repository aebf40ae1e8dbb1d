/*
 * Executes a bound lookup query on car_status_other_info and builds a CarStatusOtherInfoEntity
 * from the first row, returning null when the result is empty. It is given an already prepared
 * query and reads through the __db field and the conditions converter of a
 * CarStatusOtherInfoAltDaoImpl. The row-to-entity mapping is column for column the same as in
 * CarStatusOtherInfoByIdCallable. The query stays bound across calls so call() can be repeated,
 * and it goes back to Room only when finalize() runs.
 */
package carstatus.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Can be called repeatedly; each call opens and closes its own cursor over the same query.
 */
public final class CarStatusOtherInfoQueryCallable implements Callable<CarStatusOtherInfoEntity> {
    /**
     * call() only executes this query and never binds or changes it.
     */
    public final RoomSQLiteQuery query;
    /**
     * Source of both the database handle and the conditions_pi converter.
     */
    public final CarStatusOtherInfoAltDaoImpl dao;

    public CarStatusOtherInfoQueryCallable(CarStatusOtherInfoAltDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returning the query to Room's pool is tied to collection of this object, so repeated calls
     * still find it bound.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final CarStatusOtherInfoEntity call() throws Exception {
        Boolean isMetallic;
        Boolean isOriginalColor;
        Boolean isOriginalMaterial;
        Boolean isTuningCar;
        Boolean isLpg;
        Boolean isChargingCable;
        String conditionsPiJson;
        CarStatusOtherInfoEntity carStatusOtherInfoEntity;
        // Runs on the calling thread; the finally block closes the cursor whether mapping succeeds
        // or throws.
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false);
        try {
            // If the result lacks any of the sixteen named columns, getColumnIndexOrThrow throws
            // before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
            int exteriorColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exterior_color");
            int isMetallicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_metallic");
            int isOriginalColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_original_color");
            int upholsteryMaterialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upholstery_material");
            int isOriginalMaterialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_original_material");
            int keysAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keys_amount");
            int numberOfSeatsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number_of_seats");
            int isTuningCarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_tuning_car");
            int tuningTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tuning_text");
            int isLpgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_lpg");
            int lpgTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lpg_text");
            int isChargingCableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_charging_cable");
            int conditionsPiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conditions_pi");
            // A result with no rows yields null; when there are several rows, only the first is
            // mapped.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                long userId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                String exteriorColor = cursor.isNull(exteriorColorIndex) ? null : cursor.getString(exteriorColorIndex);
                // Stored flags read as follows: NULL gives null, 0 gives false and any other value
                // gives true, so a stored 1 reads as true.
                Integer isMetallicValue = cursor.isNull(isMetallicIndex) ? null : Integer.valueOf(cursor.getInt(isMetallicIndex));
                if (isMetallicValue == null) {
                    isMetallic = null;
                } else {
                    isMetallic = Boolean.valueOf(isMetallicValue.intValue() != 0);
                }
                Integer isOriginalColorValue = cursor.isNull(isOriginalColorIndex) ? null : Integer.valueOf(cursor.getInt(isOriginalColorIndex));
                if (isOriginalColorValue == null) {
                    isOriginalColor = null;
                } else {
                    isOriginalColor = Boolean.valueOf(isOriginalColorValue.intValue() != 0);
                }
                String upholsteryMaterial = cursor.isNull(upholsteryMaterialIndex) ? null : cursor.getString(upholsteryMaterialIndex);
                Integer isOriginalMaterialValue = cursor.isNull(isOriginalMaterialIndex) ? null : Integer.valueOf(cursor.getInt(isOriginalMaterialIndex));
                if (isOriginalMaterialValue == null) {
                    isOriginalMaterial = null;
                } else {
                    isOriginalMaterial = Boolean.valueOf(isOriginalMaterialValue.intValue() != 0);
                }
                // Counts stay nullable Integer, so an absent value is not confused with 0.
                Integer keysAmount = cursor.isNull(keysAmountIndex) ? null : Integer.valueOf(cursor.getInt(keysAmountIndex));
                Integer numberOfSeats = cursor.isNull(numberOfSeatsIndex) ? null : Integer.valueOf(cursor.getInt(numberOfSeatsIndex));
                Integer isTuningCarValue = cursor.isNull(isTuningCarIndex) ? null : Integer.valueOf(cursor.getInt(isTuningCarIndex));
                if (isTuningCarValue == null) {
                    isTuningCar = null;
                } else {
                    isTuningCar = Boolean.valueOf(isTuningCarValue.intValue() != 0);
                }
                String tuningText = cursor.isNull(tuningTextIndex) ? null : cursor.getString(tuningTextIndex);
                Integer isLpgValue = cursor.isNull(isLpgIndex) ? null : Integer.valueOf(cursor.getInt(isLpgIndex));
                if (isLpgValue == null) {
                    isLpg = null;
                } else {
                    isLpg = Boolean.valueOf(isLpgValue.intValue() != 0);
                }
                String lpgText = cursor.isNull(lpgTextIndex) ? null : cursor.getString(lpgTextIndex);
                Integer isChargingCableValue = cursor.isNull(isChargingCableIndex) ? null : Integer.valueOf(cursor.getInt(isChargingCableIndex));
                if (isChargingCableValue == null) {
                    isChargingCable = null;
                } else {
                    isChargingCable = Boolean.valueOf(isChargingCableValue.intValue() != 0);
                }
                // The JSON string goes to the converter as read, null included.
                if (cursor.isNull(conditionsPiIndex)) {
                    conditionsPiJson = null;
                } else {
                    conditionsPiJson = cursor.getString(conditionsPiIndex);
                }
                // Arguments follow the table's column order from id through conditions_pi; the
                // last one is the parsed conditions value.
                carStatusOtherInfoEntity = new CarStatusOtherInfoEntity(id, userId, mutationId, exteriorColor, isMetallic, isOriginalColor, upholsteryMaterial, isOriginalMaterial, keysAmount, numberOfSeats, isTuningCar, tuningText, isLpg, lpgText, isChargingCable, this.dao.getConditionPiConverter().parse(conditionsPiJson));
            } else {
                carStatusOtherInfoEntity = null;
            }
            return carStatusOtherInfoEntity;
        } finally {
            // Only the cursor is closed; the query remains for the next call and for finalize().
            cursor.close();
        }
    }
}
