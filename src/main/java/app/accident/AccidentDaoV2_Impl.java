/*
 * Stores, deletes and reads accident rows in the accidents table of the Room database given to the
 * constructor. Writes go through one insertion adapter that turns each entity into nine bound
 * values. Nullable booleans are stored as 1, 0 or NULL, and the invoice image list is stored as
 * text produced by the JSON mapper. Every read runs the same SELECT filtered by user and id and
 * rebuilds at most one entity from the first row: directly, inside a coroutine, as an RxJava
 * Maybe, or through an i0_2 call given the table name. The mapper is looked up once and then
 * reused by every bind and every read.
 */
package app.accident;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import w5.i0_2;
import xf0.r_2;

public final class AccidentDaoV2_Impl implements AccidentDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<AccidentEntity> insertionAdapter;

  public VehicleImageListJsonMapper __vehicleImageListJsonMapper;

  public final AccidentDeleteStatementV2 deleteStatement;

  public AccidentDaoV2_Impl(RoomDatabase __db) {
    this.database = __db;
    // Prepares the INSERT OR REPLACE for one entity: a row that clashes with a key or uniqueness
    // constraint of the table replaces the stored row instead of raising an error.
    this.insertionAdapter = new EntityInsertionAdapter<AccidentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `accidents` (`id`,`user_id`,`mutationId`,`wasInAccident`,`repairStatus`,`repairedBy`,`invoiceImages`,`repairCost`,`isRepairCostsAvailable`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AccidentEntity value) {
        // Positions 1 to 9 follow the column order in the query text, so adding or moving a column
        // means changing both the text and these indexes; the first three values are bound
        // directly with bindLong.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getUserId());
        statement.bindLong(3, value.getMutationId());
        // A null Boolean stays NULL instead of becoming 0, so the column keeps three states: true
        // is stored as 1, false as 0 and unknown as NULL.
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
        // The invoice images pass through the shared mapper; if it gives back null, the column
        // gets NULL rather than a string.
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
        // Uses the same three-state encoding as wasInAccident at position 4.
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
    // A single shared delete statement is created here and reused by every deleteByInspection
    // call.
    this.deleteStatement = new AccidentDeleteStatementV2(__db);
  }

  @Override
  public void insertAccident(final AccidentEntity accidentEntity) {
    // Room refuses blocking calls made inside a suspending transaction, so this is checked before
    // the database is touched.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally; if it throws,
    // endTransaction in finally rolls the insert back.
    try {
      insertionAdapter.insert(accidentEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object saveAccident(final AccidentEntity accidentEntity,
      Continuation<? super Unit> continuation) {
    // Repeats insertAccident's begin, insert and commit steps inside a Callable that returns Unit,
    // and hands the Callable and the continuation to CoroutinesRoom.c.
    return CoroutinesRoom.c(database, new Callable<Unit>() {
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
  public void deleteByInspection(final int id, final long userId) {
    database.assertNotSuspendingTransaction();
    // The acquired statement is handed back with release in finally, after the transaction ends,
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    // The delete SQL filters on id first and user_id second, so id binds to 1 and userId to 2;
    // swapping them would match another row or none.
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
    // Only userId is bound here, at position 1; id and its position 2 are passed with the query to
    // CancellationSignalFactory.create, and FetchAccidentCallableV2 runs the query through
    // CoroutinesRoom.b.
    final String _sql = "SELECT * FROM accidents WHERE user_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = CancellationSignalFactory.create(_statement, 2, id);
    return CoroutinesRoom.b(database, _cancellationSignal, new FetchAccidentCallableV2(this, _statement), continuation);
  }

  @Override
  public AccidentEntity findAccident(final int id, final long userId) {
    // The SQL names user_id before id, so the bind order is the reverse of the parameter order:
    // userId goes to 1 and id to 2.
    final String _sql = "SELECT * FROM accidents WHERE user_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Columns are found by name, so a column missing from the result throws here instead of a
      // wrong field being read.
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
      // Only the first row is mapped; when nothing matches, the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
        final Boolean _tmpWasInAccident;
        final Integer _tmp;
        // Any non-zero integer decodes as true: a stored 1 or 2 gives true, 0 gives false and NULL
        // gives null.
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
        // A NULL column reaches the mapper as null, so what an absent list turns into is decided
        // by deserialize.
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
      // The cursor and the query are both released in finally, so an exception while the entity is
      // built leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<AccidentEntity> getAccident(final int id, final long userId) {
    final String _sql = "SELECT * FROM accidents WHERE user_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // Nothing runs until subscription; FindAccidentCallableV2 runs the query on each subscribe,
    // and a null result lets the Maybe complete without a value.
    final Callable<AccidentEntity> _resultCallable = new FindAccidentCallableV2(this, _statement);
    return new MaybeFromCallable<>(_resultCallable);
  }

  @Override
  public r_2 getAccidentSingle(int id, long userId) {
    final String _sql = "SELECT * FROM accidents WHERE user_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    Callable<AccidentEntity> callable = new ObserveAccidentCallableV2(this, _statement);
    // The bound query's callable and the table name accidents go to i0_2.a, and its result is
    // returned as r_2.
    return i0_2.a(database, new String[] {"accidents"}, callable);
  }

  public synchronized VehicleImageListJsonMapper __getVehicleImageListJsonMapper() {
    // synchronized keeps two threads from both doing the first lookup; after that, every bind and
    // read gets the cached mapper.
    if (__vehicleImageListJsonMapper == null) {
      __vehicleImageListJsonMapper = database.getTypeConverter(VehicleImageListJsonMapper.class);
    }
    return __vehicleImageListJsonMapper;
  }
}
