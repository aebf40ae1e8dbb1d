/*
 * Stores and reads wheel records in the wheel table, keyed by an id and a user id, through a Room
 * database. Saves use an insert-or-replace adapter and deletes use a shared statement, each inside
 * its own transaction. Reads run either at once on the calling thread or later as an RxJava Maybe.
 * The wheels list is kept as one JSON string column, converted both ways by a converter fetched
 * lazily through getConverter.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.WheelEntity;
import app.wheel.WheelItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import json.WheelItemListJson;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class WheelDaoCopy implements ListingStore {

    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final WheelDeleteStatementCopy deleteStatement;
    /**
     * Cached converter that only getConverter writes; other code should read it through that
     * method.
     */
    public WheelItemListJson converter;

    public WheelDaoCopy(final RoomDatabase database) {
        this.database = database;
        // Room compiles this insert once and rebinds it for each saved entity.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                // OR REPLACE means that saving a record with a key that already exists overwrites
                // that row instead of failing.
                return "INSERT OR REPLACE INTO `wheel` (`id`,`user_id`,`mutationId`,`wheels`) VALUES (?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object object) {
                final WheelEntity wheel = (WheelEntity) object;
                // Positions are 1-based and match the column list in the query above.
                statement.bindLong(1, wheel.getId());
                statement.bindLong(2, wheel.getUserId());
                statement.bindLong(3, wheel.getMutationId());
                final String json = WheelDaoCopy.this.getConverter().toJson(wheel.getWheels());
                // A null JSON string becomes SQL NULL, which find passes back to fromJson as null.
                if (json == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, json);
                }
            }
        };
        // One delete statement per DAO, reused by every clearRange call.
        this.deleteStatement = new WheelDeleteStatementCopy(database);
    }

    @Override // app.inspection.dao.ListingStore
    public final void clearRange(final int id, final long userId) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement must be handed back by the release in the finally below, or later
        // acquires build a new statement each time.
        final SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindLong(1, id);
        statement.bindLong(2, userId);
        // The change commits only if setTransactionSuccessful runs. If the delete throws,
        // endTransaction rolls it back and the exception propagates.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    @Override // app.inspection.dao.ListingStore
    public final WheelEntity find(final int id, final long userId) {
        // The 2 is the number of ? placeholders. The query comes from Room's pool and is released
        // in the finally.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM wheel WHERE id = ? AND user_id = ?", 2);
        query.bindLong(1, id);
        query.bindLong(2, userId);
        // Room's check that this blocking read is not made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
            final int wheelsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wheels");
            WheelEntity wheelEntity = null;
            // Only the first row is used, even if several match.
            if (cursor.moveToFirst()) {
                final int rowId = cursor.getInt(idIndex);
                final long rowUserId = cursor.getLong(userIdIndex);
                final long mutationId = cursor.getLong(mutationIdIndex);
                // A NULL wheels column reaches the converter as null.
                final String json = cursor.isNull(wheelsIndex) ? null : cursor.getString(wheelsIndex);
                final List<WheelItem> wheels = this.getConverter().fromJson(json);
                wheelEntity = new WheelEntity(rowId, rowUserId, mutationId, wheels);
            }
            return wheelEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.inspection.dao.ListingStore
    public final io.reactivex.internal.operators.maybe.MaybeFromCallable findFlow(final int id, final long userId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM wheel WHERE id = ? AND user_id = ?", 2);
        query.bindLong(1, id);
        query.bindLong(2, userId);
        return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(new WheelLoader(this, query));
    }

    @Override // app.inspection.dao.ListingStore
    public final void save(final WheelEntity wheelEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(wheelEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * This synchronized lazy lookup makes concurrent reads and saves share one converter, fetched
     * from the database only while the cache is null.
     */
    public final synchronized WheelItemListJson getConverter() {
        WheelItemListJson converter;
        if ((converter = this.converter) == null) {
            converter = this.database.getTypeConverter(WheelItemListJson.class);
            this.converter = converter;
        }
        return converter;
    }
}
