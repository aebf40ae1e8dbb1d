/*
 * Reads and writes rows of the additional_car_pictures table through Room, keyed by user_id and
 * id. Inserts bind the entity's id, user id and mutation id, and store its picture list as a JSON
 * string produced by the shared VehicleImageListJsonMapper; reads turn that string back into a
 * list. getById runs its query at once and frees the cursor and the statement before returning.
 * observeById only binds the query and hands it to FindAdditionalElbeVoCallable, which runs it
 * each time the returned Maybe is subscribed. Each write runs inside its own transaction.
 */
package app.db.pictures;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;

import java.util.List;

import inspection.pictures.AdditionalPicturesEntity;
import inspection.serialization.VehicleImageListJsonMapper;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * DAO implementation for accessing additional car pictures
 */
public final class AdditionalElbeVoDaoImpl implements InspectionStore {

  public final RoomDatabase __database;

  /**
   * Reused for every insert; its bind and createQuery below define the SQL and the parameter
   * order.
   */
  public final EntityInsertionAdapter __insertionAdapterOfAdditionalElbeVoEntity;

  /**
   * Shared DELETE statement, acquired and released around each deleteById call.
   */
  public final DeleteAdditionalElbeVoStatement __deletionAdapterOfAdditionalElbeVoEntity;

  /**
   * Filled lazily; read it through __getVehicleImageListJsonMapper rather than directly.
   */
  public VehicleImageListJsonMapper __vehicleImageListJsonMapper;

  public AdditionalElbeVoDaoImpl(
    RoomDatabase database) {
    __database = database;

    __insertionAdapterOfAdditionalElbeVoEntity = new EntityInsertionAdapter(database) {
      @Override
      public void bind(SupportSQLiteStatement supportSQLiteStatement,
                    Object value) {
        // Parameters follow the column list in createQuery: 1 id, 2 user_id, 3 mutation_id, 4
        // additional_pictures.
        final AdditionalPicturesEntity additionalPicturesEntity = (AdditionalPicturesEntity) value;
        supportSQLiteStatement.bindLong(1, additionalPicturesEntity.getId());
        supportSQLiteStatement.bindLong(2, additionalPicturesEntity.getUserId());
        supportSQLiteStatement.bindLong(3, additionalPicturesEntity.getMutationId());
        final String valueJson = __getVehicleImageListJsonMapper().serialize(
          additionalPicturesEntity.getAdditionalPictures());
        // A null JSON string is stored as SQL NULL, which getById reads back as null before
        // deserializing.
        if (valueJson == null) {
          supportSQLiteStatement.bindNull(4);
        } else {
          supportSQLiteStatement.bindString(4, valueJson);
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting insert overwrite the existing row instead of failing.
        return "INSERT OR REPLACE INTO `additional_car_pictures` (`id`,`user_id`,`mutation_id`,`additional_pictures`) VALUES (?,?,?,?)";
      }
    };
    __deletionAdapterOfAdditionalElbeVoEntity = new DeleteAdditionalElbeVoStatement(
      database);
  }

  @Override
  public void insert(final AdditionalPicturesEntity additionalPicturesEntity) {
    // Throws if called while a suspending transaction is active on this database.
    __database.assertNotSuspendingTransaction();
    __database.beginTransaction();
    // endTransaction in finally commits only when setTransactionSuccessful was reached; if the
    // insert throws, the transaction is rolled back.
    try {
      __insertionAdapterOfAdditionalElbeVoEntity.insert(additionalPicturesEntity);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  @Override
  public void deleteById(final int inspectionId, final long userId) {
    __database.assertNotSuspendingTransaction();
    // The statement is released in finally, after the transaction ends, so the next call can
    // acquire it again.
    final SupportSQLiteStatement _stmt = __deletionAdapterOfAdditionalElbeVoEntity.acquire();
    int _argIndex = 1;
    // userId fills the first placeholder (user_id) and inspectionId the second (id), matching the
    // DELETE text.
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, inspectionId);
    __database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
      __deletionAdapterOfAdditionalElbeVoEntity.release(_stmt);
    }
  }

  @Override
  public AdditionalPicturesEntity getById(final int inspectionId, final long userId) {
    final String _sql = "SELECT * FROM additional_car_pictures WHERE user_id = ? AND id = ?";
    // Pooled query with room for two arguments, released in finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, inspectionId);
    __database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__database, _statement, false);
    try {
      // Throws when the result lacks the column, so a schema mismatch fails instead of reading the
      // wrong field.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMutationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mutation_id");
      final int _cursorIndexOfAdditionalPictures = androidx.room.util.CursorUtil.
        getColumnIndexOrThrow(_cursor, "additional_pictures");
      final AdditionalPicturesEntity _result;
      // Only the first row is mapped; with no row the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
        final String _tmp;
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
      // The cursor and the pooled statement are both freed even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public io.reactivex.internal.operators.maybe.MaybeFromCallable observeById(final int inspectionId,
      final long userId) {
    final String _sql = "SELECT * FROM additional_car_pictures WHERE user_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, inspectionId);
    // The statement is not released here; the callable releases it in finalize. MaybeFromCallable
    // completes empty when the callable returns null.
    return new io.reactivex.internal.operators.maybe.MaybeFromCallable<AdditionalPicturesEntity>(new FindAdditionalElbeVoCallable(this ,_statement));
  }

  /**
   * synchronized, so concurrent first calls fetch the registered type converter only once and
   * every caller shares it.
   */
  public synchronized VehicleImageListJsonMapper __getVehicleImageListJsonMapper() {
    if (__vehicleImageListJsonMapper == null) {
      __vehicleImageListJsonMapper = __database.getTypeConverter(VehicleImageListJsonMapper.class);
    }
    return __vehicleImageListJsonMapper;
  }
}
