/*
 * Stores and loads two kinds of vehicle records, rows of car_details and car_details_additional,
 * each keyed in its queries by an id together with a userId. Writes go through insertion adapters
 * and reusable delete statements, each wrapped in its own database transaction that commits only
 * if the statement finishes without throwing. Reads bind id and userId into pooled queries, find
 * cursor columns by name and build one entity from the first row. Results come back in one of
 * three ways: as a blocking return, as a coroutine result, or as Rx types that run the query
 * later. Two type converters are fetched lazily from the database and shared by the write and read
 * paths, so list and piData columns are always written and read with the same converter instance.
 */
package app.cardetails.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RxRoom;
import app.accident.CancellationSignalFactory;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import app.serializers.AdditionalInfoPiSerializer;
import inspection.serialization.VehicleImageListJsonMapper;

import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity;
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoPiData;
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity;
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Every field is final except the two converter caches, which stay null until first use and are
 * then filled under the instance lock by their getters.
 */
public final class CarDetailsDaoImpl implements CarDetailDao {
  /**
   * The one database that every adapter, delete statement and query in this class runs against;
   * each write begins and ends its transaction on it.
   */
  public final RoomDatabase __db;

  /**
   * Its SQL and binding live in CarDetailInsertAdapter, which is built from the same __db, so its
   * inserts join the transaction that insertCarDetail opens.
   */
  public final CarDetailInsertAdapter __insertionAdapterOfCarDetailEntity;

  /**
   * Defined inline in the constructor; its column list and its bind indexes must stay in step with
   * each other and with the reads in getAdditionalInfo.
   */
  public final EntityInsertionAdapter<AdditionalInfoEntity> __insertionAdapterOfAdditionalInfoEntity;

  /**
   * A reusable statement handed out by acquire and taken back by release; deleteCarDetail pairs
   * the two calls in a finally block so the statement is returned even when the delete throws.
   */
  public final CarDetailDeleteStatement __preparedStmtOfDeleteCarDetail;

  /**
   * Used by deleteAdditionalInfo with the same acquire and release pairing, binding id at index 1
   * and userId at index 2.
   */
  public final CarDetailAdditionalDeleteStatement __preparedStmtOfDeleteAdditionalInfo;

  /**
   * Lazy cache for the converter that turns image lists into a single string and back; it is
   * written only by getVehicleImageConverter, which bind and getAdditionalInfo both call.
   */
  public VehicleImageListJsonMapper vehicleImageConverter;

  /**
   * Lazy cache for the piData converter; it is filled on the first insert or read that touches the
   * piData column.
   */
  public AdditionalInfoPiSerializer additionalInfoPiDataConverter;

