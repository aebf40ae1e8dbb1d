package app.inspection.dao;

import android.database.Cursor;

import app.wheel.GardeRaEntity;

/**
 * Data access for paint thickness rows keyed by id and user id, with five nullable panel flags.
 */
public final class GardeRaDaoImpl implements GardeRaDao {
   public final w5.v_2 database;
   public final GardeRaDeleteQuery deleteAdapter;
   public final GardeRaInsertAdapter insertAdapter;

   public GardeRaDaoImpl(w5.v_2 database) {
      this.database = database;
      this.insertAdapter = new GardeRaInsertAdapter(database);
      this.deleteAdapter = new GardeRaDeleteQuery(database);
   }

   @Override
   public final void clearRange(int id, long userId) {
      this.database.b();
      // The pooled statement must be given back through d in finally, even when the delete throws.
      c6.f_2 statement = this.deleteAdapter.a();
      statement.Y(1, id);
      statement.Y(2, userId);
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
   public final GardeRaEntity find(int id, long userId) {
      w5.d0_2 query = w5.d0_2.n(2, "SELECT * FROM paint_thickness WHERE id = ? AND user_id = ?");
      query.Y(1, id);
      query.Y(2, userId);
      this.database.b();
      Cursor cursor = z5.b_2.b(this.database, query, false);
      GardeRaEntity result;

      try {
         int idIndex = z5.a_2.b(cursor, "id");
         int userIdIndex = z5.a_2.b(cursor, "user_id");
         // This column is named mutationId, unlike the mutation_id used by the damages and
         // highlights tables.
         int mutationIdIndex = z5.a_2.b(cursor, "mutationId");
         int hoodIndex = z5.a_2.b(cursor, "hood");
         int leftIndex = z5.a_2.b(cursor, "left");
         int backIndex = z5.a_2.b(cursor, "back");
         int rightIndex = z5.a_2.b(cursor, "right");
         int roofIndex = z5.a_2.b(cursor, "roof");
         result = null;
         if (cursor.moveToFirst()) {
            int foundId = cursor.getInt(idIndex);
            long foundUserId = cursor.getLong(userIdIndex);
            long mutationId = cursor.getLong(mutationIdIndex);
            Integer hoodValue;
            // Each flag is kept three-valued. SQL NULL maps to null, 0 to false, and any other
            // integer to true, so 2 reads as true.
            if (cursor.isNull(hoodIndex)) {
               hoodValue = null;
            } else {
               hoodValue = cursor.getInt(hoodIndex);
            }

            Boolean hood = hoodValue == null ? null : Boolean.valueOf(hoodValue.intValue() != 0);
            Integer leftValue;
            if (cursor.isNull(leftIndex)) {
               leftValue = null;
            } else {
               leftValue = cursor.getInt(leftIndex);
            }

            Boolean left = leftValue == null ? null : Boolean.valueOf(leftValue.intValue() != 0);
            Integer backValue;
            if (cursor.isNull(backIndex)) {
               backValue = null;
            } else {
               backValue = cursor.getInt(backIndex);
            }

            Boolean back = backValue == null ? null : Boolean.valueOf(backValue.intValue() != 0);
            Integer rightValue;
            if (cursor.isNull(rightIndex)) {
               rightValue = null;
            } else {
               rightValue = cursor.getInt(rightIndex);
            }

            Boolean right = rightValue == null ? null : Boolean.valueOf(rightValue.intValue() != 0);
            Integer roofValue;
            if (cursor.isNull(roofIndex)) {
               roofValue = null;
            } else {
               roofValue = cursor.getInt(roofIndex);
            }

            Boolean roof = roofValue == null ? null : Boolean.valueOf(roofValue.intValue() != 0);
            result = new GardeRaEntity(foundId, foundUserId, mutationId, hood, left, back, right, roof);
         }
      } finally {
         cursor.close();
         // Released immediately, because this query is used once.
         query.G();
      }

      return result;
   }

   @Override
   public final vf0.j_2 findFlow(int id, long userId) {
      w5.d0_2 query = w5.d0_2.n(2, "SELECT * FROM paint_thickness WHERE id = ? AND user_id = ?");
      query.Y(1, id);
      query.Y(2, userId);
      // Unlike find, this query is handed to the loader and not released here.
      return new vf0.j_2<>(new OtherGardeRaLoader(this, query));
   }

   @Override
   public final void save(GardeRaEntity gardeRa) {
      this.database.b();
      this.database.c();

      try {
         this.insertAdapter.f(gardeRa);
         this.database.s();
      } finally {
         this.database.n();
      }

   }
}
