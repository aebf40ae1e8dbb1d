package app.inspection.dao;

import com.brisavia.purchaseapp.db.database.DatabaseApi;

import app.wheel.ObjectListEntity;
import c6.SupportSQLiteStatement;
import json.ObjectListJson;
import w5.EntityInsertionAdapter;

/**
 * Binds an ObjectListEntity into an upsert on brakes for BrakesRoomDao; items are written as JSON.
 */
public final class BrakeUpsertAdapter extends EntityInsertionAdapter<ObjectListEntity> {
    public final BrakesRoomDao dao;

    public BrakeUpsertAdapter(BrakesRoomDao dao, DatabaseApi __db) {
        super(__db);
        this.dao = dao;
    }

    @Override // w5.SharedSQLiteStatement
    public String createQuery() {
        // INSERT OR REPLACE replaces any row that conflicts on a key.
        return "INSERT OR REPLACE INTO `brakes` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
    }

    @Override // w5.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, ObjectListEntity item) {
        statement.bindLong(1, item.entityId);
        statement.bindLong(2, item.userId);
        statement.bindLong(3, item.mutationId);
        // The converter is cached on the dao so the dao's reads reuse it.
        BrakesRoomDao dao = this.dao;
        ObjectListJson converter;
        // The converter is looked up lazily, guarded by the dao's own lock
        synchronized (dao) {
            if (dao.itemsConverter == null) {
                dao.itemsConverter = dao.database.getTypeConverter(ObjectListJson.class);
            }
            converter = dao.itemsConverter;
        }
        String stringTmp = converter.toJson(item.items);
        // A null JSON result is stored as SQL NULL.
        if (stringTmp == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, stringTmp);
        }
    }
}
