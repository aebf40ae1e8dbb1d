/*
 * Implements CarStatusOtherInfoDao on Room for the car_status_other_info table, where rows are
 * looked up and deleted by the pair id and user_id. Writes go through an INSERT OR REPLACE
 * insertion adapter and a shared DELETE statement, each wrapped in its own transaction. Reads
 * either run at once in findByKey or are deferred into a Maybe through
 * CarStatusOtherInfoByIdCallable. Reads and writes share one lazily fetched
 * ConditionPiJsonConverter that turns the conditions_pi column into the entity's value and back.
 * Each synchronous method checks that it is not inside a suspending transaction before touching
 * the database.
 */
package carstatus.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity;

import app.carstatus.converters.ConditionPiJsonConverter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;

public final class CarStatusOtherInfoDaoImpl2 implements CarStatusOtherInfoDao {
    /**
     * Shared with the callables and adapters created here; all queries and transactions in this
     * DAO run against it.
     */
    public final RoomDatabase database;
    /**
     * Built in the constructor with a reference back to this DAO, so its bind step can reach the
     * converter.
     */
    public final CarStatusOtherInfoInsertionAdapter insertionAdapter;
    /**
     * Holds one reusable compiled DELETE statement, which must be acquired before each use and
     * released after.
     */
    public final CarStatusOtherInfoDeleteAdapter deleteStatement;
    /**
     * Stays null until getConditionPiConverter first runs; every reader in these files goes
     * through that method rather than the field.
     */
    public ConditionPiJsonConverter conditionPiConverter;

    @Override
    public final void deleteByKey(int id, long userId) {
        // Fails fast if called from inside a suspending transaction, before the shared statement
        // is taken.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        // Positions are 1-based and follow the placeholders in CarStatusOtherInfoDeleteAdapter: id
        // first, then user_id; the int id is widened to long for bindLong.
        statement.bindLong(1, (long) id);
        statement.bindLong(2, userId);
        // The transaction is marked successful only if the delete returns without throwing;
        // otherwise endTransaction rolls it back.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction runs before release, so the statement is handed back only after the
            // delete is committed or rolled back; releasing it lets the next caller reuse the same
            // compiled statement.
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    public CarStatusOtherInfoDaoImpl2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The adapter needs this DAO to reach the converter while binding, so it is created here
        // with a reference to it.
        this.insertionAdapter = new CarStatusOtherInfoInsertionAdapter(this, roomDatabase);
        this.deleteStatement = new CarStatusOtherInfoDeleteAdapter(roomDatabase);
    }

    /**
     * Fetches the converter from the database on the first call and caches it in the field. It is
     * synchronized so that callers on different threads, such as a callable running for an
     * observeByKey subscription and a concurrent insert, do not race on the field.
     */
    public final synchronized ConditionPiJsonConverter getConditionPiConverter() {
        if (this.conditionPiConverter == null) {
            this.conditionPiConverter = this.database.getTypeConverter(ConditionPiJsonConverter.class);
        }
        return this.conditionPiConverter;
    }

