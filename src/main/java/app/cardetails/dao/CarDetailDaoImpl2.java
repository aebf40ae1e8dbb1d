/*
 * Persists and reads car-detail rows and their additional-info rows through Room, keyed by an id
 * and a userId. The two save methods give an insert adapter to CoroutinesRoom.execute inside an
 * explicit transaction. The two one-shot lookups take a pooled RoomSQLiteQuery, bind id directly
 * and userId through CancellationSignalFactory, then map at most one row. The two observe methods
 * bind both arguments and return a Flow that reruns its query whenever its table changes. The
 * static getters fetch two type converters from the database on first use and cache them on the
 * DAO instance.
 */
package app.cardetails.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity;
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity;
import app.accident.CancellationSignalFactory;
import inspection.serialization.VehicleImageListJsonMapper;
import app.serializers.AdditionalInfoPiSerializer;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Suspend methods here take the caller's Continuation and return Object, which under the Kotlin
 * coroutine calling convention is either the finished result or the suspension marker produced by
 * CoroutinesRoom.
 */
public final class CarDetailDaoImpl2 implements CarDetailRepository {

    /**
     * Shared by every query and insert adapter, and read directly by package code, as
     * CarDetailQueryCallable3 does when it calls DBUtil.query.
     */
    public final RoomDatabase database;
    /**
     * Created once in the constructor and reused by every saveCarDetail call.
     */
    public final CarDetailInsertAdapter carDetailInsertionAdapter;
    /**
     * Created once in the constructor and reused by every saveAdditionalInfo call; it is built
     * with a reference back to this DAO.
     */
    public final AdditionalInfoInsertAdapter additionalInfoInsertionAdapter;

    /**
     * Cached type converter; null until getAdditionalInfoDao first runs, then set under the
     * instance lock and kept for the life of the DAO.
     */
    public VehicleImageListJsonMapper additionalInfoDao;

    /**
     * Cached type converter; null until getCarDetailRelationDao first runs, then set under the
     * instance lock and kept for the life of the DAO.
     */
    public AdditionalInfoPiSerializer carDetailRelationDao;

    /**
     * Both insert adapters are built eagerly here, so they exist before any save call, while the
     * converter fields stay null until a getter asks for them.
     */
    public CarDetailDaoImpl2(RoomDatabase database) {
        this.database = database;
        this.carDetailInsertionAdapter = new CarDetailInsertAdapter(database);
        this.additionalInfoInsertionAdapter = new AdditionalInfoInsertAdapter(this, database);
    }

    /**
     * Inserts one CarDetailEntity and completes with Unit. The argument true tells CoroutinesRoom
     * to run the block in a transaction context, and the block still opens its own explicit
     * transaction, so the insert commits or rolls back as a single unit.
     */
    @Override
    public Object saveCarDetail(CarDetailEntity entity, Continuation<? super Unit> frame) {
        return CoroutinesRoom.execute(database, true,
                () -> {
                    // beginTransaction sits before the try, so endTransaction in finally only runs
                    // for a transaction that was actually opened.
                    database.beginTransaction();

                    try {
                        carDetailInsertionAdapter.insert(entity);
                        // Reached only if insert returned normally. If insert throws, this step is
                        // skipped and endTransaction rolls the insert back before the exception
                        // reaches the caller's coroutine.
                        database.setTransactionSuccessful();
                        // Unit.INSTANCE is the Kotlin result value of a suspend function that
                        // returns nothing.
                        return Unit.INSTANCE;
                    } finally {
                        // Runs on both paths. It commits when the transaction was marked
                        // successful and rolls back otherwise.
                        database.endTransaction();
                    }
                },
                frame
        );
    }

