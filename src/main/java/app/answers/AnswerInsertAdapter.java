package app.answers;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.brisavia.purchaseapp.db.answers.models.AnswerEntity;
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import androidx.room.EntityInsertionAdapter;

/**
 * Binds one answer row per insert; the bind positions follow the column order of the SQL, so
 * adding a column means shifting every later index.
 */
public final class AnswerInsertAdapter extends EntityInsertionAdapter {
    public AnswerInsertAdapter(PurchaseLocalAppDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a second insert with the same key overwrite the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `answers` (`dbId`,`id`,`parent_id`,`section`,`inspection_id`,`title`,`class_type`,`binary_state`,`checked_state`,`positive_id`,`negative_id`,`na_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        AnswerEntity answerEntity = (AnswerEntity) item;
        // A null key is bound as SQL NULL rather than skipped, keeping positions 2 to 12 aligned.
        if (answerEntity.dbId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, answerEntity.dbId);
        }
        statement.bindLong(2, (long) answerEntity.id);
        if (answerEntity.parentId == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, (long) answerEntity.parentId.intValue());
        }
        statement.bindLong(4, (long) answerEntity.section);
        statement.bindLong(5, (long) answerEntity.inspectionId);
        if (answerEntity.title == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, answerEntity.title);
        }
        statement.bindLong(7, (long) answerEntity.classType);
        statement.bindLong(8, (long) answerEntity.binaryState);
        // The flag is stored as 1 or 0; readers treat any nonzero value as true.
        statement.bindLong(9, (long) (answerEntity.checkedState ? 1 : 0));
        statement.bindLong(10, (long) answerEntity.positiveId);
        statement.bindLong(11, (long) answerEntity.negativeId);
        statement.bindLong(12, (long) answerEntity.notAvailableId);
    }
}
