/*
 * Stores and reads rows of the car_pictures table: an id, a user id, a mutation id and two text
 * columns that the image and video list mappers encode. save upserts one ElbeVoEntity through the
 * insertion adapter, and remove deletes by id and user through a pooled DELETE statement. fetch
 * returns the matching row at once or null, while getStatus (a Flow) and load (a Maybe) give the
 * bound query to CarPictureFetchTask6 and CarPictureFetchTask5, which read through this object's
 * database and mappers. Both mappers are created on first use and shared by writes and reads, so
 * the encoding and decoding of each list stay paired.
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

public final class CarPictureDaoImpl3 implements InspectionServiceApi {
    /**
     * Also read by CarPictureFetchTask5 and CarPictureFetchTask6 through dao.__db when they run
     * their query.
     */
    public final RoomDatabase __db;

    /**
     * One adapter per DAO; save binds new values to it on each call instead of preparing the
     * upsert again.
     */
    public final EntityInsertionAdapter __insertAdapterOfElbeVoEntity;

    /**
     * Pooled DELETE; remove must release it after every acquire so later calls can get it back.
     */
    public final CarPictureDeleteStatement3 __preparedStmtOfRemove;

    /**
     * Null until __vehicleImageListJsonMapper() first fills it; do not read the field directly.
     */
    public VehicleImageListJsonMapper __vehicleImageListJsonMapper;

    /**
     * Null until __vehicleVideoListJsonMapper() first fills it; do not read the field directly.
     */
    public VehicleVideoListJsonMapper __vehicleVideoListJsonMapper;

    public CarPictureDaoImpl3(RoomDatabase __db) {
        this.__db = __db;
        // Binds one entity to the five placeholders in column-list order; keep the bind positions
        // and the SQL text in step.
        this.__insertAdapterOfElbeVoEntity = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // OR REPLACE means a row that conflicts on a unique or primary key is replaced
                // instead of causing an error.
                return "INSERT OR REPLACE INTO `car_pictures` (`id`,`user_id`,`mutationId`,`car_pictures`,`car_videos`) VALUES (?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Object o) {
                final ElbeVoEntity value = (ElbeVoEntity) o;
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());
                stmt.bindLong(3, value.getMutationId());
                // A null from serialize is stored as SQL NULL; fetch later turns it back into null
                // before deserializing.
                final String _tmp = __vehicleImageListJsonMapper().serialize(value.getElbeVo());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                final String _tmp_1 = __vehicleVideoListJsonMapper().serialize(value.getCarVideos());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
            }
        };
        this.__preparedStmtOfRemove = new CarPictureDeleteStatement3(__db);
    }

    @Override
    public final void save(final ElbeVoEntity entity) {
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // change back.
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
        // Bound in the DELETE's order, id first; remove(5, 99) deletes WHERE id = 5 AND user_id =
        // 99.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        _stmt.bindLong(1, id);
        _stmt.bindLong(2, user);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement goes back to the pool even when the delete fails.
            __preparedStmtOfRemove.release(_stmt);
        }
    }

    @Override
    public final Flow getStatus(final int id, final long user) {
        // The select names user_id first, so user takes index 1; getStatus(5, 99) binds 99 and
        // then 5.
        final String _sql = "SELECT * FROM car_pictures WHERE user_id = ? AND id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user);
        _argIndex = 2;
        _statement.bindLong(_argIndex, id);
        // Room reruns CarPictureFetchTask6 after each change to car_pictures and emits the row or
        // null; the task keeps the statement, so it is not released here.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"car_pictures"}, new CarPictureFetchTask6(this, _statement));
    }

    @Override
    public final io.reactivex.internal.operators.maybe.MaybeFromCallable load(final int id, final long user) {
        final String _sql = "SELECT * FROM car_pictures WHERE user_id = ? AND id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user);
        _argIndex = 2;
        _statement.bindLong(_argIndex, id);
        // Each subscription runs the task; a null result, meaning no match, completes the Maybe
        // without a value.
        return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(new CarPictureFetchTask5(this, _statement));
    }

    @Override
    public final ElbeVoEntity fetch(final int id, final long user) {
        final String _sql = "SELECT * FROM car_pictures WHERE user_id = ? AND id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user);
        _argIndex = 2;
        _statement.bindLong(_argIndex, id);
        // The read happens at once on the calling thread, which this check keeps out of suspending
        // transactions.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Columns are found by name, and an absent column throws before any row is read.
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
            final int _cursorIndexOfElbeVo = CursorUtil.getColumnIndexOrThrow(_cursor, "car_pictures");
            final int _cursorIndexOfCarVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "car_videos");
            final ElbeVoEntity _result;
            // Only the first row counts; an empty cursor leaves the result null.
            if (_cursor.moveToFirst()) {
                final int _tmpEntityId;
                _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final long _tmpMutationId;
                _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                final List<VehicleImageInput> _tmpElbeVo;
                final String _tmp;
                // SQL NULL becomes a null argument to deserialize; getString is not called for it.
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
            // Runs on every path, including exceptions; after release the query belongs to Room's
            // pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Gets the converter from the database once and caches it; synchronized so racing first calls
     * share one lookup.
     */
    public final synchronized VehicleImageListJsonMapper __vehicleImageListJsonMapper() {
        if (__vehicleImageListJsonMapper == null) {
            __vehicleImageListJsonMapper = __db.getTypeConverter(VehicleImageListJsonMapper.class);
        }
        return __vehicleImageListJsonMapper;
    }

    /**
     * Does the same cached lookup for the video converter.
     */
    public final synchronized VehicleVideoListJsonMapper __vehicleVideoListJsonMapper() {
        if (__vehicleVideoListJsonMapper == null) {
            __vehicleVideoListJsonMapper = __db.getTypeConverter(VehicleVideoListJsonMapper.class);
        }
        return __vehicleVideoListJsonMapper;
    }
}
