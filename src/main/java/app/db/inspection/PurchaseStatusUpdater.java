/*
 * Runs the DAO's shared update statement inside a transaction and returns kotlin Unit. The
 * statement is bound with a BuyerInfo as JSON text, then an int and a long. It is acquired before
 * binding and handed back to getUpdateBuyerInfoQuery in the finally block, so the next caller can
 * reuse it.
 */
package app.db.inspection;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import app.inspection.model.BuyerInfo;

public final class PurchaseStatusUpdater implements Callable<Unit> {
    public final InspectionDaoImpl dao;
    public final BuyerInfo key;
    public final int status;
    public final long timestamp;

    public PurchaseStatusUpdater(final InspectionDaoImpl dao, final BuyerInfo key, final int status, final long timestamp) {
        this.dao = dao;
        this.key = key;
        this.status = status;
        this.timestamp = timestamp;
    }

    @Override
    public final Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = dao.getUpdateBuyerInfoQuery().acquire();
        final String _tmp = dao.getBuyerInfoConverter().toJson(key);
        // A null JSON result is bound as SQL NULL.
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, _tmp);
        }
        // Positions 1 to 3 must follow the placeholder order of the DAO's update SQL. The int
        // status is widened to long for binding.
        _stmt.bindLong(2, status);
        _stmt.bindLong(3, timestamp);
        dao.getDatabase().beginTransaction();
        try {
            // The count of changed rows is not used, so an update that matches nothing still
            // completes normally.
            _stmt.executeUpdateDelete();
            dao.getDatabase().setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.getDatabase().endTransaction();
            dao.getUpdateBuyerInfoQuery().release(_stmt);
        }
    }
}
