/*
 * Provides the shared DELETE used by deleteElectricCar; parameter 1 is the row id and parameter 2
 * the user_id, and a row is removed only when both match.
 */
package app.cardetails.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ElectricCarDeleteQuery extends SharedSQLiteStatement {
  public ElectricCarDeleteQuery(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String query = "DELETE FROM electric_car WHERE id = ? AND user_id = ?";
    return query;
  }
}
