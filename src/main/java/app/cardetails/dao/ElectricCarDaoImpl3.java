/*
 * Stores, deletes and reads electric_car rows keyed by id and user_id, where the electric_car_data
 * payload is a string made by an ElectricCarSerializer's serialize and turned back with parse. The
 * constructor builds an insert adapter and a shared delete statement. The adapter and both read
 * paths (getElectricCar directly, fetchElectricCar through ElectricCarFindCallable) obtain the
 * serializer through getConverter(), which gets it once via the database's k() and caches it. Each
 * write wraps its work in the database's c(), s() and n() calls, with n() placed in finally.
 */
package app.cardetails.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.serializers.ElectricCarSerializer;
import kotlin.coroutines.Continuation;
import app.accident.CancellationSignalFactory;

public final class ElectricCarDaoImpl3 implements ElectricCarDao {
    /**
     * Starts null, is never set in the constructor, and is filled on the first getConverter()
     * call.
     */
    public ElectricCarSerializer converter;
    public final ElectricCarDeleteStatement deleteStatement;
    public final RoomDatabase database;
    /**
     * Raw type built as an anonymous subclass in the constructor, because its e() calls this DAO's
     * getConverter() through the outer instance.
     */
    public final EntityInsertionAdapter insertAdapter;

    public ElectricCarDaoImpl3(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final String c() {
                return "INSERT OR REPLACE INTO `electric_car` (`id`,`user_id`,`mutation_id`,`electric_car_data`) VALUES (?,?,?,?)";
            }

            @Override
            public final void e(SupportSQLiteStatement statement, Object item) {
                ElectricCarEntity value = (ElectricCarEntity) item;
                statement.Y(1, value.id);
                statement.Y(2, value.userId);
                statement.Y(3, value.mutationId);
                // The serializer is looked up at bind time rather than at construction. A null
                // result from serialize goes through the B0 branch at index 4.
                String _tmp = ElectricCarDaoImpl3.this.getConverter().serialize(value.electricCarData);
                if (_tmp == null) {
                    statement.B0(4);
                } else {
                    statement.y(4, _tmp);
                }
            }
        };
        this.deleteStatement = new ElectricCarDeleteStatement(database);
    }

    @Override
    public final void insertElectricCar(ElectricCarEntity entity) {
        // b() comes before c(). s() is reached only if f() returns normally, while n() runs in
        // finally either way, so an exception from f() skips s().
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.f(entity);
            this.database.s();
        } finally {
            this.database.n();
        }
    }

    @Override
    public final void deleteElectricCar(int id, long userId) {
        this.database.b();
        // The statement is taken from the shared deleteStatement and set up before c(). Indexes 1
        // and 2 line up with id and user_id in ElectricCarDeleteStatement, so deleteElectricCar(7,
        // 42) targets id 7 with user_id 42.
        SupportSQLiteStatement _stmt = this.deleteStatement.a();
        _stmt.Y(1, id);
        _stmt.Y(2, userId);
        this.database.c();
        try {
            _stmt.D();
            this.database.s();
        } finally {
            this.database.n();
            // The statement goes back to deleteStatement through d() only after n(), on every
            // path, including when D() throws.
            this.deleteStatement.d(_stmt);
        }
    }

    @Override
    public final Object fetchElectricCar(int id, long userId, Continuation continuation) {
        // The count 2 equals the number of ? in the SQL; only position 1 is set directly here.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, "SELECT * FROM electric_car WHERE id = ? AND user_id = ?");
        _statement.Y(1, id);
        // binds the user id as the second argument and returns the signal for the query
        return CoroutinesRoom.b(this.database, CancellationSignalFactory.create(_statement, 2, userId), new ElectricCarFindCallable(this, _statement), continuation);
    }

    /**
     * Counterpart of fetchElectricCar with the same query and mapping, but it returns the entity
     * directly instead of through a Continuation, or null when no row matches.
     */
    @Override
    public final ElectricCarEntity getElectricCar(int id, long userId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, "SELECT * FROM electric_car WHERE id = ? AND user_id = ?");
        _statement.Y(1, id);
        _statement.Y(2, userId);
        this.database.b();
        ElectricCarEntity result = null;
        Cursor cursor = DBUtil.b(this.database, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.b(cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.b(cursor, "user_id");
            int _cursorIndexOfMutationId = CursorUtil.b(cursor, "mutation_id");
            int _cursorIndexOfElectricCarData = CursorUtil.b(cursor, "electric_car_data");
            if (cursor.moveToFirst()) {
                int _tmpId = cursor.getInt(_cursorIndexOfId);
                long _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
                long _tmpMutationId = cursor.getLong(_cursorIndexOfMutationId);
                // electric_car_data may be NULL; parse() then receives null, and whatever it
                // returns becomes the entity's data.
                String _tmp = null;
                if (!cursor.isNull(_cursorIndexOfElectricCarData)) {
                    _tmp = cursor.getString(_cursorIndexOfElectricCarData);
                }
                result = new ElectricCarEntity(_tmpId, _tmpUserId, _tmpMutationId, getConverter().parse(_tmp));
            }
            return result;
        } finally {
            cursor.close();
            // G() on the query comes after the cursor is closed and runs whether the mapping
            // succeeded or threw.
            _statement.G();
        }
    }

    /**
     * synchronized so that two threads reaching the null check together don't both call k(); after
     * the first call, the cached instance is returned.
     */
    public final synchronized ElectricCarSerializer getConverter() {
        if (this.converter == null) {
            this.converter = this.database.k(ElectricCarSerializer.class);
        }
        return this.converter;
    }
}
