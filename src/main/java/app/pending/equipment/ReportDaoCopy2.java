/*
 * Handles the reports table in a Room database: it inserts or replaces, deletes and looks up rows
 * by the id and user_id pair. The technicalReport column holds the ReportItem as text, written
 * with ReportItemSerializer.toJson during binding and read back with fromJson. findReport runs
 * directly. observeReport wraps the same query in an RxJava Maybe, which ReportFetchCallableCopy2
 * executes against this class's database and serializer. A single serializer, fetched lazily by
 * getConverter, serves every read and write.
 */
package app.pending.equipment;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.report.models.ReportEntity;
import com.brisavia.purchaseapp.db.report.models.ReportItem;

import report.ReportItemSerializer;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ReportDaoCopy2 implements ReportDao {
  /**
   * The target of each transaction and query; the fetch callable also reads it directly.
   */
  public final RoomDatabase database;

  /**
   * When insert is called, this adapter prepares the createQuery statement, binds the entity
   * through bind and runs it.
   */
  public final EntityInsertionAdapter insertAdapter;

  /**
   * A reusable compiled delete, acquired and released by deleteReport.
   */
  public final ReportDeleteStatementCopy2 deleteStatement;

  /**
   * Holds the serializer once getConverter has fetched it, and is null before that.
   */
  public ReportItemSerializer converter;

  public ReportDaoCopy2(RoomDatabase __db) {
    this.database = __db;
    // Positions in bind match createQuery's columns: 1 id, 2 user_id, 3 mutation_id, 4
    // technicalReport.
    this.insertAdapter = new EntityInsertionAdapter(__db) {
      @Override
      public final void bind(SupportSQLiteStatement stmt, Object value) {
        final ReportEntity entity = (ReportEntity) value;
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getMutationId());
        // The serializer is reached through the outer DAO, so it is fetched on the first insert.
        final String _tmpTechnicalReport = ReportDaoCopy2.this.getConverter().toJson(entity.getTechnicalReport());
        // A null JSON result is bound as SQL NULL, because bindString cannot take null.
        if (_tmpTechnicalReport == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpTechnicalReport);
        }
      }

      @Override
      public final String createQuery() {
        // OR REPLACE swaps out any existing row that conflicts on the primary key or a unique
        // constraint instead of failing.
        return "INSERT OR REPLACE INTO `reports` (`id`,`user_id`,`mutation_id`,`technicalReport`) VALUES (?,?,?,?)";
      }
    };
    this.deleteStatement = new ReportDeleteStatementCopy2(__db);
  }

  /**
   * Stores a single report in a transaction that commits only if insert finishes without throwing.
   */
  @Override
  public void insertReport(final ReportEntity m) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(m);
      database.setTransactionSuccessful();
    } finally {
      // This runs even after an exception; without the success mark, the insert is rolled back.
      database.endTransaction();
    }
  }

  /**
   * Deletes any report matching both keys. If none match, the table is unchanged and nothing is
   * raised.
   */
  @Override
  public void deleteReport(final int id, final long userId) {
    database.assertNotSuspendingTransaction();
    // The shared statement is returned through release in the finally block on every path.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    // Arguments bind in placeholder order: deleteReport(3, 42) sets id = 3 and user_id = 42.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement is released after endTransaction, so it is returned whether the delete
      // succeeded or not.
      deleteStatement.release(_stmt);
    }
  }

  /**
   * Looks up a report on the current thread and returns null if no row has that id and user_id.
   */
  @Override
  public ReportEntity findReport(final int id, final long userId) {
    final String _sql = "SELECT * FROM reports WHERE id = ? AND user_id = ?";
    // A pooled two-argument query that the finally block hands back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Room's thread check runs before the cursor opens.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Columns are found by name; a column missing from the result throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutation_id");
      final int _cursorIndexOfTechnicalReport = CursorUtil.getColumnIndexOrThrow(_cursor, "technicalReport");
      final ReportEntity _result;
      // Only the first row is converted. No match, as with findReport(3, 42) on an empty table,
      // yields null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // id is read as an int, the same type as the id argument.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
        final String _tmpTechnicalReport;
        // NULL in technicalReport is passed to fromJson as null, and the serializer decides the
        // outcome.
        if (_cursor.isNull(_cursorIndexOfTechnicalReport)) {
          _tmpTechnicalReport = null;
        } else {
          _tmpTechnicalReport = _cursor.getString(_cursorIndexOfTechnicalReport);
        }
        final ReportItem _tmpTechnicalReportConverted = getConverter().fromJson(_tmpTechnicalReport);
        _result = new ReportEntity(_tmpId,_tmpUserId,_tmpMutationId,_tmpTechnicalReportConverted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the query are freed in finally, so a failing fromJson leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Maybe whose ReportFetchCallableCopy2 runs the bound query on each subscription,
   * emitting the report or completing empty when the result is null.
   */
  @Override
  public MaybeFromCallable<ReportEntity> observeReport(final int id, final long userId) {
    final String _sql = "SELECT * FROM reports WHERE id = ? AND user_id = ?";
    // No release happens here, because the callable now owns this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return new MaybeFromCallable<ReportEntity>(new ReportFetchCallableCopy2(this, _statement));
  }

  /**
   * synchronized, so concurrent first calls fetch one serializer, which is then reused.
   */
  public final synchronized ReportItemSerializer getConverter() {
    if(converter == null) {
      converter = database.getTypeConverter(ReportItemSerializer.class);
    }
    return converter;
  }
}
