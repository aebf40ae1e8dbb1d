/*
 * Binds an InspectionMetaEntity to an INSERT OR REPLACE into inspection_meta_table for
 * InspectionMetaDaoImpl2, in column order id, user_id, meta, pi_data. Unlike
 * InspectionMetaInsertAdapter, it does no converter lookup of its own. Instead it asks the
 * repository's getters each time it binds.
 */
package app.db.inspection;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import app.inspection.model.InspectionMetaEntity;

public final class MetaEntityInsertAdapter extends EntityInsertionAdapter<InspectionMetaEntity> {
    public final InspectionMetaDaoImpl2 repository;

    public MetaEntityInsertAdapter(final InspectionMetaDaoImpl2 repository,
            final PurchaseLocalAppDatabase database) {
        super(database);
        this.repository = repository;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `inspection_meta_table` (`id`,`user_id`,`meta`,`pi_data`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement stmt, final InspectionMetaEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        final String _tmp;
        // Null JSON from either converter is bound as SQL NULL, so the column holds no text.
        _tmp = repository.getMetaConverter().toJson(value.getMetaData());
        if (_tmp == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp);
        }

        final String _tmp_1;
        _tmp_1 = repository.getStatusConverter().toJson(value.getPiData());
        if (_tmp_1 == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, _tmp_1);
        }

    }
}
