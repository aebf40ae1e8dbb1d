/*
 * Holds a shared, reusable DELETE for car_details; callers bind the row id to parameter 1 and the
 * owning user id to parameter 2, and both must match.
 */
package app.cardetails.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CarDetailDeleteQuery extends SharedSQLiteStatement {
  public CarDetailDeleteQuery(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String query = "DELETE FROM car_details WHERE id = ? AND userId = ?";
    return query;
  }
}
