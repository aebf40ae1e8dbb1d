/*
 * Persists and loads accident rows in the accidents table of one Room database. Every write runs
 * in a transaction through one of three statements: the INSERT OR REPLACE adapter, a delete keyed
 * by id alone, or a shared delete keyed by id and user. Every read issues the same SELECT keyed by
 * user and id and maps the first row into an AccidentEntity, either blocking, in a coroutine, as a
 * Maybe, or as an Observable that Room re-runs when the accidents table changes. The three
 * callable classes reach the database and the lazily fetched invoice-image JSON mapper through
 * this instance.
 */
package app.accident;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity;
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;

import inspection.serialization.VehicleImageListJsonMapper;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class AccidentDao_Impl implements AccidentDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<AccidentEntity> insertionAdapter;

  public VehicleImageListJsonMapper __vehicleImageListJsonMapper;

  public final AccidentDeleteStatement deleteStatement;

  /**
   * Deletes one stored accident by its primary key, as deleteAccident is declared with @Delete.
   */
  public final EntityDeletionOrUpdateAdapter<AccidentEntity> deletionAdapter;

  public AccidentDao_Impl(RoomDatabase __db) {
    this.database = __db;
    // Builds the upsert shared by insertAccident and saveAccident: a row that clashes with a key
    // or uniqueness constraint is replaced rather than causing an error.
    this.insertionAdapter = new EntityInsertionAdapter<AccidentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `accidents` (`id`,`user_id`,`mutationId`,`wasInAccident`,`repairStatus`,`repairedBy`,`invoiceImages`,`repairCost`,`isRepairCostsAvailable`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AccidentEntity value) {
        // The nine positions match the column list in the query text; the id, user id and mutation
        // id are bound directly, and the other six may be NULL.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getUserId());
        statement.bindLong(3, value.getMutationId());
        // A null Boolean is kept as NULL rather than 0, giving three stored states: 1 for true, 0
        // for false, NULL for unknown.
        final Integer _tmp;
        if (value.getWasInAccident() == null) {
          _tmp = null;
        } else {
          _tmp = value.getWasInAccident() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (value.getRepairStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getRepairStatus());
        }
        if (value.getRepairedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getRepairedBy());
        }
        // The invoice image list is turned into text by the shared mapper; a null result is stored
        // as NULL.
        final String _tmp_1 = __getVehicleImageListJsonMapper().serialize(value.getInvoiceImages());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (value.getRepairCost() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getRepairCost());
        }
        // The same three-state encoding as position 4.
        final Integer _tmp_2;
        if (value.isRepairCostsAvailable() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isRepairCostsAvailable() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
      }
    };
    this.deleteStatement = new AccidentDeleteStatement(__db);
    // Binds only the entity's id, so the row is matched on id alone whatever the other fields
    // hold, unlike deleteByInspection, which also requires user_id to match.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AccidentEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `accidents` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AccidentEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
  }

  public void insertAccident(final AccidentEntity accidentEntity) {
    // Blocking call: Room rejects it when it is made inside a suspending transaction, so this is
    // checked first.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If the insert throws, the commit flag is never set and endTransaction in finally rolls the
      // change back.
      insertionAdapter.insert(accidentEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object saveAccident(final AccidentEntity accidentEntity,
      Continuation<? super Unit> continuation) {
    // The true argument tells CoroutinesRoom to treat the work as a transaction; the Callable
    // itself repeats insertAccident's begin, insert and commit, and returns Unit once committed.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(accidentEntity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAccident(final AccidentEntity accidentEntity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle runs the id-only DELETE for this entity; if no row has that id, nothing is removed
      // and no error is raised.
      deletionAdapter.handle(accidentEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByInspection(final int id, final long userId) {
    database.assertNotSuspendingTransaction();
    // The pooled statement is acquired here and must be released, which finally does after the
    // transaction has ended.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    // The delete SQL checks id before user_id, so id goes to 1 and userId to 2.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public Object refreshAccident(final int id, final long userId,
      Continuation<? super AccidentEntity> continuation) {
    final String _sql = "SELECT * FROM accidents WHERE user_id = ? AND id = ?";
    // Two argument slots are reserved for the two placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Only userId is bound here; id and its position 2 go with the query to
    // CancellationSignalFactory.create.
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = CancellationSignalFactory.create(_statement, 2, id);
    // The false argument runs the read outside a transaction; FetchAccidentCallable performs it
    // and releases the query when done.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new FetchAccidentCallable(this, _statement), continuation);
  }

  @Override
  public AccidentEntity findAccident(final int id, final long userId) {
    final String _sql = "SELECT * FROM accidents WHERE user_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The SQL lists user_id before id, so userId binds to 1 and id to 2, the reverse of the
    // parameter order.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Columns are resolved by name, and a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
      final int _cursorIndexOfWasInAccident = CursorUtil.getColumnIndexOrThrow(_cursor, "wasInAccident");
      final int _cursorIndexOfRepairStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "repairStatus");
      final int _cursorIndexOfRepairedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "repairedBy");
      final int _cursorIndexOfInvoiceImages = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceImages");
      final int _cursorIndexOfRepairCost = CursorUtil.getColumnIndexOrThrow(_cursor, "repairCost");
      final int _cursorIndexOfIsRepairCostsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepairCostsAvailable");
      final AccidentEntity _result;
      // Only the first row is used; an empty result yields null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
        final Boolean _tmpWasInAccident;
        final Integer _tmp;
        // Non-zero decodes as true, so a stored 1 gives true, 0 gives false and NULL gives null.
        if (_cursor.isNull(_cursorIndexOfWasInAccident)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfWasInAccident);
        }
        if (_tmp == null) {
          _tmpWasInAccident = null;
        } else {
          _tmpWasInAccident = _tmp != 0;
        }
        final String _tmpRepairStatus;
        if (_cursor.isNull(_cursorIndexOfRepairStatus)) {
          _tmpRepairStatus = null;
        } else {
          _tmpRepairStatus = _cursor.getString(_cursorIndexOfRepairStatus);
        }
        final String _tmpRepairedBy;
        if (_cursor.isNull(_cursorIndexOfRepairedBy)) {
          _tmpRepairedBy = null;
        } else {
          _tmpRepairedBy = _cursor.getString(_cursorIndexOfRepairedBy);
        }
        final List<VehicleImageInput> _tmpInvoiceImages;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInvoiceImages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInvoiceImages);
        }
        // A NULL column is passed to deserialize as null.
        _tmpInvoiceImages = __getVehicleImageListJsonMapper().deserialize(_tmp_1);
        final String _tmpRepairCost;
        if (_cursor.isNull(_cursorIndexOfRepairCost)) {
          _tmpRepairCost = null;
        } else {
          _tmpRepairCost = _cursor.getString(_cursorIndexOfRepairCost);
        }
        final Boolean _tmpIsRepairCostsAvailable;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsRepairCostsAvailable)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsRepairCostsAvailable);
        }
        if (_tmp_2 == null) {
          _tmpIsRepairCostsAvailable = null;
        } else {
          _tmpIsRepairCostsAvailable = _tmp_2 != 0;
        }
        _result = new AccidentEntity(_tmpId,_tmpUserId,_tmpMutationId,_tmpWasInAccident,_tmpRepairStatus,_tmpRepairedBy,_tmpInvoiceImages,_tmpRepairCost,_tmpIsRepairCostsAvailable);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally covers the case where a read or
      // deserialize throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<AccidentEntity> getAccident(final int id, final long userId) {
    final String _sql = "SELECT * FROM accidents WHERE user_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // The query runs only on subscription, in FindAccidentCallable, and a null result makes the
    // Maybe complete without a value.
    final Callable<AccidentEntity> _resultCallable = new FindAccidentCallable(this, _statement);
    return new MaybeFromCallable<>(_resultCallable);
  }

  @Override
  public Observable<AccidentEntity> getAccidentSingle(int id, long userId) {
    final String _sql = "SELECT * FROM accidents WHERE user_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    Callable<AccidentEntity> callable = new ObserveAccidentCallable(this, _statement);
    // RxRoom re-runs the callable whenever Room reports a write to the accidents table, so
    // subscribers get the current row after each change; the callable keeps the query bound for
    // those repeated runs.
    return RxRoom.createObservable(database, new String[] {"accidents"}, callable);
  }

  public synchronized VehicleImageListJsonMapper __getVehicleImageListJsonMapper() {
    // The first call fetches the mapper registered with the database, and synchronized stops two
    // threads from racing that lookup; later calls return the cached instance.
    if (__vehicleImageListJsonMapper == null) {
      __vehicleImageListJsonMapper = database.getTypeConverter(VehicleImageListJsonMapper.class);
    }
    return __vehicleImageListJsonMapper;
  }
}
