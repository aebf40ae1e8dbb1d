/*
 * Reads and writes rows of the car_status_other_info table, keyed by the pair of id and user_id.
 * Writes go through an insertion adapter that binds sixteen entity values by position into an
 * INSERT OR REPLACE. Deletes reuse one shared compiled DELETE statement, and reads map a single
 * cursor row back into a CarStatusOtherInfoEntity. Nullable Boolean values are stored as 1, 0 or
 * NULL. The conditions_pi column holds a string made and parsed by a ConditionPiJsonConverter,
 * which is fetched lazily from the database and cached in a field that the write and read paths
 * share.
 */
package carstatus.dao;

import android.database.Cursor;

import app.carstatus.converters.ConditionPiJsonConverter;

import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity;
import com.brisavia.purchaseapp.db.carstatus.models.ConditionPiItem;

import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Each instance holds one insertion adapter and one delete statement, both built in the
 * constructor, so their SQL is reused across calls rather than rebuilt per operation.
 */
public final class CarStatusOtherInfoAltDaoImpl implements CarStatusOtherInfoDao {
  /**
   * Cached converter; it stays null until getConditionPiConverter first runs, which is why it
   * cannot be final.
   */
  public ConditionPiJsonConverter __converterConditionPiJsonConverter;

  /**
   * Every statement, transaction and converter lookup in this class goes through this one
   * database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CarStatusOtherInfoEntity> __insertionAdapterOfCarStatusOtherInfoEntity;

  /**
   * Shared DELETE statement; every acquire must be paired with a release so later deletes can
   * reuse it.
   */
  public final CarStatusOtherInfoAltDeleteQuery __deleteQuery;

