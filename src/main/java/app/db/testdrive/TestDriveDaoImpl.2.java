/*
 * Implements the TestDriveDao operations on a Room database for the testdrive table, where every
 * lookup and delete is keyed by the pair id and userId. Writes go through two statement objects
 * created once in the constructor. One is an insert-or-replace adapter that binds all twelve
 * columns of a TestDriveEntity, and the other is the shared delete statement. Reads build a fresh
 * two-parameter select per call: findById and loadById run it immediately and release it, while
 * observeById hands it to a TestDriveCallable that runs it later. The answers list is written and
 * read through one IntListSerializer that is fetched from the database on first use and shared by
 * all these paths.
 */
package app.db.testdrive;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity;

import app.data.db.IntListSerializer;

import java.util.List;

import vf0.j_2;

public final class TestDriveDaoImpl implements TestDriveDao {
    /**
     * Source of transactions, cursors and the type converter, and also read directly by
     * TestDriveCallable.
     */
    public final RoomDatabase database;
    /**
     * Built once along with the database and reused for each insert.
     */
    public final EntityInsertionAdapter<TestDriveEntity> insertAdapter;
    public final DeleteTestDriveAdapter deleteAdapter;
    /**
     * Stays null until getConverter first runs, so it is read through getConverter rather than
     * directly.
     */
    public IntListSerializer converter;
    
