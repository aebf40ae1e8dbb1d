/*
 * Stores and reads test drive records in the testdrive table through Room, keyed by an id together
 * with a user id. Writes go through an insert adapter whose bind method maps each entity field to
 * one of twelve statement slots, and deletes go through a shared statement; both run inside a
 * transaction. Blocking reads bind the id pair, map the first matching row column by column back
 * into an entity, and return null when nothing matches. The answers list is turned to and from
 * text by a converter fetched lazily and shared with the callable used for deferred reads.
 */
package app.db.testdrive;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.db.IntListSerializer;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class TestDriveDaoImpl3
implements TestDriveDao {
    public final RoomDatabase database;
    /**
     * Built once per DAO; its bind method fills the twelve placeholders of createQuery in column
     * order, so the two must change together.
     */
    public final EntityInsertionAdapter insertAdapter;
    public final TestDriveDeleteAdapter deleteAdapter;
    /**
     * Null until getConverter first runs; the adapter, the read methods and the deferred callable
     * all reach it only through getConverter, which fills it.
     */
    public IntListSerializer converter;


    public TestDriveDaoImpl3(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter(roomDatabase){

            @Override
            public final void bind(SupportSQLiteStatement statement, Object item) {
                // Room hands the entity over as Object, so this cast throws if anything other than
                // a TestDriveEntity is inserted.
                TestDriveEntity entity = (TestDriveEntity)item;
                // Slots 1 to 12 follow the column list in createQuery: id, userId, mutationId,
                // duration, answers, startImage, finishImage, startTime, endTime, finished,
                // resetTestDrive, isTestDrivePerformed.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getUserId());
                statement.bindLong(3, entity.getMutationId());
                // Each nullable field is bound as SQL NULL rather than a default value, so a later
                // read can restore null exactly.
                Integer duration = entity.getDuration();
                if (duration == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, duration.intValue());
                }
                // The whole answer list is stored as one text value produced by the converter; a
                // null result from the converter is stored as NULL.
                String answers = TestDriveDaoImpl3.this.getConverter().serialize(entity.getAnswers());
                if (answers == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, answers);
                }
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
                // Nullable flags become 1, 0 or NULL: true binds 1, false binds 0, and null binds
                // NULL, which the read paths map back to null rather than false.
                Boolean finished = entity.getFinished();
                Integer performedValue = null;
                Integer finishedValue;
                if (finished == null) {
                    finishedValue = null;
                } else {
                    finishedValue = finished.booleanValue() ? 1 : 0;
                }
                if (finishedValue == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, finishedValue.intValue());
                }
                // This flag is a plain boolean, so it always binds 0 or 1 and never NULL.
                statement.bindLong(11, (long) (entity.getResetTestDrive() ? 1 : 0));
                Boolean testDrivePerformed = entity.isTestDrivePerformed();
                if (testDrivePerformed != null) {
                    performedValue = testDrivePerformed.booleanValue() ? 1 : 0;
                }
                if (performedValue == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, performedValue.intValue());
                }
            }

            @Override
            public final String createQuery() {
                // With OR REPLACE, an insert that collides with an existing row on a uniqueness
                // constraint replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `testdrive` (`id`,`userId`,`mutationId`,`duration`,`answers`,`startImage`,`finishImage`,`startTime`,`endTime`,`finished`,`resetTestDrive`,`isTestDrivePerformed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new TestDriveDeleteAdapter(roomDatabase);
    }

    @Override
    public final void deleteById(int id, long userId) {
        // Room fails fast here when this blocking call is made from inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        // The delete statement is shared, so it is released in finally; that hands it back for the
        // next acquire even when the delete throws.
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        statement.bindLong(1, id);
        statement.bindLong(2, userId);
        // Unless setTransactionSuccessful runs before endTransaction, the delete is rolled back;
        // an exception skips that call and so undoes the change.
        this.database.beginTransaction();
        try {
            // No matching row is not an error; the statement simply changes nothing.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }

    @Override
    public final TestDriveEntity getById(int id, long userId) {
        // Takes a pooled query with room for two arguments; it goes back to the pool in finally,
        // after the cursor is closed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM testdrive WHERE id = ? AND userId = ? ", 2);
        query.bindLong(1, id);
        query.bindLong(2, userId);
        this.database.assertNotSuspendingTransaction();
        // The false argument asks Room not to copy the result into memory first, so this live
        // cursor must be closed, which finally does.
        Cursor cursor = DBUtil.query(this.database, query, false);
        TestDriveEntity testDriveEntity;
        try {
            // Each lookup throws if the result lacks that column, so a schema mismatch fails
            // before any row is read.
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
            // Stays null when the cursor is empty, which is what the caller gets for an unknown id
            // and user pair.
            testDriveEntity = null;
            // Only the first row is mapped; any further matches are ignored.
            if (cursor.moveToFirst()) {
                int entityId = cursor.getInt(idIndex);
                long entityUserId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                Integer duration = cursor.isNull(durationIndex) ? null : Integer.valueOf(cursor.getInt(durationIndex));
                String answersJson = cursor.isNull(answersIndex) ? null : cursor.getString(answersIndex);
                // A NULL column reaches the converter as null, and the entity gets whatever the
                // converter returns for it.
                List<Integer> answers = getConverter().deserialize(answersJson);
                String startImage = cursor.isNull(startImageIndex) ? null : cursor.getString(startImageIndex);
                String finishImage = cursor.isNull(finishImageIndex) ? null : cursor.getString(finishImageIndex);
                Long startTime = cursor.isNull(startTimeIndex) ? null : Long.valueOf(cursor.getLong(startTimeIndex));
                Long endTime = cursor.isNull(endTimeIndex) ? null : Long.valueOf(cursor.getLong(endTimeIndex));
                Integer finishedValue = cursor.isNull(finishedIndex) ? null : Integer.valueOf(cursor.getInt(finishedIndex));
                // Any non-zero value reads as true, so a stored 1 or 2 becomes true and 0 becomes
                // false.
                Boolean finished = finishedValue == null ? null : Boolean.valueOf(finishedValue.intValue() != 0);
                // Read without a null check, matching the insert adapter, which never binds NULL
                // here.
                boolean resetTestDrive = cursor.getInt(resetTestDriveIndex) != 0;
                Integer performedValue = cursor.isNull(performedIndex) ? null : Integer.valueOf(cursor.getInt(performedIndex));
                Boolean testDrivePerformed = performedValue == null ? null : Boolean.valueOf(performedValue.intValue() != 0);
                testDriveEntity = new TestDriveEntity(entityId, entityUserId, mutationId, duration, answers, startImage, finishImage, startTime, endTime, finished, resetTestDrive, testDrivePerformed);
            }
        }
        finally {
            cursor.close();
            query.release();
        }
        return testDriveEntity;
    }

    @Override
    public final MaybeFromCallable getByIdFlow(int id, long userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM testdrive WHERE id = ? AND userId = ? ", 2);
        query.bindLong(1, id);
        query.bindLong(2, userId);
        TestDriveFlowCallable flowCallable = new TestDriveFlowCallable(this, query);
        return new MaybeFromCallable<>(flowCallable);
    }

    /**
     * Runs the same query with the same row mapping as getById and likewise returns null when no
     * row matches.
     */
    @Override
    public final TestDriveEntity getByIdNow(int id, long userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM testdrive WHERE id = ? AND userId = ? ", 2);
        query.bindLong(1, id);
        query.bindLong(2, userId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        TestDriveEntity testDriveEntity;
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
            int performedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTestDrivePerformed");
            testDriveEntity = null;
            if (cursor.moveToFirst()) {
                int entityId = cursor.getInt(idIndex);
                long entityUserId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                Integer duration = cursor.isNull(durationIndex) ? null : Integer.valueOf(cursor.getInt(durationIndex));
                String answersJson = cursor.isNull(answersIndex) ? null : cursor.getString(answersIndex);
                List<Integer> answers = getConverter().deserialize(answersJson);
                String startImage = cursor.isNull(startImageIndex) ? null : cursor.getString(startImageIndex);
                String finishImage = cursor.isNull(finishImageIndex) ? null : cursor.getString(finishImageIndex);
                Long startTime = cursor.isNull(startTimeIndex) ? null : Long.valueOf(cursor.getLong(startTimeIndex));
                Long endTime = cursor.isNull(endTimeIndex) ? null : Long.valueOf(cursor.getLong(endTimeIndex));
                Integer finishedValue = cursor.isNull(finishedIndex) ? null : Integer.valueOf(cursor.getInt(finishedIndex));
                Boolean finished = finishedValue == null ? null : Boolean.valueOf(finishedValue.intValue() != 0);
                boolean resetTestDrive = cursor.getInt(resetTestDriveIndex) != 0;
                Integer performedValue = cursor.isNull(performedIndex) ? null : Integer.valueOf(cursor.getInt(performedIndex));
                Boolean testDrivePerformed = performedValue == null ? null : Boolean.valueOf(performedValue.intValue() != 0);
                testDriveEntity = new TestDriveEntity(entityId, entityUserId, mutationId, duration, answers, startImage, finishImage, startTime, endTime, finished, resetTestDrive, testDrivePerformed);
            }
        }
        finally {
            cursor.close();
            query.release();
        }
        return testDriveEntity;
    }

    @Override
    public final void insert(TestDriveEntity testDriveEntity) {
        this.database.assertNotSuspendingTransaction();
        // The insert and its commit share one transaction; if binding or the insert throws,
        // endTransaction rolls it back.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(testDriveEntity);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    /**
     * Synchronized so that threads reaching the first lookup at the same time still end up sharing
     * one cached converter reference.
     */
    public final synchronized IntListSerializer getConverter() {
        if (this.converter == null) {
            this.converter = this.database.getTypeConverter(IntListSerializer.class);
        }
        return this.converter;
    }
}
