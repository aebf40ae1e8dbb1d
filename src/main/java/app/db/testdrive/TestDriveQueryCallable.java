/*
 * Runs the testdrive lookup for a reactive read. call executes a query whose id and userId
 * arguments the caller has already bound, against the DAO's database, and maps the first row to an
 * entity using the DAO's cached list converter. It returns null when no row matches. Each call
 * closes its cursor, but the pooled query is not released there; finalize releases it, so the same
 * bound query can serve more than one call.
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

public final class TestDriveQueryCallable implements Callable {

    /**
     * DAO that supplies both the database and the lazily cached IntListSerializer used for the
     * answers column.
     */
    public final TestDriveDaoImpl dao;

    /**
     * Query with both arguments already bound by the creator; call reuses it as is and does not
     * release it.
     */
    public final RoomSQLiteQuery statement;

    public TestDriveQueryCallable(TestDriveDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        RoomDatabase database = dao.__db;
        RoomSQLiteQuery query = statement;
        // No transaction and no cursor copy; the cursor is closed in finally even if mapping
        // throws.
        Cursor cursor = DBUtil.query(database, query, false);
        TestDriveEntity testDrive;
        try {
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
            int testDrivePerformedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTestDrivePerformed");
            // Stays null for an empty cursor, which MaybeFromCallable turns into an empty
            // completion.
            testDrive = null;
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                long userId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                // Each nullable column maps NULL to null and otherwise boxes the stored number or
                // string.
                Integer duration = cursor.isNull(durationIndex) ? null : Integer.valueOf(cursor.getInt(durationIndex));
                String answersJson = cursor.isNull(answersIndex) ? null : cursor.getString(answersIndex);
                // The stored string, or null, is turned back into the answers list by the
                // converter.
                List<Integer> answers = dao.__intListSerializer_appDataDbIntListSerializer().deserialize(answersJson);
                String startImage = cursor.isNull(startImageIndex) ? null : cursor.getString(startImageIndex);
                String finishImage = cursor.isNull(finishImageIndex) ? null : cursor.getString(finishImageIndex);
                Long startTime = cursor.isNull(startTimeIndex) ? null : Long.valueOf(cursor.getLong(startTimeIndex));
                Long endTime = cursor.isNull(endTimeIndex) ? null : Long.valueOf(cursor.getLong(endTimeIndex));
                Integer finishedInt = cursor.isNull(finishedIndex) ? null : Integer.valueOf(cursor.getInt(finishedIndex));
                // 0 gives false, any other value such as 1 gives true, and NULL gives null.
                Boolean finished = finishedInt == null ? null : Boolean.valueOf(finishedInt.intValue() != 0);
                // Primitive flag read without a null check; the insert path always writes 0 or 1
                // here.
                boolean resetTestDrive = cursor.getInt(resetTestDriveIndex) != 0;
                Integer performedInt = cursor.isNull(testDrivePerformedIndex) ? null : Integer.valueOf(cursor.getInt(testDrivePerformedIndex));
                Boolean isTestDrivePerformed = performedInt == null ? null : Boolean.valueOf(performedInt.intValue() != 0);
                testDrive = new TestDriveEntity(id, userId, mutationId, duration, answers, startImage, finishImage, startTime, endTime, finished, resetTestDrive, isTestDrivePerformed);
            }
        } finally {
            cursor.close();
        }
        return testDrive;
    }

    // Releases the query once this callable is garbage collected.
    @Override
    public final void finalize() {
        statement.release();
    }

}
