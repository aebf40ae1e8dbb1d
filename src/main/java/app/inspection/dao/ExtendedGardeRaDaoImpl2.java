/*
 * Reads and saves extended_paint_thickness rows through Room's coroutine executor. Each operation
 * is handed over as a callable together with the caller's continuation. The lookup binds its id
 * into a pooled query and passes that query to ExtendedGardeRaLoader along with a cancellation
 * signal. The save passes the entity and this dao to ExtendedGardeRaInsertTask.
 */
package app.inspection.dao;

import android.os.CancellationSignal;

import app.accident.CancellationSignalFactory;
import app.wheel.ExtendedGardeRaEntity;
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;
import json.ExtendedGardeRaListJson;

public final class ExtendedGardeRaDaoImpl2 implements ExtendedGardeRaDao {
   public ExtendedGardeRaListJson converter;
   public final androidx.room.RoomDatabase database;
   public final ExtendedGardeRaInserter insertAdapter;

   public ExtendedGardeRaDaoImpl2(PurchaseLocalAppDatabase database) {
      this.database = database;
      this.insertAdapter = new ExtendedGardeRaInserter(this, database);
   }

   @Override
   public final Object findByIdAndUserId(int id, long userId, LoadContinuation continuation) {
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * from extended_paint_thickness WHERE id = ? AND user_id = ?", 2);
      query.bindLong(1, id);
      // The user id goes in as the second argument while the signal is created.
      CancellationSignal signal = CancellationSignalFactory.create(query, 2, userId);
      // False runs the read without opening a transaction. The signal lets a cancelled caller
      // abort the running query.
      return androidx.room.CoroutinesRoom.execute(this.database, false, signal, new ExtendedGardeRaLoader(this, query), continuation);
   }

   @Override
   public final Object save(ExtendedGardeRaEntity entity, SaveContinuation continuation) {
      // True asks Room to wrap the save in a transaction. No cancellation signal is passed for
      // writes.
      return androidx.room.CoroutinesRoom.execute(this.database, true, new ExtendedGardeRaInsertTask(this, entity), continuation);
   }
}
