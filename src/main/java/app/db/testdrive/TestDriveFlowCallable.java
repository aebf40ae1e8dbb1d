/*
 * Executes a testdrive lookup each time it is called and rebuilds a TestDriveEntity from the first
 * row, returning null for no match. TestDriveDaoImpl3.getByIdFlow builds it with a query already
 * bound to an id and a user id, so the lookup happens at subscription rather than when getByIdFlow
 * returns. It reads the database and the lazily cached converter from that DAO, and it keeps the
 * query until finalize releases it.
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

/**
 * Callable that observeById passes to MaybeFromCallable. Each call re-runs the same bound query and returns null
 * when there is no matching row.
 */
public final class TestDriveFlowCallable
implements Callable {
    /**
     * Shared by every call and never rebound here; getByIdFlow binds id first and userId second.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Source of both the database to query and the converter for the answers column.
     */
    public final TestDriveDaoImpl3 dao;


    public TestDriveFlowCallable(TestDriveDaoImpl3 testDriveDaoImpl3, RoomSQLiteQuery statement) {
        this.dao = testDriveDaoImpl3;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        RoomDatabase database = this.dao.database;
        // The false flag leaves the cursor uncopied. Only the cursor is closed in finally, so the
        // query stays usable for the next call.
        Cursor cursor = DBUtil.query(database, this.statement, false);
        Object result;
        try {
            // Any missing column throws here, before a row is mapped.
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
            // Null unless the column holds a value.
            Boolean testDrivePerformed = null;
            result = null;
            // With no row, the result stays null, and MaybeFromCallable then completes without
            // emitting an item.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                long userId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                Integer duration = cursor.isNull(durationIndex) ? null : Integer.valueOf(cursor.getInt(durationIndex));
                String answersJson = cursor.isNull(answersIndex) ? null : cursor.getString(answersIndex);
                // Goes through the DAO's synchronized getter, so the first call may perform the
                // converter lookup.
                List<Integer> answers = this.dao.getConverter().deserialize(answersJson);
                String startImage = cursor.isNull(startImageIndex) ? null : cursor.getString(startImageIndex);
                String finishImage = cursor.isNull(finishImageIndex) ? null : cursor.getString(finishImageIndex);
                Long startTime = cursor.isNull(startTimeIndex) ? null : Long.valueOf(cursor.getLong(startTimeIndex));
                Long endTime = cursor.isNull(endTimeIndex) ? null : Long.valueOf(cursor.getLong(endTimeIndex));
                Integer finishedValue = cursor.isNull(finishedIndex) ? null : Integer.valueOf(cursor.getInt(finishedIndex));
                // Any non-zero value reads as true; for example a stored 1 gives true and a stored
                // 0 gives false.
                Boolean finished = finishedValue == null ? null : Boolean.valueOf(finishedValue.intValue() != 0);
                // Read as a plain int with no null check, giving a primitive boolean.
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
