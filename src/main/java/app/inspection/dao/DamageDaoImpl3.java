/*
 * Stores and reads damage records in the damages table, keyed by an inspection id and a user id,
 * through a Room database. Writes go through an insert-or-replace adapter or a shared delete
 * statement, each inside its own transaction. Reads either run at once on the calling thread, or
 * are wrapped in callables that run later through RxJava. That later form is a Maybe, or an
 * Observable that queries again whenever the table changes. The items list is kept as one JSON
 * string column, converted both ways by a single converter that every read and write path fetches
 * from getConverter.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.DamageEntity;
import app.wheel.DamageItemEntity;
import androidx.sqlite.db.SupportSQLiteStatement;
import json.DamageItemListJson;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class DamageDaoImpl3 implements ChangeStore {

    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final DamageDeleteStatement deleteStatement;
    /**
     * Cached converter that only getConverter writes; read it through that method so the lazy
     * lookup always happens first.
     */
    public DamageItemListJson converter;

    public DamageDaoImpl3(final RoomDatabase database) {
        this.database = database;
        // Room compiles this statement once and rebinds it for each insert.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                // OR REPLACE means that saving a record with a key that already exists overwrites
                // that row instead of failing.
                return "INSERT OR REPLACE INTO `damages` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object object) {
                final DamageEntity damage = (DamageEntity) object;
                // Parameter positions are 1-based and follow the column order in the query above.
                statement.bindLong(1, damage.getId());
                statement.bindLong(2, damage.getUserId());
                statement.bindLong(3, damage.getMutationId());
                final String json = DamageDaoImpl3.this.getConverter().toJson(damage.getItems());
                // A null JSON string is stored as SQL NULL, which the readers pass back to
                // fromJson as null.
                if (json == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, json);
                }
            }
        };
        // One delete statement per DAO, shared by every clearRange call.
        this.deleteStatement = new DamageDeleteStatement(database);
    }

    @Override // app.inspection.dao.ChangeStore
    public final void clearRange(final int inspectionId, final long userId) {
        this.database.assertNotSuspendingTransaction();
        // Acquire lends out the shared compiled statement. The release in the finally below must
        // follow, or every later acquire builds a fresh statement.
        final SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindLong(1, inspectionId);
        statement.bindLong(2, userId);
        // The endTransaction in the finally commits only if setTransactionSuccessful was reached.
        // If the delete throws, the change is rolled back and the exception propagates.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    @Override // app.inspection.dao.ChangeStore
    public final long count(final int inspectionId, final long userId) {
        // The 2 is the number of ? placeholders. The query object comes from Room's pool, which is
        // why it is released in the finally.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT mutation_id FROM damages WHERE inspection_id = ? AND user_id = ?", 2);
        query.bindLong(1, inspectionId);
        query.bindLong(2, userId);
        // Room's check that this blocking read is not made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Index 0 is mutation_id, the only selected column.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.inspection.dao.ChangeStore
    public final void save(final DamageEntity damageEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(damageEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.inspection.dao.ChangeStore
    public final io.reactivex.internal.operators.maybe.MaybeFromCallable findFlow(final int inspectionId, final long userId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?", 2);
        query.bindLong(1, inspectionId);
        query.bindLong(2, userId);
        return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(new DamageCallable2(this, query));
    }

    @Override // app.inspection.dao.ChangeStore
    public final DamageEntity find(final int inspectionId, final long userId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?", 2);
        query.bindLong(1, inspectionId);
        query.bindLong(2, userId);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            final int inspectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
            final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
            final int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
            DamageEntity damageEntity = null;
            if (cursor.moveToFirst()) {
                final int rowInspectionId = cursor.getInt(inspectionIdIndex);
                final long rowUserId = cursor.getLong(userIdIndex);
                final long mutationId = cursor.getLong(mutationIdIndex);
                final String json = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);
                final List<DamageItemEntity> items = this.getConverter().fromJson(json);
                damageEntity = new DamageEntity(rowInspectionId, rowUserId, mutationId, items);
            }
            return damageEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.inspection.dao.ChangeStore
    public final io.reactivex.Observable observeChanges(final int inspectionId, final long userId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?", 2);
        query.bindLong(1, inspectionId);
        query.bindLong(2, userId);
        return RxRoom.createObservable(this.database, new String[] { "damages" }, new DamageListCallable2(this, query));
    }

    /**
     * This synchronized lazy lookup gives concurrent readers and the insertion adapter one
     * converter instance, fetched from the database only while the cache is null.
     */
    public final synchronized DamageItemListJson getConverter() {
        DamageItemListJson converter;
        if ((converter = this.converter) == null) {
            converter = this.database.getTypeConverter(DamageItemListJson.class);
            this.converter = converter;
        }
        return converter;
    }
}
