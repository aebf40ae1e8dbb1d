/*
 * Runs the already bound additional_car_pictures query on each call and maps the first row into an
 * AdditionalPicturesEntity, returning null when there is none. The database and the JSON mapper
 * come from AdditionalElbeVoRoomDao, which binds the statement in observeById.
 */
package app.db.pictures;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;

import java.util.List;
import java.util.concurrent.Callable;

import inspection.pictures.AdditionalPicturesEntity;
import app.database.d0_2;

public final class FindAdditionalElbeVoTask implements Callable {

  public final AdditionalElbeVoRoomDao dao;

  public final d0_2 statement;

  public FindAdditionalElbeVoTask(AdditionalElbeVoRoomDao dao, d0_2 statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * G() is called only when the garbage collector finalizes this task, so the statement stays
   * usable for every call before that.
   */
  @Override
  public final void finalize() {
    statement.G();
  }

  @Override
  public final Object call() throws Exception {
    final Cursor cursor = z5.b_2.b(dao.__database, statement, false);
    try {
      final int cursorIndexOfId = z5.a_2.b(cursor, "id");
      final int cursorIndexOfUserId = z5.a_2.b(cursor, "user_id");
      final int cursorIndexOfMutationId = z5.a_2.b(cursor, "mutation_id");
      final int cursorIndexOfAdditionalPictures = z5.a_2.
              b(cursor, "additional_pictures");
      // Stays null when the cursor has no first row.
      AdditionalPicturesEntity Entity = null;
      if(cursor.moveToFirst()) {
        final int tmpEntityId;
        tmpEntityId = cursor.getInt(cursorIndexOfId);
        final long tmpUserId;
        tmpUserId = cursor.getLong(cursorIndexOfUserId);
        final long tmpMutationId;
        tmpMutationId = cursor.getLong(cursorIndexOfMutationId);
        final String tmp;
        if (cursor.isNull(cursorIndexOfAdditionalPictures)) {
          tmp = null;
        } else {
          tmp = cursor.getString(cursorIndexOfAdditionalPictures);
        }
        final List<VehicleImageInput> _tmpAdditionalPictures;
        _tmpAdditionalPictures = dao.__getVehicleImageListJsonMapper().deserialize(tmp);
        Entity = new AdditionalPicturesEntity(tmpEntityId,tmpUserId,tmpMutationId,_tmpAdditionalPictures);
      }
      return Entity;
    } finally {
      // Only the cursor is closed; the statement is left for later calls.
      cursor.close();
    }
  }
}
