/*
 * Reads and writes rows of the media_sync_status table through Room. One path inserts or replaces
 * a MediaSyncStatus row inside a transaction using the insertion adapter, another deletes every
 * row matching an inspection id and user id with a reusable shared statement, and a third selects
 * the rows matching a local path, inspection id and user id and maps each cursor row into a
 * MediaSyncStatus. saveSyncStatus and getSyncStatuses delegate to the insert and select methods,
 * so both implemented interfaces run through the same code. The two helpers are built once in the
 * constructor against the same database and reused on every call.
 */
package app.imagepicker.callbacks;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.annotation.NonNull;

import app.mediasync.MediaSyncStatus;

import android.database.Cursor;


import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implementation of MediaSyncDao for managing media synchronization status.
 * 
 * This implementation tracks the sync status between local and remote storage
 * for media files.
 */
public final class MediaSyncStatusDaoImpl implements MediaSyncDao, mediasync.MediaSyncDao {
    
    /**
     * The same database instance backs the transactions here and both helpers, so their writes
     * share one connection's transaction.
     */
    public final RoomDatabase db;
    public final MediaSyncStatusInserter insertAdapter;
    /**
     * A shared statement that is compiled once; each acquire must be paired with a release, or
     * later calls cannot reuse it.
     */
    public final MediaSyncStatusDeleter deleteStatement;

    public MediaSyncStatusDaoImpl(@NotNull PurchaseLocalAppDatabase db) {
        this.db = db;
        this.insertAdapter = new MediaSyncStatusInserter(db);
        this.deleteStatement = new MediaSyncStatusDeleter(db);
    }

    @Override
    public void setImageReadyListener(@NotNull MediaSyncStatus status) {
        // The insert runs in its own transaction: endTransaction commits only after
        // setTransactionSuccessful, so if the insert throws, nothing is written.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The insertion uses INSERT OR REPLACE, so a row that conflicts on a uniqueness
            // constraint is replaced rather than raising an error.
            insertAdapter.insert(status);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void updateRange(int inspectionId, long userId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = deleteStatement.acquire();
        
        // Bind parameters in order:
        stmt.bindLong(1, inspectionId);
        stmt.bindLong(2, userId);
        
        // The parameters are bound before the transaction starts; the DELETE's placeholders take
        // inspection_id first and then user_id.
        db.beginTransaction();
        try {
            // The count of deleted rows is discarded, so matching zero rows is not an error.
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Releasing in finally returns the statement for reuse even when the delete throws.
            deleteStatement.release(stmt);
        }
    }

    @NonNull
    @Override
    public ArrayList<MediaSyncStatus> loadImages(int inspectionId, long userId, String localPath) {
        // The placeholder order is local_path, inspection_id, user_id, which differs from the
        // method's parameter order, so the indices below follow the SQL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n    SELECT * FROM media_sync_status \n    WHERE local_path = ? \n    AND inspection_id = ? AND user_id = ?\n    ", 3);
        int _argIndex = 1;
        // With SQL's = operator a comparison against NULL is never true, so a null localPath
        // matches no rows and the returned list is empty.
        if (localPath == null) {
            query.bindNull(_argIndex);
        } else {
            query.bindString(_argIndex,localPath);
        }
        int _argIndex2 = 2;
        query.bindLong(_argIndex2,inspectionId);
        int _argIndex3 = 3;
        query.bindLong(_argIndex3,userId);
        db.assertNotSuspendingTransaction();
            Cursor _cursor = DBUtil.query(db,query,
                    false);
            try {
                // Column indexes are resolved by name once, before the loop; if a column is
                // absent, getColumnIndexOrThrow throws before any row is read.
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
                int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
                int _cursorIndexOfRemotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_path");
                int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                // The capacity is preset to the cursor's row count, so the list does not grow
                // while rows are added.
                final ArrayList<MediaSyncStatus> _result = new ArrayList<MediaSyncStatus>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final MediaSyncStatus _item;
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final int _tmpInspectionId;
                    _tmpInspectionId = _cursor.getInt(_cursorIndexOfInspectionId);
                    final long _tmpUserId;
                    _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                    final String _tmpLocalPath;
                    // Nullable text columns are checked with isNull, so a stored NULL comes back
                    // as a null field.
                    if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                        _tmpLocalPath = null;
                    } else {
                        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                    }
                    final String _tmpRemotePath;
                    if (_cursor.isNull(_cursorIndexOfRemotePath)) {
                        _tmpRemotePath = null;
                    } else {
                        _tmpRemotePath = _cursor.getString(_cursorIndexOfRemotePath);
                    }
                    final String _tmpSyncStatus;
                    if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
                        _tmpSyncStatus = null;
                    } else {
                        _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
                    }
                    // The arguments must follow the constructor's order: id, inspection id, user
                    // id, local path, remote path, sync status.
                    _item = new MediaSyncStatus(_tmpId,_tmpInspectionId,_tmpUserId,_tmpLocalPath,_tmpRemotePath,_tmpSyncStatus);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // The cursor is closed and the query returned to Room's pool on both the normal
                // and the exceptional exit.
                _cursor.close();
                query.release();
            }
    }

    /**
     * Performs the same transactional insert-or-replace.
     */
    @Override
    public void saveSyncStatus(@NotNull MediaSyncStatus status) {
        setImageReadyListener(status);
    }

    /**
     * Returns the same fresh list of rows, which may be empty.
     */
    @Override
    public ArrayList<MediaSyncStatus> getSyncStatuses(int inspectionId, long userId, String localPath) {
        return loadImages(inspectionId, userId, localPath);
    }
}
