/*
 * Supplies the paging library with appointment pages: every create() call builds a new
 * limit-offset data source over this DAO's database and the stored query, naming the appointments
 * and appointment_action_state tables as the ones whose changes invalidate it.
 */
package app.appointments.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity;

public final class AppointmentDataSourceFactory extends DataSource.Factory<Integer, AppointmentEntity> {
    public final AppointmentDaoImpl database;
    public final RoomSQLiteQuery query;

    public AppointmentDataSourceFactory(AppointmentDaoImpl dao, RoomSQLiteQuery query) {
        this.database = dao;
        this.query = query;
    }

    @Override
    public final DataSource<Integer, AppointmentEntity> create() {
        AppointmentEntityCursorMapper entityCursorMapper = new AppointmentEntityCursorMapper(
                this,
                this.database.database,
                this.query,
                "appointments",
                "appointment_action_state");

        return entityCursorMapper;
    }
}