    /**
     * Uses the same transaction pattern as saveCarDetail with the additional-info adapter, so a
     * failed insert leaves no partial write behind.
     */
    @Override
    public Object saveAdditionalInfo(AdditionalInfoEntity entity, Continuation<? super Unit> frame) {
        // true runs the block in Room's transaction context, matching the explicit transaction
        // opened inside it.
        return CoroutinesRoom.execute(database, true,
                () -> {
                    database.beginTransaction();

                    try {
                        additionalInfoInsertionAdapter.insert(entity);
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                },
                frame
        );
    }

    /**
     * Suspends until the additional-info row for this id and userId has been read. The query runs
     * outside a transaction (false). Room cancels the signal it is given when the calling
     * coroutine is cancelled. The statement goes to AdditionalInfoQuery, which also receives this
     * DAO.
     */
    @Override
    public Object loadAdditionalInfo(int id, long userId, Continuation<? super AdditionalInfoEntity> frame) {
        // Pooled statement with room for two arguments, matching the two placeholders in the SQL.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM car_details_additional WHERE id = ? AND userId = ?", 2);
        // Bind indices are 1-based, so id fills the first placeholder.
        _statement.bindLong(1, id);

        // The userId argument (index 2) is bound while the cancellation signal is created.
        return CoroutinesRoom.execute(database, false,
                CancellationSignalFactory.create(_statement, 2, userId),
                new AdditionalInfoQuery(this, _statement),
                frame
        );
    }

    /**
     * Suspends until the car_details row that matches both id and userId is mapped into a
     * CarDetailEntity, or null if no row matches. The query runs outside a transaction, with a
     * cancellation signal, and the statement is released after this single read.
     */
    @Override
    public Object fetchCarDetail(int id, long userId, Continuation<? super CarDetailEntity> frame) {
        // observeCarDetail uses the same SQL, and both mappers expect the same 32 column names.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM car_details WHERE id = ? AND userId = ?", 2);
        _statement.bindLong(1, id);

        // The userId argument (index 2) is bound while the cancellation signal is created.
        return CoroutinesRoom.execute(database, false,
                CancellationSignalFactory.create(_statement, 2, userId),
                new Callable() {
                    @Override
                    public CarDetailEntity call() throws Exception {
                        // CoroutinesRoom.execute runs this callable on Room's query executor, so
                        // this blocking read stays off the caller's thread.
                        Cursor _cursor2 = DBUtil.query(database, _statement, false);
                        try {
                            // Column positions are looked up by name before any row is read. A
                            // missing column throws IllegalArgumentException, so a renamed column
                            // fails here instead of filling the wrong field.
                            int idx1 = CursorUtil.getColumnIndexOrThrow(_cursor2, "id");
                            int idx2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "userId");
                            int idx3 = CursorUtil.getColumnIndexOrThrow(_cursor2, "mutationId");
                            int idx4 = CursorUtil.getColumnIndexOrThrow(_cursor2, "vin");
                            int idx5 = CursorUtil.getColumnIndexOrThrow(_cursor2, "vin_digit");
                            int idx6 = CursorUtil.getColumnIndexOrThrow(_cursor2, "internal_number");
                            int idx7 = CursorUtil.getColumnIndexOrThrow(_cursor2, "license_plate");
                            int idx8 = CursorUtil.getColumnIndexOrThrow(_cursor2, "market");
                            int idx9 = CursorUtil.getColumnIndexOrThrow(_cursor2, "make");
                            int idx10 = CursorUtil.getColumnIndexOrThrow(_cursor2, "mainType");
                            int idx11 = CursorUtil.getColumnIndexOrThrow(_cursor2, "buildYear");
                            int idx12 = CursorUtil.getColumnIndexOrThrow(_cursor2, "bodyType");
                            int idx13 = CursorUtil.getColumnIndexOrThrow(_cursor2, "subType");
                            int idx14 = CursorUtil.getColumnIndexOrThrow(_cursor2, "model");
                            int idx15 = CursorUtil.getColumnIndexOrThrow(_cursor2, "comments");
                            int idx16 = CursorUtil.getColumnIndexOrThrow(_cursor2, "canReadMileage");
                            int idx17 = CursorUtil.getColumnIndexOrThrow(_cursor2, "mileage");
                            int idx18 = CursorUtil.getColumnIndexOrThrow(_cursor2, "engineName");
                            int idx19 = CursorUtil.getColumnIndexOrThrow(_cursor2, "cubicCapacity");
                            int idx20 = CursorUtil.getColumnIndexOrThrow(_cursor2, "kw");
                            int idx21 = CursorUtil.getColumnIndexOrThrow(_cursor2, "hp");
                            int idx22 = CursorUtil.getColumnIndexOrThrow(_cursor2, "fuelTypeTranslationKey");
                            int idx23 = CursorUtil.getColumnIndexOrThrow(_cursor2, "fuelType");
                            int idx24 = CursorUtil.getColumnIndexOrThrow(_cursor2, "cylinders");
                            int idx25 = CursorUtil.getColumnIndexOrThrow(_cursor2, "gear");
                            int idx26 = CursorUtil.getColumnIndexOrThrow(_cursor2, "gearBoxTranslationKey");
                            int idx27 = CursorUtil.getColumnIndexOrThrow(_cursor2, "driveType");
                            int idx28 = CursorUtil.getColumnIndexOrThrow(_cursor2, "gearBox");
                            int idx29 = CursorUtil.getColumnIndexOrThrow(_cursor2, "countryOfOrigin");
                            int idx30 = CursorUtil.getColumnIndexOrThrow(_cursor2, "bodyTypeTranslationKey");
                            int idx31 = CursorUtil.getColumnIndexOrThrow(_cursor2, "driveTypeTranslationKey");
                            int idx32 = CursorUtil.getColumnIndexOrThrow(_cursor2, "confirmedSteps");
                            // Stays null when the query returns no row, and that null is how the
                            // caller learns no record exists for this id and userId.
                            CarDetailEntity _result = null;
                            // Only the first row is mapped; any later rows are ignored.
                            if (_cursor2.moveToFirst()) {
                                // id, userId and mutationId are read as primitives without the
                                // isNull test that every later column gets.
                                int _tmpId = _cursor2.getInt(idx1);
                                long _tmpUserId = _cursor2.getLong(idx2);
                                long _tmpMutationId = _cursor2.getLong(idx3);
                                String _tmpVin;
                                // Each nullable column is tested with isNull before it is read, so
                                // SQL NULL becomes Java null. For the numeric columns further down
                                // this keeps NULL apart from 0: a row with kw NULL yields a null
                                // kw, not 0.
                                if (_cursor2.isNull(idx4)) {
                                    _tmpVin = null;
                                } else {
                                    _tmpVin = _cursor2.getString(idx4);
                                }
                                String _tmpVinDigit;
                                if (_cursor2.isNull(idx5)) {
                                    _tmpVinDigit = null;
                                } else {
                                    _tmpVinDigit = _cursor2.getString(idx5);
                                }
                                String _tmpInternalNumber;
                                if (_cursor2.isNull(idx6)) {
                                    _tmpInternalNumber = null;
                                } else {
                                    _tmpInternalNumber = _cursor2.getString(idx6);
                                }
                                String _tmpLicensePlate;
                                if (_cursor2.isNull(idx7)) {
                                    _tmpLicensePlate = null;
                                } else {
                                    _tmpLicensePlate = _cursor2.getString(idx7);
                                }
                                String _tmpMarket;
                                if (_cursor2.isNull(idx8)) {
                                    _tmpMarket = null;
                                } else {
                                    _tmpMarket = _cursor2.getString(idx8);
                                }
                                String _tmpMake;
                                if (_cursor2.isNull(idx9)) {
                                    _tmpMake = null;
                                } else {
                                    _tmpMake = _cursor2.getString(idx9);
                                }
                                String _tmpMainType;
                                if (_cursor2.isNull(idx10)) {
                                    _tmpMainType = null;
                                } else {
                                    _tmpMainType = _cursor2.getString(idx10);
                                }
                                String _tmpBuildYear;
                                if (_cursor2.isNull(idx11)) {
                                    _tmpBuildYear = null;
                                } else {
                                    _tmpBuildYear = _cursor2.getString(idx11);
                                }
                                String _tmpBodyType;
                                if (_cursor2.isNull(idx12)) {
                                    _tmpBodyType = null;
                                } else {
                                    _tmpBodyType = _cursor2.getString(idx12);
                                }
                                String _tmpSubType;
                                if (_cursor2.isNull(idx13)) {
                                    _tmpSubType = null;
                                } else {
                                    _tmpSubType = _cursor2.getString(idx13);
                                }
                                String _tmpModel;
                                if (_cursor2.isNull(idx14)) {
                                    _tmpModel = null;
                                } else {
                                    _tmpModel = _cursor2.getString(idx14);
                                }
                                String _tmpComments;
                                if (_cursor2.isNull(idx15)) {
                                    _tmpComments = null;
                                } else {
                                    _tmpComments = _cursor2.getString(idx15);
                                }
                                // canReadMileage is kept as a nullable Integer rather than a
                                // boolean, so an unset value stays distinct from 0.
                                Integer _tmpCanReadMileage;
                                if (_cursor2.isNull(idx16)) {
                                    _tmpCanReadMileage = null;
                                } else {
                                    _tmpCanReadMileage = _cursor2.getInt(idx16);
                                }
                                // mileage, like buildYear, is read as text, so the stored value is
                                // passed on exactly as stored, with no numeric parsing.
                                String _tmpMileage;
                                if (_cursor2.isNull(idx17)) {
                                    _tmpMileage = null;
                                } else {
                                    _tmpMileage = _cursor2.getString(idx17);
                                }
                                String _tmpEngineName;
                                if (_cursor2.isNull(idx18)) {
                                    _tmpEngineName = null;
                                } else {
                                    _tmpEngineName = _cursor2.getString(idx18);
                                }
                                // cubicCapacity is the only floating-point column in this mapping,
                                // read with getFloat.
                                Float _tmpCubicCapacity;
                                if (_cursor2.isNull(idx19)) {
                                    _tmpCubicCapacity = null;
                                } else {
                                    _tmpCubicCapacity = _cursor2.getFloat(idx19);
                                }
                                Integer _tmpKw;
                                if (_cursor2.isNull(idx20)) {
                                    _tmpKw = null;
                                } else {
                                    _tmpKw = _cursor2.getInt(idx20);
                                }
                                Integer _tmpHp;
                                if (_cursor2.isNull(idx21)) {
                                    _tmpHp = null;
                                } else {
                                    _tmpHp = _cursor2.getInt(idx21);
                                }
                                String _tmpFuelTypeTranslationKey;
                                if (_cursor2.isNull(idx22)) {
                                    _tmpFuelTypeTranslationKey = null;
                                } else {
                                    _tmpFuelTypeTranslationKey = _cursor2.getString(idx22);
                                }
                                String _tmpFuelType;
                                if (_cursor2.isNull(idx23)) {
                                    _tmpFuelType = null;
                                } else {
                                    _tmpFuelType = _cursor2.getString(idx23);
                                }
                                Integer _tmpCylinders;
                                if (_cursor2.isNull(idx24)) {
                                    _tmpCylinders = null;
                                } else {
                                    _tmpCylinders = _cursor2.getInt(idx24);
                                }
                                Integer _tmpGear;
                                if (_cursor2.isNull(idx25)) {
                                    _tmpGear = null;
                                } else {
                                    _tmpGear = _cursor2.getInt(idx25);
                                }
                                String _tmpGearBoxTranslationKey;
                                if (_cursor2.isNull(idx26)) {
                                    _tmpGearBoxTranslationKey = null;
                                } else {
                                    _tmpGearBoxTranslationKey = _cursor2.getString(idx26);
                                }
                                String _tmpDriveType;
                                if (_cursor2.isNull(idx27)) {
                                    _tmpDriveType = null;
                                } else {
                                    _tmpDriveType = _cursor2.getString(idx27);
                                }
                                String _tmpGearBox;
                                if (_cursor2.isNull(idx28)) {
                                    _tmpGearBox = null;
                                } else {
                                    _tmpGearBox = _cursor2.getString(idx28);
                                }
                                String _tmpCountryOfOrigin;
                                if (_cursor2.isNull(idx29)) {
                                    _tmpCountryOfOrigin = null;
                                } else {
                                    _tmpCountryOfOrigin = _cursor2.getString(idx29);
                                }
                                String _tmpBodyTypeTranslationKey;
                                if (_cursor2.isNull(idx30)) {
                                    _tmpBodyTypeTranslationKey = null;
                                } else {
                                    _tmpBodyTypeTranslationKey = _cursor2.getString(idx30);
                                }
                                String _tmpDriveTypeTranslationKey;
                                if (_cursor2.isNull(idx31)) {
                                    _tmpDriveTypeTranslationKey = null;
                                } else {
                                    _tmpDriveTypeTranslationKey = _cursor2.getString(idx31);
                                }
                                String _tmpConfirmedSteps;
                                if (_cursor2.isNull(idx32)) {
                                    _tmpConfirmedSteps = null;
                                } else {
                                    _tmpConfirmedSteps = _cursor2.getString(idx32);
                                }
                                // The argument order must match the CarDetailEntity constructor. A
                                // new column needs a new index lookup, a new read and a new
                                // argument here, plus the same change in CarDetailQueryCallable3.
                                _result = new CarDetailEntity(
                                        _tmpId,
                                        _tmpUserId,
                                        _tmpMutationId,
                                        _tmpVin,
                                        _tmpVinDigit,
                                        _tmpInternalNumber,
                                        _tmpLicensePlate,
                                        _tmpMarket,
                                        _tmpMake,
                                        _tmpMainType,
                                        _tmpBuildYear,
                                        _tmpBodyType,
                                        _tmpSubType,
                                        _tmpModel,
                                        _tmpComments,
                                        _tmpCanReadMileage,
                                        _tmpMileage,
                                        _tmpEngineName,
                                        _tmpCubicCapacity,
                                        _tmpKw,
                                        _tmpHp,
                                        _tmpFuelTypeTranslationKey,
                                        _tmpFuelType,
                                        _tmpCylinders,
                                        _tmpGear,
                                        _tmpGearBoxTranslationKey,
                                        _tmpDriveType,
                                        _tmpGearBox,
                                        _tmpCountryOfOrigin,
                                        _tmpBodyTypeTranslationKey,
                                        _tmpDriveTypeTranslationKey,
                                        _tmpConfirmedSteps
                                );
                            }
                            // Returned as it is; null means no row matched.
                            return _result;
                        } finally {
                            // Cleanup sits in finally, so the cursor and statement are freed
                            // whether mapping returns normally or throws.
                            _cursor2.close();
                            // Release hands the statement back to Room's shared pool, so it must
                            // not be used after this point. That is acceptable here because this
                            // one-shot query never runs again, unlike the flow version.
                            _statement.release();
                        }
                    }
                },
                frame
        );
    }

