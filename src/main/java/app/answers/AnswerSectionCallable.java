/*
 * Runs the answers query that AnswerDaoImpl.observeAnswer binds to a section and inspection id,
 * with no parent filter, and turns every row into an AnswerEntity. As the body of an RxJava
 * MaybeFromCallable it runs on each subscription with the same bound statement, which is released
 * only when this callable is finalized.
 */
package app.answers;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import com.brisavia.purchaseapp.db.answers.models.AnswerEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class AnswerSectionCallable implements Callable {
    public final AnswerDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public AnswerSectionCallable(AnswerDaoImpl answerDaoImpl, RoomSQLiteQuery query) {
        this.dao = answerDaoImpl;
        this.statement = query;
    }

    // Releases the query once this callable is no longer referenced.
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        // The cursor is closed in the finally block while the statement is kept, since another
        // subscription may run it again.
        Cursor cursor = DBUtil.query(this.dao.database, statement, false);
        try {
            // Looking columns up by name means a result lacking one throws before mapping starts.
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
            // Sized to the row count; with zero rows the empty list is still returned, so the
            // Maybe emits it rather than completing empty.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // NULL dbId, parent_id or title become null; checked_state is true for any
                // non-zero value, so 3 gives true and 0 gives false.
                arrayList.add(new AnswerEntity((cursor.isNull(dbIdIndex) ? null : cursor.getString(dbIdIndex)), cursor.getInt(idIndex), cursor.isNull(parentIdIndex) ? null : Integer.valueOf(cursor.getInt(parentIdIndex)), cursor.getInt(sectionIndex), cursor.getInt(inspectionIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getInt(classTypeIndex), cursor.getInt(binaryStateIndex), cursor.getInt(checkedStateIndex) != 0 ? true : false, cursor.getInt(positiveIdIndex), cursor.getInt(negativeIdIndex), cursor.getInt(naIdIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
