/*
 * Stores and loads rows of the testdrive table through a Room database, looking rows up and
 * deleting them by the pair of id and userId. Inserts go through an insertion adapter whose bind
 * step maps each entity field to one of twelve placeholders: nullable fields become SQL NULL and
 * Booleans become 1 or 0. Reads reverse that mapping column by column into a new entity. The
 * answers list is stored as one string by an IntListSerializer, fetched lazily from the database
 * and shared by the insert path, the blocking reads and TestDriveQueryCallable, which runs the
 * reactive read later. The delete statement and the blocking queries are released in finally
 * blocks after use.
 */
package app.db.testdrive;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.db.IntListSerializer;

public final class TestDriveDaoImpl implements TestDriveDao {
  /**
   * Database that owns the connections and transactions used here; also the source of the answers
   * converter. TestDriveQueryCallable reads it directly.
   */
  public final RoomDatabase __db;

  /**
   * Reusable insert statement; on each insert Room acquires it, fills it through bind below,
   * executes it and releases it.
   */
  public final EntityInsertionAdapter<TestDriveEntity> __insertionAdapterOfTestDriveEntity;

  /**
   * Shared compiled delete statement; each use must be paired with a release so the next caller
   * can reuse it.
   */
  public final TestDriveDeleteStatement __deleteStatement;

  /**
   * Cached converter, null until the synchronized accessor at the end of the class first runs;
   * read it through that accessor, not directly.
   */
  public IntListSerializer __intListSerializer_appDataDbIntListSerializer;

