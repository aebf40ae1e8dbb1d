/*
 * Room insertion adapter storing an OtherNotesEntity in other_notes; INSERT OR REPLACE swaps out
 * any existing row that conflicts on a key instead of failing.
 */
package app.ixvono.dao;

import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NoteInsertAdapterSecond
        extends EntityInsertionAdapter {
    public NoteInsertAdapterSecond(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `other_notes` (`id`,`user_id`,`mutationId`,`comment`) VALUES (?,?,?,?)";
    }

    /**
     * Binds 1-based placeholders in the order of the column list: id, user_id, mutationId,
     * comment. The unchecked cast throws ClassCastException for any other object type.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        OtherNotesEntity otherNotesEntity = (OtherNotesEntity) obj;
        supportSQLiteStatement.bindLong(1, (long) otherNotesEntity.getId());
        supportSQLiteStatement.bindLong(2, otherNotesEntity.getUserId());
        supportSQLiteStatement.bindLong(3, otherNotesEntity.getMutationId());
        String str = otherNotesEntity.getComment();
        // NULL is bound explicitly for a missing comment, so a replaced row does not keep its old
        // comment.
        if (str == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str);
        }
    }
}
