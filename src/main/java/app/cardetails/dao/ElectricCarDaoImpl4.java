/*
 * Room data access for the electric_car table. An insert-or-replace adapter writes entities, a
 * shared delete statement removes a row by id and user id, and two lookups read a row back: a
 * blocking one and a suspending one that hands ElectricCarByIdCallable to CoroutinesRoom. The
 * electric_car_data column holds JSON text. It is written and parsed by an ElectricCarSerializer
 * that is fetched lazily, and getConverter() shares that one serializer between the insert
 * adapter, the blocking lookup and the callable. Writes run in explicit transactions, and the
 * blocking methods first assert that they are not inside a suspending transaction.
 */
package app.cardetails.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.accident.CancellationSignalFactory;
import app.serializers.ElectricCarSerializer;

import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarData;
import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity;

import kotlin.coroutines.Continuation;

public final class ElectricCarDaoImpl4 implements ElectricCarDao {

    /**
     * Holds the RoomDatabase itself. Every query, transaction and type-converter lookup in this
     * class goes through it.
     */
    public final RoomDatabase query;
    /**
     * Holds the insertion adapter, which binds an entity into the INSERT statement defined below.
     */
    public final EntityInsertionAdapter<ElectricCarEntity> __db;

    public ElectricCarDaoImpl4(final RoomDatabase query) {
        this.query = query;
        this.__db = new EntityInsertionAdapter<ElectricCarEntity>(query) {
            @Override
            public final void bind(final SupportSQLiteStatement stmt,
                                   final ElectricCarEntity value) {
                // Bind indexes are 1-based and follow the column list in createQuery(): 1 is id, 2
                // user_id, 3 mutation_id and 4 electric_car_data.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());
                stmt.bindLong(3, value.getMutationId());
                final String carData = getConverter().serialize(value.getElectricCarData());
                // A null serializer result is bound as SQL NULL, because bindString does not
                // accept a null value.
                if (carData == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, carData);
                }
            }

            @Override
            public final String createQuery() {
                // OR REPLACE means an entity whose key clashes with an existing row overwrites
                // that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `electric_car` (`id`,`user_id`,`mutation_id`,`electric_car_data`) VALUES (?,?,?,?)";
            }
        };
        this.__deleteAdapter = new ElectricCarDeleteQuery(query);
    }

    public final ElectricCarDeleteQuery __deleteAdapter;

    @Override
    public final void insertElectricCar(final ElectricCarEntity registration) {
        // Rejects this blocking call if it is made inside a suspending transaction. The explicit
        // transaction then ensures a failed insert is rolled back.
        query.assertNotSuspendingTransaction();
        query.beginTransaction();
        try {
            __db.insert(registration);
            // Without this mark, endTransaction() rolls the insert back.
            query.setTransactionSuccessful();
        } finally {
            query.endTransaction();
        }
    }

    @Override
    public final void deleteElectricCar(final int carExchangeId, final long userId) {
        query.assertNotSuspendingTransaction();
        // The shared delete statement is borrowed here and returned in finally, so later calls can
        // reuse the same compiled statement.
        SupportSQLiteStatement _stmt = __deleteAdapter.acquire();
        // Binding order matches the DELETE text: 1 is id and 2 is user_id. A pair that matches no
        // row deletes nothing and is not an error.
        _stmt.bindLong(1, carExchangeId);
        _stmt.bindLong(2, userId);
        query.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            query.setTransactionSuccessful();
        } finally {
            query.endTransaction();
            __deleteAdapter.release(_stmt);
        }
    }

    /**
     * Cached serializer, which stays null until getConverter() first runs.
     */
    public ElectricCarSerializer __converter;


    /**
     * Synchronized so that concurrent first callers, such as the insert adapter and a background
     * query callable, do not both fetch the converter. After that, every call returns the cached
     * instance.
     */
    public final synchronized ElectricCarSerializer getConverter() {
        if (__converter == null) {
            __converter = query.getTypeConverter(ElectricCarSerializer.class);
        }
        return __converter;
    }

    @Override
    public final Object fetchElectricCar(final int carExchangeId, final long userId,
                                        final Continuation<? super ElectricCarEntity> continuation) {
        final String _sql = "SELECT * FROM electric_car WHERE id = ? AND user_id = ?";
        // Two placeholders: carExchangeId fills the first here, and userId fills the second in the
        // following call.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, carExchangeId);

        // binds the user id as the second argument and creates the query's cancellation signal
        CancellationSignal _cancellationSignal = CancellationSignalFactory.create(_statement, 2, userId);
        // Suspends the caller while the callable runs outside a transaction (false). The callable
        // closes the cursor and releases the statement itself.
        return CoroutinesRoom.execute(query, false, _cancellationSignal, new ElectricCarByIdCallable
                (this, _statement), continuation);
    }


    @Override
    public final ElectricCarEntity getElectricCar(final int carExchangeId, final long userId) {
        final String _sql = "SELECT * FROM electric_car WHERE id = ? AND user_id = ?";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        statement.bindLong(_argIndex, carExchangeId);
        _argIndex = 2;
        statement.bindLong(_argIndex, userId);
        query.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(query, statement, false);
        try {
            final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "mutation_id");
            final int cursorIndexOfElectricCarData = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "electric_car_data");
            final ElectricCarEntity electricCar;
            if (_cursor.moveToFirst()) {
                final int id = _cursor.getInt(cursorIndexOfId);
                // Named userId2 to avoid clashing with the parameter. It holds the stored user_id,
                // which for any returned row equals the bound value.
                final long userId2 = _cursor.getLong(cursorIndexOfUserId);
                final long mutationId = _cursor.getLong(cursorIndexOfMutationId);
                final String electricCarDataJson;
                if (_cursor.isNull(cursorIndexOfElectricCarData)) {
                    electricCarDataJson = null;
                } else {
                    electricCarDataJson = _cursor.getString(cursorIndexOfElectricCarData);
                }
                // The serializer that writes this column also decodes it, so the stored JSON
                // format stays consistent between insert and read.
                final ElectricCarData carData = getConverter().parse(electricCarDataJson);
                electricCar = new ElectricCarEntity(id, userId2, mutationId, carData);
            } else {
                electricCar = null;
            }
            return electricCar;
        } finally {
            _cursor.close();
            // The statement returns to Room's pool only after the cursor has been closed.
            statement.release();
        }
    }
}
