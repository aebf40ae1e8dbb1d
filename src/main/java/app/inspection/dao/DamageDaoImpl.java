package app.inspection.dao;

import android.database.Cursor;

import app.wheel.DamageEntity;
import app.wheel.DamageItemEntity;
import json.DamageItemsConverter;

import java.util.List;

/**
 * Data access for damages, one row per inspection id and user id pair.
 */
public final class DamageDaoImpl implements DamageDao {
   public DamageItemsConverter converter;
   public final w5.v_2 database;
   public final DamageDeleteQuery deleteAdapter;
   public final w5.j_2 insertAdapter;

   public DamageDaoImpl(w5.v_2 database) {
      this.database = database;
      // Binds in column order inspection_id, user_id, mutation_id, items, which must match the
      // placeholders returned by c.
      this.insertAdapter = new w5.j_2(database) {
         @Override
         public final void e(c6.f_2 statement, Object entity) {
            DamageEntity damage = (DamageEntity) entity;
            statement.Y(1, damage.inspectionId);
            statement.Y(2, damage.userId);
            statement.Y(3, damage.mutationId);
            String itemsJson = DamageDaoImpl.this.getConverter().toJson(damage.items);
            // A null JSON result is stored as SQL NULL rather than as text.
            if (itemsJson == null) {
               statement.B0(4);
            } else {
               statement.y(4, itemsJson);
            }
         }

         @Override
         public final String c() {
            // OR REPLACE makes a second save for the same key overwrite the earlier row instead of
            // failing.
            return "INSERT OR REPLACE INTO `damages` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
         }
      };
      this.deleteAdapter = new DamageDeleteQuery(database);
   }

   /**
    * Synchronized so concurrent callers get the same converter instance. It is fetched from the
    * database once and then cached.
    */
   public final synchronized DamageItemsConverter getConverter() {
      if (this.converter == null) {
         this.converter = this.database.k(DamageItemsConverter.class);
      }

      return this.converter;
   }

   @Override
   public final void clearRange(int inspectionId, long userId) {
      this.database.b();
      // The statement is taken from the delete adapter and must be handed back through d in the
      // finally block, even when the delete fails.
      c6.f_2 statement = this.deleteAdapter.a();
      statement.Y(1, inspectionId);
      statement.Y(2, userId);
      // The transaction is begun only after the arguments are bound. s marks success, and n ends
      // the transaction either way.
      this.database.c();

      try {
         statement.D();
         this.database.s();
      } finally {
         this.database.n();
         this.deleteAdapter.d(statement);
      }

   }

   @Override
   public final vf0.j_2 findFlow(int inspectionId, long userId) {
      w5.d0_2 query = w5.d0_2.n(2, "SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?");
      query.Y(1, inspectionId);
      query.Y(2, userId);
      // The callable owns the query and releases it in its finalizer, so it is not released here.
      return new vf0.j_2<>(new DamageCallable(this, query));
   }

   @Override
   public final xf0.r_2 observeChanges(int inspectionId, long userId) {
      w5.d0_2 query = w5.d0_2.n(2, "SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?");
      query.Y(1, inspectionId);
      query.Y(2, userId);
      // The result is rerun whenever the damages table changes. The query stays bound for every
      // rerun.
      return w5.i0_2.a(this.database, new String[]{"damages"}, new DamageListCallable(this, query));
   }

   @Override
   public final void save(DamageEntity damage) {
      this.database.b();
      this.database.c();

      try {
         this.insertAdapter.f(damage);
         this.database.s();
      } finally {
         this.database.n();
      }

   }

   @Override
   public final DamageEntity find(int inspectionId, long userId) {
      w5.d0_2 query = w5.d0_2.n(2, "SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?");
      query.Y(1, inspectionId);
      query.Y(2, userId);
      this.database.b();
      Cursor cursor = z5.b_2.b(this.database, query, false);
      DamageEntity result;

      try {
         int inspectionIdIndex = z5.a_2.b(cursor, "inspection_id");
         int userIdIndex = z5.a_2.b(cursor, "user_id");
         int mutationIdIndex = z5.a_2.b(cursor, "mutation_id");
         int itemsIndex = z5.a_2.b(cursor, "items");
         result = null;
         if (cursor.moveToFirst()) {
            int foundInspectionId = cursor.getInt(inspectionIdIndex);
            long foundUserId = cursor.getLong(userIdIndex);
            long mutationId = cursor.getLong(mutationIdIndex);
            String itemsJson = !cursor.isNull(itemsIndex) ? cursor.getString(itemsIndex) : null;
            List<DamageItemEntity> items = this.getConverter().fromJson(itemsJson);
            result = new DamageEntity(foundInspectionId, foundUserId, mutationId, items);
         }
      } finally {
         cursor.close();
         // One-shot queries are released right away, unlike the callable-backed flows.
         query.G();
      }

      return result;
   }

   @Override
   public final long count(int inspectionId, long userId) {
      // Despite its name, count returns the mutation_id of the first matching row, or 0 when no
      // row matches.
      w5.d0_2 query = w5.d0_2.n(2, "SELECT mutation_id FROM damages WHERE inspection_id = ? AND user_id = ?");
      query.Y(1, inspectionId);
      query.Y(2, userId);
      this.database.b();
      Cursor cursor = z5.b_2.b(this.database, query, false);

      try {
         return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
      } finally {
         cursor.close();
         query.G();
      }
   }
}
