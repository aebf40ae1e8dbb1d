/*
 * Performs the deferred lookup behind observeByKey: when invoked, it runs the already-bound select
 * on the DAO's database and maps the first row into an entity, or returns null when nothing
 * matches. It reaches the database and the condition converter through the DAO instance it was
 * given. The query object is kept across calls and released only when this object is finalized, so
 * re-subscribing runs the same bound query again.
 */
package carstatus.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity;

import java.util.concurrent.Callable;

public final class FindOtherInfoCallable implements Callable<CarStatusOtherInfoEntity> {
    /**
     * Source of the database handle and the shared, lazily cached condition converter.
     */
    public final CarStatusOtherInfoDaoImpl3 dao;
    /**
     * Already bound to id and user_id by observeByKey; call never releases it.
     */
    public final RoomSQLiteQuery statement;

    public FindOtherInfoCallable(CarStatusOtherInfoDaoImpl3 dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Returns the pooled query when the garbage collector finalizes this object; the collector
     * decides when that happens, so the query stays held until then.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }

    /**
     * Runs on whatever thread subscribes. Each call opens a fresh cursor over the same bound
     * query, so repeated calls see the table as it is at that moment.
     */
    @Override // java.util.concurrent.Callable
    public CarStatusOtherInfoEntity call() throws Exception {
        CarStatusOtherInfoEntity carStatusOtherInfoEntity;
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // Columns are found by name; a missing column throws before any row is read.
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int indexOfMutationId = CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
            int indexOfExteriorColor = CursorUtil.getColumnIndexOrThrow(cursor, "exterior_color");
            int indexOfIsMetallic = CursorUtil.getColumnIndexOrThrow(cursor, "is_metallic");
            int indexOfIsOriginalColor = CursorUtil.getColumnIndexOrThrow(cursor, "is_original_color");
            int indexOfUpholsteryMaterial = CursorUtil.getColumnIndexOrThrow(cursor, "upholstery_material");
            int indexOfIsOriginalMaterial = CursorUtil.getColumnIndexOrThrow(cursor, "is_original_material");
            int indexOfKeysAmount = CursorUtil.getColumnIndexOrThrow(cursor, "keys_amount");
            int indexOfNumberOfSeats = CursorUtil.getColumnIndexOrThrow(cursor, "number_of_seats");
            int indexOfIsTuningCar = CursorUtil.getColumnIndexOrThrow(cursor, "is_tuning_car");
            int indexOfTuningText = CursorUtil.getColumnIndexOrThrow(cursor, "tuning_text");
            int indexOfIsLpg = CursorUtil.getColumnIndexOrThrow(cursor, "is_lpg");
            int indexOfLpgText = CursorUtil.getColumnIndexOrThrow(cursor, "lpg_text");
            int indexOfIsChargingCable = CursorUtil.getColumnIndexOrThrow(cursor, "is_charging_cable");
            int indexOfConditionPi = CursorUtil.getColumnIndexOrThrow(cursor, "conditions_pi");
            // Only the first matching row is mapped; an empty result returns null, which the Maybe
            // turns into an empty completion.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(indexOfId);
                long userId = cursor.getLong(indexOfUserId);
                long mutationId = cursor.getLong(indexOfMutationId);
                // Starts as null and is filled only when conditions_pi holds a value, so parse
                // receives null for a NULL column.
                String conditionPiJson = null;
                String exteriorColor = cursor.isNull(indexOfExteriorColor) ? null : cursor.getString(indexOfExteriorColor);
                Integer isMetallicValue = cursor.isNull(indexOfIsMetallic) ? null : Integer.valueOf(cursor.getInt(indexOfIsMetallic));
                // Any non-zero stored value counts as true, so 1 and 2 both give true; NULL stays
                // null rather than false.
                Boolean isMetallic = isMetallicValue == null ? null : Boolean.valueOf(isMetallicValue.intValue() != 0);
                Integer isOriginalColorValue = cursor.isNull(indexOfIsOriginalColor) ? null : Integer.valueOf(cursor.getInt(indexOfIsOriginalColor));
                Boolean isOriginalColor = isOriginalColorValue == null ? null : Boolean.valueOf(isOriginalColorValue.intValue() != 0);
                String upholsteryMaterial = cursor.isNull(indexOfUpholsteryMaterial) ? null : cursor.getString(indexOfUpholsteryMaterial);
                Integer isOriginalMaterialValue = cursor.isNull(indexOfIsOriginalMaterial) ? null : Integer.valueOf(cursor.getInt(indexOfIsOriginalMaterial));
                Boolean isOriginalMaterial = isOriginalMaterialValue == null ? null : Boolean.valueOf(isOriginalMaterialValue.intValue() != 0);
                Integer keysAmount = cursor.isNull(indexOfKeysAmount) ? null : Integer.valueOf(cursor.getInt(indexOfKeysAmount));
                Integer numberOfSeats = cursor.isNull(indexOfNumberOfSeats) ? null : Integer.valueOf(cursor.getInt(indexOfNumberOfSeats));
                Integer isTuningCarValue = cursor.isNull(indexOfIsTuningCar) ? null : Integer.valueOf(cursor.getInt(indexOfIsTuningCar));
                Boolean isTuningCar = isTuningCarValue == null ? null : Boolean.valueOf(isTuningCarValue.intValue() != 0);
                String tuningText = cursor.isNull(indexOfTuningText) ? null : cursor.getString(indexOfTuningText);
                Integer isLpgValue = cursor.isNull(indexOfIsLpg) ? null : Integer.valueOf(cursor.getInt(indexOfIsLpg));
                Boolean isLpg = isLpgValue == null ? null : Boolean.valueOf(isLpgValue.intValue() != 0);
                String lpgText = cursor.isNull(indexOfLpgText) ? null : cursor.getString(indexOfLpgText);
                Integer isChargingCableValue = cursor.isNull(indexOfIsChargingCable) ? null : Integer.valueOf(cursor.getInt(indexOfIsChargingCable));
                Boolean isChargingCable = isChargingCableValue == null ? null : Boolean.valueOf(isChargingCableValue.intValue() != 0);
                if (!cursor.isNull(indexOfConditionPi)) {
                    conditionPiJson = cursor.getString(indexOfConditionPi);
                }
                // Uses the DAO's cached converter, so the first call on a fresh DAO may fetch it
                // from the database.
                carStatusOtherInfoEntity = new CarStatusOtherInfoEntity(id, userId, mutationId, exteriorColor, isMetallic, isOriginalColor, upholsteryMaterial, isOriginalMaterial, keysAmount, numberOfSeats, isTuningCar, tuningText, isLpg, lpgText, isChargingCable, this.dao.getConditionPiConverter().parse(conditionPiJson));
            } else {
                carStatusOtherInfoEntity = null;
            }
            return carStatusOtherInfoEntity;
        } finally {
            // Only the cursor is closed here; the statement stays bound for later calls and is
            // released in finalize.
            cursor.close();
        }
    }
}
