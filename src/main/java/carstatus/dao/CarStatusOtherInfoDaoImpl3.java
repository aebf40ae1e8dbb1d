/*
 * Reads, writes and deletes rows of the car_status_other_info table through Room, keyed by the
 * pair of id and user_id. The constructor builds two reusable pieces: an insertion adapter whose
 * bind step maps an entity onto sixteen placeholders, and a shared delete statement. insert and
 * deleteByKey each run inside their own transaction. findByKey maps the first matching row at
 * once. observeByKey binds the same query but hands it to FindOtherInfoCallable, so it runs only
 * on subscription. The bind step and both read paths share one lazily fetched
 * ConditionPiJsonConverter for the conditions_pi column.
 */
package carstatus.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.carstatus.converters.ConditionPiJsonConverter;

import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity;
import io.reactivex.Maybe;

/**
 * Every database access goes through __db; the adapter and the delete statement are built once per
 * instance and reused by every call.
 */
public final class CarStatusOtherInfoDaoImpl3 implements CarStatusOtherInfoDao {
    /**
     * Database that owns the connection, the transactions and the registered type converters;
     * FindOtherInfoCallable also reads this field directly to run its query.
     */
    public final RoomDatabase __db;

    /**
     * Compiled from createQuery and reused for every insert call.
     */
    public final EntityInsertionAdapter<CarStatusOtherInfoEntity> __insertionAdapterOfCarStatusOtherInfoEntity;

    /**
     * Shared delete statement; every acquire must be matched by a release so the next call can
     * reuse it.
     */
    public final DeleteOtherInfoStatement __preparedStmtOfDeleteOtherInfoStatement;

    /**
     * Cache for the converter that stays null until getConditionPiConverter first runs, so read it
     * only through that method.
     */
    public ConditionPiJsonConverter __conditionPiJsonConverter;

