package app.inspection.dao;

import android.database.Cursor;

import java.util.List;

import app.wheel.DamageEntity;
import app.wheel.DamageItemEntity;
import json.CItemListJson;
import w5.i0_2;

/**
 * Reads and writes one damages row per inspection and user pair. The items list is stored as a
 * single JSON string column.
 */
public final class DamageDao implements ChangeStore {
  public final w5.v_2 database;

  public final w5.j_2 insertAdapter;

  public final DamageDeleteQuery deleteAdapter;

  public CItemListJson converter;

  public DamageDao(w5.v_2 __db) {
    this.database = __db;
    this.insertAdapter = new w5.j_2<DamageEntity>(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE overwrites any existing row that has the same key, so save acts as an
        // upsert.
        return "INSERT OR REPLACE INTO `damages` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
      }

      @Override
      public void e(c6.f_2 _stmt, DamageEntity ent) {
        _stmt.Y(1, ent.entityId);
        _stmt.Y(2, ent.userId);
        _stmt.Y(3, ent.mutationId);
        String _tmp;
        // Items are serialized through the lazily fetched converter. A null JSON string is bound
        // as SQL NULL, not as text.
        _tmp = getConverter().toJson(ent.items);
        if (_tmp == null) {
          _stmt.B0(4);
        } else {
          _stmt.y(4, _tmp);
        }
      }
    };
    this.deleteAdapter = new DamageDeleteQuery(__db);
  }

  @Override
  public void save(final DamageEntity item) {
    // The database is checked before the transaction opens. If the body throws, the transaction
    // ends in finally without being marked successful.
    database.b();
    database.c();
    try {
      insertAdapter.f(item);
      database.s();
    } finally {
      database.n();
    }
  }

  @Override
  public void clearRange(final int inspectionId, final long currentUserId) {
    database.b();
    // The delete statement is acquired from the shared query. It is handed back in finally, after
    // the transaction ends, so that it can be reused.
    final c6.f_2 _stmt = deleteAdapter.a();
    int _argIndex = 1;
    _stmt.Y(_argIndex, inspectionId);
    _argIndex = 2;
    _stmt.Y(_argIndex, currentUserId);
    database.c();
    try {
      // This removes every damages row matching both the inspection id and the user id, not only a
      // single row.
      _stmt.D();
      database.s();
    } finally {
      database.n();
      deleteAdapter.d(_stmt);
    }
  }

  @Override
  public DamageEntity find(final int inspectionId, final long currentUserId) {
    final String _sql = "SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?";
    final w5.d0_2 _statement = w5.d0_2.n(2, _sql);
    int _argIndex = 1;
    _statement.Y(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.Y(_argIndex, currentUserId);
    database.b();
    // This is a one-shot read. The cursor and the statement are both released in finally.
    final Cursor _cursor = z5.b_2.b(database, _statement, false);
    try {
      final int _cursorIndexOfInspectionId = z5.a_2.b(_cursor, "inspection_id");
      final int _cursorIndexOfUserId = z5.a_2.b(_cursor, "user_id");
      final int _cursorIndexOfMutationId = z5.a_2.b(_cursor, "mutation_id");
      final int _cursorIndexOfItems = z5.a_2.b(_cursor, "items");
      final DamageEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfInspectionId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationIds;
        _tmpMutationIds = _cursor.getLong(_cursorIndexOfMutationId);
        final String _tmpItems;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmpItems = null;
        } else {
          _tmpItems = _cursor.getString(_cursorIndexOfItems);
        }
        final List<DamageItemEntity> _tmpItems_1;
        // A NULL items column is passed straight to the converter, so what comes back for it is
        // decided by the converter.
        _tmpItems_1 = getConverter().fromJson(_tmpItems);
        _result = new DamageEntity(_tmpEntityId,_tmpUserId,_tmpMutationIds,_tmpItems_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.G();
    }
  }

  /**
   * The statement is bound now but runs later, each time the loader runs. Its release is left to
   * the loader.
   */
  @Override
  public vf0.j_2<DamageEntity> findFlow(final int inspectionId,
      final long currentUserId) {
    final String _sql = "SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?";
    final w5.d0_2 _statement = w5.d0_2.n(2, _sql);
    int _argIndex = 1;
    _statement.Y(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.Y(_argIndex, currentUserId);
    final DamageLoader _loader = new DamageLoader(this, _statement);
    return new vf0.j_2<>(_loader);
  }

  /**
   * Despite the name, this returns the mutation_id of the first matching row, not a row count. It
   * returns 0 when no row matches.
   */
  @Override
  public long count(final int inspectionId, final long currentUserId) {
    final String _sql = "SELECT mutation_id FROM damages WHERE inspection_id = ? AND user_id = ?";
    final w5.d0_2 _statement = w5.d0_2.n(2, _sql);
    int _argIndex = 1;
    _statement.Y(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.Y(_argIndex, currentUserId);
    database.b();
    final Cursor _cursor = z5.b_2.b(database, _statement, false);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.G();
    }
  }

  /**
   * Re-runs the query whenever the "damages" table changes and emits every matching row as a list.
   */
  @Override
  public xf0.r_2<List<DamageEntity>> observeChanges(final int inspectionId,
      final long currentUserId) {
    final String _sql = "SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?";
    final w5.d0_2 _statement = w5.d0_2.n(2, _sql);
    int _argIndex = 1;
    _statement.Y(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.Y(_argIndex, currentUserId);
    final DamageListLoader _loader = new DamageListLoader(this, _statement);
    return i0_2.a(database, new String[]{"damages"}, _loader);
  }

  // The type converter is fetched from the database on first use.
  public synchronized CItemListJson getConverter() {
    if (converter == null) {
      converter = database.k(CItemListJson.class);
    }
    return converter;
  }
}
