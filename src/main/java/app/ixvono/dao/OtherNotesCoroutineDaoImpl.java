/*
 * Gives suspending and Flow-based access to other_notes through Room. saveOtherNotes writes
 * through one insertion adapter inside a transaction. observeOtherNotesFlow returns a Flow whose
 * callable queries this object's database field.
 */
package app.ixvono.dao;

import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;
import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class OtherNotesCoroutineDaoImpl implements OtherNotesSuspendDao {
    public final RoomDatabase database;

    public final PurchaseOtherNotesInsertionAdapter insertionAdapter;

    public OtherNotesCoroutineDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new PurchaseOtherNotesInsertionAdapter(database);
    }

    @Override
    public final Object saveOtherNotes(final OtherNotesEntity otherNotesEntity,
                                       Continuation<? super Unit> continuation) {
        // With inTransaction true, CoroutinesRoom.execute runs the callable away from the caller
        // and suspends until it ends. The insert commits only if setTransactionSuccessful is
        // reached before endTransaction.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(otherNotesEntity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }  finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Flow observeOtherNotesFlow(final int id, final long userID) {
        final String _sql ="SELECT comment FROM other_notes WHERE id = ? AND user_id = ?";
        // The pooled query holds exactly two arguments: index 1 gets id widened to long and index
        // 2 gets userID.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userID);
        // Because "other_notes" is watched, the flow re-runs the callable and emits the comment
        // again after each write to that table.
        return CoroutinesRoom.createFlow(database, false, (String[])new String[] {"other_notes"}, new OtherNotesCommentFlowCallable(this, _statement));
    }
}
