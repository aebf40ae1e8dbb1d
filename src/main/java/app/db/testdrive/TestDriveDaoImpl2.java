/*
 * Backs the testdrive table with Room: one row per insert, plus lookup and delete by the pair of
 * id and userId. The insertion adapter binds twelve entity fields to placeholders, turning nulls
 * into SQL NULL and Booleans into 1 or 0, and the readers undo that mapping column by column. The
 * answers list travels as a string through an IntListSerializer that getConverter fetches lazily
 * from the database and caches. Blocking methods run on the calling thread and clean up their
 * statement or query in finally blocks. getByIdFlow only binds a query and hands it, with this
 * DAO, to TestDriveFetchCallable inside a Maybe.
 */
package app.db.testdrive;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.db.IntListSerializer;

/**
 * Implementation of {@link TestDriveDao}
 */
public final class TestDriveDaoImpl2 implements TestDriveDao {

    /**
     * Owner of the connections and transactions used by every method, and source of the type
     * converter.
     */
    public final RoomDatabase database;

    /**
     * Insert statement that Room acquires, binds through bind below, executes and releases on each
     * insert.
     */
    public final EntityInsertionAdapter<TestDriveEntity> insertAdapter;

    /**
     * Single compiled DELETE shared across calls; deleteById acquires it and must release it after
     * each use.
     */
    public final TestDriveDeleteStatement2 deleteStatement;

    /**
     * Lazily filled cache for the answers converter; null until getConverter first runs, so read
     * it through getConverter.
     */
    public IntListSerializer typeConverter;

