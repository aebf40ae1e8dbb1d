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
 * Room DAO for car_pictures with the same layout as CarPictureDaoImpl: rows are scoped by both id
 * and user_id.
 */
public final class CarPictureDaoImpl3 implements InspectionServiceApi {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertAdapterOfElbeVoEntity;

    public final CarPictureDeleteStatement3 __preparedStmtOfRemove;

    public VehicleImageListJsonMapper __vehicleImageListJsonMapper;

    public VehicleVideoListJsonMapper __vehicleVideoListJsonMapper;

    public CarPictureDaoImpl3(RoomDatabase __db) {
        this.__db = __db;
        // Placeholders 1 to 5 are bound in the order of the INSERT column list.
        this.__insertAdapterOfElbeVoEntity = new EntityInsertionAdapter(__db) {
            @Override
            public final String c() {
                // OR REPLACE makes save an upsert that overwrites all columns of an existing key.
                return "INSERT OR REPLACE INTO `car_pictures` (`id`,`user_id`,`mutationId`,`car_pictures`,`car_videos`) VALUES (?,?,?,?,?)";
            }

            @Override
            public final void e(SupportSQLiteStatement stmt, Object o) {
                final ElbeVoEntity value = (ElbeVoEntity) o;
                stmt.Y(1, value.entityId);
                stmt.Y(2, value.userId);
                stmt.Y(3, value.mutationId);
                // A null serialization is stored as SQL NULL and not as text.
                final String _tmp = __vehicleImageListJsonMapper().serialize(value.elbeVo);
                if (_tmp == null) {
                    stmt.B0(4);
                } else {
                    stmt.y(4, _tmp);
                }
                // The video list gets the same null handling, bound as NULL in column 5.
                final String _tmp_1 = __vehicleVideoListJsonMapper().serialize(value.carVideos);
                if (_tmp_1 == null) {
                    stmt.B0(5);
                } else {
                    stmt.y(5, _tmp_1);
                }
            }
        };
        // One shared delete statement per DAO, reused across remove calls.
        this.__preparedStmtOfRemove = new CarPictureDeleteStatement3(__db);
    }

    @Override
    public final void save(final ElbeVoEntity entity) {
        // Checks database access before the transaction opens.
        __db.b();
        __db.c();
        try {
            // A throw skips s(), so n() rolls the transaction back instead of committing it.
            __insertAdapterOfElbeVoEntity.f(entity);
            __db.s();
        } finally {
            __db.n();
        }
    }

    @Override
    public final void remove(final int id, final long user) {
        __db.b();
        // The statement goes back to the shared slot in the finally block, even when execution
        // fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.a();
        // id is bound before user to match the DELETE text, the reverse of the SELECT order.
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
     * The result reruns when car_pictures changes. The query is released by the task's finalizer.
     */
    @Override
    public final a1_2 getStatus(final int id, final long user) {
        // user_id is bound first and id second. Keep the indexes matched to this string.
        final String _sql = "SELECT * FROM car_pictures WHERE user_id = ? AND id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, _sql);
        int _argIndex = 1;
        _statement.Y(_argIndex, user);
        _argIndex = 2;
        _statement.Y(_argIndex, id);
        return CoroutinesRoom.a(__db, new String[]{"car_pictures"}, new CarPictureFetchTask6(this, _statement));
    }

    /**
     * Deferred lookup. Nothing runs until the returned object executes the task.
     */
    @Override
    public final vf0.j_2 load(final int id, final long user) {
        final String _sql = "SELECT * FROM car_pictures WHERE user_id = ? AND id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, _sql);
        int _argIndex = 1;
        _statement.Y(_argIndex, user);
        _argIndex = 2;
        _statement.Y(_argIndex, id);
        return new vf0.j_2<>(new CarPictureFetchTask5(this, _statement));
    }

    /**
     * Blocking lookup that returns null for no match, otherwise the first row only.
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
        // With false, the cursor is not copied into a window before reading.
        final Cursor _cursor = DBUtil.b(__db, _statement, false);
        try {
            // Name lookup keeps the reads independent of the column order.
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
                // A NULL column reaches the mapper as null.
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
            // The cursor and query are both released on every path.
            _cursor.close();
            _statement.G();
        }
    }

    /**
     * Lazy cached converter from the database. synchronized prevents a race on the first
     * assignment.
     */
    public final synchronized VehicleImageListJsonMapper __vehicleImageListJsonMapper() {
        if (__vehicleImageListJsonMapper == null) {
            __vehicleImageListJsonMapper = __db.k(VehicleImageListJsonMapper.class);
        }
        return __vehicleImageListJsonMapper;
    }

    /**
     * The same lazy, synchronized caching for videos.
     */
    public final synchronized VehicleVideoListJsonMapper __vehicleVideoListJsonMapper() {
        if (__vehicleVideoListJsonMapper == null) {
            __vehicleVideoListJsonMapper = __db.k(VehicleVideoListJsonMapper.class);
        }
        return __vehicleVideoListJsonMapper;
    }
}
