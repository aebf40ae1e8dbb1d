/*
 * Gives Room-backed access to the branches table: reactive and deferred reads by id, a full-table
 * observable, a count, batched inserts, updates and a deferred delete-all. Reads by id build a
 * bound query and give it to a loader callable together with this object. Observable variants are
 * re-run by RxRoom whenever the branches table is invalidated. Each write runs in its own
 * transaction through the adapters created in the constructor.
 */
package app.appointments.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.appointments.models.BranchEntity;
import com.brisavia.purchaseapp.db.appointments.models.BranchUpdateEntity;
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.Completable;
import io.reactivex.Observable;

public final class BranchDaoImpl implements BranchDao {
    public final RoomDatabase database;

    public final BranchInsertAdapter insertionAdapter;

    public final BranchUpdateAdapter updateAdapter;

    public final BranchDeleteAllQuery deletionAdapter;

    public BranchDaoImpl(PurchaseLocalAppDatabase database) {
        this.database = database;
        this.insertionAdapter = new BranchInsertAdapter(database);
        this.updateAdapter = new BranchUpdateAdapter(database);
        this.deletionAdapter = new BranchDeleteAllQuery(database);
    }

    @Override
    public final Observable observeBranchesForAuction(int auctionId) {
        final String _sql = "SELECT * FROM branches WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, auctionId);
        return RxRoom.createObservable(this.database, new String[] {"branches"}, new BranchFirstAltCallable(this, _statement));
    }

    @Override
    public final Observable branches(int merchantVat) {
        // Delegates unchanged, so the value given here is matched against branches.id.
        return observeBranchesForAuction(merchantVat);
    }

    @Override
    public final MaybeFromCallable observeBranchById(int branchId) {
        final String _sql = "SELECT * FROM branches WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, branchId);
        // Deferred: the query runs when the Maybe is subscribed, and a null from the callable
        // gives an empty completion.
        return new MaybeFromCallable<>(new BranchFirstCallable(this, _statement));
    }

    @Override
    public final Observable observeAllBranches() {
        final String _sql = "SELECT * FROM branches";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Re-run on each change to branches, with the query kept by the callable across re-runs.
        return RxRoom.createObservable(this.database, new String[] {"branches"}, new BranchListCallable(this, _statement));
    }

    @Override
    public final void updateBranch(BranchUpdateEntity branch) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs inside a transaction, so an exception in the adapter rolls back any partial
            // change.
            updateAdapter.handle(branch);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final int getBranchCount() {
        final String _sql = "SELECT COUNT(*) FROM branches";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // COUNT(*) yields one row even for an empty table, where it reads 0.
            if (_cursor.moveToFirst()) {
                return _cursor.getInt(0);
            } else {
                return 0;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final FlowableFromCallable observeBranchUpdates() {
        // The callable gets only this DAO and builds whatever it queries itself when the Flowable
        // is subscribed.
        return new FlowableFromCallable(new CarDetailFactory(this));
    }

    @Override
    public final void insertBranches(BranchEntity... branches) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole batch commits together or not at all.
            insertionAdapter.insert(branches);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Completable deleteAll() {
        // The deletion runs only when the Completable is subscribed, and the callable's return
        // value is ignored.
        return Completable.fromCallable(new DeleteBranchesCallable(this));
    }
}
