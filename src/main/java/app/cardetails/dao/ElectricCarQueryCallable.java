/*
 * Reads the first electric_car row for an already bound query and builds an ElectricCarEntity,
 * parsing the stored string through the DAO's converter; it returns null when no row matches. The
 * cursor is closed and the query released in finally, so each instance runs once.
 */
package app.cardetails.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarData;
import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity;

import java.util.concurrent.Callable;

public final class ElectricCarQueryCallable implements Callable<ElectricCarEntity> {
  public final RoomSQLiteQuery statement;

  public final ElectricCarDaoImpl dao;

  public ElectricCarQueryCallable(ElectricCarDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public ElectricCarEntity call() throws Exception {
    // Column indices are resolved by name first, so a missing column throws before any row is
    // read, and the finally block still cleans up.
    final Cursor cursorDao = DBUtil.query(dao.database, statement, false);
    try {
      final int indexId = CursorUtil.getColumnIndexOrThrow(cursorDao, "id");
      final int indexUserId = CursorUtil.getColumnIndexOrThrow(cursorDao, "user_id");
      final int indexMutationId = CursorUtil.getColumnIndexOrThrow(cursorDao, "mutation_id");
      final int indexElectricCarData = CursorUtil.getColumnIndexOrThrow(cursorDao, "electric_car_data");
      final ElectricCarEntity result;
      if (cursorDao.moveToFirst()) {
        final int _tmpId;
        _tmpId = cursorDao.getInt(indexId);
        final long _tmpUserId;
        _tmpUserId = cursorDao.getLong(indexUserId);
        final long _tmpMutationId;
        _tmpMutationId = cursorDao.getLong(indexMutationId);
        final String _tmp;
        if (cursorDao.isNull(indexElectricCarData)) {
          _tmp = null;
        } else {
          _tmp = cursorDao.getString(indexElectricCarData);
        }
        final ElectricCarData _tmpElectricCarData;
        // Uses the DAO's cached serializer, the same instance its insert adapter uses to write
        // this column.
        _tmpElectricCarData = dao.getElectricCarDataConverter().parse(_tmp);
        result = new ElectricCarEntity(_tmpId,_tmpUserId,_tmpMutationId,_tmpElectricCarData);
      } else {
        result = null;
      }
      return result;
    } finally {
      cursorDao.close();
      statement.release();
    }
  }
}
