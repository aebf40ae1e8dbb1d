/*
 * Stores, removes and looks up other_equipment rows keyed by the pair id and userId on a Room
 * database. Writes go through an insertion adapter that replaces a conflicting row, and deletes go
 * through a shared delete statement; each write runs in its own transaction. Reads either run at
 * once in findByKey or are deferred into a Maybe through FindEquipmentCallable. The equipments
 * list moves to and from a JSON string column through a converter that is fetched lazily from the
 * database and then cached.
 */
package carstatus.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherEquipmentEntity;
import com.brisavia.purchaseapp.db.carstatus.models.EquipmentItem;

import java.util.List;

import app.carstatus.converters.EquipmentListJsonConverter;
import io.reactivex.Maybe;

public final class OtherEquipmentDaoImpl implements CarStatusOtherEquipmentDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CarStatusOtherEquipmentEntity> __insertionAdapterOfCarStatusOtherEquipmentEntity;

  public final DeleteEquipmentQuery __preparedStmtOfDeleteEquipmentQuery;

  public EquipmentListJsonConverter __equipmentListJsonConverter;

  public OtherEquipmentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built inline so that its bind step can reach this DAO's getConverter.
    this.__insertionAdapterOfCarStatusOtherEquipmentEntity = new EntityInsertionAdapter<CarStatusOtherEquipmentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `other_equipment` (`id`,`userId`,`mutationId`,`wrongDataComment`,`equipments`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarStatusOtherEquipmentEntity value) {
        // Parameters are 1-based and follow the column order of the INSERT: id, userId,
        // mutationId, wrongDataComment, equipments.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getMutationId());
        if (value.getComment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComment());
        }
        // The equipment list is stored as one serialized string; a null result is written as SQL
        // NULL.
        final String _tmp = getConverter().serialize(value.getEquipments());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteEquipmentQuery = new DeleteEquipmentQuery(__db);
  }

  @Override
  public void insert(final CarStatusOtherEquipmentEntity entity) {
    // This is Room's guard that the blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // endTransaction runs in finally. If insert throws before setTransactionSuccessful is reached,
    // Room rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarStatusOtherEquipmentEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByKey(final int id, final long userId) {
    __db.assertNotSuspendingTransaction();
    // Takes the single compiled delete statement. It must be released in finally so that later
    // deletes can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEquipmentQuery.acquire();
    _stmt.bindLong(1, id);
    _stmt.bindLong(2, userId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is thrown away, so deleting a key that does not exist does
      // nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEquipmentQuery.release(_stmt);
    }
  }

  @Override
  public CarStatusOtherEquipmentEntity findByKey(final int id, final long userId) {
    final String _sql = "\n"
            + "      SELECT * FROM other_equipment WHERE\n"
            + "      id = ?\n"
            + "      AND\n"
            + "      userId = ?\n"
            + "    ";
    // Borrows a pooled query object sized for two arguments; it is released only after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, so a missing column throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongDataComment");
      final int _cursorIndexOfEquipments = CursorUtil.getColumnIndexOrThrow(_cursor, "equipments");
      final CarStatusOtherEquipmentEntity _result;
      // Only the first matching row is read, and an empty result gives null. For example,
      // findByKey(3, 7) with no row for id 3 and userId 7 returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpEquipments;
        if (_cursor.isNull(_cursorIndexOfEquipments)) {
          _tmpEquipments = null;
        } else {
          _tmpEquipments = _cursor.getString(_cursorIndexOfEquipments);
        }
        final List<EquipmentItem> _tmpEquipments1;
        // Rebuilds the equipment list from the stored string through the same converter that wrote
        // it.
        _tmpEquipments1 = getConverter().parse(_tmpEquipments);
        _result = new CarStatusOtherEquipmentEntity(_tmpId,_tmpUserId,_tmpMutationId,_tmpComment,_tmpEquipments1);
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
  public Maybe<CarStatusOtherEquipmentEntity> observeByKey(final int id, final long userId) {
    final String _sql = "\n"
            + "      SELECT * FROM other_equipment WHERE\n"
            + "      id = ?\n"
            + "      AND\n"
            + "      userId = ?\n"
            + "    ";
    // The statement is bound here but not run. The callable owns it from now on and runs it each
    // time it is called.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return Maybe.fromCallable(new FindEquipmentCallable(this, _statement));
  }

  /**
   * Synchronized so that concurrent first callers fetch and store the converter only once; every
   * later call returns the cached instance.
   */
  public synchronized EquipmentListJsonConverter getConverter() {
    if (__equipmentListJsonConverter == null) {
      __equipmentListJsonConverter = __db.getTypeConverter(EquipmentListJsonConverter.class);
    }
    return __equipmentListJsonConverter;
  }
}
