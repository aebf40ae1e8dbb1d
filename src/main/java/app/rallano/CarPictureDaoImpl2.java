package app.rallano;

import android.database.Cursor;

import app.vehicle.entity.ElbeVoEntity;

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;
import com.brisavia.purchaseapp.db.common.models.VehicleVideoInput;

import inspection.serialization.VehicleImageListJsonMapper;
import inspection.serialization.VehicleVideoListJsonMapper;

import java.util.List;

import c6.SupportSQLiteStatement;

import app.flow2.a1_2;

import w5.CoroutinesRoom;
import w5.EntityInsertionAdapter;
import w5.RoomDatabase;
import w5.RoomSQLiteQuery;

import z5.CursorUtil;
import z5.DBUtil;

/**
 * Room DAO for car_pictures with the same layout as CarPictureDaoImpl: all access is keyed by both
 * id and user_id.
 */
public final class CarPictureDaoImpl2 implements InspectionServiceApi {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertAdapterOfElbeVoEntity;

    public final CarPictureDeleteStatement2 __preparedStmtOfRemove;

    public VehicleImageListJsonMapper __vehicleImageListJsonMapper;

    public VehicleVideoListJsonMapper __vehicleVideoListJsonMapper;

    public CarPictureDaoImpl2(RoomDatabase __db) {
        this.__db = __db;
        // Binds the entity to placeholders 1 to 5 in the same order as the column list.
        this.__insertAdapterOfElbeVoEntity = new EntityInsertionAdapter(__db) {
            @Override
            public final String c() {
                // OR REPLACE turns save into an upsert, so a save on an existing key overwrites
                // every column.
                return "INSERT OR REPLACE INTO `car_pictures` (`id`,`user_id`,`mutationId`,`car_pictures`,`car_videos`) VALUES (?,?,?,?,?)";
            }

            @Override
            public final void e(SupportSQLiteStatement stmt, Object o) {
                final ElbeVoEntity value = (ElbeVoEntity) o;
                stmt.Y(1, value.entityId);
                stmt.Y(2, value.userId);
                stmt.Y(3, value.mutationId);
                // A null JSON result is bound as SQL NULL, so reads see the column as null.
                final String _tmp = __vehicleImageListJsonMapper().serialize(value.elbeVo);
                if (_tmp == null) {
                    stmt.B0(4);
                } else {
                    stmt.y(4, _tmp);
                }
                // Videos follow the same rule, with a null result bound as NULL in column 5.
                final String _tmp_1 = __vehicleVideoListJsonMapper().serialize(value.carVideos);
                if (_tmp_1 == null) {
                    stmt.B0(5);
                } else {
                    stmt.y(5, _tmp_1);
                }
            }
        };
        // One delete statement is created per DAO and reused by every remove.
        this.__preparedStmtOfRemove = new CarPictureDeleteStatement2(__db);
    }

    @Override
    public final void save(final ElbeVoEntity entity) {
        // Checks database access before opening the transaction.
        __db.b();
        __db.c();
        try {
            // If the insert throws, s() is skipped and n() ends the transaction uncommitted.
            __insertAdapterOfElbeVoEntity.f(entity);
            __db.s();
        } finally {
            __db.n();
        }
    }

    @Override
    public final void remove(final int id, final long user) {
        __db.b();
        // The shared statement is returned in the finally block so later removes can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.a();
        // Binds id first and user second, matching the DELETE text, which is the reverse of the
        // SELECT order.
        _stmt.Y(1, id);
        _stmt.Y(2, user);
        __db.c();
        try {
            _stmt.D();
            __db.s();
        } finally {
            __db.n();
            __preparedStmtOfRemove.d(_stmt);
        }
    }

    /**
     * Observable result that reruns when car_pictures changes. The query's release is left to the
     * task's finalizer.
     */
    @Override
    public final a1_2 getStatus(final int id, final long user) {
        // Binds user first and id second to match this WHERE clause. Keep the indexes in step with
        // the string.
        final String _sql = "SELECT * FROM car_pictures WHERE user_id = ? AND id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, _sql);
        int _argIndex = 1;
        _statement.Y(_argIndex, user);
        _argIndex = 2;
        _statement.Y(_argIndex, id);
        return CoroutinesRoom.a(__db, new String[]{"car_pictures"}, new CarPictureFetchTask4(this, _statement));
    }

    /**
     * Deferred version of the same lookup. The query runs only when the returned object executes
     * it.
     */
    @Override
    public final vf0.j_2 load(final int id, final long user) {
        final String _sql = "SELECT * FROM car_pictures WHERE user_id = ? AND id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, _sql);
        int _argIndex = 1;
        _statement.Y(_argIndex, user);
        _argIndex = 2;
        _statement.Y(_argIndex, id);
        return new vf0.j_2<>(new CarPictureFetchTask3(this, _statement));
    }

    /**
     * Blocking lookup: null when no row matches, otherwise the first matching row only.
     */
    @Override
    public final ElbeVoEntity fetch(final int id, final long user) {
        final String _sql = "SELECT * FROM car_pictures WHERE user_id = ? AND id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, _sql);
        int _argIndex = 1;
        _statement.Y(_argIndex, user);
        _argIndex = 2;
        _statement.Y(_argIndex, id);
        __db.b();
        // Passing false means the cursor is not copied into a window first.
        final Cursor _cursor = DBUtil.b(__db, _statement, false);
        try {
            // Looking columns up by name keeps the reads independent of the SELECT * column order.
            final int _cursorIndexOfEntityId = CursorUtil.b(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.b(_cursor, "user_id");
            final int _cursorIndexOfMutationId = CursorUtil.b(_cursor, "mutationId");
            final int _cursorIndexOfElbeVo = CursorUtil.b(_cursor, "car_pictures");
            final int _cursorIndexOfCarVideos = CursorUtil.b(_cursor, "car_videos");
            final ElbeVoEntity _result;
            if (_cursor.moveToFirst()) {
                final int _tmpEntityId;
                _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final long _tmpMutationId;
                _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                final List<VehicleImageInput> _tmpElbeVo;
                final String _tmp;
                // A NULL column is passed to the mapper as null.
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
                _result = new ElbeVoEntity(_tmpEntityId, _tmpUserId, _tmpMutationId, _tmpElbeVo, _tmpCarVideos);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if decoding throws.
            _cursor.close();
            _statement.G();
        }
    }

    /**
     * Lazily caches the converter registered on the database. synchronized guards the first
     * assignment.
     */
    public final synchronized VehicleImageListJsonMapper __vehicleImageListJsonMapper() {
        if (__vehicleImageListJsonMapper == null) {
            __vehicleImageListJsonMapper = __db.k(VehicleImageListJsonMapper.class);
        }
        return __vehicleImageListJsonMapper;
    }

    /**
     * The same lazy, synchronized caching for the video mapper.
     */
    public final synchronized VehicleVideoListJsonMapper __vehicleVideoListJsonMapper() {
        if (__vehicleVideoListJsonMapper == null) {
            __vehicleVideoListJsonMapper = __db.k(VehicleVideoListJsonMapper.class);
        }
        return __vehicleVideoListJsonMapper;
    }
}
