/*
 * Shared Room statement that deletes every row of the answers table when executed.
 */
package app.answers;

import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class AnswerDeleteAllStatement extends SharedSQLiteStatement {
    public AnswerDeleteAllStatement(PurchaseLocalAppDatabase locdb) {
        super(locdb);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM answers";
    }
}
