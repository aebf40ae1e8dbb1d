package app.db.testdrive;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity;

import java.util.List;

import c6.SupportSQLiteStatement;
import vf0.MaybeFromCallable;
import w5.EntityInsertionAdapter;
import w5.RoomDatabase;
import w5.RoomSQLiteQuery;
import z5.CursorUtil;
import z5.DBUtil;

import app.data.db.IntListSerializer;

/**
 * Implementation of {@link TestDriveDao}
 */
public final class TestDriveDaoImpl2 implements TestDriveDao {

    /**
     * All statements in this DAO run against this database.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor, and it binds the 12 columns in the order of the INSERT text.
     */
    public final EntityInsertionAdapter<TestDriveEntity> insertAdapter;

    public final TestDriveDeleteStatement2 deleteStatement;

    /**
     * Filled lazily by getConverter(). Read it through that method, not directly.
     */
    public IntListSerializer typeConverter;

    /**
     * Mirrors TestDriveDaoImpl, binding the same columns in the same order.
     */
    public TestDriveDaoImpl2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<TestDriveEntity>(database) {
            @Override
            public final void e(SupportSQLiteStatement statement, TestDriveEntity entity) {
                // Indexes 1 to 12 must match the column list in c(). Columns 1 to 3 are always
                // bound and are never NULL.
                statement.Y(1, entity.entityId);
                statement.Y(2, entity.userId);
                statement.Y(3, entity.mutationId);
                Integer duration = entity.duration;
                if (duration == null) {
                    statement.B0(4);
                } else {
                    statement.Y(4, duration.intValue());
                }
                // A null serialized value is written as SQL NULL.
                String answers = getConverter().serialize(entity.answers);
                if (answers == null) {
                    statement.B0(5);
                } else {
                    statement.y(5, answers);
                }
                String startImage = entity.startImage;
                if (startImage == null) {
                    statement.B0(6);
                } else {
                    statement.y(6, startImage);
                }
                String finishImage = entity.finishImage;
                if (finishImage == null) {
                    statement.B0(7);
                } else {
                    statement.y(7, finishImage);
                }
                Long startTime = entity.startTime;
                if (startTime == null) {
                    statement.B0(8);
                } else {
                    statement.Y(8, startTime);
                }
                Long endTime = entity.endTime;
                if (endTime == null) {
                    statement.B0(9);
                } else {
                    statement.Y(9, endTime);
                }
                // null is stored as NULL, and true or false as 1 or 0, which keeps three states.
                Boolean finished = entity.finished;
                Integer finishedInt;
                if (finished == null) {
                    finishedInt = null;
                } else {
                    finishedInt = finished.booleanValue() ? 1 : 0;
                }
                if (finishedInt == null) {
                    statement.B0(10);
                } else {
                    statement.Y(10, finishedInt.intValue());
                }
                // resetTestDrive is primitive, so it is always stored as 0 or 1.
                statement.Y(11, (long) (entity.resetTestDrive ? 1 : 0));
                Boolean performed = entity.isTestDrivePerformed;
                Integer performedInt = null;
                if (performed != null) {
                    performedInt = performed.booleanValue() ? 1 : 0;
                }
                if (performedInt == null) {
                    statement.B0(12);
                } else {
                    statement.Y(12, performedInt.intValue());
                }
            }

            @Override
            public final String c() {
                // INSERT OR REPLACE means a key conflict replaces the existing row.
                return "INSERT OR REPLACE INTO `testdrive` (`id`,`userId`,`mutationId`,`duration`,`answers`,`startImage`,`finishImage`,`startTime`,`endTime`,`finished`,`resetTestDrive`,`isTestDrivePerformed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteStatement = new TestDriveDeleteStatement2(database);
    }

    @Override
    public void insert(TestDriveEntity testDrive) {
        // The check comes before the transaction opens. The successful mark is set only if the
        // insert returns.
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.f(testDrive);
            this.database.s();
        } finally {
            database.n();
        }
    }

    @Override
    public void deleteById(int testdriveId, long userId) {
        this.database.b();
        // The statement is acquired from the shared statement and released in finally, even when
        // the delete fails.
        final SupportSQLiteStatement stmt = deleteStatement.a();
        // Bind id at 1 and userId at 2, in the same order as the DELETE text.
        stmt.Y(1, testdriveId);
        stmt.Y(2, userId);
        this.database.c();
        try {
            stmt.D();
            database.s();
        } finally {
            database.n();
            deleteStatement.d(stmt);
        }
    }