    public TestDriveDaoImpl2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<TestDriveEntity>(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, TestDriveEntity entity) {
                // Placeholders are 1-based and follow the column list of createQuery; id, userId
                // and mutationId are primitives and always bound.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getUserId());
                statement.bindLong(3, entity.getMutationId());
                // Each nullable field is copied to a local and checked, because binding a null
                // boxed value would unbox and throw; null is written as SQL NULL.
                Integer duration = entity.getDuration();
                if (duration == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, duration.intValue());
                }
                // The converter packs the whole answers list into one string; a null result
                // becomes a NULL column.
                String answers = getConverter().serialize(entity.getAnswers());
                if (answers == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, answers);
                }
                // Image fields are plain strings stored as they are, or NULL.
                String startImage = entity.getStartImage();
                if (startImage == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, startImage);
                }
                String finishImage = entity.getFinishImage();
                if (finishImage == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, finishImage);
                }
                // Time fields are nullable Longs bound as 64-bit integers, so no range is lost.
                Long startTime = entity.getStartTime();
                if (startTime == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, startTime);
                }
                Long endTime = entity.getEndTime();
                if (endTime == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, endTime);
                }
                // A null Boolean goes through a null Integer to SQL NULL, while true and false
                // become 1 and 0, keeping all three states apart for the reader.
                Boolean finished = entity.getFinished();
                Integer finishedInt;
                if (finished == null) {
                    finishedInt = null;
                } else {
                    finishedInt = finished.booleanValue() ? 1 : 0;
                }
                if (finishedInt == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, finishedInt.intValue());
                }
                // The primitive flag cannot be null, so this column always holds 0 or 1.
                statement.bindLong(11, (long) (entity.getResetTestDrive() ? 1 : 0));
                // Same three-state mapping as the finished flag: null gives NULL, true gives 1,
                // false gives 0.
                Boolean performed = entity.isTestDrivePerformed();
                Integer performedInt = null;
                if (performed != null) {
                    performedInt = performed.booleanValue() ? 1 : 0;
                }
                if (performedInt == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, performedInt.intValue());
                }
            }

            @Override
            public final String createQuery() {
                // OR REPLACE deletes any row that conflicts on a unique key before writing, so
                // insert also updates. The column list order fixes the index each bind call above
                // uses.
                return "INSERT OR REPLACE INTO `testdrive` (`id`,`userId`,`mutationId`,`duration`,`answers`,`startImage`,`finishImage`,`startTime`,`endTime`,`finished`,`resetTestDrive`,`isTestDrivePerformed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The delete SQL is compiled only when the statement is first acquired.
        this.deleteStatement = new TestDriveDeleteStatement2(database);
    }

    @Override
    public void insert(TestDriveEntity testDrive) {
        // Throws if called inside a suspending transaction, where this blocking call could
        // deadlock.
        this.database.assertNotSuspendingTransaction();
        // The insert runs in its own transaction; an exception skips setTransactionSuccessful, so
        // endTransaction rolls back.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(testDrive);
            this.database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteById(int testdriveId, long userId) {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction starts; the finally block releases it after
        // endTransaction, even when the delete throws.
        final SupportSQLiteStatement stmt = deleteStatement.acquire();
        // Argument 1 is the id and argument 2 the userId, matching the delete SQL. A pair that
        // matches no row removes nothing and raises no error.
        stmt.bindLong(1, testdriveId);
        stmt.bindLong(2, userId);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(stmt);
        }
    }

    @Override
    public TestDriveEntity getById(int testdriveId, long userId) {
        // Both conditions must match, so an id that belongs to another user yields no row.
        final String sql = "SELECT * FROM testdrive WHERE id = ? AND userId = ? ";
        // Pooled query with room for two arguments; returned to the pool by release in finally.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        statement.bindLong(1, testdriveId);
        statement.bindLong(2, userId);
        this.database.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor first; the live cursor is closed in finally.
        final Cursor cursor = DBUtil.query(database, statement, false);
        try {
            // Indices are resolved by column name, so the mapping survives a change in column
            // order; a missing column throws.
            final int cursorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int cursorUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int cursorMutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
            final int cursorDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            final int cursorAnswersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answers");
            final int cursorStartImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startImage");
            final int cursorFinishImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finishImage");
            final int cursorStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            final int cursorEndTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            final int cursorFinishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finished");
            final int cursorResetTestDriveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resetTestDrive");
            final int cursorTestDrivePerformedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTestDrivePerformed");
            final TestDriveEntity testDrive;
            // Only the first row is read; an empty cursor makes the method return null.
            if (cursor.moveToFirst()) {
                final int tmpId;
                tmpId = cursor.getInt(cursorIdIndex);
                final long tmpUserId;
                tmpUserId = cursor.getLong(cursorUserIndex);
                final long tmpMutationId;
                tmpMutationId = cursor.getLong(cursorMutationIdIndex);
                Integer tmpDuration;
                if (cursor.isNull(cursorDurationIndex)) {
                    tmpDuration = null;
                } else {
                    tmpDuration = cursor.getInt(cursorDurationIndex);
                }
                final List<Integer> tmpAnswers;
                final String tmp;
                if (cursor.isNull(cursorAnswersIndex)) {
                    tmp = null;
                } else {
                    tmp = cursor.getString(cursorAnswersIndex);
                }
                // The converter gets the stored string, or null for a NULL column, and produces
                // the list handed to the entity.
                tmpAnswers = getConverter().deserialize(tmp);
                final String tmpStartImage;
                if (cursor.isNull(cursorStartImageIndex)) {
                    tmpStartImage = null;
                } else {
                    tmpStartImage = cursor.getString(cursorStartImageIndex);
                }
                final String tmpFinishImage;
                if (cursor.isNull(cursorFinishImageIndex)) {
                    tmpFinishImage = null;
                } else {
                    tmpFinishImage = cursor.getString(cursorFinishImageIndex);
                }
                Long tmpStartTime;
                if (cursor.isNull(cursorStartTimeIndex)) {
                    tmpStartTime = null;
                } else {
                    tmpStartTime = cursor.getLong(cursorStartTimeIndex);
                }
                Long tmpEndTime;
                if (cursor.isNull(cursorEndTimeIndex)) {
                    tmpEndTime = null;
                } else {
                    tmpEndTime = cursor.getLong(cursorEndTimeIndex);
                }
                Boolean tmpFinished;
                final Integer tmpFinishedInt;
                if (cursor.isNull(cursorFinishedIndex)) {
                    tmpFinishedInt = null;
                } else {
                    tmpFinishedInt = cursor.getInt(cursorFinishedIndex);
                }
                // NULL stays null; otherwise any nonzero value is true, e.g. 1 reads as true and 0
                // as false.
                if (tmpFinishedInt == null) {
                    tmpFinished = null;
                } else {
                    tmpFinished = tmpFinishedInt != 0;
                }
                boolean tmpResetTestDrive;
                final Integer tmpResetTestDriveInt;
                // Read without a null check since inserts always write 0 or 1 here; the result is
                // a primitive boolean.
                tmpResetTestDriveInt = cursor.getInt(cursorResetTestDriveIndex);
                tmpResetTestDrive = tmpResetTestDriveInt != 0;
                final Boolean tmpIsTestDrivePerformed;
                final Integer tmpIsTestDrivePerformedInt;
                if (cursor.isNull(cursorTestDrivePerformedIndex)) {
                    tmpIsTestDrivePerformedInt = null;
                } else {
                    tmpIsTestDrivePerformedInt = cursor.getInt(cursorTestDrivePerformedIndex);
                }
                // Same mapping as the finished flag: NULL to null, 0 to false, other values to
                // true.
                if (tmpIsTestDrivePerformedInt == null) {
                    tmpIsTestDrivePerformed = null;
                } else {
                    tmpIsTestDrivePerformed = tmpIsTestDrivePerformedInt != 0;
                }
                // All twelve values feed the entity constructor in the same order as the insert
                // columns.
                testDrive = new TestDriveEntity(tmpId, tmpUserId, tmpMutationId, tmpDuration, tmpAnswers, tmpStartImage, tmpFinishImage, tmpStartTime, tmpEndTime, tmpFinished, tmpResetTestDrive, tmpIsTestDrivePerformed);
            } else {
                testDrive = null;
            }
            return testDrive;
        } finally {
            cursor.close();
            // Releases the pooled query only after the cursor is closed, on both the normal and
            // the exception path.
            statement.release();
        }
    }

    @Override
    public MaybeFromCallable getByIdFlow(int testdriveId, long userId) {
        final String sql = "SELECT * FROM testdrive WHERE id = ? AND userId = ? ";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        statement.bindLong(1, testdriveId);
        statement.bindLong(2, userId);
        // The callable holds the bound query and this DAO; what it does with them is defined in
        // TestDriveFetchCallable.
        TestDriveFetchCallable callable = new TestDriveFetchCallable(this, statement);
        return new MaybeFromCallable<>(callable);
    }

    @Override
    public TestDriveEntity getByIdNow(int testdriveId, long userId) {
        final String sql = "SELECT * FROM testdrive WHERE id = ? AND userId = ? ";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        statement.bindLong(1, testdriveId);
        statement.bindLong(2, userId);
        // Guards against use inside a suspending transaction, like the other blocking methods.
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false);
        try {
            final int cursorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int cursorUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int cursorMutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
            final int cursorDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            final int cursorAnswersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answers");
            final int cursorStartImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startImage");
            final int cursorFinishImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finishImage");
            final int cursorStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            final int cursorEndTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            final int cursorFinishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finished");
            final int cursorResetTestDriveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resetTestDrive");
            final int cursorTestDrivePerformedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTestDrivePerformed");
            final TestDriveEntity testDrive;
            if (cursor.moveToFirst()) {
                final int tmpId;
                tmpId = cursor.getInt(cursorIdIndex);
                final long tmpUserId;
                tmpUserId = cursor.getLong(cursorUserIndex);
                final long tmpMutationId;
                tmpMutationId = cursor.getLong(cursorMutationIdIndex);
                Integer tmpDuration;
                if (cursor.isNull(cursorDurationIndex)) {
                    tmpDuration = null;
                } else {
                    tmpDuration = cursor.getInt(cursorDurationIndex);
                }
                final List<Integer> tmpAnswers;
                final String tmp;
                if (cursor.isNull(cursorAnswersIndex)) {
                    tmp = null;
                } else {
                    tmp = cursor.getString(cursorAnswersIndex);
                }
                // The answers column is decoded by the cached converter, just as the insert path
                // encoded it.
                tmpAnswers = getConverter().deserialize(tmp);
                final String tmpStartImage;
                if (cursor.isNull(cursorStartImageIndex)) {
                    tmpStartImage = null;
                } else {
                    tmpStartImage = cursor.getString(cursorStartImageIndex);
                }
                final String tmpFinishImage;
                if (cursor.isNull(cursorFinishImageIndex)) {
                    tmpFinishImage = null;
                } else {
                    tmpFinishImage = cursor.getString(cursorFinishImageIndex);
                }
                Long tmpStartTime;
                if (cursor.isNull(cursorStartTimeIndex)) {
                    tmpStartTime = null;
                } else {
                    tmpStartTime = cursor.getLong(cursorStartTimeIndex);
                }
                Long tmpEndTime;
                if (cursor.isNull(cursorEndTimeIndex)) {
                    tmpEndTime = null;
                } else {
                    tmpEndTime = cursor.getLong(cursorEndTimeIndex);
                }
                Boolean tmpFinished;
                final Integer tmpFinishedInt;
                if (cursor.isNull(cursorFinishedIndex)) {
                    tmpFinishedInt = null;
                } else {
                    tmpFinishedInt = cursor.getInt(cursorFinishedIndex);
                }
                if (tmpFinishedInt == null) {
                    tmpFinished = null;
                } else {
                    tmpFinished = tmpFinishedInt != 0;
                }
                boolean tmpResetTestDrive;
                final Integer tmpResetTestDriveInt;
                // Primitive flag read directly; insert never leaves this column NULL.
                tmpResetTestDriveInt = cursor.getInt(cursorResetTestDriveIndex);
                tmpResetTestDrive = tmpResetTestDriveInt != 0;
                final Boolean tmpIsTestDrivePerformed;
                final Integer tmpIsTestDrivePerformedInt;
                if (cursor.isNull(cursorTestDrivePerformedIndex)) {
                    tmpIsTestDrivePerformedInt = null;
                } else {
                    tmpIsTestDrivePerformedInt = cursor.getInt(cursorTestDrivePerformedIndex);
                }
                if (tmpIsTestDrivePerformedInt == null) {
                    tmpIsTestDrivePerformed = null;
                } else {
                    tmpIsTestDrivePerformed = tmpIsTestDrivePerformedInt != 0;
                }
                // Builds the entity only when a first row exists.
                testDrive = new TestDriveEntity(tmpId, tmpUserId, tmpMutationId, tmpDuration, tmpAnswers, tmpStartImage, tmpFinishImage, tmpStartTime, tmpEndTime, tmpFinished, tmpResetTestDrive, tmpIsTestDrivePerformed);
            } else {
                // No row for this id and userId gives null rather than an exception.
                testDrive = null;
            }
            return testDrive;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Looks the converter up in the database once and caches it. Synchronized so that concurrent
     * first calls from the insert and read paths store and return one instance.
     */
    public final synchronized IntListSerializer getConverter() {
        if (typeConverter == null) typeConverter = database.getTypeConverter(IntListSerializer.class);
        return typeConverter;
    }

}
