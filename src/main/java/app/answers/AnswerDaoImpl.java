package app.answers;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.answers.models.AnswerEntity;
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import java.util.ArrayList;

import vf0.j_2;

import w5.d0_2;
import w5.v_2;

public final class AnswerDaoImpl implements AnswerDao {
    public final v_2 database;
    public final AnswerInsertAdapter insertAdapter;

    public AnswerDaoImpl(PurchaseLocalAppDatabase database) {
        this.database = database;
        this.insertAdapter = new AnswerInsertAdapter(database);
        // The delete statement is built but not kept, so no method here clears the table.
        new AnswerDeleteAllStatement(database);
    }

    @Override
    public final void insertAll(AnswerEntity... answers) {
        v_2 roomDatabase = this.database;
        // The check comes before the transaction opens, so a failing check leaves no transaction
        // to end.
        roomDatabase.b();
        roomDatabase.c();
        try {
            // All rows go in within one transaction, so an exception leaves none of them written.
            this.insertAdapter.g(answers);
            // Only a successful insert reaches here to mark the transaction for commit; otherwise
            // the end call below rolls it back.
            this.database.s();
        } finally {
            this.database.n();
        }
    }

    @Override
    public final j_2 observeAnswer(int section, int inspectionId) {
        // The query is handed to the callable, which may run it many times, so it is not released
        // here.
        d0_2 query = d0_2.n(2, "SELECT * FROM answers WHERE section = ? AND inspection_id = ?");
        query.Y(1, (long) section);
        query.Y(2, (long) inspectionId);
        return new j_2<>(new AnswerSectionCallable(this, query));
    }

    @Override
    public final j_2 observeAnswers(int section, int inspectionId) {
        // Only rows with parent_id 0 match; a row with a NULL parent_id never matches.
        d0_2 query = d0_2.n(2, "SELECT * FROM answers WHERE section = ? AND inspection_id = ? AND parent_id = 0");
        query.Y(1, (long) section);
        query.Y(2, (long) inspectionId);
        return new j_2<>(new AnswerRootListCallable(this, query));
    }

    @Override
    public final ArrayList getAnswers(int section, int inspectionId) {
        d0_2 query = d0_2.n(2, "SELECT * FROM answers WHERE section = ? AND inspection_id = ?");
        query.Y(1, (long) section);
        query.Y(2, (long) inspectionId);
        // Same check as before a write; this read runs once on the calling thread.
        this.database.b();
        Cursor cursor = z5.b_2.b(this.database, query, false);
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
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new AnswerEntity((String) (cursor.isNull(dbIdIndex) ? null : cursor.getString(dbIdIndex)), cursor.getInt(idIndex), (Integer) (cursor.isNull(parentIdIndex) ? null : Integer.valueOf(cursor.getInt(parentIdIndex))), cursor.getInt(sectionIndex), cursor.getInt(inspectionIdIndex), (String) (cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex)), cursor.getInt(classTypeIndex), cursor.getInt(binaryStateIndex), cursor.getInt(checkedStateIndex) != 0, cursor.getInt(positiveIdIndex), cursor.getInt(negativeIdIndex), cursor.getInt(naIdIndex)));
            }
            // An empty match gives an empty list.
            return arrayList;
        } finally {
            cursor.close();
            // A one-shot query, so it is released right after use, unlike the observed queries.
            query.G();
        }
    }

    @Override
    public final j_2 observeQuestion(int parentId) {
        // A NULL parent_id never equals the bound value, so rows without a parent are never
        // returned here.
        d0_2 query = d0_2.n(1, "SELECT * FROM answers WHERE parent_id = ?");
        query.Y(1, (long) parentId);
        return new j_2<>(new AnswerChildrenCallable(this, query));
    }
}
