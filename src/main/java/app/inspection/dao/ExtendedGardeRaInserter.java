/*
 * Binds an ExtendedGardeRaEntity into an INSERT OR REPLACE on extended_paint_thickness for Room's
 * insertion adapter. Parameters 1 to 3 take the id, user id and mutation id, and parameter 4 takes
 * the item list serialized to JSON with the owner's shared converter.
 */
package app.inspection.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.wheel.ExtendedGardeRaEntity;
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;
import json.ExtendedGardeRaListJson;

public final class ExtendedGardeRaInserter extends EntityInsertionAdapter<ExtendedGardeRaEntity> {
    public final ExtendedGardeRaDaoImpl2 owner;

    public ExtendedGardeRaInserter(ExtendedGardeRaDaoImpl2 owner, PurchaseLocalAppDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, ExtendedGardeRaEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getMutationId());
        ExtendedGardeRaDaoImpl2 owner = this.owner;
        ExtendedGardeRaListJson converter;
        // Locks the owning DAO, the same monitor its other converter users take, so the converter
        // is fetched from Room once.
        synchronized (owner) {
            if (owner.converter == null) {
                owner.converter = owner.database.getTypeConverter(ExtendedGardeRaListJson.class);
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
        // The column order here must match the bind indices above; a row that conflicts on a
        // unique constraint is replaced.
        return "INSERT OR REPLACE INTO `extended_paint_thickness` (`id`,`user_id`,`mutationId`,`items`) VALUES (?,?,?,?)";
    }
}
