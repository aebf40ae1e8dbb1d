/*
 * Single-use Room query task that reads the id, user_id, mutation_id and electric_car_data columns
 * of one row and builds an ElectricCarEntity from them, or returns null when no row matches. The
 * JSON column is decoded through the DAO's shared converter. Both the cursor and the statement are
 * released when call() ends, so each instance must run only once.
 */
package app.cardetails.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarData;
import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity;

import java.util.concurrent.Callable;

@SuppressWarnings("deprecation")
public final class ElectricCarByIdCallable implements Callable<ElectricCarEntity> {

    public final RoomSQLiteQuery statement;
    public final ElectricCarDaoImpl4 dao;

    public ElectricCarByIdCallable(final ElectricCarDaoImpl4 dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final ElectricCarEntity call() {
        // Uses the RoomDatabase held in the DAO field named query, and takes the live cursor
        // without copying it.
        final Cursor cursor = DBUtil.query(dao.query, statement, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
            int electricCarDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "electric_car_data");

            ElectricCarEntity result = null;
            // Only the first matching row is mapped.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                long userId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);

                String electricCarDataJson = null;
                if (!cursor.isNull(electricCarDataIndex)) {
                    electricCarDataJson = cursor.getString(electricCarDataIndex);
                }

                ElectricCarData electricCarData = dao.getConverter().parse(electricCarDataJson);

                result = new ElectricCarEntity(id, userId, mutationId, electricCarData);
            }
            return result;
        } finally {
            cursor.close();
            // The statement goes back to Room's pool here, so this instance cannot be called
            // again.
            statement.release();
        }
    }
}
