/*
 * Gives blocking and reactive access to other_notes rows keyed by id and user_id. Inserts go
 * through OtherNotesInsertionAdapter and deletes through the reusable statement of
 * OtherNotesDeletionAdapter, each inside an explicit transaction. getOtherNotes queries and maps a
 * row at once. The two observe methods only bind a query and pass it, with this DAO, to a callable
 * (OtherNotesEntityQuery or OtherNotesCommentCallable) that queries the database field when
 * invoked.
 */
package app.ixvono.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity;

import c6.SupportSQLiteStatement;
import vf0.j_2;
import w5.RoomDatabase;
import w5.RoomSQLiteQuery;
import z5.CursorUtil;
import z5.DBUtil;

public final class OtherNotesDaoImpl implements OtherNotesDao {
  public final RoomDatabase database;
  public final OtherNotesInsertionAdapter insertionAdapter;
  public final OtherNotesDeletionAdapter deletionAdapter;

  public OtherNotesDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new OtherNotesInsertionAdapter(database);
    this.deletionAdapter = new OtherNotesDeletionAdapter(database);
  }

  @Override
  public void insertOtherNotes(final OtherNotesEntity otherNotesEntity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The insert commits only if setTransactionSuccessful is reached; if insert throws,
      // endTransaction in finally ends the transaction without that mark.
      insertionAdapter.insert(otherNotesEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteOtherNotes(final int id, final long userID) {
    database.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction begins: index 1 is id and index 2 is userID,
    // matching the DELETE's placeholders.
    final SupportSQLiteStatement _stmt = deletionAdapter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userID);
    database.beginTransaction();
    try {
      // The affected-row count is ignored, so deleting an id and user pair that does not exist
      // returns normally.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement is handed back
      // even when the delete throws.
      deletionAdapter.release(_stmt);
    }
  }

  @Override
  public j_2<OtherNotesEntity> observeOtherNotesFlowable(final int id, final long userID) {
    final String _sql = "SELECT * FROM other_notes WHERE id = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userID);
    // The callable keeps this bound statement and maps the full row, or null, each time it is
    // called.
    return new j_2<>(new OtherNotesEntityQuery(this, _statement));
  }

  @Override
  public j_2<String> observeOtherNotesRx(final int id, final long userID) {
    final String _sql ="SELECT comment FROM other_notes WHERE id = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userID);
    return new j_2<>(new OtherNotesCommentCallable(this, _statement));
  }

  @Override
  public OtherNotesEntity getOtherNotes(final int id, final long userID) {
    final String _sql ="SELECT * FROM other_notes WHERE id = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userID);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Columns are looked up by name because SELECT * leaves their positions to the table
      // definition; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final OtherNotesEntity _result;
      // Only the first matching row is mapped; an empty result returns null.
      if (_cursor.moveToFirst()) {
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
        _result = new OtherNotesEntity(_tmpId,_tmpUserId,_tmpMutationId,_tmpComment);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs once, so it is released here right after the cursor closes.
      _statement.release();
    }
  }
}
