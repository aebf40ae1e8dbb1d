/*
 * Stores and loads additional car pictures in the additional_car_pictures table, keyed by user and
 * id. Inserts go through a Room insertion adapter that replaces conflicting rows, and deletes go
 * through a shared prepared statement. Each write runs in its own transaction, after a check that
 * it is not on the main thread. The pictures list is stored as JSON text, converted by a mapper
 * that is looked up lazily and shared by the insert binding, the direct read and the observing
 * callable.
 */
package app.db.pictures;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import inspection.pictures.AdditionalPicturesEntity;
import inspection.serialization.VehicleImageListJsonMapper;

import vf0.j_2;

public final class AdditionalElbeVoDao implements InspectionStore {

    public final RoomDatabase database;
    public final EntityInsertionAdapter<AdditionalPicturesEntity> insertionAdapter;
    public final DeletePictureStatement deleteStatement;
    public VehicleImageListJsonMapper converter;

    public AdditionalElbeVoDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Binds entity fields to the four placeholders in the same order as the columns in
        // createQuery: id, user_id, mutation_id, then the pictures JSON, with a null JSON string
        // stored as SQL NULL.
        this.insertionAdapter = new EntityInsertionAdapter<AdditionalPicturesEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, AdditionalPicturesEntity additionalElbeVoEntity) {
                statement.bindLong(1, additionalElbeVoEntity.id);
                statement.bindLong(2, additionalElbeVoEntity.userId);
                statement.bindLong(3, additionalElbeVoEntity.mutationId);
                String json = AdditionalElbeVoDao.this.getConverter().toJson(additionalElbeVoEntity.additionalPictures);
                if (json == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, json);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means an insert that conflicts with a unique constraint overwrites
                // the stored row instead of failing.
                return "INSERT OR REPLACE INTO `additional_car_pictures` (`id`,`user_id`,`mutation_id`,`additional_pictures`) VALUES (?,?,?,?)";
            }
        };
        this.deleteStatement = new DeletePictureStatement(roomDatabase);
    }

    @Override
    public void deleteById(int id, long userId) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        // Placeholder order follows the DELETE statement: user_id is bound first, id second.
        statement.bindLong(1, userId);
        statement.bindLong(2, id);
        this.database.beginTransaction();
        // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // work back; the finally block also hands the shared statement back, so later deletes can
        // reuse it.
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    @Override
    public void insert(AdditionalPicturesEntity additionalElbeVoEntity) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(additionalElbeVoEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Looks the mapper up among the database's registered type converters on first use and caches
     * it; synchronized, so concurrent callers share a single lookup.
     */
    public synchronized VehicleImageListJsonMapper getConverter() {
        if (this.converter == null) {
            this.converter = this.database.getTypeConverter(VehicleImageListJsonMapper.class);
        }
        return this.converter;
    }

    @Override
    public AdditionalPicturesEntity getById(int id, long userId) {
        AdditionalPicturesEntity additionalPicturesEntity;
        RoomSQLiteQuery query = RoomSQLiteQuery.n(2, "SELECT * FROM additional_car_pictures WHERE user_id = ? AND id = ?");
        query.bindLong(1, userId);
        query.bindLong(2, id);
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
            int picturesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "additional_pictures");
            // Returns null when no row matches the user and id; otherwise only the first row is
            // mapped, and a NULL pictures column is passed to the converter as null.
            if (cursor.moveToFirst()) {
                additionalPicturesEntity = new AdditionalPicturesEntity(cursor.getInt(idIndex), cursor.getLong(userIdIndex), cursor.getLong(mutationIdIndex), getConverter().fromJson(cursor.isNull(picturesIndex) ? null : cursor.getString(picturesIndex)));
            } else {
                additionalPicturesEntity = null;
            }
            return additionalPicturesEntity;
        } finally {
            cursor.close();
            // Unlike in observeById, this query is used once, so it is released right after its
            // cursor is closed.
            query.release();
        }
    }

    @Override
    public j_2<AdditionalPicturesEntity> observeById(int id, long userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.n(2, "SELECT * FROM additional_car_pictures WHERE user_id = ? AND id = ?");
        query.bindLong(1, userId);
        query.bindLong(2, id);
        // The query is not released here: the callable keeps it for repeated runs and frees it in
        // its finalizer.
        return new j_2<>(new ObserveElbeVoCallable(this, query));
    }
}
