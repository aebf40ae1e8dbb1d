/*
 * Reads one InspectionEntity from a prepared query. It finds eleven columns by name, copies the
 * first row's plain columns, and turns the actions, buyerInfo and sellerInfo JSON text into
 * objects using converters from the owning InspectionDaoImpl. No row gives null. The statement is
 * not released after call, so the same instance can run its query again. It returns to its pool
 * only in finalize, when the loader is garbage collected.
 */
package app.db.inspection;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import app.inspection.model.BuyerInfo;
import app.inspection.model.InspectionAction;
import app.inspection.model.InspectionEntity;
import app.inspection.model.SellerInfo;

public final class PurchaseByIdLoader implements Callable<InspectionEntity> {
    public final RoomSQLiteQuery statement;
    public final InspectionDaoImpl owner;

    public PurchaseByIdLoader(final InspectionDaoImpl owner, final RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final InspectionEntity call() throws Exception {
        // The query and its arguments come from the caller; this loader only maps what the query
        // returns.
        Cursor _cursor = DBUtil.query(owner.getDatabase(), statement, false);
        try {
            // Column names mix snake_case and camelCase, such as stock_number and lastChangedTime.
            // Each string must match the table's column name exactly, because
            // getColumnIndexOrThrow throws on any mismatch.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfStockNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_number");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            int _cursorIndexOfInspectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_status");
            int _cursorIndexOfLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChangedTime");
            int _cursorIndexOfLeadCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "leadCreatedTime");
            int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
            int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
            int _cursorIndexOfBuyerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "buyerInfo");
            int _cursorIndexOfSellerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerInfo");
            final InspectionEntity _result;
            // Only the first row is mapped, so a query matching several rows still yields one
            // entity.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpStockNumber;
                // Each nullable text column is checked first, so SQL NULL becomes a Java null.
                if (_cursor.isNull(_cursorIndexOfStockNumber)) {
                    _tmpStockNumber = null;
                } else {
                    _tmpStockNumber = _cursor.getString(_cursorIndexOfStockNumber);
                }
                final long _tmpUserId;
                // user_id is read as a long, while id is read as an int.
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final String _tmpHash;
                if (_cursor.isNull(_cursorIndexOfHash)) {
                    _tmpHash = null;
                } else {
                    _tmpHash = _cursor.getString(_cursorIndexOfHash);
                }
                final String _tmpInspectionStatus;
                if (_cursor.isNull(_cursorIndexOfInspectionStatus)) {
                    _tmpInspectionStatus = null;
                } else {
                    _tmpInspectionStatus = _cursor.getString(_cursorIndexOfInspectionStatus);
                }
                final String _tmpLastChangedTime;
                if (_cursor.isNull(_cursorIndexOfLastChangedTime)) {
                    _tmpLastChangedTime = null;
                } else {
                    _tmpLastChangedTime = _cursor.getString(_cursorIndexOfLastChangedTime);
                }
                final String _tmpLeadCreatedTime;
                if (_cursor.isNull(_cursorIndexOfLeadCreatedTime)) {
                    _tmpLeadCreatedTime = null;
                } else {
                    _tmpLeadCreatedTime = _cursor.getString(_cursorIndexOfLeadCreatedTime);
                }
                final String _tmpSourceType;
                if (_cursor.isNull(_cursorIndexOfSourceType)) {
                    _tmpSourceType = null;
                } else {
                    _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfActions)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfActions);
                }
                final List<InspectionAction> _tmpActions;
                // actions holds a JSON list and is decoded with fromJsonList. The two info columns
                // hold single objects and use fromJson.
                _tmpActions = owner.getActionsConverter().fromJsonList(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBuyerInfo)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBuyerInfo);
                }
                final BuyerInfo _tmpBuyerInfo;
                _tmpBuyerInfo = owner.getBuyerInfoConverter().fromJson(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSellerInfo)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSellerInfo);
                }
                final SellerInfo _tmpSellerInfo;
                _tmpSellerInfo = owner.getSellerInfoConverter().fromJson(_tmp_2);
                // Arguments follow the constructor's order. Swapping two String values, such as
                // hash and inspection_status, would still compile but store each value in the
                // wrong field.
                _result = new InspectionEntity(_tmpId, _tmpStockNumber, _tmpUserId, _tmpHash, _tmpInspectionStatus, _tmpLastChangedTime, _tmpLeadCreatedTime, _tmpSourceType, _tmpActions, _tmpBuyerInfo, _tmpSellerInfo);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Only the cursor is closed, which leaves the statement usable for another call.
            _cursor.close();
        }
    }

    // Releases the query once this loader is collected.
    @Override
    public final void finalize() {
        // Until then, the statement is held out of its pool.
        this.statement.release();
    }
}
