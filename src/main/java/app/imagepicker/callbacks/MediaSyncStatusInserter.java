/*
 * Supplies Room's insertion adapter with an insert-or-replace statement for media_sync_status and
 * binds each MediaSyncStatus field to its placeholder. The adapter compiles the SQL from
 * createQuery and calls bind for every entity before executing it.
 */
package app.imagepicker.callbacks;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.annotation.NonNull;

import app.mediasync.MediaSyncStatus;


import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import androidx.room.EntityInsertionAdapter;

/**
 * Inserter for MediaSyncStatus objects with REPLACE strategy.
 * 
 * SQL Example:
 * INSERT OR REPLACE INTO `media_sync_status` 
 * (`id`,`inspection_id`,`user_id`,`local_path`,`remote_path`,`sync_status`)
 * VALUES (nullif(?, 0),?,?,?,?,?)
 */
public final class MediaSyncStatusInserter extends EntityInsertionAdapter {
    
    public MediaSyncStatusInserter(@NonNull PurchaseLocalAppDatabase db) {
        super(db);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL while any other id is kept, e.g. 0 becomes NULL
        // and 7 stays 7.
        return "INSERT OR REPLACE INTO `media_sync_status` " +
                "(`id`,`inspection_id`,`user_id`,`local_path`,`remote_path`,`sync_status`) " +
                "VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, 
                       @NonNull Object item) {
        // The adapter is raw, so any item that is not a MediaSyncStatus fails here with
        // ClassCastException.
        MediaSyncStatus entity = (MediaSyncStatus) item;

        // 1. ID (long -> INTEGER)
        statement.bindLong(1, entity.getId());
        
        // 2. Inspection ID (int -> INTEGER)
        statement.bindLong(2, entity.getInspectionId());
        
        // 3. User ID (long -> INTEGER)
        statement.bindLong(3, entity.getUserId());
        
        // 4. Local Path (String -> TEXT)
        String localPath = entity.getLocalPath();
        // Each nullable string is bound explicitly as NULL, and indices 4 to 6 must match the
        // column list order in createQuery.
        if (localPath == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, localPath);
        }
        
        // 5. Remote Path (String -> TEXT)
        String remotePath = entity.getRemotePath();
        if (remotePath == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, remotePath);
        }
        
        // 6. Sync Status (String -> TEXT)
        String syncStatus = entity.getSyncStatus();
        if (syncStatus == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, syncStatus);
        }
    }
}