    /**
     * Builds both statements up front; the converter is not fetched here but on first use, during
     * bind or a read.
     */
    public CarStatusOtherInfoDaoImpl3(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCarStatusOtherInfoEntity = new EntityInsertionAdapter<CarStatusOtherInfoEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes and replaces a row that conflicts on a primary key or
                // unique constraint instead of failing, so insert also acts as an update. The
                // sixteen placeholders match the column list by position.
                return "INSERT OR REPLACE INTO `car_status_other_info` (`id`,`user_id`,`mutation_id`,`exterior_color`,`is_metallic`,`is_original_color`,`upholstery_material`,`is_original_material`,`keys_amount`,`number_of_seats`,`is_tuning_car`,`tuning_text`,`is_lpg`,`lpg_text`,`is_charging_cable`,`conditions_pi`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 16 from the entity's getters. Binding is by index only, so
            // each position must stay in step with the column list in createQuery.
            @Override
            public void bind(SupportSQLiteStatement stmt, CarStatusOtherInfoEntity value) {
                // The first three values are bound without null checks; getId is widened to long.
                stmt.bindLong(1, (long) value.getId());
                stmt.bindLong(2, value.getUserId());
                stmt.bindLong(3, value.getMutationId());
                if (value.getRemark() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRemark());
                }
                // Nullable booleans are stored as integers: true becomes 1, false becomes 0, and
                // null becomes SQL NULL, so a missing value stays distinct from false. The same
                // pattern repeats for positions 6, 8, 11, 13 and 15.
                Integer _tmp = value.isValid() == null ? null : (value.isValid() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, (long) _tmp);
                }
                Integer _tmp_1 = value.isApproved() == null ? null : (value.isApproved() ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, (long) _tmp_1);
                }
                if (value.getReason() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getReason());
                }
                Integer _tmp_2 = value.isDamaged() == null ? null : (value.isDamaged() ? 1 : 0);
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, (long) _tmp_2);
                }
                // Nullable numbers are bound only when present, so a null getCounter is stored as
                // NULL, not 0.
                if (value.getCounter() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, (long) value.getCounter());
                }
                if (value.getMileageGroup() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, (long) value.getMileageGroup());
                }
                Integer _tmp_3 = value.isReplaced() == null ? null : (value.isReplaced() ? 1 : 0);
                if (_tmp_3 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, (long) _tmp_3);
                }
                if (value.getServiceNote() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getServiceNote());
                }
                Integer _tmp_4 = value.isFlagged() == null ? null : (value.isFlagged() ? 1 : 0);
                if (_tmp_4 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, (long) _tmp_4);
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDescription());
                }
                Integer _tmp_5 = value.isConfirmed() == null ? null : (value.isConfirmed() ? 1 : 0);
                if (_tmp_5 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, (long) _tmp_5);
                }
                // The condition value is turned into text by the shared converter; a null result
                // from serialize is stored as NULL.
                String _tmp_6 = CarStatusOtherInfoDaoImpl3.this.getConditionPiConverter().serialize(value.getConditionPi());
                if (_tmp_6 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_6);
                }
            }
        };
        this.__preparedStmtOfDeleteOtherInfoStatement = new DeleteOtherInfoStatement(__db);
    }

    @Override
    public void insert(CarStatusOtherInfoEntity carStatusOtherInfoEntity) {
        // Room's guard that throws if this blocking call runs inside a coroutine-based
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        // The insert runs in its own transaction; if it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the write back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCarStatusOtherInfoEntity.insert(carStatusOtherInfoEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByKey(int id, long userId) {
        this.__db.assertNotSuspendingTransaction();
        // Takes the shared statement; the finally block hands it back even when the delete throws,
        // so later calls can reuse it.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteOtherInfoStatement.acquire();
        // Bind order follows the WHERE clause: id first, then user_id.
        _stmt.bindLong(1, (long) id);
        _stmt.bindLong(2, userId);
        this.__db.beginTransaction();
        try {
            // The affected-row count is discarded, so deleting a key that does not exist succeeds
            // silently.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteOtherInfoStatement.release(_stmt);
        }
    }

    @Override
    public Maybe<CarStatusOtherInfoEntity> observeByKey(int id, long userId) {
        // The query is acquired and bound now, but nothing runs until the Maybe is subscribed.
        // From then on the callable owns the statement and releases it in its finalize method.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM car_status_other_info WHERE id = ? AND user_id = ?", 2);
        _statement.bindLong(1, (long) id);
        _statement.bindLong(2, userId);
        // A null result from the callable makes the Maybe complete empty instead of emitting, so a
        // missing row produces neither an item nor an error.
        return Maybe.fromCallable(new FindOtherInfoCallable(this, _statement));
    }

    @Override
    public CarStatusOtherInfoEntity findByKey(int id, long userId) {
        CarStatusOtherInfoEntity _result;
        // Looks up at most one row by the id and user_id pair, with id bound to the first
        // placeholder.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM car_status_other_info WHERE id = ? AND user_id = ?", 2);
        _statement.bindLong(1, (long) id);
        _statement.bindLong(2, userId);
        this.__db.assertNotSuspendingTransaction();
        // Runs on the calling thread and blocks until the cursor is returned.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            // Columns are found by name, so their order in the table does not matter; a missing
            // column throws IllegalArgumentException before any value is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutation_id");
            int _cursorIndexOfExteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "exterior_color");
            int _cursorIndexOfIsMetallic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_metallic");
            int _cursorIndexOfIsOriginalColor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_original_color");
            int _cursorIndexOfUpholsteryMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "upholstery_material");
            int _cursorIndexOfIsOriginalMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_original_material");
            int _cursorIndexOfKeysAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "keys_amount");
            int _cursorIndexOfNumberOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_seats");
            int _cursorIndexOfIsTuningCar = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tuning_car");
            int _cursorIndexOfTuningText = CursorUtil.getColumnIndexOrThrow(_cursor, "tuning_text");
            int _cursorIndexOfIsLpg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lpg");
            int _cursorIndexOfLpgText = CursorUtil.getColumnIndexOrThrow(_cursor, "lpg_text");
            int _cursorIndexOfIsChargingCable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_charging_cable");
            int _cursorIndexOfConditionPi = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions_pi");
            // Only the first row is read; if no row matches, the method returns null.
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                long _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                String _tmpExteriorColor = _cursor.isNull(_cursorIndexOfExteriorColor) ? null : _cursor.getString(_cursorIndexOfExteriorColor);
                // Stored integers become booleans by a non-zero test: 1 gives true, 0 gives false,
                // a stored 2 would also give true, and NULL stays null.
                Integer _tmp = _cursor.isNull(_cursorIndexOfIsMetallic) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsMetallic));
                Boolean _tmpIsMetallic = _tmp == null ? null : Boolean.valueOf(_tmp != 0);
                Integer _tmp_1 = _cursor.isNull(_cursorIndexOfIsOriginalColor) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsOriginalColor));
                Boolean _tmpIsOriginalColor = _tmp_1 == null ? null : Boolean.valueOf(_tmp_1 != 0);
                String _tmpUpholsteryMaterial = _cursor.isNull(_cursorIndexOfUpholsteryMaterial) ? null : _cursor.getString(_cursorIndexOfUpholsteryMaterial);
                Integer _tmp_2 = _cursor.isNull(_cursorIndexOfIsOriginalMaterial) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsOriginalMaterial));
                Boolean _tmpIsOriginalMaterial = _tmp_2 == null ? null : Boolean.valueOf(_tmp_2 != 0);
                Integer _tmpKeysAmount = _cursor.isNull(_cursorIndexOfKeysAmount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfKeysAmount));
                Integer _tmpNumberOfSeats = _cursor.isNull(_cursorIndexOfNumberOfSeats) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfNumberOfSeats));
                Integer _tmp_3 = _cursor.isNull(_cursorIndexOfIsTuningCar) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsTuningCar));
                Boolean _tmpIsTuningCar = _tmp_3 == null ? null : Boolean.valueOf(_tmp_3 != 0);
                String _tmpTuningText = _cursor.isNull(_cursorIndexOfTuningText) ? null : _cursor.getString(_cursorIndexOfTuningText);
                Integer _tmp_4 = _cursor.isNull(_cursorIndexOfIsLpg) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsLpg));
                Boolean _tmpIsLpg = _tmp_4 == null ? null : Boolean.valueOf(_tmp_4 != 0);
                String _tmpLpgText = _cursor.isNull(_cursorIndexOfLpgText) ? null : _cursor.getString(_cursorIndexOfLpgText);
                Integer _tmp_5 = _cursor.isNull(_cursorIndexOfIsChargingCable) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsChargingCable));
                Boolean _tmpIsChargingCable = _tmp_5 == null ? null : Boolean.valueOf(_tmp_5 != 0);
                String _tmp_6 = _cursor.isNull(_cursorIndexOfConditionPi) ? null : _cursor.getString(_cursorIndexOfConditionPi);
                // The raw conditions_pi text, which may be null, goes to the converter's parse
                // step to rebuild the condition value.
                _result = new CarStatusOtherInfoEntity(_tmpId, _tmpUserId, _tmpMutationId, _tmpExteriorColor, _tmpIsMetallic, _tmpIsOriginalColor, _tmpUpholsteryMaterial, _tmpIsOriginalMaterial, _tmpKeysAmount, _tmpNumberOfSeats, _tmpIsTuningCar, _tmpTuningText, _tmpIsLpg, _tmpLpgText, _tmpIsChargingCable, getConditionPiConverter().parse(_tmp_6));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are both released on every path, including when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Fetches the converter registered with the database on the first call and caches it. It is
     * synchronized so that concurrent first calls from bind and the read paths all see one
     * instance.
     */
    public synchronized ConditionPiJsonConverter getConditionPiConverter() {
        if (this.__conditionPiJsonConverter == null) {
            this.__conditionPiJsonConverter = this.__db.getTypeConverter(ConditionPiJsonConverter.class);
        }
        return this.__conditionPiJsonConverter;
    }
}
