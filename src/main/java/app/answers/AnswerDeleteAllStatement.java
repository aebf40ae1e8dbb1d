package app.answers;

import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import w5.k0_2;

/**
 * Holds the statement that clears the answers table in one call.
 */
public final class AnswerDeleteAllStatement extends k0_2 {
    public AnswerDeleteAllStatement(PurchaseLocalAppDatabase locdb) {
        super(locdb);
    }

    @Override
    public final String c() {
        return "DELETE FROM answers";
    }
}
