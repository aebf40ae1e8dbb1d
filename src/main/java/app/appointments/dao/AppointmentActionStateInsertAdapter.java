/*
 * Binds one AppointmentActionStateEntity to an insert statement on the appointment_action_state
 * table, where a row that clashes on a unique key is replaced rather than rejected.
 */
package app.appointments.dao;

import com.brisavia.purchaseapp.db.appointments.models.AppointmentActionStateEntity;
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class AppointmentActionStateInsertAdapter extends EntityInsertionAdapter<AppointmentActionStateEntity> {
  public AppointmentActionStateInsertAdapter(PurchaseLocalAppDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `appointment_action_state` (`appointment_id`,`action_state`) VALUES (?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, AppointmentActionStateEntity entity) {
    // Placeholder 1 takes the id as a long; a null action state is written as SQL NULL in
    // placeholder 2.
    stmt.bindLong(1, entity.getId());
    if (entity.getActionState() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getActionState());
    }
  }
}
