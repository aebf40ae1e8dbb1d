/*
 * Binds an ObjectListEntity into an insert-or-replace on the brakes table, turning its item list
 * into JSON with the converter cached on the owning BrakeDaoImpl.
 */
package app.inspection.dao;

import com.brisavia.purchaseapp.db.database.DatabaseApi;

import app.wheel.ObjectListEntity;
import androidx.sqlite.db.SupportSQLiteStatement;
import json.ObjectListJson;
import androidx.room.EntityInsertionAdapter;

public final class BrakeInsertAdapter extends EntityInsertionAdapter<ObjectListEntity> {
    public final BrakeDaoImpl dao;

    public BrakeInsertAdapter(BrakeDaoImpl dao, DatabaseApi __db) {
        super(__db);
        this.dao = dao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key is overwritten instead of
        // raising a constraint error.
        return "INSERT OR REPLACE INTO `brakes` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, ObjectListEntity entity) {
        // Placeholder order must follow the column list in createQuery: inspection_id, user_id,
        // mutation_id, then items.
        statement.bindLong(1, entity.getEntityId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getMutationId());
        BrakeDaoImpl dao = this.dao;
        ObjectListJson converter;
        // The converter is looked up lazily, guarded by the dao's own lock
        synchronized (dao) {
            if (dao.itemsConverter == null) {
                dao.itemsConverter = dao.database.getTypeConverter(ObjectListJson.class);
            }
            converter = dao.itemsConverter;
        }
        String stringTmp = converter.toJson(entity.getItems());
        // A null JSON string is stored as SQL NULL; any other text goes into the fourth
        // placeholder, the items column.
        if (stringTmp == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, stringTmp);
        }
    }
}
