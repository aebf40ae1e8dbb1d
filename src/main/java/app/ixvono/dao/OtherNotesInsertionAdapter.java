/*
 * Writes an OtherNotesEntity into other_notes with INSERT OR REPLACE, so a row conflicting on a
 * unique key is replaced instead of raising an error. bind fills the four placeholders in column
 * order.
 */
package app.ixvono.dao;

import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class OtherNotesInsertionAdapter extends EntityInsertionAdapter<OtherNotesEntity> {
  public OtherNotesInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `other_notes` (`id`,`user_id`,`mutationId`,`comment`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, OtherNotesEntity entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getUserId());
    statement.bindLong(3, entity.getMutationId());
    // A null comment is stored as SQL NULL, which the read paths turn back into a null comment.
    if (entity.getComment() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getComment());
    }
  }
}
