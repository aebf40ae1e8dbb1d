/*
 * Does the query work for ElectricCarDaoImpl2.fetchElectricCar: it runs the already bound
 * electric_car query on the DAO's database and maps the first row to an ElectricCarEntity, or
 * returns null when there is none. The electric_car_data text passes through the DAO's serializer.
 * The statement is released when call finishes, so each instance serves a single run.
 */
package app.cardetails.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity;

import java.util.concurrent.Callable;

public final class ElectricCarQueryCallable2 implements Callable<ElectricCarEntity> {
    public final ElectricCarDaoImpl2 dao;
    public final RoomSQLiteQuery statement;

    public ElectricCarQueryCallable2(ElectricCarDaoImpl2 electricCarDaoImpl2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = electricCarDaoImpl2;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public ElectricCarEntity call() throws Exception {
        ElectricCarEntity electricCarEntity;
        // The finally block frees both the cursor and the statement, whether mapping succeeds or
        // throws.
        Cursor query = DBUtil.query(this.dao.database, this.statement, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "mutation_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "electric_car_data");
            if (query.moveToFirst()) {
                electricCarEntity = new ElectricCarEntity(query.getInt(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), this.dao.getConverter().parse(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)));
            } else {
                electricCarEntity = null;
            }
            return electricCarEntity;
        } finally {
            query.close();
            this.statement.release();
        }
    }
}