    /**
     * Returns a cold Flow of the matching CarDetailEntity, or null when the row is absent, and
     * Room re-evaluates it whenever car_details is invalidated. It needs no Continuation or
     * cancellation signal, because nothing runs until the flow is collected.
     */
    @Override
    public Flow observeCarDetail(int id, long userId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM car_details WHERE id = ? AND userId = ?", 2);
        _statement.bindLong(1, id);
        // Both arguments are bound up front, because the same statement is reused for every
        // re-query of the flow.
        _statement.bindLong(2, userId);

        // The table list decides which writes trigger a new emission. A write that touches only
        // car_details_additional does not rerun this query.
        return CoroutinesRoom.createFlow(database, false, new String[]{"car_details"}, new CarDetailQueryCallable3(this, _statement));
    }

    /**
     * Same pattern as observeCarDetail, applied to car_details_additional. AdditionalInfoLoader
     * maps each result and receives this DAO alongside the statement.
     */
    @Override
    public Flow observeAdditionalInfo(int id, long userId) {

        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM car_details_additional WHERE id = ? AND userId = ?", 2);
        _statement.bindLong(1, id);
        _statement.bindLong(2, userId);

        return CoroutinesRoom.createFlow(database, false, new String[]{"car_details_additional"}, new AdditionalInfoLoader(this, _statement));
    }


    /**
     * Fetches the VehicleImageListJsonMapper registered on the database on the first call and
     * caches it in additionalInfoDao. Later calls return the cached instance without asking the
     * database again.
     */
    public static VehicleImageListJsonMapper getAdditionalInfoDao(CarDetailDaoImpl2 dao) {
        // Locking on the DAO instance makes the null check and the assignment one step, so
        // concurrent first calls still end with a single cached converter.
        synchronized (dao) {
            if (dao.additionalInfoDao == null) {
                dao.additionalInfoDao = dao.database.getTypeConverter(VehicleImageListJsonMapper.class);
            }
            return dao.additionalInfoDao;
        }
    }

    /**
     * Same lazy, instance-locked caching as getAdditionalInfoDao, for the
     * AdditionalInfoPiSerializer stored in carDetailRelationDao.
     */
    public static AdditionalInfoPiSerializer getCarDetailRelationDao(CarDetailDaoImpl2 dao) {
        synchronized (dao) {
            if (dao.carDetailRelationDao == null) {
                dao.carDetailRelationDao = dao.database.getTypeConverter(AdditionalInfoPiSerializer.class);
            }
            return dao.carDetailRelationDao;
        }
    }
}
