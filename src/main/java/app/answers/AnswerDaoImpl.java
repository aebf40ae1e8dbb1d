/*
 * Room data access for the answers table: writes go through AnswerInsertAdapter inside one
 * transaction, and reads bind section, inspection or parent ids into a RoomSQLiteQuery. The
 * observe methods hand that query to a callable wrapped in an RxJava MaybeFromCallable, so nothing
 * runs until subscription and the callable takes over releasing the query. getAnswers instead runs
 * its query at once on the calling thread and releases it itself. Every read maps rows to
 * AnswerEntity the same way.
 */
package app.answers;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import com.brisavia.purchaseapp.db.answers.models.AnswerEntity;
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import java.util.ArrayList;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class AnswerDaoImpl implements AnswerDao {
    /**
     * Shared with the callables, which reach it through their dao field to run their queries.
     */
    public final RoomDatabase database;
    public final AnswerInsertAdapter insertAdapter;

    public AnswerDaoImpl(PurchaseLocalAppDatabase database) {
        this.database = database;
        // Built once here and reused by every insertAnswers call.
        this.insertAdapter = new AnswerInsertAdapter(database);
        new AnswerDeleteAllStatement(database);
    }

    @Override
    public final void insertAnswers(AnswerEntity... answers) {
        RoomDatabase roomDatabase = this.database;
        // Room's check that no suspending transaction is active, done before opening the blocking
        // transaction below.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The insert SQL is INSERT OR REPLACE, so an answer whose key already exists
            // overwrites the stored row; if any insert throws, setTransactionSuccessful is skipped
            // and endTransaction rolls back the whole batch.
            this.insertAdapter.insert(answers);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final MaybeFromCallable observeAnswer(int section, int inspectionId) {
        // The slot count of 2 matches the two placeholders, which are bound from index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM answers WHERE section = ? AND inspection_id = ?", 2);
        query.bindLong(1, (long) section);
        query.bindLong(2, (long) inspectionId);
        // The callable now owns the query and releases it when finalized, so it is not released
        // here.
        return new MaybeFromCallable<>(new AnswerSectionCallable(this, query));
    }

    @Override
    public final MaybeFromCallable observeAnswers(int section, int inspectionId) {
        // Same filter as observeAnswer, narrowed to rows whose parent_id is 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM answers WHERE section = ? AND inspection_id = ? AND parent_id = 0", 2);
        query.bindLong(1, (long) section);
        query.bindLong(2, (long) inspectionId);
        return new MaybeFromCallable<>(new AnswerRootListCallable(this, query));
    }

    @Override
    public final ArrayList getAnswers(int section, int inspectionId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM answers WHERE section = ? AND inspection_id = ?", 2);
        query.bindLong(1, (long) inspectionId);
        query.bindLong(2, (long) section);
        this.database.assertNotSuspendingTransaction();
        // Runs synchronously; since no callable holds this query, the finally block both closes
        // the cursor and releases the query.
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int dbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dbId");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
            int sectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "section");
            int inspectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int classTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "class_type");
            int binaryStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "binary_state");
            int checkedStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checked_state");
            int positiveIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positive_id");
            int negativeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "negative_id");
            int naIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "na_id");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Same row mapping as the callables: NULL dbId, parent_id and title give null, and
                // checked_state is true for any non-zero value.
                arrayList.add(new AnswerEntity((String) (cursor.isNull(dbIdIndex) ? null : cursor.getString(dbIdIndex)), cursor.getInt(idIndex), (Integer) (cursor.isNull(parentIdIndex) ? null : Integer.valueOf(cursor.getInt(parentIdIndex))), cursor.getInt(sectionIndex), cursor.getInt(inspectionIdIndex), (String) (cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex)), cursor.getInt(classTypeIndex), cursor.getInt(binaryStateIndex), cursor.getInt(checkedStateIndex) != 0, cursor.getInt(positiveIdIndex), cursor.getInt(negativeIdIndex), cursor.getInt(naIdIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final MaybeFromCallable observeQuestion(int parentId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM answers WHERE parent_id = ?", 1);
        query.bindLong(1, (long) parentId);
        // Matches every answer with this parent_id, whatever its section or inspection.
        return new MaybeFromCallable<>(new AnswerChildrenCallable(this, query));
    }
}
