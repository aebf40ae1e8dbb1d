/*
 * Saves and reads rows of inspection_meta_table, where each row holds an int id, a long user id
 * and two JSON text columns, meta and pi_data. upsertSyncRecord hands an entity to
 * InspectionMetaInsertAdapter inside a transaction. getSyncRecord runs a SELECT keyed on both id
 * and user id and rebuilds the entity from the first row. The two converter fields are shared with
 * the adapter, which reaches them through its back-reference and fills them under the same lock,
 * so reads and writes use one instance of each converter.
 */
package app.db.inspection;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import app.json3.MetaConverter;
import app.json3.PiDataConverter;
import app.inspection.model.InspectionMetaEntity;
import app.inspection.model.InspectionPiData;
import app.inspection.model.MetaData;

public final class InspectionMetaDaoImpl implements TortaTecDao {
    /**
     * Null until the first read or write needs it; it is then set once under a lock on this object
     * and reused by both this class and the insert adapter.
     */
    public MetaConverter metaConverter;

    public PiDataConverter piDataConverter;

    public final RoomDatabase database;
    /**
     * Gets this DAO as its owner so its bind step can use and fill the shared converter fields.
     */
    public final InspectionMetaInsertAdapter insertAdapter;

    public InspectionMetaDaoImpl(final PurchaseLocalAppDatabase database) {
        this.database = database;
        this.insertAdapter = new InspectionMetaInsertAdapter(this, database);
    }

    @Override
    public final void upsertSyncRecord(InspectionMetaEntity record) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A row that conflicts on a key is replaced. If insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the write back.
            this.insertAdapter.insert(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final InspectionMetaEntity getSyncRecord(final int id, final long userId) {
        // Both keys must match. A row with id 5 stored for user 7 is not found when asked for user
        // 8, and the method returns null.
        final String _sql = "SELECT * FROM inspection_meta_table WHERE id = ? AND user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, id);
        _statement.bindLong(2, userId);

        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
            final int _cursorIndexOfPiData = CursorUtil.getColumnIndexOrThrow(_cursor, "pi_data");
            final InspectionMetaEntity _result;
            // Only the first row is read. When nothing matches, the method returns null rather
            // than throwing.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfMetaData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMetaData);
                }

                final MetaConverter _metaConverter;
                // The lookup is lazy and locked, so threads racing on first use get the same
                // converter. The local copy is then used outside the lock.
                synchronized (this) {
                    if (this.metaConverter == null) {
                        this.metaConverter = this.database.getTypeConverter(MetaConverter.class);
                    }
                    _metaConverter = this.metaConverter;
                }
                MetaData _tmpMetaData = _metaConverter.fromJson(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPiData)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPiData);
                }

                final PiDataConverter _piDataConverter;
                synchronized (this) {
                    if (this.piDataConverter == null) {
                        this.piDataConverter = this.database.getTypeConverter(PiDataConverter.class);
                    }
                    _piDataConverter = this.piDataConverter;
                }
                InspectionPiData _tmpPiData = _piDataConverter.fromJson(_tmp_1);
                _result = new InspectionMetaEntity(_tmpId, _tmpUserId, _tmpMetaData, _tmpPiData);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs even when a converter throws, so the cursor is closed and the pooled statement
            // is released.
            _cursor.close();
            _statement.release();
        }
    }
}
