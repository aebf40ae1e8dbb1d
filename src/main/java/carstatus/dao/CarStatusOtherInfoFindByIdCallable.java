/*
 * Performs the deferred read behind CarStatusOtherInfoDaoImpl.observeByKey. Each call runs the
 * already bound SELECT against the DAO's database and maps the first row into a
 * CarStatusOtherInfoEntity, or returns null when nothing matches. The statement stays acquired
 * between calls, so the same callable can run again. It is released only in finalize, when the
 * object is collected. The DAO supplies both the database and the cached conditions_pi converter.
 */
package carstatus.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity;
import com.brisavia.purchaseapp.db.carstatus.models.ConditionPiItem;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class CarStatusOtherInfoFindByIdCallable implements Callable<CarStatusOtherInfoEntity> {
  /**
   * Source of the database and the lazily cached converter; the only DAO state a call can change
   * is filling that cache.
   */
  public final CarStatusOtherInfoDaoImpl dao;
  /**
   * Query whose two key arguments observeByKey already bound; call never rebinds it, so every run
   * reads the same key.
   */
  public final RoomSQLiteQuery statement;

  public CarStatusOtherInfoFindByIdCallable(CarStatusOtherInfoDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public CarStatusOtherInfoEntity call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false);
    try {
      final CarStatusOtherInfoEntity _result;
      // Column indexes are found by name before the row is read, so the table's column order does
      // not matter; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutation_id");
      final int _cursorIndexOfExteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "exterior_color");
      final int _cursorIndexOfIsMetallic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_metallic");
      final int _cursorIndexOfIsOriginalColor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_original_color");
      final int _cursorIndexOfUpholsteryMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "upholstery_material");
      final int _cursorIndexOfIsOriginalMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_original_material");
      final int _cursorIndexOfKeysAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "keys_amount");
      final int _cursorIndexOfNumberOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_seats");
      final int _cursorIndexOfIsTuningCar = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tuning_car");
      final int _cursorIndexOfTuningText = CursorUtil.getColumnIndexOrThrow(_cursor, "tuning_text");
      final int _cursorIndexOfIsLpg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lpg");
      final int _cursorIndexOfLpgText = CursorUtil.getColumnIndexOrThrow(_cursor, "lpg_text");
      final int _cursorIndexOfIsChargingCable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_charging_cable");
      final int _cursorIndexOfConditionPi = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions_pi");
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
        final String _tmpExteriorColor;
        if (_cursor.isNull(_cursorIndexOfExteriorColor)) {
          _tmpExteriorColor = null;
        } else {
          _tmpExteriorColor = _cursor.getString(_cursorIndexOfExteriorColor);
        }
        final Boolean _tmpIsMetallic;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsMetallic)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsMetallic);
        }
        // NULL maps to null, 0 to false and any other integer to true, so a stored 1 becomes true.
        // Every Boolean column below follows the same rule.
        _tmpIsMetallic = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpIsOriginalColor;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsOriginalColor)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsOriginalColor);
        }
        _tmpIsOriginalColor = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpUpholsteryMaterial;
        if (_cursor.isNull(_cursorIndexOfUpholsteryMaterial)) {
          _tmpUpholsteryMaterial = null;
        } else {
          _tmpUpholsteryMaterial = _cursor.getString(_cursorIndexOfUpholsteryMaterial);
        }
        final Boolean _tmpIsOriginalMaterial;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsOriginalMaterial)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsOriginalMaterial);
        }
        _tmpIsOriginalMaterial = _tmp_2 == null ? null : _tmp_2 != 0;
        final Integer _tmpKeysAmount;
        if (_cursor.isNull(_cursorIndexOfKeysAmount)) {
          _tmpKeysAmount = null;
        } else {
          _tmpKeysAmount = _cursor.getInt(_cursorIndexOfKeysAmount);
        }
        final Integer _tmpNumberOfSeats;
        if (_cursor.isNull(_cursorIndexOfNumberOfSeats)) {
          _tmpNumberOfSeats = null;
        } else {
          _tmpNumberOfSeats = _cursor.getInt(_cursorIndexOfNumberOfSeats);
        }
        final Boolean _tmpIsTuningCar;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsTuningCar)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsTuningCar);
        }
        _tmpIsTuningCar = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpTuningText;
        if (_cursor.isNull(_cursorIndexOfTuningText)) {
          _tmpTuningText = null;
        } else {
          _tmpTuningText = _cursor.getString(_cursorIndexOfTuningText);
        }
        final Boolean _tmpIsLpg;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsLpg)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsLpg);
        }
        _tmpIsLpg = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpLpgText;
        if (_cursor.isNull(_cursorIndexOfLpgText)) {
          _tmpLpgText = null;
        } else {
          _tmpLpgText = _cursor.getString(_cursorIndexOfLpgText);
        }
        final Boolean _tmpIsChargingCable;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsChargingCable)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsChargingCable);
        }
        _tmpIsChargingCable = _tmp_5 == null ? null : _tmp_5 != 0;
        final ConditionPiItem _tmpConditionsPi;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfConditionPi)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfConditionPi);
        }
        // A NULL column is passed to parse as null; the entity gets whatever the converter returns
        // for it.
        _tmpConditionsPi = dao.getConditionPiConverter().parse(_tmp_6);
        _result = new CarStatusOtherInfoEntity(_tmpId,_tmpUserId,_tmpMutationId,_tmpExteriorColor,_tmpIsMetallic,_tmpIsOriginalColor,_tmpUpholsteryMaterial,_tmpIsOriginalMaterial,_tmpKeysAmount,_tmpNumberOfSeats,_tmpIsTuningCar,_tmpTuningText,_tmpIsLpg,_tmpLpgText,_tmpIsChargingCable,_tmpConditionsPi);
      } else {
        // No matching row gives null, which under Maybe.fromCallable completes the Maybe without a
        // value.
        _result = null;
      }
      return _result;
    } finally {
      // Only the cursor is closed; releasing the statement here would leave a second call running
      // a query object already handed back.
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    statement.release();
  }
}
