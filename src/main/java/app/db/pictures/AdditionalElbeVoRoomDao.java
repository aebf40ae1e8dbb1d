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
public final class AdditionalElbeVoRoomDao implements InspectionStore {

  public final RoomDatabase __database;

  public final EntityInsertionAdapter __insertionAdapterOfAdditionalElbeVoEntity;

  public final DeleteAdditionalElbeVoRoomStatement __deletionAdapterOfAdditionalElbeVoEntity;

  public VehicleImageListJsonMapper __vehicleImageListJsonMapper;

  public AdditionalElbeVoRoomDao(
          RoomDatabase database) {
    __database = database;

    // Binds id, user_id and mutation_id, then the pictures list as JSON; a null JSON result is
    // stored as SQL NULL.
    __insertionAdapterOfAdditionalElbeVoEntity = new EntityInsertionAdapter(database) {
      @Override
      public void bind(SupportSQLiteStatement supportSQLiteStatement,
                    Object value) {
        final AdditionalPicturesEntity additionalPicturesEntity = (AdditionalPicturesEntity) value;
        supportSQLiteStatement.bindLong(1, additionalPicturesEntity.getId());
        supportSQLiteStatement.bindLong(2, additionalPicturesEntity.getUserId());
        supportSQLiteStatement.bindLong(3, additionalPicturesEntity.getMutationId());
        final String valueJson = __getVehicleImageListJsonMapper().serialize(
                additionalPicturesEntity.getAdditionalPictures());
        if (valueJson == null) {
          supportSQLiteStatement.bindNull(4);
        } else {
          supportSQLiteStatement.bindString(4, valueJson);
        }
      }

      @Override
      public String createQuery() {
        // On a key conflict SQLite drops the existing row and inserts this one, so inserting again
        // overwrites.
        return "INSERT OR REPLACE INTO `additional_car_pictures` (`id`,`user_id`,`mutation_id`,`additional_pictures`) VALUES (?,?,?,?)";
      }
    };
    __deletionAdapterOfAdditionalElbeVoEntity = new DeleteAdditionalElbeVoRoomStatement(
            database);
  }

  @Override
  public void insert(final AdditionalPicturesEntity additionalPicturesEntity) {
    __database.assertNotSuspendingTransaction();
    __database.beginTransaction();
    // n() sits in finally so it runs even when binding or serialization throws.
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
    final SupportSQLiteStatement stmt = __deletionAdapterOfAdditionalElbeVoEntity.acquire();
    int index = 1;
    // Bind order must follow the DELETE text: user_id first, id second.
    stmt.bindLong(index, userId);
    index = 2;
    stmt.bindLong(index, inspectionId);
    __database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
      // The statement is handed back only after n(), on failure as well.
      __deletionAdapterOfAdditionalElbeVoEntity.release(stmt);
    }
  }

  @Override
  public AdditionalPicturesEntity getById(final int inspectionId, final long userId) {
    final String sql = "SELECT * FROM additional_car_pictures WHERE user_id = ? AND id = ?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
    int index = 1;
    // userId binds to index 1 and inspectionId to index 2, matching the WHERE order.
    statement.bindLong(index, userId);
    index = 2;
    statement.bindLong(index, inspectionId);
    __database.assertNotSuspendingTransaction();
    final Cursor cursor = androidx.room.util.DBUtil.query(__database, statement, false);
    try {
      final int cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
      final int cursorIndexOfMutationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
      final int cursorIndexOfAdditionalPictures = androidx.room.util.CursorUtil.
              getColumnIndexOrThrow(cursor, "additional_pictures");
      AdditionalPicturesEntity result=null;
      // result stays null when nothing matches; only the first matching row is read.
      if(cursor.moveToFirst()) {
        final int tmpEntityId;
        tmpEntityId = cursor.getInt(cursorIndexOfId);
        final long tmpUserId;
        tmpUserId = cursor.getLong(cursorIndexOfUserId);
        final long tmpMutationId;
        tmpMutationId = cursor.getLong(cursorIndexOfMutationId);
        final String tmp;
        // A NULL pictures column reaches deserialize as null.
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
      cursor.close();
      // Both cursor and statement are released, since this statement serves a single query.
      statement.release();
    }
  }

  @Override
  public io.reactivex.internal.operators.maybe.MaybeFromCallable observeById(final int inspectionId,
                             final long userId) {
    final String sql = "SELECT * FROM additional_car_pictures WHERE user_id = ? AND id = ?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
    int index = 1;
    statement.bindLong(index, userId);
    index = 2;
    statement.bindLong(index, inspectionId);
    // The bound statement passes to the task, which keeps it and releases it only when finalized.
    return new io.reactivex.internal.operators.maybe.MaybeFromCallable<AdditionalPicturesEntity>(new FindAdditionalElbeVoTask(this ,statement));
  }

  /**
   * Synchronized so concurrent callers share one mapper, fetched lazily and used by insert and
   * reads.
   */
  public synchronized VehicleImageListJsonMapper __getVehicleImageListJsonMapper() {
    if (__vehicleImageListJsonMapper == null) {
      __vehicleImageListJsonMapper = __database.getTypeConverter(VehicleImageListJsonMapper.class);
    }
    return __vehicleImageListJsonMapper;
  }
}
