/*
 * When called, runs the owning DAO's deletionAdapter statement inside one transaction and returns
 * null. The statement is acquired first and released only after the transaction has ended.
 */
package app.appointments.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;


public final class DeleteBranchesCallable implements Callable {
    public final BranchDaoImpl owner;

    public DeleteBranchesCallable(BranchDaoImpl branchDaoImpl) {
        this.owner = branchDaoImpl;
    }

    @Override
    public final Object call() throws Exception {
        SupportSQLiteStatement supportSQLiteStatementAcquire = this.owner.deletionAdapter.acquire();
        this.owner.database.beginTransaction();
        try {
            supportSQLiteStatementAcquire.executeUpdateDelete();
            // Reached only if the delete did not throw; otherwise endTransaction rolls the work
            // back.
            this.owner.database.setTransactionSuccessful();
            return null;
        } finally {
            this.owner.database.endTransaction();
            this.owner.deletionAdapter.release(supportSQLiteStatementAcquire);
        }
    }
}
