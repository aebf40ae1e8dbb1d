/*
 * Supplies Room with a reusable DELETE statement that removes a car_details_additional row only
 * when both the bound id and the bound userId match.
 */
package app.cardetails.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CarDetailAdditionalDeleteQuery extends SharedSQLiteStatement {
  public CarDetailAdditionalDeleteQuery(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String query = "DELETE FROM car_details_additional WHERE id = ? AND userId = ?";
    return query;
  }
}
