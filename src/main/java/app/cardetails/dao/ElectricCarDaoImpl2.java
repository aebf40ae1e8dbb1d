/*
 * Room data access for the electric_car table: insert-or-replace, delete, and reading one row by
 * id and user id through either a blocking method or a suspending one with the same SQL. The
 * electric_car_data column is stored as text and converted by an ElectricCarSerializer that is
 * fetched lazily from the database. The blocking methods assert they are not inside a suspending
 * transaction, and each write runs in its own transaction.
 */
package app.cardetails.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.serializers.ElectricCarSerializer;
import kotlin.coroutines.Continuation;
import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity;
import roomsupport.CancellationSignals;

public final class ElectricCarDaoImpl2 implements ElectricCarDao {
    /**
     * Filled on first use by getConverter; read it only through that method.
     */
    public ElectricCarSerializer converter;
    public final DeleteStatement deleteStatement;
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ElectricCarEntity> insertAdapter;

    public ElectricCarDaoImpl2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Binds the entity to the four placeholders in column order: id, user_id, mutation_id, and
        // then the serialized electric_car_data.
        this.insertAdapter = new EntityInsertionAdapter<ElectricCarEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ElectricCarEntity electricCarEntity) {
                supportSQLiteStatement.bindLong(1, electricCarEntity.id);
                supportSQLiteStatement.bindLong(2, electricCarEntity.userId);
                supportSQLiteStatement.bindLong(3, electricCarEntity.mutationId);
                String serialize = ElectricCarDaoImpl2.this.getConverter().serialize(electricCarEntity.electricCarData);
                // A null serialization is bound as SQL NULL.
                if (serialize == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, serialize);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes an insert whose key clashes with an existing row overwrite that
                // row instead of failing.
                return "INSERT OR REPLACE INTO `electric_car` (`id`,`user_id`,`mutation_id`,`electric_car_data`) VALUES (?,?,?,?)";
            }
        };
        this.deleteStatement = new DeleteStatement(roomDatabase);
    }

    /**
     * Synchronized so the first fill happens under the instance lock; later calls return the
     * cached serializer.
     */
    public synchronized ElectricCarSerializer getConverter() {
        if (this.converter == null) {
            this.converter = this.database.getTypeConverter(ElectricCarSerializer.class);
        }
        return this.converter;
    }

    @Override // app.cardetails.dao.ElectricCarDao
    public void deleteElectricCar(int i, long j) {
        this.database.assertNotSuspendingTransaction();
        // The statement is shared, so the finally block gives it back after the transaction ends,
        // even when the delete fails.
        SupportSQLiteStatement acquire = this.deleteStatement.acquire();
        acquire.bindLong(1, i);
        acquire.bindLong(2, j);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(acquire);
        }
    }

    @Override // app.cardetails.dao.ElectricCarDao
    public ElectricCarEntity getElectricCar(int i, long j) {
        ElectricCarEntity electricCarEntity;
        // Bind order must follow the SQL: the int id goes at index 1 and the user id at index 2.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.n(2, "SELECT * FROM electric_car WHERE id = ? AND user_id = ?");
        acquire.bindLong(1, i);
        acquire.bindLong(2, j);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "mutation_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "electric_car_data");
            // Only the first row is used; an empty result returns null, and a NULL data cell
            // reaches the serializer as null.
            if (query.moveToFirst()) {
                electricCarEntity = new ElectricCarEntity(query.getInt(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), getConverter().parse(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)));
            } else {
                electricCarEntity = null;
            }
            return electricCarEntity;
        } finally {
            query.close();
            // The query is released only after its cursor has been closed.
            acquire.release();
        }
    }

    @Override // app.cardetails.dao.ElectricCarDao
    public void insertElectricCar(ElectricCarEntity electricCarEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(electricCarEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.cardetails.dao.ElectricCarDao
    public Object fetchElectricCar(int i, long j, Continuation suspendContinuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.n(2, "SELECT * FROM electric_car WHERE id = ? AND user_id = ?");
        acquire.bindLong(1, i);
        // binds the user id at index 2 and creates the signal used to cancel the query
        return CoroutinesRoom.b(this.database, CancellationSignals.bindAndCreateCancellationSignal(acquire, 2, j), new ElectricCarQueryCallable2(this, acquire), suspendContinuation);
    }
}