  /**
   * Only builds the adapter and delete statement; no converter is fetched here, that happens on
   * the first bind or read.
   */
  public CarStatusOtherInfoAltDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarStatusOtherInfoEntity = new EntityInsertionAdapter<CarStatusOtherInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides on a unique or primary key constraint get
        // overwritten instead of the insert failing; the sixteen placeholders match the sixteen
        // listed columns one for one.
        return "INSERT OR REPLACE INTO `car_status_other_info` (`id`,`user_id`,`mutation_id`,`exterior_color`,`is_metallic`,`is_original_color`,`upholstery_material`,`is_original_material`,`keys_amount`,`number_of_seats`,`is_tuning_car`,`tuning_text`,`is_lpg`,`lpg_text`,`is_charging_cable`,`conditions_pi`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarStatusOtherInfoEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getMutationId());
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
        final Integer _tmp;
        // Nullable Boolean to integer: null stays NULL, true becomes 1 and false becomes 0; the
        // same pattern is used for indexes 5, 6, 8, 11, 13 and 15.
        _tmp = value.isValid() == null ? null : (value.isValid() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.isApproved() == null ? null : (value.isApproved() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getReason() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReason());
        }
        final Integer _tmp_2;
        _tmp_2 = value.isDamaged() == null ? null : (value.isDamaged() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        if (value.getCounter() == null) {
          stmt.bindNull(9);
        } else {
          // The Integer is unboxed and widened to long only after the null check, so a null value
          // can never cause an unboxing exception.
          stmt.bindLong(9, value.getCounter());
        }
        if (value.getMileageGroup() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMileageGroup());
        }
        final Integer _tmp_3;
        _tmp_3 = value.isReplaced() == null ? null : (value.isReplaced() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.getServiceNote() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServiceNote());
        }
        final Integer _tmp_4;
        _tmp_4 = value.isFlagged() == null ? null : (value.isFlagged() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
        final Integer _tmp_5;
        _tmp_5 = value.isConfirmed() == null ? null : (value.isConfirmed() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }
        final String _tmp_6;
        // The qualified this reaches the outer instance's cached converter from inside the
        // anonymous adapter; a null string from serialize is stored as NULL instead of being
        // passed to bindString.
        _tmp_6 = CarStatusOtherInfoAltDaoImpl.this.getConditionPiConverter().serialize(value.getConditionPi());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
      }
    };
    this.__deleteQuery = new CarStatusOtherInfoAltDeleteQuery(__db);
  }

  @Override
  public void deleteByKey(final int id, final long userId) {
    // Room's check that this blocking call is not made inside a suspending transaction; it runs
    // before the statement is acquired, so a failed check leaves nothing to release.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteQuery.acquire();
    // Arguments follow the placeholder order of the DELETE: id first, then userId.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking success before endTransaction is what commits the delete; if executeUpdateDelete
      // throws, this is skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally hands the shared statement back even after a failure.
      __deleteQuery.release(_stmt);
    }
  }

  @Override
  public void insert(final CarStatusOtherInfoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarStatusOtherInfoEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CarStatusOtherInfoEntity findByKey(final int id, final long userId) {
    final String _sql = "SELECT * FROM car_status_other_info WHERE id = ? AND user_id = ?";
    // Acquires a query object sized for two arguments; the finally block releases it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final CarStatusOtherInfoEntity _result;
      // Column positions are resolved by name once, before the row is read, so the mapping does
      // not depend on the table's physical column order; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutation_id");
      final int _cursorIndexOfExteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "exterior_color");
      final int _cursorIndexOfIsMetallic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_metallic");
      final int _cursorIndexOfIsOriginalColor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_original_color");
      final int _cursorIndexOfUpholsteryMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "upholstery_material");
      final int _cursorIndexOfIsOriginalMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_original_material");
      final int _cursorIndexOfKeysAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "keys_amount");
      final int _cursorIndexOfNumberOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_seats");
      final int _cursorIndexOfIsTuningCar = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tuning_car");
      final int _cursorIndexOfTuningText = CursorUtil.getColumnIndexOrThrow(_cursor, "tuning_text");
      final int _cursorIndexOfIsLpg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lpg");
      final int _cursorIndexOfLpgText = CursorUtil.getColumnIndexOrThrow(_cursor, "lpg_text");
      final int _cursorIndexOfIsChargingCable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_charging_cable");
      final int _cursorIndexOfConditionPi = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions_pi");
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
        final String _tmpExteriorColor;
        if (_cursor.isNull(_cursorIndexOfExteriorColor)) {
          _tmpExteriorColor = null;
        } else {
          _tmpExteriorColor = _cursor.getString(_cursorIndexOfExteriorColor);
        }
        final Boolean _tmpIsMetallic;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsMetallic)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsMetallic);
        }
        // Integer to nullable Boolean: NULL gives null, 0 gives false and any other value gives
        // true, so a stored 2 reads back as true. Every Boolean column below is read the same way.
        _tmpIsMetallic = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpIsOriginalColor;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsOriginalColor)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsOriginalColor);
        }
        _tmpIsOriginalColor = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpUpholsteryMaterial;
        if (_cursor.isNull(_cursorIndexOfUpholsteryMaterial)) {
          _tmpUpholsteryMaterial = null;
        } else {
          _tmpUpholsteryMaterial = _cursor.getString(_cursorIndexOfUpholsteryMaterial);
        }
        final Boolean _tmpIsOriginalMaterial;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsOriginalMaterial)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsOriginalMaterial);
        }
        _tmpIsOriginalMaterial = _tmp_2 == null ? null : _tmp_2 != 0;
        final Integer _tmpKeysAmount;
        if (_cursor.isNull(_cursorIndexOfKeysAmount)) {
          _tmpKeysAmount = null;
        } else {
          _tmpKeysAmount = _cursor.getInt(_cursorIndexOfKeysAmount);
        }
        final Integer _tmpNumberOfSeats;
        if (_cursor.isNull(_cursorIndexOfNumberOfSeats)) {
          _tmpNumberOfSeats = null;
        } else {
          _tmpNumberOfSeats = _cursor.getInt(_cursorIndexOfNumberOfSeats);
        }
        final Boolean _tmpIsTuningCar;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsTuningCar)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsTuningCar);
        }
        _tmpIsTuningCar = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpTuningText;
        if (_cursor.isNull(_cursorIndexOfTuningText)) {
          _tmpTuningText = null;
        } else {
          _tmpTuningText = _cursor.getString(_cursorIndexOfTuningText);
        }
        final Boolean _tmpIsLpg;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsLpg)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsLpg);
        }
        _tmpIsLpg = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpLpgText;
        if (_cursor.isNull(_cursorIndexOfLpgText)) {
          _tmpLpgText = null;
        } else {
          _tmpLpgText = _cursor.getString(_cursorIndexOfLpgText);
        }
        final Boolean _tmpIsChargingCable;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsChargingCable)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsChargingCable);
        }
        _tmpIsChargingCable = _tmp_5 == null ? null : _tmp_5 != 0;
        final ConditionPiItem _tmpConditionsPi;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfConditionPi)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfConditionPi);
        }
        // A NULL column reaches parse as null; the entity gets whatever the converter builds from
        // that input.
        _tmpConditionsPi = getConditionPiConverter().parse(_tmp_6);
        // The sixteen values are passed in the same column order the index lookups above use.
        _result = new CarStatusOtherInfoEntity(_tmpId,_tmpUserId,_tmpMutationId,_tmpExteriorColor,_tmpIsMetallic,_tmpIsOriginalColor,_tmpUpholsteryMaterial,_tmpIsOriginalMaterial,_tmpKeysAmount,_tmpNumberOfSeats,_tmpIsTuningCar,_tmpTuningText,_tmpIsLpg,_tmpLpgText,_tmpIsChargingCable,_tmpConditionsPi);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on the found path, the not-found
      // path and when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<CarStatusOtherInfoEntity> observeByKey(final int id,
      final long userId) {
    final String _sql = "SELECT * FROM car_status_other_info WHERE id = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The query is released when the callable is finalized.
    return Maybe.fromCallable(new CarStatusOtherInfoQueryCallable(this, _statement));
  }

  // Lazily fetches the type converter registered on the database.
  public synchronized ConditionPiJsonConverter getConditionPiConverter() {
    // Being synchronized makes this check and the assignment one step, so concurrent callers from
    // the bind and read paths all get the same instance and the database is asked only once.
    if(__converterConditionPiJsonConverter == null) {
      __converterConditionPiJsonConverter = __db.getTypeConverter(ConditionPiJsonConverter.class);
    }
    return __converterConditionPiJsonConverter;
  }
}
