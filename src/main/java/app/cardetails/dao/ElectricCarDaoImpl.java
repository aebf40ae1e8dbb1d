/*
 * Stores and loads ElectricCarEntity rows in the electric_car table, where the nested
 * ElectricCarData is kept as a single string column. Writes go through an insertion adapter or the
 * shared delete statement, each wrapped in its own transaction; reads bind id and user_id, map the
 * first row and pass the stored string to the serializer's parse. The serializer is fetched lazily
 * from the database's type converters and shared by the insert adapter, getElectricCar and
 * ElectricCarQueryCallable.
 */
package app.cardetails.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.accident.CancellationSignalFactory;
import app.serializers.ElectricCarSerializer;

import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarData;
import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity;

import kotlin.coroutines.Continuation;

public final class ElectricCarDaoImpl implements ElectricCarDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<ElectricCarEntity> __insertionAdapterOfElectricCarEntity;

  public final ElectricCarDeleteQuery deleteStatement;

  /**
   * Left null until getElectricCarDataConverter first runs; read through that method so the lookup
   * happens once.
   */
  public ElectricCarSerializer __electricCarDataConverter;

  public ElectricCarDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // INSERT OR REPLACE makes an insert with an existing key overwrite the stored row.
    this.__insertionAdapterOfElectricCarEntity = new EntityInsertionAdapter<ElectricCarEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `electric_car` (`id`,`user_id`,`mutation_id`,`electric_car_data`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElectricCarEntity value) {
        stmt.bindLong(1, (long) value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getMutationId());
        final String _tmp;
        // The serializer turns the nested data into a string; a null result is stored as SQL NULL
        // in electric_car_data.
        _tmp = getElectricCarDataConverter().serialize(value.getElectricCarData());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.deleteStatement = new ElectricCarDeleteQuery(__db);
  }

  @Override
  public void insertElectricCar(final ElectricCarEntity electricCarEntity) {
    database.assertNotSuspendingTransaction();
    // The insert only takes effect if setTransactionSuccessful runs before endTransaction; an
    // exception from insert skips it, and the transaction is rolled back.
    database.beginTransaction();
    try {
      __insertionAdapterOfElectricCarEntity.insert(electricCarEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteElectricCar(final int id, final long userId) {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired, bound with id then userId, and released in finally so the
    // next caller can reuse it; a row is deleted only when both values match.
    final SupportSQLiteStatement stmt = deleteStatement.acquire();
    stmt.bindLong(1, (long) id);
    stmt.bindLong(2, userId);
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(stmt);
    }
  }

  @Override
  public ElectricCarEntity getElectricCar(final int id, final long userId) {
    final String _sql = "SELECT * FROM electric_car WHERE id = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutation_id");
      final int _cursorIndexOfElectricCarData = CursorUtil.getColumnIndexOrThrow(_cursor, "electric_car_data");
      final ElectricCarEntity _result;
      // An empty result returns null; otherwise only the first row is mapped.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfElectricCarData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfElectricCarData);
        }
        final ElectricCarData _tmpElectricCarData;
        // parse receives null when the column is NULL, so whatever it returns for null becomes the
        // entity's data.
        _tmpElectricCarData = getElectricCarDataConverter().parse(_tmp);
        _result = new ElectricCarEntity(_tmpId,_tmpUserId,_tmpMutationId,_tmpElectricCarData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object fetchElectricCar(final int id, final long userId,
      Continuation<? super ElectricCarEntity> continuation) {
    // Only parameter 1 is bound here; the statement, index 2 and userId go to
    // CancellationSignalFactory.create, and the query runs through CoroutinesRoom.execute with an
    // ElectricCarQueryCallable that releases it after reading.
    final String _sql = "SELECT * FROM electric_car WHERE id = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) id);
    final CancellationSignal _cancellationSignal = CancellationSignalFactory.create(_statement, 2, userId);
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new ElectricCarQueryCallable(this, _statement), continuation);
  }

  /**
   * synchronized stops two threads from both seeing null and fetching the converter at once; later
   * calls return the cached instance.
   */
  public synchronized ElectricCarSerializer getElectricCarDataConverter() {
    if (__electricCarDataConverter == null) {
      __electricCarDataConverter = database.getTypeConverter(ElectricCarSerializer.class);
    }
    return __electricCarDataConverter;
  }
}
