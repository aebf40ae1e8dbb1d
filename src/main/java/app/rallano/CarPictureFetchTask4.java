/*
 * Runs CarPictureDaoImpl2's bound select and maps the first matching car_pictures row to an
 * ElbeVoEntity, or to null when none matches. CarPictureDaoImpl2.getStatus gives it to Room's
 * Flow, which calls it again with the same query after each change to the table. The list columns
 * are decoded with the DAO's lazily created mappers, the same pair its insert adapter uses to
 * encode them.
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

public final class CarPictureFetchTask4 implements Callable {
    /**
     * Source of the database handle and both mappers.
     */
    public final CarPictureDaoImpl2 dao;

    /**
     * Pre-bound with user and then id; it stays with the task across reruns.
     */
    public final RoomSQLiteQuery statement;

    public CarPictureFetchTask4(CarPictureDaoImpl2 carPictureDaoImpl2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = carPictureDaoImpl2;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // false means the cursor is not first copied into memory.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // A missing column throws here before any row is touched.
            int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
            int _cursorIndexOfElbeVo = CursorUtil.getColumnIndexOrThrow(_cursor, "car_pictures");
            int _cursorIndexOfCarVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "car_videos");
            ElbeVoEntity _result = null;
            // With no matching row, null is returned and emitted by the Flow.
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
                // _tmp is reused for the video column once the images are decoded.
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
            // Only the cursor is closed; the Flow's next rerun needs the statement again.
            _cursor.close();
        }
    }

    // The query is released when this task is garbage collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
