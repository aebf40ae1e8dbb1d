/*
 * Binds an ObjectListEntity into an INSERT OR REPLACE on the brakes table for Room's insertion
 * adapter, which BrakesDaoImpl2.save calls inside a transaction. Parameters 1 to 3 take the entity
 * id, user id and mutation id, and parameter 4 takes the item list serialized to JSON.
 */
package app.inspection.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.wheel.ObjectListEntity;
import com.brisavia.purchaseapp.db.database.DatabaseApi;
import json.ObjectListJson;

public final class BrakesInserter extends EntityInsertionAdapter<ObjectListEntity> {
    public final BrakesDaoImpl2 owner;

    public BrakesInserter(BrakesDaoImpl2 owner, DatabaseApi database) {
        super(database);
        this.owner = owner;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, ObjectListEntity entity) {
        statement.bindLong(1, entity.getEntityId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getMutationId());
        BrakesDaoImpl2 owner = this.owner;
        ObjectListJson converter;
        // Locks the owning DAO, the same monitor its find uses, so the shared converter is created
        // once.
        synchronized (owner) {
            if (owner.converter == null) {
                owner.converter = owner.database.getTypeConverter(ObjectListJson.class);
            }
            converter = owner.converter;
        }
        String items = converter.toJson(entity.getItems());
        // A null JSON result is stored as SQL NULL rather than as text.
        if (items == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, items);
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // A row that conflicts on a unique constraint is replaced instead of causing an error.
        return "INSERT OR REPLACE INTO `brakes` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
    }
}
