/*
 * Runs a bound testdrive lookup when called and turns the first row into a TestDriveEntity, or
 * returns null when the cursor is empty. It takes the database and the answers converter from the
 * DAO it was built with, so that DAO must outlive this callable. The query object is kept for the
 * callable's whole life, so call may run more than once, each time opening and closing its own
 * cursor.
 */
package app.db.testdrive;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class TestDriveFetchCallable
implements Callable {
    public final TestDriveDaoImpl2 dao;
    /**
     * Every call runs this query unchanged; call itself never rebinds it.
     */
    public final RoomSQLiteQuery statement;


    public TestDriveFetchCallable(TestDriveDaoImpl2 dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        RoomDatabase database = this.dao.database;
        // The false flag leaves the cursor uncopied. Finally closes the cursor but leaves the
        // query open for later calls.
        Cursor cursor = DBUtil.query(database, this.statement, false);
        Object result;
        try {
            // Throws on any missing column, so call fails before any mapping if the table shape
            // differs.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int answersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answers");
            int startImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startImage");
            int finishImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finishImage");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int finishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finished");
            int resetTestDriveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resetTestDrive");
            int performedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTestDrivePerformed");
            // Stays null unless the column holds a value; then 0 gives false and any other number
            // gives true.
            Boolean testDrivePerformed = null;
            result = null;
            // An empty result leaves the result null; only the first row is read.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                long userId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                Integer duration = cursor.isNull(durationIndex) ? null : Integer.valueOf(cursor.getInt(durationIndex));
                String answersJson = cursor.isNull(answersIndex) ? null : cursor.getString(answersIndex);
                // Goes through the DAO's lazily cached converter, so this call performs the lookup
                // if the DAO has not needed the converter yet.
                List<Integer> answers = this.dao.getConverter().deserialize(answersJson);
                String startImage = cursor.isNull(startImageIndex) ? null : cursor.getString(startImageIndex);
                String finishImage = cursor.isNull(finishImageIndex) ? null : cursor.getString(finishImageIndex);
                Long startTime = cursor.isNull(startTimeIndex) ? null : Long.valueOf(cursor.getLong(startTimeIndex));
                Long endTime = cursor.isNull(endTimeIndex) ? null : Long.valueOf(cursor.getLong(endTimeIndex));
                Integer finishedValue = cursor.isNull(finishedIndex) ? null : Integer.valueOf(cursor.getInt(finishedIndex));
                Boolean finished = finishedValue == null ? null : Boolean.valueOf(finishedValue.intValue() != 0);
                // Read as a plain int without a null check, which gives a primitive boolean.
                boolean resetTestDrive = cursor.getInt(resetTestDriveIndex) != 0;
                Integer performedValue = cursor.isNull(performedIndex) ? null : Integer.valueOf(cursor.getInt(performedIndex));
                if (performedValue != null) {
                    testDrivePerformed = performedValue.intValue() != 0;
                }
                result = new TestDriveEntity(id, userId, mutationId, duration, answers, startImage, finishImage, startTime, endTime, finished, resetTestDrive, testDrivePerformed);
            }
        }
        finally {
            cursor.close();
        }
        return result;
    }

    // The query stays bound until this callable is collected
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
