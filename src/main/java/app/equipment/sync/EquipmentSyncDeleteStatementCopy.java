/*
 * Gives Room the DELETE for equipmentsSync rows matching both inspection_id and user_id; the
 * compiled statement is shared between acquire and release calls.
 */
package app.equipment.sync;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EquipmentSyncDeleteStatementCopy extends SharedSQLiteStatement {
  public EquipmentSyncDeleteStatementCopy(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM equipmentsSync WHERE inspection_id = ? AND user_id = ?";
    return _query;
  }
}
