package app.imagepicker.callbacks;

import androidx.annotation.NonNull;

import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import androidx.room.SharedSQLiteStatement;

/**
 * Deleter for removing MediaSyncStatus records by inspection and user.
 * 
 * SQL Example:
 * DELETE FROM media_sync_status 
 * WHERE inspection_id = ? AND user_id = ?
 */
public final class MediaSyncStatusDeleter extends SharedSQLiteStatement {

    public MediaSyncStatusDeleter(@NonNull PurchaseLocalAppDatabase db) {
        super(db);
    }

    /**
     * Both placeholders must be bound in this order: inspection_id at 1, user_id at 2. Only rows
     * matching both values are deleted.
     */
    @Override
    @NonNull
    public final String createQuery() {
        return "\n    DELETE FROM media_sync_status \n    WHERE inspection_id = ? AND user_id = ?\n    ";
    }
}
