/*
 * Runs CarPictureDaoImpl's bound select and turns the first matching car_pictures row into an
 * ElbeVoEntity, or null when nothing matches. load wraps it in MaybeFromCallable, so call runs
 * once per subscription, and a null result makes the Maybe complete empty. The JSON columns are
 * decoded through the DAO's lazily created mappers, the same ones used when rows are saved.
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

public final class CarPictureFetchTask1 implements Callable {
    /**
     * Provides the database handle and the mappers that call uses.
     */
    public final CarPictureDaoImpl dao;

    /**
     * Bound with user at index 1 and id at index 2; the task keeps it across calls.
     */
    public final RoomSQLiteQuery statement;

    public CarPictureFetchTask1(CarPictureDaoImpl carPictureDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = carPictureDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // false means the cursor is not first copied into memory.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // A missing column throws before any row is read.
            int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
            int _cursorIndexOfElbeVo = CursorUtil.getColumnIndexOrThrow(_cursor, "car_pictures");
            int _cursorIndexOfCarVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "car_videos");
            ElbeVoEntity _result = null;
            // An empty cursor leaves _result null, which the Maybe turns into empty completion.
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
                // _tmp now holds the video column text, after the image list has already been
                // decoded.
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
            // Only the cursor is closed, so each new subscription can run the same statement
            // again.
            _cursor.close();
        }
    }

    // The query is released when this task is garbage collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
