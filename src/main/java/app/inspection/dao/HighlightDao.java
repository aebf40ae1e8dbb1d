package app.inspection.dao;

import android.database.Cursor;

import java.util.List;

import app.wheel.HighlightEntity;
import app.wheel.HighlightItem;
import json.HItemListJson;
import w5.i0_2;

/**
 * Reads and writes one highlights row per inspection and user pair. The items list is stored as a
 * JSON string column.
 */
public final class HighlightDao implements SessionStore {
  public final w5.v_2 database;

  public final w5.j_2 insertAdapter;

  public final HighlightDeleteQuery deleteAdapter;

  public HItemListJson converter;

  public HighlightDao(w5.v_2 __db) {
    this.database = __db;
    this.insertAdapter = new w5.j_2<HighlightEntity>(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE makes save overwrite any existing row that has the same key.
        return "INSERT OR REPLACE INTO `highlights` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
      }

      @Override
      public void e(c6.f_2 _stmt, HighlightEntity ent) {
        _stmt.Y(1, ent.entityId);
        _stmt.Y(2, ent.userId);
        _stmt.Y(3, ent.mutationId);
        String _tmp;
        // A null JSON result from the converter is bound as SQL NULL.
        _tmp = getConverter().toJson(ent.items);
        if (_tmp == null) {
          _stmt.B0(4);
        } else {
          _stmt.y(4, _tmp);
        }
      }
    };
    this.deleteAdapter = new HighlightDeleteQuery(__db);
  }

  @Override
  public void save(final HighlightEntity item) {
    // The check runs before the transaction opens. The transaction is ended in finally, with a
    // commit only on success.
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
    // The shared delete statement is released in finally, after the transaction has ended.
    final c6.f_2 _stmt = deleteAdapter.a();
    int _argIndex = 1;
    _stmt.Y(_argIndex, inspectionId);
    _argIndex = 2;
    _stmt.Y(_argIndex, currentUserId);
    database.c();
    try {
      _stmt.D();
      database.s();
    } finally {
      database.n();
      deleteAdapter.d(_stmt);
    }
  }

  @Override
  public HighlightEntity find(final int inspectionId, final long currentUserId) {
    final String _sql = "SELECT * FROM highlights WHERE inspection_id = ? AND user_id = ?";
    final w5.d0_2 _statement = w5.d0_2.n(2, _sql);
    int _argIndex = 1;
    _statement.Y(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.Y(_argIndex, currentUserId);
    database.b();
    // This is a one-shot read. The cursor and the statement are closed in finally.
    final Cursor _cursor = z5.b_2.b(database, _statement, false);
    try {
      final int _cursorIndexOfInspectionId = z5.a_2.b(_cursor, "inspection_id");
      final int _cursorIndexOfUserId = z5.a_2.b(_cursor, "user_id");
      final int _cursorIndexOfMutationId = z5.a_2.b(_cursor, "mutation_id");
      final int _cursorIndexOfItems = z5.a_2.b(_cursor, "items");
      final HighlightEntity _result;
      // Only the first row is read, and null is returned when nothing matches.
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
        final List<HighlightItem> _tmpItems_1;
        _tmpItems_1 = getConverter().fromJson(_tmpItems);
        _result = new HighlightEntity(_tmpEntityId,_tmpUserId,_tmpMutationIds,_tmpItems_1);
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
   * Binding happens now and execution happens later, through the loader, which owns the
   * statement's release.
   */
  @Override
  public vf0.j_2<HighlightEntity> findFlow(final int inspectionId,
      final long currentUserId) {
    final String _sql = "SELECT * FROM highlights WHERE inspection_id = ? AND user_id = ?";
    final w5.d0_2 _statement = w5.d0_2.n(2, _sql);
    int _argIndex = 1;
    _statement.Y(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.Y(_argIndex, currentUserId);
    final DamageWithItemsQuery _loader = new DamageWithItemsQuery(this, _statement);
    return new vf0.j_2<>(_loader);
  }

  /**
   * This returns the first row's mutation_id, not a row count. It returns 0 when there are no
   * rows.
   */
  @Override
  public long count(final int inspectionId, final long currentUserId) {
    final String _sql = "SELECT mutation_id FROM highlights WHERE inspection_id = ? AND user_id = ?";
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
   * Re-runs whenever the "highlights" table changes and emits every matching row.
   */
  @Override
  public xf0.r_2<List<HighlightEntity>> observeChanges(final int inspectionId,
      final long currentUserId) {
    final String _sql = "SELECT * FROM highlights WHERE inspection_id = ? AND user_id = ?";
    final w5.d0_2 _statement = w5.d0_2.n(2, _sql);
    int _argIndex = 1;
    _statement.Y(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.Y(_argIndex, currentUserId);
    final DamageWithItemsListQuery _loader = new DamageWithItemsListQuery(this, _statement);
    return i0_2.a(database, new String[]{"highlights"}, _loader);
  }

  // The type converter is fetched from the database on first use.
  public synchronized HItemListJson getConverter() {
    if (converter == null) {
      converter = database.k(HItemListJson.class);
    }
    return converter;
  }
}
