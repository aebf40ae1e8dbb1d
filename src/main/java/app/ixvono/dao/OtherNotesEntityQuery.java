/*
 * Builds the OtherNotesEntity for observeOtherNotesFlowable in OtherNotesDaoImpl. Each call()
 * queries the owner's database with the statement bound there and reads id, user_id, mutationId
 * and comment from the first row. It closes the cursor before returning and gives null for an
 * empty result. The statement keeps its arguments between calls and goes back only when finalize
 * runs.
 */
package app.ixvono.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity;

import java.util.concurrent.Callable;

import w5.RoomSQLiteQuery;
import z5.CursorUtil;
import z5.DBUtil;

public final class OtherNotesEntityQuery
        implements Callable<OtherNotesEntity> {
      public final OtherNotesDaoImpl owner;
      public final RoomSQLiteQuery statement;

      public OtherNotesEntityQuery(OtherNotesDaoImpl owner, RoomSQLiteQuery roomSQLiteQuery) {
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
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final OtherNotesEntity _result;
          // If more than one row matches the same id and user, the first one returned is used and
          // the rest are ignored.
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
            // Arguments follow the entity constructor's order: id, user id, mutation id, comment.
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