  public TestDriveDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestDriveEntity = new EntityInsertionAdapter<TestDriveEntity>(__db) {
      @Override
      public final String createQuery() {
        // INSERT OR REPLACE turns insert into an upsert: a row that conflicts on a unique key is
        // removed and the new one written. The column order here fixes the placeholder index each
        // bind call below must use.
        return "INSERT OR REPLACE INTO `testdrive` (`id`,`userId`,`mutationId`,`duration`,`answers`,`startImage`,`finishImage`,`startTime`,`endTime`,`finished`,`resetTestDrive`,`isTestDrivePerformed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(SupportSQLiteStatement statement,
          TestDriveEntity entity) {
        // Indices are 1-based and follow the column list of createQuery; these first three values
        // are primitives and are always bound as numbers.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getMutationId());
        // Boxed fields are null-checked before binding, because passing a null Integer to bindLong
        // would unbox it and throw; a null duration is stored as SQL NULL.
        if (entity.getDuration() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDuration());
        }
        // The whole answers list becomes a single string through the registered converter; if the
        // converter returns null the column is written as NULL.
        final String _tmp = __intListSerializer_appDataDbIntListSerializer().serialize(entity.getAnswers());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getStartImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStartImage());
        }
        if (entity.getFinishImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFinishImage());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getEndTime());
        }
        // Tri-state Boolean becomes a nullable integer: true gives 1, false gives 0 and null gives
        // SQL NULL, so a later read can restore all three states.
        final Integer _tmp_1;
        if (entity.getFinished() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getFinished() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        // resetTestDrive is a primitive boolean, so this column is always written as 1 or 0, never
        // NULL.
        statement.bindLong(11, entity.getResetTestDrive() ? 1L : 0L);
        final Integer _tmp_2;
        if (entity.isTestDrivePerformed() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isTestDrivePerformed() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
      }
    };
    // The superclass compiles the delete SQL only when the statement is first acquired.
    this.__deleteStatement = new TestDriveDeleteStatement(__db);
  }

  @Override
  public void insert(final TestDriveEntity item) {
    // Throws when called from inside a suspending transaction, where this blocking call could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back,
    // leaving the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestDriveEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int entityId, final long userId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only in finally, after endTransaction, so the
    // shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
    int _argIndex = 1;
    // Order matches the placeholders of the delete SQL: id first, then userId. A pair that matches
    // no row deletes nothing and raises no error.
    _stmt.bindLong(_argIndex, entityId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteStatement.release(_stmt);
    }
  }

  @Override
  public TestDriveEntity getById(final int entityId, final long userId) {
    // Filtering on both id and userId means a row with the requested id but a different owner is
    // not returned.
    final String _sql = "SELECT * FROM testdrive WHERE id = ? AND userId = ? ";
    // Pooled query sized for two arguments; it goes back to the pool only through release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied first, so rows are read from the live cursor, which the
    // finally block closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each index is looked up by column name once, so mapping does not depend on the column
      // order of SELECT *; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfStartImage = CursorUtil.getColumnIndexOrThrow(_cursor, "startImage");
      final int _cursorIndexOfFinishImage = CursorUtil.getColumnIndexOrThrow(_cursor, "finishImage");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfResetTestDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "resetTestDrive");
      final int _cursorIndexOfIsTestDrivePerformed = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestDrivePerformed");
      final TestDriveEntity _result;
      // Only the first row is mapped; when no row matches, the method returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final List<Integer> _tmpAnswers;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAnswers);
        }
        // The converter receives the raw string, or null for a NULL column, and decides what list
        // that becomes.
        _tmpAnswers = __intListSerializer_appDataDbIntListSerializer().deserialize(_tmp);
        final String _tmpStartImage;
        if (_cursor.isNull(_cursorIndexOfStartImage)) {
          _tmpStartImage = null;
        } else {
          _tmpStartImage = _cursor.getString(_cursorIndexOfStartImage);
        }
        final String _tmpFinishImage;
        if (_cursor.isNull(_cursorIndexOfFinishImage)) {
          _tmpFinishImage = null;
        } else {
          _tmpFinishImage = _cursor.getString(_cursorIndexOfFinishImage);
        }
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final Boolean _tmpFinished;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFinished)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFinished);
        }
        if (_tmp_1 == null) {
          _tmpFinished = null;
        } else {
          // Any nonzero value reads as true: stored 1 gives true, 0 gives false, and a NULL column
          // stays null.
          _tmpFinished = _tmp_1 != 0;
        }
        final boolean _tmpResetTestDrive;
        final Integer _tmp_2;
        // No null check here because the insert path always stores 0 or 1 in this column.
        _tmp_2 = _cursor.getInt(_cursorIndexOfResetTestDrive);
        _tmpResetTestDrive = _tmp_2 != 0;
        final Boolean _tmpIsTestDrivePerformed;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsTestDrivePerformed)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsTestDrivePerformed);
        }
        if (_tmp_3 == null) {
          _tmpIsTestDrivePerformed = null;
        } else {
          _tmpIsTestDrivePerformed = _tmp_3 != 0;
        }
        _result = new TestDriveEntity(_tmpEntityId,_tmpUserId,_tmpMutationId,_tmpDuration,_tmpAnswers,_tmpStartImage,_tmpFinishImage,_tmpStartTime,_tmpEndTime,_tmpFinished,_tmpResetTestDrive,_tmpIsTestDrivePerformed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs after the cursor is closed so the pooled query is returned on both the normal and the
      // exception path.
      _statement.release();
    }
  }

  @Override
  public MaybeFromCallable getByIdFlow(final int entityId, final long userId) {
    final String _sql = "SELECT * FROM testdrive WHERE id = ? AND userId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The callable keeps the bound query and this DAO, whose database and converter accessor it
    // uses when it runs.
    final TestDriveQueryCallable _callable = new TestDriveQueryCallable(this, _statement);
    return new MaybeFromCallable<>(_callable);
  }

  @Override
  public TestDriveEntity getByIdNow(final int entityId, final long userId) {
    final String _sql = "SELECT * FROM testdrive WHERE id = ? AND userId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfStartImage = CursorUtil.getColumnIndexOrThrow(_cursor, "startImage");
      final int _cursorIndexOfFinishImage = CursorUtil.getColumnIndexOrThrow(_cursor, "finishImage");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfResetTestDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "resetTestDrive");
      final int _cursorIndexOfIsTestDrivePerformed = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestDrivePerformed");
      final TestDriveEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final List<Integer> _tmpAnswers;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAnswers);
        }
        _tmpAnswers = __intListSerializer_appDataDbIntListSerializer().deserialize(_tmp);
        final String _tmpStartImage;
        if (_cursor.isNull(_cursorIndexOfStartImage)) {
          _tmpStartImage = null;
        } else {
          _tmpStartImage = _cursor.getString(_cursorIndexOfStartImage);
        }
        final String _tmpFinishImage;
        if (_cursor.isNull(_cursorIndexOfFinishImage)) {
          _tmpFinishImage = null;
        } else {
          _tmpFinishImage = _cursor.getString(_cursorIndexOfFinishImage);
        }
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final Boolean _tmpFinished;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFinished)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFinished);
        }
        if (_tmp_1 == null) {
          _tmpFinished = null;
        } else {
          _tmpFinished = _tmp_1 != 0;
        }
        final boolean _tmpResetTestDrive;
        final Integer _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfResetTestDrive);
        _tmpResetTestDrive = _tmp_2 != 0;
        final Boolean _tmpIsTestDrivePerformed;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsTestDrivePerformed)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsTestDrivePerformed);
        }
        if (_tmp_3 == null) {
          _tmpIsTestDrivePerformed = null;
        } else {
          _tmpIsTestDrivePerformed = _tmp_3 != 0;
        }
        _result = new TestDriveEntity(_tmpEntityId,_tmpUserId,_tmpMutationId,_tmpDuration,_tmpAnswers,_tmpStartImage,_tmpFinishImage,_tmpStartTime,_tmpEndTime,_tmpFinished,_tmpResetTestDrive,_tmpIsTestDrivePerformed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches the converter from the database on first use and caches it in the field. Synchronized
   * so that concurrent first calls, such as a background read and an insert, still store and
   * return one instance.
   */
  public final synchronized IntListSerializer __intListSerializer_appDataDbIntListSerializer() {
    if (__intListSerializer_appDataDbIntListSerializer == null) {
      __intListSerializer_appDataDbIntListSerializer = __db.getTypeConverter(IntListSerializer.class);
    }
    return __intListSerializer_appDataDbIntListSerializer;
  }
}
