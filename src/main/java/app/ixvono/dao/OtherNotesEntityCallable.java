/*
 * Maps one other_notes row to an OtherNotesEntity. call() runs the bound SELECT on the owner's
 * database, resolves four columns by name and builds the entity from the first row. It returns
 * null when nothing matches. Each cursor is closed in finally, while the statement is kept for
 * repeated calls and released only from finalize.
 */
package app.ixvono.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class OtherNotesEntityCallable implements Callable<OtherNotesEntity> {
      public final OtherNotesSecondaryDao owner;
      public final RoomSQLiteQuery statement;

      public OtherNotesEntityCallable(OtherNotesSecondaryDao owner, RoomSQLiteQuery roomSQLiteQuery) {
        this.owner = owner;
        this.statement = roomSQLiteQuery;
      }

      // Returns the pooled query once this callable is garbage collected.
      @Override
      public void finalize() {
        this.statement.release();
      }

      @Override
      public OtherNotesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(owner.database, statement, false);
        try {
          // Each lookup throws if the result lacks that column, so a query with other columns
          // fails here instead of reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final OtherNotesEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpMutationId;
            _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
            final String _tmpComment;
            // Only comment is checked for NULL; id, user_id and mutationId are read straight into
            // primitives.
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
        }
      }
    }
