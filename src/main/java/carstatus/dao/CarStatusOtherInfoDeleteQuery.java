/*
 * Gives the compiled DELETE of the car_status_other_info row whose id and user_id both equal the
 * bound arguments.
 */
package carstatus.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CarStatusOtherInfoDeleteQuery extends SharedSQLiteStatement {
  public CarStatusOtherInfoDeleteQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM car_status_other_info WHERE id = ? AND user_id = ?";
    return query;
  }
}
