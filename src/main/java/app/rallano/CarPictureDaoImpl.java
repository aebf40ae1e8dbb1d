/*
 * Stores and reads rows of the car_pictures table, each holding an id, a user id, a mutation id
 * and two text columns that the image and video list mappers encode. save upserts one ElbeVoEntity
 * through the insertion adapter, and remove deletes by id and user through a pooled DELETE
 * statement. Three readers look up the row matching id and user: fetch runs at once and returns
 * the entity or null, while getStatus (a Flow) and load (a Maybe) hand the bound query to a fetch
 * task that reads through this object's database and mappers. Both mappers are created lazily and
 * shared by writes and reads, so the text written by serialize is the text deserialize later reads
 * back.
 */
package app.rallano;

import android.database.Cursor;

import app.vehicle.entity.ElbeVoEntity;

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;
import com.brisavia.purchaseapp.db.common.models.VehicleVideoInput;

import inspection.serialization.VehicleImageListJsonMapper;
import inspection.serialization.VehicleVideoListJsonMapper;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class CarPictureDaoImpl implements InspectionServiceApi {
    /**
     * Shared with CarPictureFetchTask and CarPictureFetchTask1, which query through dao.__db
     * instead of holding their own reference.
     */
    public final RoomDatabase __db;

    /**
     * Built once per DAO; save reuses it, so the upsert SQL is prepared once and only the
     * per-entity values are bound on each call.
     */
    public final EntityInsertionAdapter __insertAdapterOfElbeVoEntity;

    /**
     * Pooled statement: remove acquires it and must release it after each use so that later calls
     * can reuse it.
     */
    public final CarPictureDeleteStatement __preparedStmtOfRemove;

    /**
     * Null until __vehicleImageListJsonMapper() first runs; read it only through that getter,
     * which fills it in.
     */
    public VehicleImageListJsonMapper __vehicleImageListJsonMapper;

    /**
     * Null until __vehicleVideoListJsonMapper() first runs; like the image mapper, it is filled in
     * only by its getter.
     */
    public VehicleVideoListJsonMapper __vehicleVideoListJsonMapper;

    public CarPictureDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Binds one ElbeVoEntity to the five placeholders in column order. The positions 1 to
        // 5 must stay in step with the column list in the SQL string.
        this.__insertAdapterOfElbeVoEntity = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // OR REPLACE makes SQLite delete any row that conflicts on a unique or primary key
                // and then insert this one, so saving with an existing key overwrites that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `car_pictures` (`id`,`user_id`,`mutationId`,`car_pictures`,`car_videos`) VALUES (?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Object o) {
                final ElbeVoEntity value = (ElbeVoEntity) o;
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());
                stmt.bindLong(3, value.getMutationId());
                // A null result from the mapper is stored as SQL NULL rather than as a string;
                // fetch later detects it with isNull and passes null back to deserialize.
                final String _tmp = __vehicleImageListJsonMapper().serialize(value.getElbeVo());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                // Videos take the same path into column 5, using the video mapper.
                final String _tmp_1 = __vehicleVideoListJsonMapper().serialize(value.getCarVideos());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
            }
        };
        this.__preparedStmtOfRemove = new CarPictureDeleteStatement(__db);
    }

    @Override
    public final void save(final ElbeVoEntity entity) {
        // Room's check that this blocking call is not made inside a coroutine-based transaction.
        __db.assertNotSuspendingTransaction();
        // The insert runs in a transaction, so if bind or insert throws, endTransaction runs
        // without setTransactionSuccessful and the work is rolled back.
        __db.beginTransaction();
        try {
            __insertAdapterOfElbeVoEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void remove(final int id, final long user) {
        __db.assertNotSuspendingTransaction();
        // The bind order follows the DELETE text, id first. For example, remove(7, 42) deletes
        // WHERE id = 7 AND user_id = 42.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        _stmt.bindLong(1, id);
        _stmt.bindLong(2, user);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Runs even when the delete throws, so the shared statement always goes back for the
            // next remove.
            __preparedStmtOfRemove.release(_stmt);
        }
    }

    @Override
    public final Flow getStatus(final int id, final long user) {
        // This WHERE clause names user_id first, so user is bound at index 1 and id at index 2,
        // the reverse of remove. For example, getStatus(7, 42) binds 42 and then 7.
        final String _sql = "SELECT * FROM car_pictures WHERE user_id = ? AND id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user);
        _argIndex = 2;
        _statement.bindLong(_argIndex, id);
        // false means the query does not run in a transaction. Room calls CarPictureFetchTask
        // again whenever car_pictures is invalidated and emits the row or null each time, so the
        // statement stays with the task and is not released here.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"car_pictures"}, new CarPictureFetchTask(this, _statement));
    }

    @Override
    public final io.reactivex.internal.operators.maybe.MaybeFromCallable load(final int id, final long user) {
        final String _sql = "SELECT * FROM car_pictures WHERE user_id = ? AND id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user);
        _argIndex = 2;
        _statement.bindLong(_argIndex, id);
        // MaybeFromCallable runs the task on each subscription; when no row matches, the task
        // returns null and the Maybe completes without a value.
        return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(new CarPictureFetchTask1(this, _statement));
    }

    @Override
    public final ElbeVoEntity fetch(final int id, final long user) {
        final String _sql = "SELECT * FROM car_pictures WHERE user_id = ? AND id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user);
        _argIndex = 2;
        _statement.bindLong(_argIndex, id);
        // Unlike getStatus and load, this runs the query immediately on the calling thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Columns are found by name, so the column order in the table does not matter; a
            // missing column throws here before any row is read.
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
            final int _cursorIndexOfElbeVo = CursorUtil.getColumnIndexOrThrow(_cursor, "car_pictures");
            final int _cursorIndexOfCarVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "car_videos");
            final ElbeVoEntity _result;
            // Only the first row is used. An empty result leaves _result null, which is what the
            // caller gets when no row matches both id and user.
            if (_cursor.moveToFirst()) {
                final int _tmpEntityId;
                _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final long _tmpMutationId;
                _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                final List<VehicleImageInput> _tmpElbeVo;
                final String _tmp;
                // SQL NULL reaches the mapper as null; getString is not called for it.
                if (_cursor.isNull(_cursorIndexOfElbeVo)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfElbeVo);
                }
                _tmpElbeVo = __vehicleImageListJsonMapper().deserialize(_tmp);
                final List<VehicleVideoInput> _tmpCarVideos;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCarVideos)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCarVideos);
                }
                _tmpCarVideos = __vehicleVideoListJsonMapper().deserialize(_tmp_1);
                // The arguments follow the constructor order: id, user id, mutation id, images,
                // videos.
                _result = new ElbeVoEntity(_tmpEntityId, _tmpUserId, _tmpMutationId, _tmpElbeVo, _tmpCarVideos);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both steps run even when mapping throws; releasing returns the RoomSQLiteQuery to
            // Room's pool, so _statement must not be touched afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Gets the converter from the database on the first call and caches it in the field. It is
     * synchronized so that concurrent first callers all receive one instance; the insert adapter,
     * fetch and both fetch tasks go through it.
     */
    public final synchronized VehicleImageListJsonMapper __vehicleImageListJsonMapper() {
        if (__vehicleImageListJsonMapper == null) {
            __vehicleImageListJsonMapper = __db.getTypeConverter(VehicleImageListJsonMapper.class);
        }
        return __vehicleImageListJsonMapper;
    }

    /**
     * Does the same lazy, synchronized lookup for the video converter.
     */
    public final synchronized VehicleVideoListJsonMapper __vehicleVideoListJsonMapper() {
        if (__vehicleVideoListJsonMapper == null) {
            __vehicleVideoListJsonMapper = __db.getTypeConverter(VehicleVideoListJsonMapper.class);
        }
        return __vehicleVideoListJsonMapper;
    }
}
