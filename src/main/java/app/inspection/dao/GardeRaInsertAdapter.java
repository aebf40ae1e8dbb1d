package app.inspection.dao;

import app.wheel.GardeRaEntity;

/**
 * Writes a GardeRaEntity into the eight placeholders of the insert, in column order.
 */
public final class GardeRaInsertAdapter extends w5.j_2 {
   public GardeRaInsertAdapter(w5.v_2 database) {
      super(database);
   }

   @Override
   public final void e(c6.f_2 statement, Object entity) {
      GardeRaEntity gardeRa = (GardeRaEntity) entity;
      statement.Y(1, gardeRa.id);
      statement.Y(2, gardeRa.userId);
      statement.Y(3, gardeRa.mutationId);
      Boolean hood = gardeRa.hood;
      Integer hoodValue;
      // A null flag is stored as SQL NULL, true as 1 and false as 0, which find reads back to the
      // same value.
      if (hood == null) {
         hoodValue = null;
      } else {
         hoodValue = hood.booleanValue() ? 1 : 0;
      }

      if (hoodValue == null) {
         statement.B0(4);
      } else {
         statement.Y(4, hoodValue.intValue());
      }

      Boolean left = gardeRa.left;
      Integer leftValue;
      if (left == null) {
         leftValue = null;
      } else {
         leftValue = left.booleanValue() ? 1 : 0;
      }

      if (leftValue == null) {
         statement.B0(5);
      } else {
         statement.Y(5, leftValue.intValue());
      }

      Boolean back = gardeRa.back;
      Integer backValue;
      if (back == null) {
         backValue = null;
      } else {
         backValue = back.booleanValue() ? 1 : 0;
      }

      if (backValue == null) {
         statement.B0(6);
      } else {
         statement.Y(6, backValue.intValue());
      }

      Boolean right = gardeRa.right;
      Integer rightValue;
      if (right == null) {
         rightValue = null;
      } else {
         rightValue = right.booleanValue() ? 1 : 0;
      }

      if (rightValue == null) {
         statement.B0(7);
      } else {
         statement.Y(7, rightValue.intValue());
      }

      Boolean roof = gardeRa.roof;
      Integer roofValue;
      if (roof == null) {
         roofValue = null;
      } else {
         roofValue = roof.booleanValue() ? 1 : 0;
      }

      if (roofValue == null) {
         statement.B0(8);
      } else {
         statement.Y(8, roofValue.intValue());
      }
   }

   @Override
   public final String c() {
      // The column order must match the binding indexes 1 to 8 used in e.
      return "INSERT OR REPLACE INTO `paint_thickness` (`id`,`user_id`,`mutationId`,`hood`,`left`,`back`,`right`,`roof`) VALUES (?,?,?,?,?,?,?,?)";
   }
}