    public TestDriveDaoImpl(final RoomDatabase database) {
        this.database = database;
        // The anonymous adapter's bind fills placeholders 1 to 12 in the column order of the
        // INSERT text, so reordering only one of the two would put values into the wrong columns.
        this.insertAdapter = new EntityInsertionAdapter<TestDriveEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite remove a row that conflicts on a key or unique
                // constraint and insert the new one, instead of failing.
                return "INSERT OR REPLACE INTO `testdrive` (`id`,`userId`,`mutationId`,`duration`,`answers`,`startImage`,`finishImage`,`startTime`,`endTime`,`finished`,`resetTestDrive`,`isTestDrivePerformed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public final void bind(final SupportSQLiteStatement statement, final TestDriveEntity entity) {
                // Non-null columns are bound directly, while each nullable field below binds SQL
                // NULL when it is null.
                statement.bindLong(1, (long)entity.entityId);
                statement.bindLong(2, entity.userId);
                statement.bindLong(3, entity.mutationId);
                if (entity.duration == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindLong(4, (long)entity.duration);
                }
                // Whatever the converter returns for the answers list is stored as text, and a
                // null result becomes SQL NULL.
                final String _tmp = TestDriveDaoImpl.this.getConverter().serialize(entity.answers);
                if (_tmp == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, _tmp);
                }
                if (entity.startImage == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, entity.startImage);
                }
                if (entity.finishImage == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, entity.finishImage);
                }
                if (entity.startTime == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindLong(8, (long)entity.startTime);
                }
                if (entity.endTime == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindLong(9, (long)entity.endTime);
                }
                // Nullable Booleans become 1, 0 or NULL, so true is stored as 1 and a null flag
                // stays null rather than turning into false.
                final Integer _tmp2 = (entity.finished == null) ? null : (entity.finished ? 1 : 0);
                if (_tmp2 == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindLong(10, (long)_tmp2);
                }
                // This flag is a primitive and is always stored as 1 or 0.
                statement.bindLong(11, (long)(entity.resetTestDrive ? 1 : 0));
                final Integer _tmp3 = (entity.testDrivePerformed == null) ? null : (entity.testDrivePerformed ? 1 : 0);
                if (_tmp3 == null) {
                    statement.bindNull(12);
                }
                else {
                    statement.bindLong(12, (long)_tmp3);
                }
            }
        };
        // Created once here, and delete borrows its statement with acquire and hands it back with
        // release on every call.
        this.deleteAdapter = new DeleteTestDriveAdapter(database);
    }
    
    @Override
    public final void insert(final TestDriveEntity testDrive) {
        // Room's guard against running this blocking write from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // The transaction wraps the single insert, so if the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the transaction back.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(testDrive);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }
    
    @Override
    public final void delete(final int id, final long userId) {
        this.database.assertNotSuspendingTransaction();
        // Placeholders are bound before the transaction starts, with 1 as the id and 2 as the
        // userId, matching the order in the DELETE text.
        final SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        _stmt.bindLong(1, (long)id);
        _stmt.bindLong(2, userId);
        this.database.beginTransaction();
        try {
            // Removes only rows matching both values; finding no match is not an error, and the
            // affected-row count is discarded.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
            // Release follows endTransaction in the same finally, so the shared statement is
            // returned even when the delete throws.
            this.deleteAdapter.release(_stmt);
        }
    }
    
    @Override
    public final TestDriveEntity findById(final int id, final long userId) {
        // The first argument, 2, matches the two ? placeholders, which are bound as id and then
        // userId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, "SELECT * FROM testdrive WHERE id = ? AND userId = ? ");
        _statement.bindLong(1, (long)id);
        _statement.bindLong(2, userId);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Column indexes are looked up before any row is read, so a table missing one of these
            // columns throws even on an empty result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
            final int _cursorIndexOfStartImage = CursorUtil.getColumnIndexOrThrow(_cursor, "startImage");
            final int _cursorIndexOfFinishImage = CursorUtil.getColumnIndexOrThrow(_cursor, "finishImage");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
            final int _cursorIndexOfResetTestDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "resetTestDrive");
            final int _cursorIndexOfTestDrivePerformed = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestDrivePerformed");
            TestDriveEntity _result = null;
            // Only the first row is mapped, and with no matching row the method returns null.
            if (_cursor.moveToFirst()) {
                final int _tmpEntityId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final long _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                final Integer _tmpDuration = _cursor.isNull(_cursorIndexOfDuration) ? null : _cursor.getInt(_cursorIndexOfDuration);
                final String _tmp = _cursor.isNull(_cursorIndexOfAnswers) ? null : _cursor.getString(_cursorIndexOfAnswers);
                // The converter receives the raw answers string, which is null when the column is
                // NULL.
                final List<Integer> _tmpAnswers = this.getConverter().deserialize(_tmp);
                final String _tmpStartImage = _cursor.isNull(_cursorIndexOfStartImage) ? null : _cursor.getString(_cursorIndexOfStartImage);
                final String _tmpFinishImage = _cursor.isNull(_cursorIndexOfFinishImage) ? null : _cursor.getString(_cursorIndexOfFinishImage);
                final Long _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getLong(_cursorIndexOfStartTime);
                final Long _tmpEndTime = _cursor.isNull(_cursorIndexOfEndTime) ? null : _cursor.getLong(_cursorIndexOfEndTime);
                final Integer _tmp2 = _cursor.isNull(_cursorIndexOfFinished) ? null : _cursor.getInt(_cursorIndexOfFinished);
                // A stored NULL stays null, 0 becomes false and any other number becomes true; for
                // example, 1 yields true.
                final Boolean _tmpFinished = (_tmp2 == null) ? null : (_tmp2 != 0);
                // Read as a plain boolean with no null check, matching the primitive that insert
                // always binds.
                final boolean _tmpResetTestDrive = _cursor.getInt(_cursorIndexOfResetTestDrive) != 0;
                final Integer _tmp3 = _cursor.isNull(_cursorIndexOfTestDrivePerformed) ? null : _cursor.getInt(_cursorIndexOfTestDrivePerformed);
                final Boolean _tmpTestDrivePerformed = (_tmp3 == null) ? null : (_tmp3 != 0);
                _result = new TestDriveEntity(_tmpEntityId, _tmpUserId, _tmpMutationId, _tmpDuration, _tmpAnswers, _tmpStartImage, _tmpFinishImage, _tmpStartTime, _tmpEndTime, _tmpFinished, _tmpResetTestDrive, _tmpTestDrivePerformed);
            }
            return _result;
        }
        finally {
            _cursor.close();
            // The query is released here because it serves only this one call, unlike the one in
            // observeById.
            _statement.release();
        }
    }
    
    @Override
    public final TestDriveEntity loadById(final int id, final long userId) {
        // Runs the same query and row mapping as findById, and likewise returns null when no row
        // matches.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, "SELECT * FROM testdrive WHERE id = ? AND userId = ? ");
        _statement.bindLong(1, (long)id);
        _statement.bindLong(2, userId);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
            final int _cursorIndexOfStartImage = CursorUtil.getColumnIndexOrThrow(_cursor, "startImage");
            final int _cursorIndexOfFinishImage = CursorUtil.getColumnIndexOrThrow(_cursor, "finishImage");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
            final int _cursorIndexOfResetTestDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "resetTestDrive");
            final int _cursorIndexOfTestDrivePerformed = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestDrivePerformed");
            TestDriveEntity _result = null;
            if (_cursor.moveToFirst()) {
                final int _tmpEntityId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final long _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                final Integer _tmpDuration = _cursor.isNull(_cursorIndexOfDuration) ? null : _cursor.getInt(_cursorIndexOfDuration);
                final String _tmp = _cursor.isNull(_cursorIndexOfAnswers) ? null : _cursor.getString(_cursorIndexOfAnswers);
                final List<Integer> _tmpAnswers = this.getConverter().deserialize(_tmp);
                final String _tmpStartImage = _cursor.isNull(_cursorIndexOfStartImage) ? null : _cursor.getString(_cursorIndexOfStartImage);
                final String _tmpFinishImage = _cursor.isNull(_cursorIndexOfFinishImage) ? null : _cursor.getString(_cursorIndexOfFinishImage);
                final Long _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getLong(_cursorIndexOfStartTime);
                final Long _tmpEndTime = _cursor.isNull(_cursorIndexOfEndTime) ? null : _cursor.getLong(_cursorIndexOfEndTime);
                final Integer _tmp2 = _cursor.isNull(_cursorIndexOfFinished) ? null : _cursor.getInt(_cursorIndexOfFinished);
                final Boolean _tmpFinished = (_tmp2 == null) ? null : (_tmp2 != 0);
                final boolean _tmpResetTestDrive = _cursor.getInt(_cursorIndexOfResetTestDrive) != 0;
                final Integer _tmp3 = _cursor.isNull(_cursorIndexOfTestDrivePerformed) ? null : _cursor.getInt(_cursorIndexOfTestDrivePerformed);
                final Boolean _tmpTestDrivePerformed = (_tmp3 == null) ? null : (_tmp3 != 0);
                _result = new TestDriveEntity(_tmpEntityId, _tmpUserId, _tmpMutationId, _tmpDuration, _tmpAnswers, _tmpStartImage, _tmpFinishImage, _tmpStartTime, _tmpEndTime, _tmpFinished, _tmpResetTestDrive, _tmpTestDrivePerformed);
            }
            return _result;
        }
        finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public final j_2<TestDriveEntity> observeById(final int id, final long userId) {
        // Unlike findById, this method neither runs nor releases the query, and both happen later
        // through the callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, "SELECT * FROM testdrive WHERE id = ? AND userId = ? ");
        _statement.bindLong(1, (long)id);
        _statement.bindLong(2, userId);
        // The bound query passes to TestDriveCallable, which owns it from here on and releases it
        // only in its finalize.
        return new j_2<>(new TestDriveCallable(this, _statement));
    }
    
    // The converter instance is looked up lazily from the database on first use.
    public final synchronized IntListSerializer getConverter() {
        // The method is synchronized, so concurrent first calls cannot both perform the lookup,
        // and later calls return the cached instance.
        if (this.converter == null) {
            this.converter = this.database.getTypeConverter(IntListSerializer.class);
        }
        return this.converter;
    }
}
