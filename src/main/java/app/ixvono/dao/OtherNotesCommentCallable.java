/*
 * Reads the comment column of one other_notes query. call() runs the bound statement on the owning
 * DAO's database and returns the first row's text. It returns null both when nothing matches and
 * when the stored comment is NULL. The statement stays bound so call() can run again, and it is
 * released only from finalize.
 */
package app.ixvono.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import w5.RoomSQLiteQuery;
import z5.DBUtil;

public final class OtherNotesCommentCallable implements Callable<String> {
      public final OtherNotesDaoImpl owner;
      public final RoomSQLiteQuery statement;

      public OtherNotesCommentCallable(OtherNotesDaoImpl owner, RoomSQLiteQuery roomSQLiteQuery) {
        this.owner = owner;
        this.statement = roomSQLiteQuery;
      }

      // Returns the pooled query once this callable is garbage collected.
      @Override
      public void finalize() {
        this.statement.release();
      }

      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(owner.database, statement, false);
        try {
          final String _result;
          // moveToFirst is false on an empty result, so a missing row gives the same null as a
          // NULL column; rows after the first are never read.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }
