/*
 * Turns a GardeRaEntity into bindings for the paint_thickness INSERT OR REPLACE, which Room
 * compiles once and reuses for every insert. The three ids are bound as longs. Each nullable
 * Boolean flag is mapped to 1, 0 or SQL NULL before binding, so GardeRaDaoImpl2.find can recover
 * all three states.
 */
package app.inspection.dao;

import app.wheel.GardeRaEntity;

/**
 * Writes a GardeRaEntity into the eight placeholders of the insert, in column order.
 */
public final class GardeRaInsertAdapter extends androidx.room.EntityInsertionAdapter {
   public GardeRaInsertAdapter(androidx.room.RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
      // The cast throws ClassCastException if insert receives anything other than a GardeRaEntity.
      GardeRaEntity gardeRa = (GardeRaEntity) entity;
      statement.bindLong(1, gardeRa.getId());
      statement.bindLong(2, gardeRa.getUserId());
      statement.bindLong(3, gardeRa.getMutationId());
      Boolean hood = gardeRa.getHood();
      Integer hoodValue;
      if (hood == null) {
         hoodValue = null;
      } else {
         // True becomes 1 and false becomes 0. Converting first lets a null flag go straight to
         // bindNull in the next step.
         hoodValue = hood.booleanValue() ? 1 : 0;
      }

      if (hoodValue == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, hoodValue.intValue());
      }

      // Left, back, right and roof repeat the hood steps at placeholders 5 to 8. For example, a
      // right flag of Boolean.FALSE binds 0 at placeholder 7.
      Boolean left = gardeRa.getLeft();
      Integer leftValue;
      if (left == null) {
         leftValue = null;
      } else {
         leftValue = left.booleanValue() ? 1 : 0;
      }

      if (leftValue == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, leftValue.intValue());
      }

      Boolean back = gardeRa.getBack();
      Integer backValue;
      if (back == null) {
         backValue = null;
      } else {
         backValue = back.booleanValue() ? 1 : 0;
      }

      if (backValue == null) {
         statement.bindNull(6);
      } else {
         statement.bindLong(6, backValue.intValue());
      }

      Boolean right = gardeRa.getRight();
      Integer rightValue;
      if (right == null) {
         rightValue = null;
      } else {
         rightValue = right.booleanValue() ? 1 : 0;
      }

      if (rightValue == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, rightValue.intValue());
      }

      Boolean roof = gardeRa.getRoof();
      Integer roofValue;
      if (roof == null) {
         roofValue = null;
      } else {
         roofValue = roof.booleanValue() ? 1 : 0;
      }

      if (roofValue == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, roofValue.intValue());
      }
   }

   @Override
   public final String createQuery() {
      // OR REPLACE lets save overwrite a conflicting row instead of failing.
      return "INSERT OR REPLACE INTO `paint_thickness` (`id`,`user_id`,`mutationId`,`hood`,`left`,`back`,`right`,`roof`) VALUES (?,?,?,?,?,?,?,?)";
   }
}