    @Override
    public TestDriveEntity getById(int testdriveId, long userId) {
        // Both id and userId must match. A missing row returns null.
        final String sql = "SELECT * FROM testdrive WHERE id = ? AND userId = ? ";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.n(2, sql);
        statement.Y(1, testdriveId);
        statement.Y(2, userId);
        this.database.b();
        final Cursor cursor = DBUtil.b(database, statement, false);
        try {
            final int cursorIdIndex = CursorUtil.b(cursor, "id");
            final int cursorUserIndex = CursorUtil.b(cursor, "userId");
            final int cursorMutationIdIndex = CursorUtil.b(cursor, "mutationId");
            final int cursorDurationIndex = CursorUtil.b(cursor, "duration");
            final int cursorAnswersIndex = CursorUtil.b(cursor, "answers");
            final int cursorStartImageIndex = CursorUtil.b(cursor, "startImage");
            final int cursorFinishImageIndex = CursorUtil.b(cursor, "finishImage");
            final int cursorStartTimeIndex = CursorUtil.b(cursor, "startTime");
            final int cursorEndTimeIndex = CursorUtil.b(cursor, "endTime");
            final int cursorFinishedIndex = CursorUtil.b(cursor, "finished");
            final int cursorResetTestDriveIndex = CursorUtil.b(cursor, "resetTestDrive");
            final int cursorTestDrivePerformedIndex = CursorUtil.b(cursor, "isTestDrivePerformed");
            final TestDriveEntity testDrive;
            // Only the first row is mapped.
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
                // NULL in the answers column is passed to the converter as null.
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
                    // Any nonzero value reads as true.
                    tmpFinished = tmpFinishedInt != 0;
                }
                boolean tmpResetTestDrive;
                final Integer tmpResetTestDriveInt;
                // No null check, because inserts always write 0 or 1 to this column.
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
                testDrive = new TestDriveEntity(tmpId, tmpUserId, tmpMutationId, tmpDuration, tmpAnswers, tmpStartImage, tmpFinishImage, tmpStartTime, tmpEndTime, tmpFinished, tmpResetTestDrive, tmpIsTestDrivePerformed);
            } else {
                testDrive = null;
            }
            return testDrive;
        } finally {
            cursor.close();
            // The query is released after the cursor closes, on both the success and the exception
            // paths.
            statement.G();
        }
    }

    @Override
    public MaybeFromCallable getByIdFlow(int testdriveId, long userId) {
        final String sql = "SELECT * FROM testdrive WHERE id = ? AND userId = ? ";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.n(2, sql);
        statement.Y(1, testdriveId);
        statement.Y(2, userId);
        TestDriveQueryCallable2 callable = new TestDriveQueryCallable2(this, statement);
        return new MaybeFromCallable<>(callable);
    }

    @Override
    public TestDriveEntity getByIdNow(int testdriveId, long userId) {
        final String sql = "SELECT * FROM testdrive WHERE id = ? AND userId = ? ";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.n(2, sql);
        statement.Y(1, testdriveId);
        statement.Y(2, userId);
        this.database.b();
        final Cursor cursor = DBUtil.b(database, statement, false);
        try {
            final int cursorIdIndex = CursorUtil.b(cursor, "id");
            final int cursorUserIndex = CursorUtil.b(cursor, "userId");
            final int cursorMutationIdIndex = CursorUtil.b(cursor, "mutationId");
            final int cursorDurationIndex = CursorUtil.b(cursor, "duration");
            final int cursorAnswersIndex = CursorUtil.b(cursor, "answers");
            final int cursorStartImageIndex = CursorUtil.b(cursor, "startImage");
            final int cursorFinishImageIndex = CursorUtil.b(cursor, "finishImage");
            final int cursorStartTimeIndex = CursorUtil.b(cursor, "startTime");
            final int cursorEndTimeIndex = CursorUtil.b(cursor, "endTime");
            final int cursorFinishedIndex = CursorUtil.b(cursor, "finished");
            final int cursorResetTestDriveIndex = CursorUtil.b(cursor, "resetTestDrive");
            final int cursorTestDrivePerformedIndex = CursorUtil.b(cursor, "isTestDrivePerformed");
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
                testDrive = new TestDriveEntity(tmpId, tmpUserId, tmpMutationId, tmpDuration, tmpAnswers, tmpStartImage, tmpFinishImage, tmpStartTime, tmpEndTime, tmpFinished, tmpResetTestDrive, tmpIsTestDrivePerformed);
            } else {
                testDrive = null;
            }
            return testDrive;
        } finally {
            cursor.close();
            statement.G();
        }
    }

    /**
     * Synchronized so the lazy fetch from the database publishes safely across threads. Later
     * calls return the cached instance.
     */
    public final synchronized IntListSerializer getConverter() {
        if (typeConverter == null) typeConverter = database.k(IntListSerializer.class);
        return typeConverter;
    }

}
