/*
 * Binds an ObjectListEntity into an insert-or-replace on the brakes table on behalf of
 * BrakesRoomDao, turning the item list into JSON with the converter held in that dao's converter
 * field.
 */
package app.inspection.dao;

import com.brisavia.purchaseapp.db.database.DatabaseApi;

import app.wheel.ObjectListEntity;
import androidx.sqlite.db.SupportSQLiteStatement;
import json.ObjectListJson;
import androidx.room.EntityInsertionAdapter;

public final class BrakeUpsertAdapter extends EntityInsertionAdapter<ObjectListEntity> {
    public final BrakesRoomDao dao;

    public BrakeUpsertAdapter(BrakesRoomDao dao, DatabaseApi __db) {
        super(__db);
        this.dao = dao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // A row that clashes with an existing key is replaced rather than raising a constraint
        // error.
        return "INSERT OR REPLACE INTO `brakes` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, ObjectListEntity item) {
        // Placeholders 1 to 3 take entity id, user id and mutation id in the column order of
        // createQuery; the int id widens to long without loss.
        statement.bindLong(1, item.getEntityId());
        statement.bindLong(2, item.getUserId());
        statement.bindLong(3, item.getMutationId());
        BrakesRoomDao dao = this.dao;
        ObjectListJson converter;
        // The converter is looked up lazily, guarded by the dao's own lock
        synchronized (dao) {
            if (dao.converter == null) {
                dao.converter = dao.database.getTypeConverter(ObjectListJson.class);
            }
            converter = dao.converter;
        }
        String stringTmp = converter.toJson(item.getItems());
        // A null JSON result is written as SQL NULL in the items column.
        if (stringTmp == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, stringTmp);
        }
    }
}
