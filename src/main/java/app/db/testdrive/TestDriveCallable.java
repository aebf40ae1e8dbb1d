/*
 * Runs a bound single-row select against the testdrive table when invoked and maps the first
 * result row, if there is one, into a TestDriveEntity. The caller binds the query and passes it in
 * together with the TestDriveDaoImpl. That DAO's database field supplies the connection, and its
 * getConverter supplies the converter for the answers column. call() only reads the query and
 * never releases it. Releasing is left to finalize, so this object owns the query for its whole
 * lifetime.
 */
package app.db.testdrive;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity;

import java.util.List;
import java.util.concurrent.Callable;

public final class TestDriveCallable implements Callable<TestDriveEntity> {
    /**
     * Already bound by the creator, so its placeholder values decide which row call() returns.
     */
    public final RoomSQLiteQuery statement;
    
    /**
     * Used only for its database and its shared converter, so answers are read back with the same
     * converter instance the DAO uses to write them.
     */
    public final TestDriveDaoImpl dao;
    
    public TestDriveCallable(final TestDriveDaoImpl testDriveDaoImpl, final RoomSQLiteQuery statement) {
        this.dao = testDriveDaoImpl;
        this.statement = statement;
    }
    
    /**
     * Hands the query back to Room once this callable is garbage collected, since call() keeps it
     * for later invocations and never releases it itself.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
    
    @Override
    public final TestDriveEntity call() throws Exception {
        final RoomDatabase database = this.dao.database;
        final RoomSQLiteQuery statement = this.statement;
        final Cursor cursor = DBUtil.query(database, statement, false);
        try {
            // All column indexes are resolved before the cursor moves, so a missing column throws
            // even when the result is empty.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
            final int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            final int answersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answers");
            final int startImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startImage");
            final int finishImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finishImage");
            final int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            final int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            final int finishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finished");
            final int resetTestDriveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resetTestDrive");
            final int testDrivePerformedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTestDrivePerformed");
            TestDriveEntity entity = null;
            if (cursor.moveToFirst()) {
                final int entityId = cursor.getInt(idIndex);
                final long userId = cursor.getLong(userIdIndex);
                final long mutationId = cursor.getLong(mutationIdIndex);
                Integer duration;
                if (cursor.isNull(durationIndex)) {
                    duration = null;
                }
                else {
                    duration = cursor.getInt(durationIndex);
                }
                String answersValue;
                if (cursor.isNull(answersIndex)) {
                    answersValue = null;
                }
                else {
                    answersValue = cursor.getString(answersIndex);
                }
                // The raw answers text, which may be null, is turned into a list by the DAO's
                // shared converter, the counterpart of the serialize call used on insert.
                final List<Integer> answers = this.dao.getConverter().deserialize(answersValue);
                String startImage;
                if (cursor.isNull(startImageIndex)) {
                    startImage = null;
                }
                else {
                    startImage = cursor.getString(startImageIndex);
                }
                String finishImage;
                if (cursor.isNull(finishImageIndex)) {
                    finishImage = null;
                }
                else {
                    finishImage = cursor.getString(finishImageIndex);
                }
                Long startTime;
                if (cursor.isNull(startTimeIndex)) {
                    startTime = null;
                }
                else {
                    startTime = cursor.getLong(startTimeIndex);
                }
                Long endTime;
                if (cursor.isNull(endTimeIndex)) {
                    endTime = null;
                }
                else {
                    endTime = cursor.getLong(endTimeIndex);
                }
                Integer finishedValue;
                if (cursor.isNull(finishedIndex)) {
                    finishedValue = null;
                }
                else {
                    finishedValue = cursor.getInt(finishedIndex);
                }
                // SQLite keeps booleans as integers: NULL maps to null, 0 to false and any other
                // value to true, so a stored 2 reads as true.
                final Boolean finished = (finishedValue == null) ? null : (finishedValue != 0);
                // Unlike the other flags, this one is read without a null check and yields a plain
                // boolean.
                final boolean resetTestDrive = cursor.getInt(resetTestDriveIndex) != 0;
                Integer performedValue;
                if (cursor.isNull(testDrivePerformedIndex)) {
                    performedValue = null;
                }
                else {
                    performedValue = cursor.getInt(testDrivePerformedIndex);
                }
                final Boolean testDrivePerformed = (performedValue == null) ? null : (performedValue != 0);
                entity = new TestDriveEntity(entityId, userId, mutationId, duration, answers, startImage, finishImage, startTime, endTime, finished, resetTestDrive, testDrivePerformed);
            }
            return entity;
        }
        finally {
            // Runs on success and on exception, closing the cursor but leaving the query open for
            // the next call.
            cursor.close();
        }
    }
}
