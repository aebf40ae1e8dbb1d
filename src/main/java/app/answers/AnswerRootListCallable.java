package app.answers;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.answers.models.AnswerEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import w5.d0_2;

/**
 * Reads the top-level answers of one section and inspection, those whose parent_id is 0.
 */
public final class AnswerRootListCallable implements Callable {
    public final AnswerDaoImpl dao;

    public final d0_2 statement;

    public AnswerRootListCallable(AnswerDaoImpl answerDaoImpl, d0_2 query) {
        this.dao = answerDaoImpl;
        this.statement = query;
    }

    // Releases the query once this callable is no longer referenced.
    @Override
    public final void finalize() {
        this.statement.G();
    }

    @Override
    public final Object call() throws Exception {
        // Column indexes are looked up by name, so the order of columns in the result does not
        // matter.
        Cursor cursor = z5.b_2.b(this.dao.database, statement, false);
        try {
            int dbIdIndex = z5.a_2.b(cursor, "dbId");
            int idIndex = z5.a_2.b(cursor, "id");
            int parentIdIndex = z5.a_2.b(cursor, "parent_id");
            int sectionIndex = z5.a_2.b(cursor, "section");
            int inspectionIdIndex = z5.a_2.b(cursor, "inspection_id");
            int titleIndex = z5.a_2.b(cursor, "title");
            int classTypeIndex = z5.a_2.b(cursor, "class_type");
            int binaryStateIndex = z5.a_2.b(cursor, "binary_state");
            int checkedStateIndex = z5.a_2.b(cursor, "checked_state");
            int positiveIdIndex = z5.a_2.b(cursor, "positive_id");
            int negativeIdIndex = z5.a_2.b(cursor, "negative_id");
            int naIdIndex = z5.a_2.b(cursor, "na_id");
            // An empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Nullable columns go through isNull first, because getInt on a NULL would give 0
                // and hide the missing parent.
                arrayList.add(new AnswerEntity((cursor.isNull(dbIdIndex) ? null : cursor.getString(dbIdIndex)), cursor.getInt(idIndex), cursor.isNull(parentIdIndex) ? null : Integer.valueOf(cursor.getInt(parentIdIndex)), cursor.getInt(sectionIndex), cursor.getInt(inspectionIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getInt(classTypeIndex), cursor.getInt(binaryStateIndex), cursor.getInt(checkedStateIndex) != 0 ? true : false, cursor.getInt(positiveIdIndex), cursor.getInt(negativeIdIndex), cursor.getInt(naIdIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed even when mapping a row throws.
            cursor.close();
        }
    }
}
