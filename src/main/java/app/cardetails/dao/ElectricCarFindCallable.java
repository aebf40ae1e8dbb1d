/*
 * Runs the bound electric_car query for fetchElectricCar and maps the first row, if any, to an
 * ElectricCarEntity, parsing electric_car_data with the DAO's cached serializer. Its mapping
 * matches getElectricCar, and its finally block closes the cursor and then calls G() on the query,
 * whether the read returned or threw.
 */
package app.cardetails.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Declared as a raw Callable, so call() returns Object and the caller receives the entity, or
 * null, untyped.
 */
public final class ElectricCarFindCallable implements Callable {
    public final ElectricCarDaoImpl3 dao;
    public final RoomSQLiteQuery statement;

    public ElectricCarFindCallable(ElectricCarDaoImpl3 dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        ElectricCarEntity result = null;
        Cursor cursor = DBUtil.b(this.dao.database, this.statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.b(cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.b(cursor, "user_id");
            int _cursorIndexOfMutationId = CursorUtil.b(cursor, "mutation_id");
            int _cursorIndexOfElectricCarData = CursorUtil.b(cursor, "electric_car_data");
            // Only the first row is mapped; an empty result leaves result null.
            if (cursor.moveToFirst()) {
                int _tmpId = cursor.getInt(_cursorIndexOfId);
                long _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
                long _tmpMutationId = cursor.getLong(_cursorIndexOfMutationId);
                String _tmp = null;
                if (!cursor.isNull(_cursorIndexOfElectricCarData)) {
                    _tmp = cursor.getString(_cursorIndexOfElectricCarData);
                }
                // A NULL electric_car_data reaches parse() as null, going through the same
                // getConverter() cache the DAO itself uses.
                result = new ElectricCarEntity(_tmpId, _tmpUserId, _tmpMutationId, this.dao.getConverter().parse(_tmp));
            }
            return result;
        } finally {
            cursor.close();
            this.statement.G();
        }
    }
}
