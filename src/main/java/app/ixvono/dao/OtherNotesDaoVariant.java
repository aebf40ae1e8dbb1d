/*
 * Room DAO for the other_notes table, where each row is identified by id together with user_id.
 * The insert and delete adapters share the DAO's RoomDatabase, and each write runs inside its own
 * transaction. Reads bind id and then user_id to a pooled query. getOtherNotes runs the query
 * immediately, while the two observe methods hand it to a loader wrapped in an RxJava
 * MaybeFromCallable, which executes only when subscribed. The synchronous methods assert that they
 * are not inside a suspending transaction before touching the database.
 */
package app.ixvono.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OtherNotesDaoVariant
        implements OtherNotesDao {
    /**
     * One adapter per DAO, so its compiled INSERT OR REPLACE is reused for every insert.
     */
    public final NoteInsertAdapterVariant insertAdapter;
    public final RoomDatabase database;
    /**
     * Wraps one shared compiled DELETE; every acquire below is paired with a release in finally.
     */
    public final NoteDeleteAdapterVariant deleteAdapter;

    public OtherNotesDaoVariant(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new NoteInsertAdapterVariant(roomDatabase);
        this.deleteAdapter = new NoteDeleteAdapterVariant(roomDatabase);
    }

    @Override
    public final void deleteOtherNotes(int i, long j) {
        this.database.assertNotSuspendingTransaction();
        // Binding happens before beginTransaction. Release comes only after endTransaction, so the
        // statement is never handed back while the transaction is still open.
        SupportSQLiteStatement acquire = this.deleteAdapter.acquire();
        acquire.bindLong(1, (long) i);
        acquire.bindLong(2, j);
        this.database.beginTransaction();
        try {
            // The returned count is ignored, so when no row matches the delete succeeds silently.
            acquire.executeUpdateDelete();
            // An exception from the update skips this line, so endTransaction rolls the change
            // back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(acquire);
        }
    }

    @Override
    public final void insertOtherNotes(OtherNotesEntity otherNotesEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // INSERT OR REPLACE means an entity with an existing key replaces that row rather than
            // raising a constraint error.
            this.insertAdapter.insert((Object) otherNotesEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final io.reactivex.internal.operators.maybe.MaybeFromCallable observeOtherNotesRx(int i, long j) {
        // Ownership of this query passes to CommentLoaderVariant, which releases it on
        // finalization rather than here.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT comment FROM other_notes WHERE id = ? AND user_id = ?", 2);
        acquire.bindLong(1, (long) i);
        acquire.bindLong(2, j);
        // Lazy: the SELECT runs on subscription, and again with the same bindings for every later
        // subscription.
        return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(new CommentLoaderVariant(this, acquire));
    }

    @Override
    public final OtherNotesEntity getOtherNotes(int i, long j) {
        OtherNotesEntity otherNotesEntity;
        String string;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM other_notes WHERE id = ? AND user_id = ?", 2);
        acquire.bindLong(1, (long) i);
        acquire.bindLong(2, j);
        this.database.assertNotSuspendingTransaction();
        // Runs synchronously on the caller's thread, unlike the Maybe-returning methods.
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "mutationId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "comment");
            // With no matching row the result is null; with several matching rows only the first
            // is used.
            if (query.moveToFirst()) {
                int i2 = query.getInt(columnIndexOrThrow);
                long j2 = query.getLong(columnIndexOrThrow2);
                long j3 = query.getLong(columnIndexOrThrow3);
                if (query.isNull(columnIndexOrThrow4)) {
                    string = null;
                } else {
                    string = query.getString(columnIndexOrThrow4);
                }
                otherNotesEntity = new OtherNotesEntity(i2, j2, j3, string);
            } else {
                otherNotesEntity = null;
            }
            return otherNotesEntity;
        } finally {
            // The cursor is closed first and then the query is returned to the pool, on every
            // path.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final io.reactivex.internal.operators.maybe.MaybeFromCallable observeOtherNotesFlowable(int i, long j) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM other_notes WHERE id = ? AND user_id = ?", 2);
        acquire.bindLong(1, (long) i);
        acquire.bindLong(2, j);
        // Emits the whole entity through NoteLoaderVariant, where observeOtherNotesRx emits only
        // the comment text.
        return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(new NoteLoaderVariant(this, acquire));
    }
}
