/*
 * Runs the already bound additional_car_pictures query each time it is called and maps the first
 * row into an AdditionalPicturesEntity, or returns null when no row matches. The DAO supplies both
 * the database and the JSON mapper, and the statement comes bound from
 * AdditionalElbeVoDaoImpl.observeById. The statement outlives each call so that repeated
 * subscriptions can run it again.
 */
package app.db.pictures;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;

import java.util.List;
import java.util.concurrent.Callable;

import inspection.pictures.AdditionalPicturesEntity;
import androidx.room.RoomSQLiteQuery;

public final class FindAdditionalElbeVoCallable implements Callable {

  public final AdditionalElbeVoDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public FindAdditionalElbeVoCallable(AdditionalElbeVoDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * finalize runs only when the garbage collector reclaims this object, so the pooled statement
   * stays held until then.
   */
  @Override
  public final void finalize() {
    statement.release();
  }

  @Override
  public final Object call() throws Exception {
    final Cursor _cursor = androidx.room.util.DBUtil.query(dao.__database, statement, false);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMutationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mutation_id");
      final int _cursorIndexOfAdditionalPictures = androidx.room.util.CursorUtil.
        getColumnIndexOrThrow(_cursor, "additional_pictures");
      final AdditionalPicturesEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
        final String _tmp;
        // NULL in the picture column is passed to the mapper as null.
        if (_cursor.isNull(_cursorIndexOfAdditionalPictures)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdditionalPictures);
        }
        final List<VehicleImageInput> _tmpAdditionalPictures;
        _tmpAdditionalPictures = dao.__getVehicleImageListJsonMapper().deserialize(_tmp);
        _result = new AdditionalPicturesEntity(_tmpEntityId,_tmpUserId,_tmpMutationId,_tmpAdditionalPictures);
      } else {
        // A null result makes the wrapping MaybeFromCallable complete without a value.
        _result = null;
      }
      return _result;
    } finally {
      // Only the cursor is closed; the statement is kept for the next call.
      _cursor.close();
    }
  }
}
