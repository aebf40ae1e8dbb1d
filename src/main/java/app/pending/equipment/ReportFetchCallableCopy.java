/*
 * Runs the reports query that ReportDaoCopy.observeReport bound, and turns the first row into a
 * ReportEntity, or null if nothing matches. The database and the lazily fetched
 * ReportItemSerializer both come from the DAO. The query belongs to this callable: call() keeps it
 * bound, so every subscription repeats the lookup with the same id and user_id.
 */
package app.pending.equipment;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.report.models.ReportEntity;
import com.brisavia.purchaseapp.db.report.models.ReportItem;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ReportFetchCallableCopy implements Callable<ReportEntity> {
  /**
   * Source of the database and of the serializer that decodes technicalReport.
   */
  public final ReportDaoCopy dao;
  /**
   * Arrives with both arguments bound, and call() never releases it.
   */
  public final RoomSQLiteQuery statement;

  public ReportFetchCallableCopy(ReportDaoCopy dao , RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  // Releases the query once this callable is no longer reachable.
  @Override
  public final void finalize() {
    statement.release();
  }

  @Override
  public ReportEntity call() throws Exception {
    // Each call opens its own cursor, so a second subscription runs the query again.
    final Cursor _cursor = DBUtil.query(dao.database, statement, false);
    try {
      final int cursorIndexForId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int cursorIndexForUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int cursorIndexForMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutation_id");
      final int cursorIndexForTechnicalReport = CursorUtil.getColumnIndexOrThrow(_cursor, "technicalReport");
      final ReportEntity _result;
      // Only the first row matters. Null makes the Maybe complete empty instead of emitting.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(cursorIndexForId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(cursorIndexForUserId);
        final long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(cursorIndexForMutationId);
        final String _tmpTechnicalReport;
        // A NULL technicalReport column is handed to fromJson as null.
        if (_cursor.isNull(cursorIndexForTechnicalReport)) {
          _tmpTechnicalReport = null;
        } else {
          _tmpTechnicalReport = _cursor.getString(cursorIndexForTechnicalReport);
        }
        final ReportItem _tmpTechnicalReportConverted = dao.getConverter().fromJson(_tmpTechnicalReport);
        _result = new ReportEntity(_tmpId,_tmpUserId,_tmpMutationId,_tmpTechnicalReportConverted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed on every path, and the query stays bound for reuse.
      _cursor.close();
    }
  }
}
