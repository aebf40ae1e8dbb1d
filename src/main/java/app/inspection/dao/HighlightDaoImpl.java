package app.inspection.dao;

import android.database.Cursor;

import app.wheel.HighlightEntity;
import app.wheel.HighlightItem;
import json.HighlightItemsConverter;

import java.util.List;

/**
 * Data access for highlights, one row per inspection id and user id pair.
 */
public final class HighlightDaoImpl implements HighlightDao {
   public HighlightItemsConverter converter;
   public final w5.v_2 database;
   public final HighlightDeleteQuery deleteAdapter;
   public final w5.j_2 insertAdapter;

   public HighlightDaoImpl(w5.v_2 database) {
      this.database = database;
      // Binds in column order inspection_id, user_id, mutation_id, items, matching the
      // placeholders returned by c.
      this.insertAdapter = new w5.j_2(database) {
         @Override
         public final void e(c6.f_2 statement, Object entity) {
            HighlightEntity highlight = (HighlightEntity) entity;
            statement.Y(1, highlight.inspectionId);
            statement.Y(2, highlight.userId);
            statement.Y(3, highlight.mutationId);
            String itemsJson = HighlightDaoImpl.this.getConverter().toJson(highlight.items);
            // A null JSON result is stored as SQL NULL.
            if (itemsJson == null) {
               statement.B0(4);
            } else {
               statement.y(4, itemsJson);
            }
         }

         @Override
         public final String c() {
            // OR REPLACE makes a repeat save for the same key overwrite the earlier row.
            return "INSERT OR REPLACE INTO `highlights` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
         }
      };
      this.deleteAdapter = new HighlightDeleteQuery(database);
   }

   /**
    * Synchronized so the converter is looked up once and then shared between threads.
    */
   public final synchronized HighlightItemsConverter getConverter() {
      if (this.converter == null) {
         this.converter = this.database.k(HighlightItemsConverter.class);
      }

      return this.converter;
   }

   @Override
   public final void clearRange(int inspectionId, long userId) {
      this.database.b();
      // The statement must be returned through d in the finally block, even if the delete throws.
      c6.f_2 statement = this.deleteAdapter.a();
      statement.Y(1, inspectionId);
      statement.Y(2, userId);
      // s marks the transaction successful, and n always ends it. Without s, the delete is rolled
      // back.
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
   public final long count(int inspectionId, long userId) {
      // Despite its name, count returns the first row's mutation_id, or 0 when there is no row.
      w5.d0_2 query = w5.d0_2.n(2, "SELECT mutation_id FROM highlights WHERE inspection_id = ? AND user_id = ?");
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

   @Override
   public final HighlightEntity find(int inspectionId, long userId) {
      w5.d0_2 query = w5.d0_2.n(2, "SELECT * FROM highlights WHERE inspection_id = ? AND user_id = ?");
      query.Y(1, inspectionId);
      query.Y(2, userId);
      this.database.b();
      Cursor cursor = z5.b_2.b(this.database, query, false);
      HighlightEntity result;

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
            List<HighlightItem> items = this.getConverter().fromJson(itemsJson);
            result = new HighlightEntity(foundInspectionId, foundUserId, mutationId, items);
         }
      } finally {
         cursor.close();
         // A one-shot query is released as soon as its cursor closes.
         query.G();
      }

      return result;
   }

   @Override
   public final vf0.j_2 findFlow(int inspectionId, long userId) {
      w5.d0_2 query = w5.d0_2.n(2, "SELECT * FROM highlights WHERE inspection_id = ? AND user_id = ?");
      query.Y(1, inspectionId);
      query.Y(2, userId);
      return new vf0.j_2<>(new HighlightCallable(this, query));
   }

   @Override
   public final xf0.r_2 observeChanges(int inspectionId, long userId) {
      w5.d0_2 query = w5.d0_2.n(2, "SELECT * FROM highlights WHERE inspection_id = ? AND user_id = ?");
      query.Y(1, inspectionId);
      query.Y(2, userId);
      // The result is rerun on every change to the highlights table, using a list loader.
      return w5.i0_2.a(this.database, new String[]{"highlights"}, new HighlightListLoader(this, query));
   }

   @Override
   public final void save(HighlightEntity highlight) {
      this.database.b();
      this.database.c();

      try {
         this.insertAdapter.f(highlight);
         this.database.s();
      } finally {
         this.database.n();
      }

   }
}
