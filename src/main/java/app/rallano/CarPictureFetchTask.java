/*
 * Runs CarPictureDaoImpl's bound select and turns the first matching car_pictures row into an
 * ElbeVoEntity, or null when nothing matches. getStatus passes it to Room's Flow, so call runs
 * again with the same query after each table change. The JSON columns are decoded through the
 * DAO's lazily created mappers, the same ones its insert adapter encodes with.
 */
package app.rallano;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;
import com.brisavia.purchaseapp.db.common.models.VehicleVideoInput;

import app.vehicle.entity.ElbeVoEntity;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class CarPictureFetchTask implements Callable {
    /**
     * Source of both the database handle and the mappers used in call.
     */
    public final CarPictureDaoImpl dao;

    /**
     * Already bound with user then id; it is owned by this task, and call never releases it.
     */
    public final RoomSQLiteQuery statement;

    public CarPictureFetchTask(CarPictureDaoImpl carPictureDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = carPictureDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // false means the cursor is not first copied into a separate in-memory cursor.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // A missing column throws here, before the cursor moves.
            int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
            int _cursorIndexOfElbeVo = CursorUtil.getColumnIndexOrThrow(_cursor, "car_pictures");
            int _cursorIndexOfCarVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "car_videos");
            ElbeVoEntity _result = null;
            // No row leaves _result null, which the Flow emits as is.
            if (_cursor.moveToFirst()) {
                List<VehicleImageInput> _tmpElbeVo;
                String _tmp;
                List<VehicleVideoInput> _tmpCarVideos;
                int _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
                long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                long _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                if (_cursor.isNull(_cursorIndexOfElbeVo)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfElbeVo);
                }
                _tmpElbeVo = this.dao.__vehicleImageListJsonMapper().deserialize(_tmp);
                // _tmp is reused for the video column after the image list has been decoded.
                if (_cursor.isNull(_cursorIndexOfCarVideos)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCarVideos);
                }
                _tmpCarVideos = this.dao.__vehicleVideoListJsonMapper().deserialize(_tmp);
                // The arguments follow the constructor order: id, user id, mutation id, images,
                // videos.
                _result = new ElbeVoEntity(_tmpEntityId, _tmpUserId, _tmpMutationId, _tmpElbeVo, _tmpCarVideos);
            }
            return _result;
        } finally {
            // Only the cursor is closed; the statement stays bound so a later rerun of call can
            // use it.
            _cursor.close();
        }
    }

    // The query is released when this task is garbage collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
