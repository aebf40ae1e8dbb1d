/*
 * Stores and loads rows of additional_car_pictures by user_id and id. On write it turns the
 * entity's picture list into a JSON string with VehicleImageListJsonMapper, and on read it turns
 * the string back into a list. Writes go through the anonymous j_2 subclass or the shared
 * DeleteAdditionalElbeVoRoomStatement, each bracketed by calls on the v_2 database with the
 * closing call n() in finally. getById reads at once and returns null when no row matches.
 * observeById binds the same query and leaves running it to FindAdditionalElbeVoTask inside a
 * vf0.j_2.
 */
package app.db.pictures;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;

import java.util.List;

import inspection.pictures.AdditionalPicturesEntity;
import inspection.serialization.VehicleImageListJsonMapper;
import app.database.d0_2;
import app.database.j_2;
import app.database.v_2;

/**
 * DAO implementation for accessing additional car pictures
 */
public final class AdditionalElbeVoRoomDao implements InspectionStore {

  public final v_2 __database;

  public final j_2 __insertionAdapterOfAdditionalElbeVoEntity;

  public final DeleteAdditionalElbeVoRoomStatement __deletionAdapterOfAdditionalElbeVoEntity;

  public VehicleImageListJsonMapper __vehicleImageListJsonMapper;

  public AdditionalElbeVoRoomDao(
          v_2 database) {
    __database = database;

    __insertionAdapterOfAdditionalElbeVoEntity = new j_2(database) {
      @Override
      public void e(c6.f_2 supportSQLiteStatement,
                    Object value) {
        // Values go to placeholders 1 to 4 in the order of the column list that c() returns.
        final AdditionalPicturesEntity additionalPicturesEntity = (AdditionalPicturesEntity) value;
        supportSQLiteStatement.Y(1, additionalPicturesEntity.id);
        supportSQLiteStatement.Y(2, additionalPicturesEntity.userId);
        supportSQLiteStatement.Y(3, additionalPicturesEntity.mutationId);
        final String valueJson = __getVehicleImageListJsonMapper().serialize(
                additionalPicturesEntity.additionalPictures);
        // A null JSON string takes the B0 branch rather than y.
        if (valueJson == null) {
          supportSQLiteStatement.B0(4);
        } else {
          supportSQLiteStatement.y(4, valueJson);
        }
      }

      @Override
      public String c() {
        // OR REPLACE lets an insert with a conflicting key overwrite the existing row.
        return "INSERT OR REPLACE INTO `additional_car_pictures` (`id`,`user_id`,`mutation_id`,`additional_pictures`) VALUES (?,?,?,?)";
      }
    };
    __deletionAdapterOfAdditionalElbeVoEntity = new DeleteAdditionalElbeVoRoomStatement(
            database);
  }

  @Override
  public void insert(final AdditionalPicturesEntity additionalPicturesEntity) {
    __database.b();
    __database.c();
    // n() runs in finally, so it follows s() on success and is still called when the insert
    // throws.
    try {
      __insertionAdapterOfAdditionalElbeVoEntity.f(additionalPicturesEntity);
      __database.s();
    } finally {
      __database.n();
    }
  }

  @Override
  public void deleteById(final int inspectionId, final long userId) {
    __database.b();
    final c6.f_2 stmt = __deletionAdapterOfAdditionalElbeVoEntity.a();
    int index = 1;
    // userId fills the first placeholder (user_id) and inspectionId the second (id) of the DELETE
    // text.
    stmt.Y(index, userId);
    index = 2;
    stmt.Y(index, inspectionId);
    __database.c();
    try {
      stmt.D();
      __database.s();
    } finally {
      __database.n();
      // The statement goes back through d only after n() has run.
      __deletionAdapterOfAdditionalElbeVoEntity.d(stmt);
    }
  }

  @Override
  public AdditionalPicturesEntity getById(final int inspectionId, final long userId) {
    final String sql = "SELECT * FROM additional_car_pictures WHERE user_id = ? AND id = ?";
    final d0_2 statement = d0_2.n(2, sql);
    int index = 1;
    statement.Y(index, userId);
    index = 2;
    statement.Y(index, inspectionId);
    __database.b();
    final Cursor cursor = z5.b_2.b(__database, statement, false);
    try {
      final int cursorIndexOfId = z5.a_2.b(cursor, "id");
      final int cursorIndexOfUserId = z5.a_2.b(cursor, "user_id");
      final int cursorIndexOfMutationId = z5.a_2.b(cursor, "mutation_id");
      final int cursorIndexOfAdditionalPictures = z5.a_2.
              b(cursor, "additional_pictures");
      // Stays null when the cursor has no first row; only that first row is ever mapped.
      AdditionalPicturesEntity result=null;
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
        _tmpAdditionalPictures = __getVehicleImageListJsonMapper().deserialize(tmp);
        result = new AdditionalPicturesEntity(tmpEntityId,tmpUserId,tmpMutationId,_tmpAdditionalPictures);
      }
      return result;
    } finally {
      // The cursor is closed and G() is called on the statement even when mapping throws.
      cursor.close();
      statement.G();
    }
  }

  @Override
  public vf0.j_2 observeById(final int inspectionId,
                             final long userId) {
    final String sql = "SELECT * FROM additional_car_pictures WHERE user_id = ? AND id = ?";
    final d0_2 statement = d0_2.n(2, sql);
    int index = 1;
    statement.Y(index, userId);
    index = 2;
    statement.Y(index, inspectionId);
    // G() is not called on the statement here; FindAdditionalElbeVoTask does that in its finalize.
    return new vf0.j_2<AdditionalPicturesEntity>(new FindAdditionalElbeVoTask(this ,statement));
  }

  /**
   * Lazy synchronized lookup, so every caller shares one mapper obtained from __database.k.
   */
  public synchronized VehicleImageListJsonMapper __getVehicleImageListJsonMapper() {
    if (__vehicleImageListJsonMapper == null) {
      __vehicleImageListJsonMapper = __database.k(VehicleImageListJsonMapper.class);
    }
    return __vehicleImageListJsonMapper;
  }
}