    @Override
    public final void insert(CarStatusOtherInfoEntity entity) {
        this.database.assertNotSuspendingTransaction();
        // The adapter binds and runs the insert inside this transaction; if binding or the
        // converter throws, the transaction is not marked successful and is rolled back.
        this.database.beginTransaction();
        try {
            // The statement is INSERT OR REPLACE, so when a row conflicts with an existing one the
            // old row is replaced instead of the insert failing.
            this.insertionAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Maybe<CarStatusOtherInfoEntity> observeByKey(int id, long userId) {
        // The query is built and bound now, but nothing runs until the returned Maybe is
        // subscribed. It is not released here, because the callable owns it from this point.
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire("SELECT * FROM car_status_other_info WHERE id = ? AND user_id = ?", 2);
        sqliteQuery.bindLong(1, (long) id);
        sqliteQuery.bindLong(2, userId);
        // Maybe.fromCallable completes empty when the callable returns null, so a missing row
        // gives an empty Maybe rather than an error.
        return Maybe.fromCallable(new CarStatusOtherInfoByIdCallable(this, sqliteQuery));
    }

    @Override
    public final CarStatusOtherInfoEntity findByKey(int id, long userId) {
        Boolean isMetallic;
        Boolean isOriginalColor;
        Boolean isOriginalMaterial;
        Boolean isTuningCar;
        Boolean isLpg;
        Boolean isChargingCable;
        CarStatusOtherInfoEntity carStatusOtherInfoEntity;
        // Two placeholders, id then user_id, matching the bind order below.
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire("SELECT * FROM car_status_other_info WHERE id = ? AND user_id = ?", 2);
        sqliteQuery.bindLong(1, (long) id);
        sqliteQuery.bindLong(2, userId);
        // Unlike observeByKey, the query runs right away on the calling thread.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false);
        try {
            // If a named column is missing from the result, getColumnIndexOrThrow throws, and the
            // finally block still closes the cursor and releases the query.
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
            // Reads only the first matching row; no row gives null.
            if (cursor.moveToFirst()) {
                int storedId = cursor.getInt(idIndex);
                long storedUserId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                String exteriorColor = cursor.isNull(exteriorColorIndex) ? null : cursor.getString(exteriorColorIndex);
                // Integer flag columns map NULL to null, 0 to false and anything else to true; for
                // example a stored 1 gives Boolean.TRUE.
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
                // The JSON text, null included, is handed to the converter's parse as read.
                String conditionsPiJson = cursor.isNull(conditionsPiIndex) ? null : cursor.getString(conditionsPiIndex);
                carStatusOtherInfoEntity = new CarStatusOtherInfoEntity(storedId, storedUserId, mutationId, exteriorColor, isMetallic, isOriginalColor, upholsteryMaterial, isOriginalMaterial, keysAmount, numberOfSeats, isTuningCar, tuningText, isLpg, lpgText, isChargingCable, getConditionPiConverter().parse(conditionsPiJson));
            } else {
                carStatusOtherInfoEntity = null;
            }
            return carStatusOtherInfoEntity;
        } finally {
            cursor.close();
            // Released here because this query is used only once; the cursor produced from it is
            // closed first.
            sqliteQuery.release();
        }
    }

    /**
     * Maps an entity onto the sixteen placeholders of an INSERT OR REPLACE; the outer DAO
     * reference gives access to the converter while binding.
     */
    class CarStatusOtherInfoInsertionAdapter extends EntityInsertionAdapter<CarStatusOtherInfoEntity> {
        final CarStatusOtherInfoDaoImpl2 dao;

        CarStatusOtherInfoInsertionAdapter(CarStatusOtherInfoDaoImpl2 dao, RoomDatabase roomDatabase) {
            super(roomDatabase);
            this.dao = dao;
        }

        @Override
        public final String createQuery() {
            // The column order in this list fixes the bind positions below: position n binds the
            // nth listed column.
            return "INSERT OR REPLACE INTO `car_status_other_info` (`id`,`user_id`,`mutation_id`,`exterior_color`,`is_metallic`,`is_original_color`,`upholstery_material`,`is_original_material`,`keys_amount`,`number_of_seats`,`is_tuning_car`,`tuning_text`,`is_lpg`,`lpg_text`,`is_charging_cable`,`conditions_pi`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, CarStatusOtherInfoEntity entity) {
            // Positions 1 to 3 are always bound as non-null longs; the int id is widened.
            statement.bindLong(1, (long) entity.getId());
            statement.bindLong(2, entity.getUserId());
            statement.bindLong(3, entity.getMutationId());
            // Position 4 (exterior_color) takes getRemark(), written as NULL when it is absent.
            if (entity.getRemark() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.getRemark());
            }
            // Nullable Booleans become 1, 0 or NULL. isValid() fills is_metallic at position 5:
            // true binds 1, false binds 0, null binds NULL.
            Boolean isMetallic = entity.isValid();
            // Starts as null and is set only when isConfirmed() is non-null, which gives the same
            // null-to-NULL result as the other flags.
            Integer isChargingCableValue = null;
            Integer isMetallicValue = isMetallic == null ? null : Integer.valueOf(isMetallic.booleanValue() ? 1 : 0);
            if (isMetallicValue == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, (long) isMetallicValue.intValue());
            }
            // isApproved() fills is_original_color at position 6.
            Boolean isOriginalColor = entity.isApproved();
            Integer isOriginalColorValue = isOriginalColor == null ? null : Integer.valueOf(isOriginalColor.booleanValue() ? 1 : 0);
            if (isOriginalColorValue == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, (long) isOriginalColorValue.intValue());
            }
            // getReason() fills upholstery_material at position 7.
            if (entity.getReason() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, entity.getReason());
            }
            // isDamaged() fills is_original_material at position 8.
            Boolean isOriginalMaterial = entity.isDamaged();
            Integer isOriginalMaterialValue = isOriginalMaterial == null ? null : Integer.valueOf(isOriginalMaterial.booleanValue() ? 1 : 0);
            if (isOriginalMaterialValue == null) {
                statement.bindNull(8);
            } else {
                statement.bindLong(8, (long) isOriginalMaterialValue.intValue());
            }
            // getCounter() and getMileageGroup() fill keys_amount and number_of_seats at positions
            // 9 and 10, each written as NULL when absent.
            if (entity.getCounter() == null) {
                statement.bindNull(9);
            } else {
                statement.bindLong(9, (long) entity.getCounter().intValue());
            }
            if (entity.getMileageGroup() == null) {
                statement.bindNull(10);
            } else {
                statement.bindLong(10, (long) entity.getMileageGroup().intValue());
            }
            // isReplaced() fills is_tuning_car at position 11, and getServiceNote() fills
            // tuning_text at 12.
            Boolean isTuningCar = entity.isReplaced();
            Integer isTuningCarValue = isTuningCar == null ? null : Integer.valueOf(isTuningCar.booleanValue() ? 1 : 0);
            if (isTuningCarValue == null) {
                statement.bindNull(11);
            } else {
                statement.bindLong(11, (long) isTuningCarValue.intValue());
            }
            if (entity.getServiceNote() == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, entity.getServiceNote());
            }
            // isFlagged() fills is_lpg at position 13, and getDescription() fills lpg_text at 14.
            Boolean isLpg = entity.isFlagged();
            Integer isLpgValue = isLpg == null ? null : Integer.valueOf(isLpg.booleanValue() ? 1 : 0);
            if (isLpgValue == null) {
                statement.bindNull(13);
            } else {
                statement.bindLong(13, (long) isLpgValue.intValue());
            }
            if (entity.getDescription() == null) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, entity.getDescription());
            }
            // isConfirmed() fills is_charging_cable at position 15.
            Boolean isChargingCable = entity.isConfirmed();
            if (isChargingCable != null) {
                isChargingCableValue = Integer.valueOf(isChargingCable.booleanValue() ? 1 : 0);
            }
            if (isChargingCableValue == null) {
                statement.bindNull(15);
            } else {
                statement.bindLong(15, (long) isChargingCableValue.intValue());
            }
            // The converter turns the conditions value into text; a null result is stored as SQL
            // NULL at position 16, which a later read passes back to parse as a null string.
            String conditionsPiJson = this.dao.getConditionPiConverter().serialize(entity.getConditionPi());
            if (conditionsPiJson == null) {
                statement.bindNull(16);
            } else {
                statement.bindString(16, conditionsPiJson);
            }
        }
    }
}