  /**
   * Only builds the adapters and statements; nothing is queried and no converter is looked up yet,
   * so a missing type converter shows up at the first insert or read rather than here.
   */
  public CarDetailsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarDetailEntity = new CarDetailInsertAdapter(__db);
    // Anonymous adapter; EntityInsertionAdapter.insert acquires the statement from createQuery,
    // calls bind with the entity, runs the insert and releases the statement.
    this.__insertionAdapterOfAdditionalInfoEntity = new EntityInsertionAdapter<AdditionalInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes on a key or unique constraint is removed and
        // replaced. Re-inserting an existing record therefore rewrites every column with the
        // values bound now, including NULLs for any fields left null.
        return "INSERT OR REPLACE INTO `car_details_additional` (`id`,`userId`,`mutationId`,`carRegistrationAvailable`,`documentImages`,`firstRegistrationDateAvailable`,`firstRegistrationDate`,`cocEmissionKeyNumber`,`lastRegistrationDateAvailable`,`lastRegistrationDate`,`isDeregistered`,`deregistrationDate`,`titleBriefAvailable`,`certificateOfConformityAvailable`,`certificateImages`,`wasInCommercialUse`,`commercialUseType`,`expiringDate`,`keysAmount`,`envClass`,`vatType`,`vatPartition`,`licensePlateType`,`licensePlate`,`countryOfOrigin`,`ownersNumberAvailable`,`numberOfOwners`,`seats`,`isFinanced`,`originalEngine`,`kmEngineExchange`,`lpgAvailable`,`lpgNote`,`isModified`,`modifiedNote`,`co2EmissionAvailable`,`co2Emission`,`piData`,`countryOfRegistration`,`inventoryType`,`ownerType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdditionalInfoEntity value) {
        // These three have no null branch; getAdditionalInfo reads them back with getInt and
        // getLong into primitives.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getMutationId());
        stmt.bindLong(4, value.getCarRegistrationAvailable());
        final String _tmp;
        // The image list goes through the shared converter; if it returns null the column becomes
        // SQL NULL, and on read a NULL column is handed back to deserialize as a null string.
        _tmp = getVehicleImageConverter().serialize(value.getDocumentImages());
        // Android's bindString throws IllegalArgumentException on a null value, so every nullable
        // string gets this bindNull branch.
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Availability flags are bound as longs but read back with getInt, so only values that fit
        // in an int survive the round trip.
        stmt.bindLong(6, value.getFirstRegistrationDateAvailable());
        if (value.getFirstRegistrationDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstRegistrationDate());
        }
        if (value.getCocEmissionKeyNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCocEmissionKeyNumber());
        }
        stmt.bindLong(9, value.getLastRegistrationDateAvailable());
        if (value.getLastRegistrationDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastRegistrationDate());
        }
        // isDeregistered is stored as a number, not a boolean; it is read back with getInt into an
        // int.
        stmt.bindLong(11, value.isDeregistered());
        if (value.getDeregistrationDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeregistrationDate());
        }
        stmt.bindLong(13, value.getTitleBriefAvailable());
        stmt.bindLong(14, value.getCertificateOfConformityAvailable());
        final String _tmp_1;
        // Certificate images use the same converter instance as documentImages, so both list
        // columns share one string format.
        _tmp_1 = getVehicleImageConverter().serialize(value.getCertificateImages());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        stmt.bindLong(16, value.getWasInCommercialUse());
        if (value.getCommercialUseType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCommercialUseType());
        }
        if (value.getExpiringDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExpiringDate());
        }
        // keysAmount is boxed; checking for null first keeps bindLong from unboxing a null and
        // throwing NullPointerException partway through the insert.
        if (value.getKeysAmount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getKeysAmount());
        }
        if (value.getEnvClass() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEnvClass());
        }
        if (value.getVatType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getVatType());
        }
        // vatPartition is a Float widened to double for bindDouble; for example 0.19f is stored as
        // 0.18999999761581421 and comes back as 0.19f because the read uses getFloat.
        if (value.getVatPartition() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getVatPartition());
        }
        if (value.getLicensePlateType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getLicensePlateType());
        }
        if (value.getLicensePlate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLicensePlate());
        }
        if (value.getCountryOfOrigin() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getCountryOfOrigin());
        }
        if (value.getOwnersNumberAvailable() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getOwnersNumberAvailable());
        }
        if (value.getNumberOfOwners() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getNumberOfOwners());
        }
        if (value.getSeats() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getSeats());
        }
        // isFinanced and originalEngine are bound without null checks, like the other flags, and
        // are read back as plain ints.
        stmt.bindLong(29, value.isFinanced());
        stmt.bindLong(30, value.getOriginalEngine());
        if (value.getKmEngineExchange() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getKmEngineExchange());
        }
        // lpgAvailable follows the flag pattern, while the free-text lpgNote beside it may be
        // null.
        stmt.bindLong(32, value.getLpgAvailable());
        if (value.getLpgNote() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLpgNote());
        }
        stmt.bindLong(34, value.isModified());
        if (value.getModifiedNote() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getModifiedNote());
        }
        stmt.bindLong(36, value.getCo2EmissionAvailable());
        if (value.getCo2Emission() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCo2Emission());
        }
        // piData goes through its own converter's serialize; on read, getAdditionalInfo calls
        // parse on the same converter instance.
        final String _tmp_2 = getAdditionalInfoPiDataConverter().serialize(value.getPiData());
        if (_tmp_2 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_2);
        }
        // countryOfRegistration is a boxed integer here; the read side rebuilds it as Integer,
        // keeping null distinct from 0.
        if (value.getCountryOfRegistration() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getCountryOfRegistration());
        }
        if (value.getInventoryType() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getInventoryType());
        }
        // ownerType is the last column and binds at index 41, matching its position in the column
        // list.
        if (value.getOwnerType() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getOwnerType());
        }
      }
    };
    // Both delete statements are built here, but their SQL is only prepared when acquire is first
    // called.
    this.__preparedStmtOfDeleteCarDetail = new CarDetailDeleteStatement(__db);
    this.__preparedStmtOfDeleteAdditionalInfo = new CarDetailAdditionalDeleteStatement(__db);
  }

  @Override
  public void insertCarDetail(final CarDetailEntity carDetailEntity) {
    // Room's guard that throws if this blocking call is made while a suspending transaction is in
    // progress on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarDetailEntity.insert(carDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached; otherwise it rolls
      // back, so a failed insert leaves no partial row.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarDetail(final int id, final long userId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared prepared statement, so it must go back through release below
    // before another caller can reuse it safely.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCarDetail.acquire();
    int _argIndex = 1;
    // Parameters are bound before the transaction starts: id at index 1, userId at index 2.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is dropped, so callers cannot tell whether
      // anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and is in the finally block, so the statement is
      // returned even if the delete throws.
      __preparedStmtOfDeleteCarDetail.release(_stmt);
    }
  }

  @Override
  public void insertAdditionalInfo(final AdditionalInfoEntity additionalInfoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Delegates to the adapter's bind above; the first call here also triggers the lazy
      // converter lookups.
      __insertionAdapterOfAdditionalInfoEntity.insert(additionalInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAdditionalInfo(final int id, final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdditionalInfo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // As in deleteCarDetail, the number of rows deleted is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAdditionalInfo.release(_stmt);
    }
  }

  @Override
  public Object fetchCarDetail(final int id, final long userId,
      final Continuation<? super CarDetailEntity> $completion) {
    final String _sql = "SELECT * FROM car_details WHERE id = ? AND userId = ?";
    // The query is taken from Room's statement pool with room for two arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This signal is passed to CoroutinesRoom.execute, which cancels it when the coroutine is
    // cancelled so that a running query can be stopped.
    final CancellationSignal _cancellationSignal = CancellationSignalFactory.create(_statement, 2, userId);
    // false means the query does not run inside a transaction; the mapping from cursor to
    // CarDetailEntity happens inside CarDetailLookupCallable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CarDetailLookupCallable(this, _statement), $completion);
  }

  @Override
  public AdditionalInfoEntity getAdditionalInfo(final int id, final long userId) {
    final String _sql = "SELECT * FROM car_details_additional WHERE id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor; rows are read directly from the live
    // cursor, which the finally block closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, so the table's column order does not matter, but any name
      // missing from the result makes getColumnIndexOrThrow throw IllegalArgumentException before
      // a row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
      final int _cursorIndexOfCarRegistrationAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "carRegistrationAvailable");
      final int _cursorIndexOfDocumentImages = CursorUtil.getColumnIndexOrThrow(_cursor, "documentImages");
      final int _cursorIndexOfFirstRegistrationDateAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRegistrationDateAvailable");
      final int _cursorIndexOfFirstRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRegistrationDate");
      final int _cursorIndexOfCocEmissionKeyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cocEmissionKeyNumber");
      final int _cursorIndexOfLastRegistrationDateAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRegistrationDateAvailable");
      final int _cursorIndexOfLastRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRegistrationDate");
      final int _cursorIndexOfIsDeregistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeregistered");
      final int _cursorIndexOfDeregistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deregistrationDate");
      final int _cursorIndexOfTitleBriefAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "titleBriefAvailable");
      final int _cursorIndexOfCertificateOfConformityAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateOfConformityAvailable");
      final int _cursorIndexOfCertificateImages = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateImages");
      final int _cursorIndexOfWasInCommercialUse = CursorUtil.getColumnIndexOrThrow(_cursor, "wasInCommercialUse");
      final int _cursorIndexOfCommercialUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "commercialUseType");
      final int _cursorIndexOfExpiringDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiringDate");
      final int _cursorIndexOfKeysAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "keysAmount");
      final int _cursorIndexOfEnvClass = CursorUtil.getColumnIndexOrThrow(_cursor, "envClass");
      final int _cursorIndexOfVatType = CursorUtil.getColumnIndexOrThrow(_cursor, "vatType");
      final int _cursorIndexOfVatPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "vatPartition");
      final int _cursorIndexOfLicensePlateType = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlateType");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
      final int _cursorIndexOfCountryOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "countryOfOrigin");
      final int _cursorIndexOfOwnersNumberAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "ownersNumberAvailable");
      final int _cursorIndexOfNumberOfOwners = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfOwners");
      final int _cursorIndexOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "seats");
      final int _cursorIndexOfIsFinanced = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinanced");
      final int _cursorIndexOfOriginalEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "originalEngine");
      final int _cursorIndexOfKmEngineExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "kmEngineExchange");
      final int _cursorIndexOfLpgAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "lpgAvailable");
      final int _cursorIndexOfLpgNote = CursorUtil.getColumnIndexOrThrow(_cursor, "lpgNote");
      final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
      final int _cursorIndexOfModifiedNote = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedNote");
      final int _cursorIndexOfCo2EmissionAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "co2EmissionAvailable");
      final int _cursorIndexOfCo2Emission = CursorUtil.getColumnIndexOrThrow(_cursor, "co2Emission");
      final int _cursorIndexOfPiData = CursorUtil.getColumnIndexOrThrow(_cursor, "piData");
      final int _cursorIndexOfCountryOfRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "countryOfRegistration");
      final int _cursorIndexOfInventoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryType");
      final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
      final AdditionalInfoEntity _result;
      // moveToFirst is false for an empty result, which yields null; it is true for one or more
      // rows, and only the first row is mapped.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
        final int _tmpCarRegistrationAvailable;
        _tmpCarRegistrationAvailable = _cursor.getInt(_cursorIndexOfCarRegistrationAvailable);
        final List<VehicleImageInput> _tmpDocumentImages;
        final String _tmp;
        // A NULL column is passed to deserialize as a null string, so what comes back for missing
        // images depends on the converter.
        if (_cursor.isNull(_cursorIndexOfDocumentImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDocumentImages);
        }
        // Uses the same lazily fetched converter as bind, so a list written by
        // insertAdditionalInfo is read back in the same format.
        _tmpDocumentImages = getVehicleImageConverter().deserialize(_tmp);
        final int _tmpFirstRegistrationDateAvailable;
        _tmpFirstRegistrationDateAvailable = _cursor.getInt(_cursorIndexOfFirstRegistrationDateAvailable);
        final String _tmpFirstRegistrationDate;
        if (_cursor.isNull(_cursorIndexOfFirstRegistrationDate)) {
          _tmpFirstRegistrationDate = null;
        } else {
          _tmpFirstRegistrationDate = _cursor.getString(_cursorIndexOfFirstRegistrationDate);
        }
        final String _tmpCocEmissionKeyNumber;
        if (_cursor.isNull(_cursorIndexOfCocEmissionKeyNumber)) {
          _tmpCocEmissionKeyNumber = null;
        } else {
          _tmpCocEmissionKeyNumber = _cursor.getString(_cursorIndexOfCocEmissionKeyNumber);
        }
        final int _tmpLastRegistrationDateAvailable;
        _tmpLastRegistrationDateAvailable = _cursor.getInt(_cursorIndexOfLastRegistrationDateAvailable);
        final String _tmpLastRegistrationDate;
        if (_cursor.isNull(_cursorIndexOfLastRegistrationDate)) {
          _tmpLastRegistrationDate = null;
        } else {
          _tmpLastRegistrationDate = _cursor.getString(_cursorIndexOfLastRegistrationDate);
        }
        final int _tmpIsDeregistered;
        _tmpIsDeregistered = _cursor.getInt(_cursorIndexOfIsDeregistered);
        final String _tmpDeregistrationDate;
        if (_cursor.isNull(_cursorIndexOfDeregistrationDate)) {
          _tmpDeregistrationDate = null;
        } else {
          _tmpDeregistrationDate = _cursor.getString(_cursorIndexOfDeregistrationDate);
        }
        final int _tmpTitleBriefAvailable;
        _tmpTitleBriefAvailable = _cursor.getInt(_cursorIndexOfTitleBriefAvailable);
        final int _tmpCertificateOfConformityAvailable;
        _tmpCertificateOfConformityAvailable = _cursor.getInt(_cursorIndexOfCertificateOfConformityAvailable);
        final List<VehicleImageInput> _tmpCertificateImages;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCertificateImages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCertificateImages);
        }
        // certificateImages is decoded the same way as documentImages, through the one shared
        // converter.
        _tmpCertificateImages = getVehicleImageConverter().deserialize(_tmp_1);
        final int _tmpWasInCommercialUse;
        _tmpWasInCommercialUse = _cursor.getInt(_cursorIndexOfWasInCommercialUse);
        final String _tmpCommercialUseType;
        if (_cursor.isNull(_cursorIndexOfCommercialUseType)) {
          _tmpCommercialUseType = null;
        } else {
          _tmpCommercialUseType = _cursor.getString(_cursorIndexOfCommercialUseType);
        }
        final String _tmpExpiringDate;
        if (_cursor.isNull(_cursorIndexOfExpiringDate)) {
          _tmpExpiringDate = null;
        } else {
          _tmpExpiringDate = _cursor.getString(_cursorIndexOfExpiringDate);
        }
        // Checking isNull before getInt matters because Cursor.getInt returns 0 for NULL; a
        // keysAmount stored as NULL stays null instead of turning into 0.
        final Integer _tmpKeysAmount;
        if (_cursor.isNull(_cursorIndexOfKeysAmount)) {
          _tmpKeysAmount = null;
        } else {
          _tmpKeysAmount = _cursor.getInt(_cursorIndexOfKeysAmount);
        }
        final String _tmpEnvClass;
        if (_cursor.isNull(_cursorIndexOfEnvClass)) {
          _tmpEnvClass = null;
        } else {
          _tmpEnvClass = _cursor.getString(_cursorIndexOfEnvClass);
        }
        final Integer _tmpVatType;
        if (_cursor.isNull(_cursorIndexOfVatType)) {
          _tmpVatType = null;
        } else {
          _tmpVatType = _cursor.getInt(_cursorIndexOfVatType);
        }
        // Read as a float, narrowing the double that bind stored; the value 0.18999999761581421
        // comes back as 0.19f.
        final Float _tmpVatPartition;
        if (_cursor.isNull(_cursorIndexOfVatPartition)) {
          _tmpVatPartition = null;
        } else {
          _tmpVatPartition = _cursor.getFloat(_cursorIndexOfVatPartition);
        }
        final Integer _tmpLicensePlateType;
        if (_cursor.isNull(_cursorIndexOfLicensePlateType)) {
          _tmpLicensePlateType = null;
        } else {
          _tmpLicensePlateType = _cursor.getInt(_cursorIndexOfLicensePlateType);
        }
        final String _tmpLicensePlate;
        if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
          _tmpLicensePlate = null;
        } else {
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
        }
        final Integer _tmpCountryOfOrigin;
        if (_cursor.isNull(_cursorIndexOfCountryOfOrigin)) {
          _tmpCountryOfOrigin = null;
        } else {
          _tmpCountryOfOrigin = _cursor.getInt(_cursorIndexOfCountryOfOrigin);
        }
        final Integer _tmpOwnersNumberAvailable;
        if (_cursor.isNull(_cursorIndexOfOwnersNumberAvailable)) {
          _tmpOwnersNumberAvailable = null;
        } else {
          _tmpOwnersNumberAvailable = _cursor.getInt(_cursorIndexOfOwnersNumberAvailable);
        }
        final Integer _tmpNumberOfOwners;
        if (_cursor.isNull(_cursorIndexOfNumberOfOwners)) {
          _tmpNumberOfOwners = null;
        } else {
          _tmpNumberOfOwners = _cursor.getInt(_cursorIndexOfNumberOfOwners);
        }
        final Integer _tmpSeats;
        if (_cursor.isNull(_cursorIndexOfSeats)) {
          _tmpSeats = null;
        } else {
          _tmpSeats = _cursor.getInt(_cursorIndexOfSeats);
        }
        final int _tmpIsFinanced;
        // Flag columns are read with getInt without isNull checks, so a NULL in these columns
        // would come back as 0.
        _tmpIsFinanced = _cursor.getInt(_cursorIndexOfIsFinanced);
        final int _tmpOriginalEngine;
        _tmpOriginalEngine = _cursor.getInt(_cursorIndexOfOriginalEngine);
        final String _tmpKmEngineExchange;
        if (_cursor.isNull(_cursorIndexOfKmEngineExchange)) {
          _tmpKmEngineExchange = null;
        } else {
          _tmpKmEngineExchange = _cursor.getString(_cursorIndexOfKmEngineExchange);
        }
        final int _tmpLpgAvailable;
        _tmpLpgAvailable = _cursor.getInt(_cursorIndexOfLpgAvailable);
        final String _tmpLpgNote;
        if (_cursor.isNull(_cursorIndexOfLpgNote)) {
          _tmpLpgNote = null;
        } else {
          _tmpLpgNote = _cursor.getString(_cursorIndexOfLpgNote);
        }
        final int _tmpIsModified;
        _tmpIsModified = _cursor.getInt(_cursorIndexOfIsModified);
        final String _tmpModifiedNote;
        if (_cursor.isNull(_cursorIndexOfModifiedNote)) {
          _tmpModifiedNote = null;
        } else {
          _tmpModifiedNote = _cursor.getString(_cursorIndexOfModifiedNote);
        }
        final int _tmpCo2EmissionAvailable;
        _tmpCo2EmissionAvailable = _cursor.getInt(_cursorIndexOfCo2EmissionAvailable);
        final String _tmpCo2Emission;
        if (_cursor.isNull(_cursorIndexOfCo2Emission)) {
          _tmpCo2Emission = null;
        } else {
          _tmpCo2Emission = _cursor.getString(_cursorIndexOfCo2Emission);
        }
        // piData uses parse on the same converter whose serialize produced the stored string.
        final AdditionalInfoPiData _tmpPiData;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPiData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPiData);
        }
        _tmpPiData = getAdditionalInfoPiDataConverter().parse(_tmp_2);
        final Integer _tmpCountryOfRegistration;
        if (_cursor.isNull(_cursorIndexOfCountryOfRegistration)) {
          _tmpCountryOfRegistration = null;
        } else {
          _tmpCountryOfRegistration = _cursor.getInt(_cursorIndexOfCountryOfRegistration);
        }
        final String _tmpInventoryType;
        if (_cursor.isNull(_cursorIndexOfInventoryType)) {
          _tmpInventoryType = null;
        } else {
          _tmpInventoryType = _cursor.getString(_cursorIndexOfInventoryType);
        }
        final Integer _tmpOwnerType;
        if (_cursor.isNull(_cursorIndexOfOwnerType)) {
          _tmpOwnerType = null;
        } else {
          _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
        }
        // The constructor arguments must stay in the same order as the entity's parameters; a swap
        // between two same-typed fields, such as two Integer columns, would compile but silently
        // mix up values.
        _result = new AdditionalInfoEntity(_tmpId,_tmpUserId,_tmpMutationId,_tmpCarRegistrationAvailable,_tmpDocumentImages,_tmpFirstRegistrationDateAvailable,_tmpFirstRegistrationDate,_tmpCocEmissionKeyNumber,_tmpLastRegistrationDateAvailable,_tmpLastRegistrationDate,_tmpIsDeregistered,_tmpDeregistrationDate,_tmpTitleBriefAvailable,_tmpCertificateOfConformityAvailable,_tmpCertificateImages,_tmpWasInCommercialUse,_tmpCommercialUseType,_tmpExpiringDate,_tmpKeysAmount,_tmpEnvClass,_tmpVatType,_tmpVatPartition,_tmpLicensePlateType,_tmpLicensePlate,_tmpCountryOfOrigin,_tmpOwnersNumberAvailable,_tmpNumberOfOwners,_tmpSeats,_tmpIsFinanced,_tmpOriginalEngine,_tmpKmEngineExchange,_tmpLpgAvailable,_tmpLpgNote,_tmpIsModified,_tmpModifiedNote,_tmpCo2EmissionAvailable,_tmpCo2Emission,_tmpPiData,_tmpCountryOfRegistration,_tmpInventoryType,_tmpOwnerType);
      } else {
        // No matching row, so the result is null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in finally, so a converter
      // or constructor exception does not leak either one.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CarDetailEntity getCarDetail(final int id, final long userId) {
    final String _sql = "SELECT * FROM car_details WHERE id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The assertion runs after binding but before the cursor is opened, so a misplaced call fails
    // before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
      // Some columns in car_details use snake_case names, such as vin_digit, internal_number and
      // license_plate, while others use camelCase; the lookups must use the exact stored names.
      final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
      final int _cursorIndexOfVinDigit = CursorUtil.getColumnIndexOrThrow(_cursor, "vin_digit");
      final int _cursorIndexOfInternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_number");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "license_plate");
      final int _cursorIndexOfMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "market");
      final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
      final int _cursorIndexOfMainType = CursorUtil.getColumnIndexOrThrow(_cursor, "mainType");
      final int _cursorIndexOfBuildYear = CursorUtil.getColumnIndexOrThrow(_cursor, "buildYear");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfCanReadMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "canReadMileage");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfEngineName = CursorUtil.getColumnIndexOrThrow(_cursor, "engineName");
      final int _cursorIndexOfCubicCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "cubicCapacity");
      final int _cursorIndexOfKw = CursorUtil.getColumnIndexOrThrow(_cursor, "kw");
      final int _cursorIndexOfHp = CursorUtil.getColumnIndexOrThrow(_cursor, "hp");
      final int _cursorIndexOfFuelTypeTranslationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelTypeTranslationKey");
      final int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelType");
      final int _cursorIndexOfCylinders = CursorUtil.getColumnIndexOrThrow(_cursor, "cylinders");
      final int _cursorIndexOfGear = CursorUtil.getColumnIndexOrThrow(_cursor, "gear");
      final int _cursorIndexOfGearBoxTranslationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "gearBoxTranslationKey");
      final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
      final int _cursorIndexOfGearBox = CursorUtil.getColumnIndexOrThrow(_cursor, "gearBox");
      final int _cursorIndexOfCountryOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "countryOfOrigin");
      final int _cursorIndexOfBodyTypeTranslationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTypeTranslationKey");
      final int _cursorIndexOfDriveTypeTranslationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeTranslationKey");
      final int _cursorIndexOfConfirmedSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedSteps");
      final CarDetailEntity _result;
      // Only the first matching row is read; nothing checks whether more rows exist.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
        final String _tmpVin;
        if (_cursor.isNull(_cursorIndexOfVin)) {
          _tmpVin = null;
        } else {
          _tmpVin = _cursor.getString(_cursorIndexOfVin);
        }
        final String _tmpVinDigit;
        if (_cursor.isNull(_cursorIndexOfVinDigit)) {
          _tmpVinDigit = null;
        } else {
          _tmpVinDigit = _cursor.getString(_cursorIndexOfVinDigit);
        }
        final String _tmpInternalNumber;
        if (_cursor.isNull(_cursorIndexOfInternalNumber)) {
          _tmpInternalNumber = null;
        } else {
          _tmpInternalNumber = _cursor.getString(_cursorIndexOfInternalNumber);
        }
        final String _tmpLicensePlate;
        if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
          _tmpLicensePlate = null;
        } else {
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
        }
        final String _tmpMarket;
        if (_cursor.isNull(_cursorIndexOfMarket)) {
          _tmpMarket = null;
        } else {
          _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
        }
        final String _tmpMake;
        if (_cursor.isNull(_cursorIndexOfMake)) {
          _tmpMake = null;
        } else {
          _tmpMake = _cursor.getString(_cursorIndexOfMake);
        }
        final String _tmpMainType;
        if (_cursor.isNull(_cursorIndexOfMainType)) {
          _tmpMainType = null;
        } else {
          _tmpMainType = _cursor.getString(_cursorIndexOfMainType);
        }
        final String _tmpBuildYear;
        if (_cursor.isNull(_cursorIndexOfBuildYear)) {
          _tmpBuildYear = null;
        } else {
          _tmpBuildYear = _cursor.getString(_cursorIndexOfBuildYear);
        }
        final String _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getString(_cursorIndexOfBodyType);
        }
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        // canReadMileage is a nullable Integer here, unlike the primitive flags in
        // car_details_additional, so a stored NULL stays null.
        final Integer _tmpCanReadMileage;
        if (_cursor.isNull(_cursorIndexOfCanReadMileage)) {
          _tmpCanReadMileage = null;
        } else {
          _tmpCanReadMileage = _cursor.getInt(_cursorIndexOfCanReadMileage);
        }
        // mileage is kept as a string, so no numeric conversion happens on read.
        final String _tmpMileage;
        if (_cursor.isNull(_cursorIndexOfMileage)) {
          _tmpMileage = null;
        } else {
          _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
        }
        final String _tmpEngineName;
        if (_cursor.isNull(_cursorIndexOfEngineName)) {
          _tmpEngineName = null;
        } else {
          _tmpEngineName = _cursor.getString(_cursorIndexOfEngineName);
        }
        // cubicCapacity is read as a Float after an isNull check, so a missing capacity is null
        // rather than 0.0.
        final Float _tmpCubicCapacity;
        if (_cursor.isNull(_cursorIndexOfCubicCapacity)) {
          _tmpCubicCapacity = null;
        } else {
          _tmpCubicCapacity = _cursor.getFloat(_cursorIndexOfCubicCapacity);
        }
        final Integer _tmpKw;
        if (_cursor.isNull(_cursorIndexOfKw)) {
          _tmpKw = null;
        } else {
          _tmpKw = _cursor.getInt(_cursorIndexOfKw);
        }
        final Integer _tmpHp;
        if (_cursor.isNull(_cursorIndexOfHp)) {
          _tmpHp = null;
        } else {
          _tmpHp = _cursor.getInt(_cursorIndexOfHp);
        }
        final String _tmpFuelTypeTranslationKey;
        if (_cursor.isNull(_cursorIndexOfFuelTypeTranslationKey)) {
          _tmpFuelTypeTranslationKey = null;
        } else {
          _tmpFuelTypeTranslationKey = _cursor.getString(_cursorIndexOfFuelTypeTranslationKey);
        }
        final String _tmpFuelType;
        if (_cursor.isNull(_cursorIndexOfFuelType)) {
          _tmpFuelType = null;
        } else {
          _tmpFuelType = _cursor.getString(_cursorIndexOfFuelType);
        }
        final Integer _tmpCylinders;
        if (_cursor.isNull(_cursorIndexOfCylinders)) {
          _tmpCylinders = null;
        } else {
          _tmpCylinders = _cursor.getInt(_cursorIndexOfCylinders);
        }
        final Integer _tmpGear;
        if (_cursor.isNull(_cursorIndexOfGear)) {
          _tmpGear = null;
        } else {
          _tmpGear = _cursor.getInt(_cursorIndexOfGear);
        }
        final String _tmpGearBoxTranslationKey;
        if (_cursor.isNull(_cursorIndexOfGearBoxTranslationKey)) {
          _tmpGearBoxTranslationKey = null;
        } else {
          _tmpGearBoxTranslationKey = _cursor.getString(_cursorIndexOfGearBoxTranslationKey);
        }
        final String _tmpDriveType;
        if (_cursor.isNull(_cursorIndexOfDriveType)) {
          _tmpDriveType = null;
        } else {
          _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
        }
        final String _tmpGearBox;
        if (_cursor.isNull(_cursorIndexOfGearBox)) {
          _tmpGearBox = null;
        } else {
          _tmpGearBox = _cursor.getString(_cursorIndexOfGearBox);
        }
        // Here countryOfOrigin is a String, while the column with the same name in
        // car_details_additional is read as an Integer.
        final String _tmpCountryOfOrigin;
        if (_cursor.isNull(_cursorIndexOfCountryOfOrigin)) {
          _tmpCountryOfOrigin = null;
        } else {
          _tmpCountryOfOrigin = _cursor.getString(_cursorIndexOfCountryOfOrigin);
        }
        final String _tmpBodyTypeTranslationKey;
        if (_cursor.isNull(_cursorIndexOfBodyTypeTranslationKey)) {
          _tmpBodyTypeTranslationKey = null;
        } else {
          _tmpBodyTypeTranslationKey = _cursor.getString(_cursorIndexOfBodyTypeTranslationKey);
        }
        final String _tmpDriveTypeTranslationKey;
        if (_cursor.isNull(_cursorIndexOfDriveTypeTranslationKey)) {
          _tmpDriveTypeTranslationKey = null;
        } else {
          _tmpDriveTypeTranslationKey = _cursor.getString(_cursorIndexOfDriveTypeTranslationKey);
        }
        final String _tmpConfirmedSteps;
        if (_cursor.isNull(_cursorIndexOfConfirmedSteps)) {
          _tmpConfirmedSteps = null;
        } else {
          _tmpConfirmedSteps = _cursor.getString(_cursorIndexOfConfirmedSteps);
        }
        // The 32 values are passed positionally to CarDetailEntity, so their order must follow its
        // constructor.
        _result = new CarDetailEntity(_tmpId,_tmpUserId,_tmpMutationId,_tmpVin,_tmpVinDigit,_tmpInternalNumber,_tmpLicensePlate,_tmpMarket,_tmpMake,_tmpMainType,_tmpBuildYear,_tmpBodyType,_tmpSubType,_tmpModel,_tmpComments,_tmpCanReadMileage,_tmpMileage,_tmpEngineName,_tmpCubicCapacity,_tmpKw,_tmpHp,_tmpFuelTypeTranslationKey,_tmpFuelType,_tmpCylinders,_tmpGear,_tmpGearBoxTranslationKey,_tmpDriveType,_tmpGearBox,_tmpCountryOfOrigin,_tmpBodyTypeTranslationKey,_tmpDriveTypeTranslationKey,_tmpConfirmedSteps);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds the query and hands it to a Maybe via the callable. The query runs when the Maybe is
   * subscribed, not here.
   */
  @Override
  public Maybe<CarDetailEntity> observeCarDetail(final int id, final long userId) {
    final String _sql = "SELECT * FROM car_details WHERE id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The callable keeps the bound statement and runs the query only when the Maybe is subscribed
    // to.
    final CarDetailFindCallable _callable = new CarDetailFindCallable(this, _statement);
    // Under RxJava's Maybe-from-callable behaviour, a null result completes the Maybe without a
    // value, while an exception from the callable arrives as onError.
    return new MaybeFromCallable<>(_callable);
  }

  /**
   * Re-runs the query whenever car_details changes, because that table name is what RxRoom is
   * given to watch.
   */
  @Override
  public Observable<CarDetailEntity> observeCarDetailRecord(final int id, final long userId) {
    final String _sql = "SELECT * FROM car_details WHERE id = ? AND userId = ?";
    // One statement is bound here and the same callable is reused for every re-run, so every
    // emission queries the same id and userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Only this table is listed, so changes to car_details_additional alone do not trigger a new
    // emission here.
    return RxRoom.createObservable(__db, new String[] {"car_details"}, new CarDetailFindCallable(this, _statement));
  }

  /**
   * Same shape as observeCarDetail for car_details_additional: wrapped in a Maybe without a table
   * watch list.
   */
  @Override
  public Maybe<AdditionalInfoEntity> observeAdditionalInfo(final int id, final long userId) {
    final String _sql = "SELECT * FROM car_details_additional WHERE id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The lookup happens on subscription; no table watch list is attached, so later changes are
    // not observed.
    final AdditionalInfoByIdCallable _callable = new AdditionalInfoByIdCallable(this, _statement);
    // As with observeCarDetail, a null from the callable completes the Maybe with no value.
    return new MaybeFromCallable<>(_callable);
  }

  /**
   * The lock on this keeps concurrent first calls from racing; after the first lookup, the cached
   * instance is returned without asking the database again.
   */
  public final synchronized VehicleImageListJsonMapper getVehicleImageConverter() {
    if (vehicleImageConverter == null) {
      // getTypeConverter returns the converter instance registered with the database, so every use
      // in this class shares it.
      this.vehicleImageConverter = __db.getTypeConverter(VehicleImageListJsonMapper.class);
    }
    return this.vehicleImageConverter;
  }

  /**
   * Uses the same instance lock as getVehicleImageConverter, so the two lazy lookups never run at
   * the same time.
   */
  public final synchronized AdditionalInfoPiSerializer getAdditionalInfoPiDataConverter() {
    if (additionalInfoPiDataConverter == null) {
      // Fetched on the first insert or read that touches piData, then kept in the field for later
      // calls.
      this.additionalInfoPiDataConverter = __db.getTypeConverter(AdditionalInfoPiSerializer.class);
    }
    return this.additionalInfoPiDataConverter;
  }
}
