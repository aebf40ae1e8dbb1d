/*
 * Supplies the upsert SQL for paint_thickness and fills its eight placeholders from a
 * GardeRaEntity; GardeRaDao.save runs it inside a transaction.
 */
package app.inspection.dao;

import app.wheel.GardeRaEntity;

public final class GardeRaInsertAdapter extends w5.j_2<GardeRaEntity> {
  public GardeRaInsertAdapter(w5.v_2 database) {
    super(database);
  }

  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `paint_thickness` (`id`,`user_id`,`mutationId`,`hood`,`left`,`back`,`right`,`roof`) VALUES (?,?,?,?,?,?,?,?)";
  }

  // Nullable booleans are stored as 1/0, or NULL when absent.
  @Override
  public void e(c6.f_2 _stmt, GardeRaEntity ent) {
    // Positions 1 to 3 carry the id, user id and mutation id, in the column order listed in c().
    _stmt.Y(1, ent.entityId);
    _stmt.Y(2, ent.userId);
    _stmt.Y(3, ent.mutationId);
    final Integer _tmp;
    // true gives 1 and false gives 0, while a null flag leaves _tmp null and takes the other
    // branch, so hood = false stores 0 and hood = null leaves column 4 NULL; positions 5 to 8
    // repeat this.
    _tmp = ent.hood == null ? null : (ent.hood ? 1 : 0);
    if (_tmp == null) {
      _stmt.B0(4);
    } else {
      _stmt.Y(4, _tmp);
    }
    final Integer _tmp_1;
    _tmp_1 = ent.left == null ? null : (ent.left ? 1 : 0);
    if (_tmp_1 == null) {
      _stmt.B0(5);
    } else {
      _stmt.Y(5, _tmp_1);
    }
    final Integer _tmp_2;
    _tmp_2 = ent.back == null ? null : (ent.back ? 1 : 0);
    if (_tmp_2 == null) {
      _stmt.B0(6);
    } else {
      _stmt.Y(6, _tmp_2);
    }
    final Integer _tmp_3;
    _tmp_3 = ent.right == null ? null : (ent.right ? 1 : 0);
    if (_tmp_3 == null) {
      _stmt.B0(7);
    } else {
      _stmt.Y(7, _tmp_3);
    }
    final Integer _tmp_4;
    _tmp_4 = ent.roof == null ? null : (ent.roof ? 1 : 0);
    if (_tmp_4 == null) {
      _stmt.B0(8);
    } else {
      _stmt.Y(8, _tmp_4);
    }
  }
}
