/*
 * Tells Room how to write an AnswerEntity into the answers table: createQuery supplies the insert
 * SQL, and bind fills its twelve placeholders from one entity before each execution.
 */
package app.answers;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.brisavia.purchaseapp.db.answers.models.AnswerEntity;
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import androidx.room.EntityInsertionAdapter;

public final class AnswerInsertAdapter extends EntityInsertionAdapter {
    public AnswerInsertAdapter(PurchaseLocalAppDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key replace it instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `answers` (`dbId`,`id`,`parent_id`,`section`,`inspection_id`,`title`,`class_type`,`binary_state`,`checked_state`,`positive_id`,`negative_id`,`na_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        AnswerEntity answerEntity = (AnswerEntity) item;
        // Nullable fields are bound with bindNull so the column is stored as NULL, which the
        // readers turn back into null.
        if (answerEntity.getDbId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, answerEntity.getDbId());
        }
        statement.bindLong(2, (long) answerEntity.getId());
        if (answerEntity.getParentId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, (long) answerEntity.getParentId().intValue());
        }
        statement.bindLong(4, (long) answerEntity.getSection());
        statement.bindLong(5, (long) answerEntity.getInspectionId());
        if (answerEntity.getTitle() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, answerEntity.getTitle());
        }
        statement.bindLong(7, (long) answerEntity.getClassType());
        statement.bindLong(8, (long) answerEntity.getBinaryState());
        // The boolean is stored as 1 or 0; readers treat any non-zero value as true.
        statement.bindLong(9, (long) (answerEntity.getCheckedState() ? 1 : 0));
        statement.bindLong(10, (long) answerEntity.getPositiveId());
        statement.bindLong(11, (long) answerEntity.getNegativeId());
        // getNotAvailableId fills na_id, the twelfth placeholder, keeping the order of the column
        // list in createQuery.
        statement.bindLong(12, (long) answerEntity.getNotAvailableId());
    }
}
