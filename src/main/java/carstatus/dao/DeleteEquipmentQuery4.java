/*
 * Holds the SQL that removes one other_equipment row matched by id and userId. Room compiles it
 * once, and the owning DAO binds the two parameters again for each delete.
 */
package carstatus.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteEquipmentQuery4 extends SharedSQLiteStatement {
  public DeleteEquipmentQuery4(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "\n"
            + "      DELETE FROM other_equipment\n"
            + "      WHERE id = ? \n"
            + "      AND\n"
            + "      userId = ?\n"
            + "    ";
    return _query;
  }
}
