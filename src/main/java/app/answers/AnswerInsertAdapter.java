package app.answers;

import com.brisavia.purchaseapp.db.answers.models.AnswerEntity;
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import w5.j_2;

/**
 * Binds one answer row per insert; the bind positions follow the column order of the SQL, so
 * adding a column means shifting every later index.
 */
public final class AnswerInsertAdapter extends j_2 {
    public AnswerInsertAdapter(PurchaseLocalAppDatabase db) {
        super(db);
    }

    @Override
    public final String c() {
        // OR REPLACE makes a second insert with the same key overwrite the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `answers` (`dbId`,`id`,`parent_id`,`section`,`inspection_id`,`title`,`class_type`,`binary_state`,`checked_state`,`positive_id`,`negative_id`,`na_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(c6.f_2 statement, Object item) {
        AnswerEntity answerEntity = (AnswerEntity) item;
        // A null key is bound as SQL NULL rather than skipped, keeping positions 2 to 12 aligned.
        if (answerEntity.dbId == null) {
            statement.B0(1);
        } else {
            statement.y(1, answerEntity.dbId);
        }
        statement.Y(2, (long) answerEntity.id);
        if (answerEntity.parentId == null) {
            statement.B0(3);
        } else {
            statement.Y(3, (long) answerEntity.parentId.intValue());
        }
        statement.Y(4, (long) answerEntity.section);
        statement.Y(5, (long) answerEntity.inspectionId);
        if (answerEntity.title == null) {
            statement.B0(6);
        } else {
            statement.y(6, answerEntity.title);
        }
        statement.Y(7, (long) answerEntity.classType);
        statement.Y(8, (long) answerEntity.binaryState);
        // The flag is stored as 1 or 0; readers treat any nonzero value as true.
        statement.Y(9, (long) (answerEntity.checkedState ? 1 : 0));
        statement.Y(10, (long) answerEntity.positiveId);
        statement.Y(11, (long) answerEntity.negativeId);
        statement.Y(12, (long) answerEntity.notAvailableId);
    }
}
