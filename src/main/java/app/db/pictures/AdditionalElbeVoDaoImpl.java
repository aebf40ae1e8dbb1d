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
public final class AdditionalElbeVoDaoImpl implements InspectionStore {

  public final v_2 __database;

  public final j_2 __insertionAdapterOfAdditionalElbeVoEntity;

  public final DeleteAdditionalElbeVoStatement __deletionAdapterOfAdditionalElbeVoEntity;

  public VehicleImageListJsonMapper __vehicleImageListJsonMapper;

  public AdditionalElbeVoDaoImpl(
    v_2 database) {
    __database = database;

    // Binds id, user_id and mutation_id, then the pictures list as JSON; a null JSON result is
    // stored as SQL NULL.
    __insertionAdapterOfAdditionalElbeVoEntity = new j_2(database) {
      @Override
      public void e(c6.f_2 supportSQLiteStatement,
                    Object value) {
        final AdditionalPicturesEntity additionalPicturesEntity = (AdditionalPicturesEntity) value;
        supportSQLiteStatement.Y(1, additionalPicturesEntity.id);
        supportSQLiteStatement.Y(2, additionalPicturesEntity.userId);
        supportSQLiteStatement.Y(3, additionalPicturesEntity.mutationId);
        final String valueJson = __getVehicleImageListJsonMapper().serialize(
          additionalPicturesEntity.additionalPictures);
        if (valueJson == null) {
          supportSQLiteStatement.B0(4);
        } else {
          supportSQLiteStatement.y(4, valueJson);
        }
      }

      @Override
      public String c() {
        // On a key conflict SQLite drops the existing row and inserts this one, so inserting again
        // overwrites.
        return "INSERT OR REPLACE INTO `additional_car_pictures` (`id`,`user_id`,`mutation_id`,`additional_pictures`) VALUES (?,?,?,?)";
      }
    };
    __deletionAdapterOfAdditionalElbeVoEntity = new DeleteAdditionalElbeVoStatement(
      database);
  }

  @Override
  public void insert(final AdditionalPicturesEntity additionalPicturesEntity) {
    __database.b();
    __database.c();
    // n() sits in finally so it runs even when binding or serialization throws.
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
    final c6.f_2 _stmt = __deletionAdapterOfAdditionalElbeVoEntity.a();
    int _argIndex = 1;
    // Bind order must follow the DELETE text: user_id first, id second.
    _stmt.Y(_argIndex, userId);
    _argIndex = 2;
    _stmt.Y(_argIndex, inspectionId);
    __database.c();
    try {
      _stmt.D();
      __database.s();
    } finally {
      __database.n();
      // The statement is handed back only after n(), on failure as well.
      __deletionAdapterOfAdditionalElbeVoEntity.d(_stmt);
    }
  }

  @Override
  public AdditionalPicturesEntity getById(final int inspectionId, final long userId) {
    final String _sql = "SELECT * FROM additional_car_pictures WHERE user_id = ? AND id = ?";
    final d0_2 _statement = d0_2.n(2, _sql);
    int _argIndex = 1;
    // Same order as the delete: userId binds to index 1, inspectionId to index 2.
    _statement.Y(_argIndex, userId);
    _argIndex = 2;
    _statement.Y(_argIndex, inspectionId);
    __database.b();
    final Cursor _cursor = z5.b_2.b(__database, _statement, false);
    try {
      final int _cursorIndexOfId = z5.a_2.b(_cursor, "id");
      final int _cursorIndexOfUserId = z5.a_2.b(_cursor, "user_id");
      final int _cursorIndexOfMutationId = z5.a_2.b(_cursor, "mutation_id");
      final int _cursorIndexOfAdditionalPictures = z5.a_2.
        b(_cursor, "additional_pictures");
      final AdditionalPicturesEntity _result;
      // Returns null when nothing matches; only the first matching row is read.
      if(_cursor.moveToFirst()) {
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
        final String _tmp;
        // A NULL pictures column reaches deserialize as null.
        if (_cursor.isNull(_cursorIndexOfAdditionalPictures)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdditionalPictures);
        }
        final List<VehicleImageInput> _tmpAdditionalPictures;
        _tmpAdditionalPictures = __getVehicleImageListJsonMapper().deserialize(_tmp);
        _result = new AdditionalPicturesEntity(_tmpEntityId,_tmpUserId,_tmpMutationId,_tmpAdditionalPictures);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both cursor and statement are released, since this statement serves a single query.
      _statement.G();
    }
  }

  @Override
  public vf0.j_2 observeById(final int inspectionId,
      final long userId) {
    final String _sql = "SELECT * FROM additional_car_pictures WHERE user_id = ? AND id = ?";
    final d0_2 _statement = d0_2.n(2, _sql);
    int _argIndex = 1;
    _statement.Y(_argIndex, userId);
    _argIndex = 2;
    _statement.Y(_argIndex, inspectionId);
    // The bound statement passes to the callable, which keeps it and releases it only when
    // finalized.
    return new vf0.j_2<AdditionalPicturesEntity>(new FindAdditionalElbeVoCallable(this ,_statement));
  }

  /**
   * Synchronized so concurrent callers share one mapper, fetched lazily from the database and used
   * by insert and reads.
   */
  public synchronized VehicleImageListJsonMapper __getVehicleImageListJsonMapper() {
    if (__vehicleImageListJsonMapper == null) {
      __vehicleImageListJsonMapper = __database.k(VehicleImageListJsonMapper.class);
    }
    return __vehicleImageListJsonMapper;
  }
}
