/*
 * Binds an InspectionMetaEntity to the INSERT OR REPLACE statement for inspection_meta_table that
 * InspectionMetaDaoImpl.upsertSyncRecord runs. Values go in column order id, user_id, meta,
 * pi_data. The two object fields are turned into JSON text by converters kept on the owning DAO,
 * which this class fills lazily if a write comes before any read.
 */
package app.db.inspection;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import app.json3.MetaConverter;
import app.json3.PiDataConverter;
import app.inspection.model.InspectionMetaEntity;

public final class InspectionMetaInsertAdapter extends EntityInsertionAdapter<InspectionMetaEntity> {
    public final InspectionMetaDaoImpl dao;

    public InspectionMetaInsertAdapter(final InspectionMetaDaoImpl dao,
            final PurchaseLocalAppDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // The four placeholders map to bind indexes 1 to 4 in this column order, so a reordered
        // column list must be matched in bind.
        return "INSERT OR REPLACE INTO `inspection_meta_table` (`id`,`user_id`,`meta`,`pi_data`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement stmt, final InspectionMetaEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        final InspectionMetaDaoImpl owner = dao;
        final MetaConverter metaConverter;
        // Locks the DAO, the same monitor getSyncRecord uses, so the converter field is filled
        // only once even if reads and writes start together.
        synchronized (owner) {
            if (owner.metaConverter == null) {
                owner.metaConverter = owner.database.getTypeConverter(MetaConverter.class);
            }
            metaConverter = owner.metaConverter;
        }
        final String _tmp;
        _tmp = metaConverter.toJson(value.getMetaData());
        // A null JSON string is stored as SQL NULL, which getSyncRecord reads back as a null
        // string before converting.
        if (_tmp == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp);
        }

        final PiDataConverter piDataConverter;
        synchronized (owner) {
            if (owner.piDataConverter == null) {
                owner.piDataConverter = owner.database.getTypeConverter(PiDataConverter.class);
            }
            piDataConverter = owner.piDataConverter;
        }
        final String _tmp_1;
        _tmp_1 = piDataConverter.toJson(value.getPiData());
        if (_tmp_1 == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, _tmp_1);
        }
    }
}
