/*
 * Issues the same INSERT OR REPLACE into other_notes as OtherNotesInsertionAdapter, for the
 * coroutine DAO. bind puts id, user id and mutation id into placeholders 1 to 3 as longs and the
 * comment into placeholder 4.
 */
package app.ixvono.dao;

import androidx.room.RoomDatabase;
import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class PurchaseOtherNotesInsertionAdapter extends EntityInsertionAdapter<OtherNotesEntity> {
    @Override
    public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO `other_notes` (`id`,`user_id`,`mutationId`,`comment`) VALUES (?,?,?,?)";
        return _query;
    }

    public PurchaseOtherNotesInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, OtherNotesEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getUserId());
        statement.bindLong(3, value.getMutationId());
        // A null comment becomes SQL NULL instead of being passed to bindString.
        if (value.getComment() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getComment());
        }
    }
}
