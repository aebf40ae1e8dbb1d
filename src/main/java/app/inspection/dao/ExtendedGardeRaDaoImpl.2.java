package app.inspection.dao;

import android.os.CancellationSignal;

import app.accident.CancellationSignalFactory;
import app.wheel.ExtendedGardeRaEntity;
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;
import json.ExtendedGardeRaItemsConverter;

/**
 * Data access for extended paint thickness rows, keyed by id and user id.
 */
public final class ExtendedGardeRaDaoImpl implements ExtendedGardeRaDao {
   /**
    * Not set in the constructor, so it is null until something assigns it.
    */
   public ExtendedGardeRaItemsConverter converter;
   public final w5.v_2 database;
   public final ExtendedGardeRaInsertAdapter insertAdapter;

   public ExtendedGardeRaDaoImpl(PurchaseLocalAppDatabase database) {
      this.database = database;
      this.insertAdapter = new ExtendedGardeRaInsertAdapter(this, database);
   }

   @Override
   public final Object findByIdAndUserId(int id, long userId, LoadContinuation continuation) {
      // The query declares two arguments, and both must be bound before it runs.
      w5.d0_2 query = w5.d0_2.n(2, "SELECT * from extended_paint_thickness WHERE id = ? AND user_id = ?");
      query.Y(1, id);
      // The user id goes in as the second argument while the signal is created.
      CancellationSignal signal = CancellationSignalFactory.create(query, 2, userId);
      return w5.f_2.b(this.database, signal, new ExtendedGardeRaLoader(this, query), continuation);
   }

   @Override
   public final Object save(ExtendedGardeRaEntity entity, SaveContinuation continuation) {
      // The insert runs through the database helper with the given continuation rather than on the
      // calling thread.
      return w5.f_2.c(this.database, new ExtendedGardeRaInsertTask(this, entity), continuation);
   }
}
