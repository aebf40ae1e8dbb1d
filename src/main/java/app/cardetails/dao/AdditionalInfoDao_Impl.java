package app.cardetails.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.serializers.AdditionalInfoPiSerializer;
import cardetails.AdditionalInfoDao;
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity;
import inspection.serialization.VehicleImageListJsonMapper;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * Room DAO for reading car_details_additional on its own; the row is keyed by id and userId, as in
 * CarDetailsDaoImpl.
 */
public final class AdditionalInfoDao_Impl implements AdditionalInfoDao {
  public final RoomDatabase database;

  /**
   * Filled on first use by getVehicleImageConverter; read it through that getter.
   */
  public VehicleImageListJsonMapper vehicleImageConverter;

  /**
   * Filled on first use by getPiDataConverter; read it through that getter.
   */
  public AdditionalInfoPiSerializer piDataConverter;

  public AdditionalInfoDao_Impl(RoomDatabase __db) {
    this.database = __db;
  }

  /**
   * Runs when the Maybe is subscribed; an empty result completes without a value.
   */
  @Override
  public Maybe<AdditionalInfoEntity> observeAdditionalInfo(final int id, final long userId) {
    final String _sql = "SELECT * FROM car_details_additional WHERE id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return new MaybeFromCallable<>(new AdditionalInfoQueryCallable(this, _statement));
  }

  public synchronized VehicleImageListJsonMapper getVehicleImageConverter() {
    if (vehicleImageConverter == null) {
      vehicleImageConverter = database.getTypeConverter(VehicleImageListJsonMapper.class);
    }
    return vehicleImageConverter;
  }

  public synchronized AdditionalInfoPiSerializer getPiDataConverter() {
    if (piDataConverter == null) {
      piDataConverter = database.getTypeConverter(AdditionalInfoPiSerializer.class);
    }
    return piDataConverter;
  }
}
