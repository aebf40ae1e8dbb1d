/*
 * Stores and loads vehicle records in two SQLite tables, car_details and car_details_additional,
 * through Room. Every select and every delete is given an id and a userId. Writes use an insertion
 * adapter or a reused delete statement, and each runs inside the same b, c, try, s, finally n
 * sequence on the shared database. The additional-info binder and the getAdditionalInfo row mapper
 * share two lazily created converters: one turns image lists to and from JSON text, the other does
 * the same for piData. Reads come as blocking getters that map the first cursor row or return
 * null, as observe methods that hand the prepared query to loader objects, and as a suspend-style
 * fetch.
 */
package app.cardetails.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity;
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoPiData;
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity;
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;

import app.accident.CancellationSignalFactory;
import app.serializers.AdditionalInfoPiSerializer;
import inspection.serialization.VehicleImageListJsonMapper;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class CarDetailDaoImpl implements CarDetailDao {

    /**
     * This one database is shared by every adapter, delete statement and query built in this
     * class. It is also where both converters come from, through k in the getters below.
     */
    public final RoomDatabase database;

    /**
     * Only insertCarDetail uses this adapter. Its SQL and binding are defined in
     * CarDetailInsertionAdapter, not in this class.
     */
    public final CarDetailInsertionAdapter carDetailInsertionAdapter;

    /**
     * The anonymous subclass built in the constructor supplies both the SQL and the per-field
     * binding for car_details_additional rows. Only insertAdditionalInfo uses it.
     */
    public final EntityInsertionAdapter<AdditionalInfoEntity> additionalInfoInsertionAdapter;

    /**
     * A single instance is kept for the DAO's lifetime. deleteAdditionalInfo takes a statement
     * from a() and always gives it back through d() in its finally block, so the two calls stay
     * paired.
     */
    public final AdditionalInfoDeleteStatement additionalInfoDeleteStatement;

    /**
     * Used the same way as additionalInfoDeleteStatement, but only by deleteCarDetail: a() before
     * the work, d() in finally.
     */
    public final CarDetailDeleteStatement carDetailDeleteStatement;

    /**
     * This field stays null until getVehicleImageConverter first runs. It is public and not final,
     * so code that reads the field directly can see null; the insert binder and getAdditionalInfo
     * both go through the getter.
     */
    public VehicleImageListJsonMapper vehicleImageConverter;

    /**
     * Filled lazily by getPiDataConverter on the same terms as vehicleImageConverter. It is used
     * only for the piData column.
     */
    public AdditionalInfoPiSerializer piDataConverter;

    /**
     * No converter is resolved here. The binder reaches the converters through the outer
     * instance's getters, so k is first called on the database when a row is bound or read, not at
     * construction.
     */
    public CarDetailDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.carDetailInsertionAdapter = new CarDetailInsertionAdapter(database);
        this.additionalInfoInsertionAdapter = new EntityInsertionAdapter<AdditionalInfoEntity>(database) {
            // The position of each name in this column list is the index that e passes for that
            // field. For example, documentImages is fifth in the list and is bound at 5. Under
            // SQLite's INSERT OR REPLACE, a new row that collides with an existing one on a unique
            // constraint replaces that row instead of failing.
            @Override
            public final String c() {
                return "INSERT OR REPLACE INTO `car_details_additional` (`id`,`userId`,`mutationId`,`carRegistrationAvailable`,`documentImages`,`firstRegistrationDateAvailable`,`firstRegistrationDate`,`cocEmissionKeyNumber`,`lastRegistrationDateAvailable`,`lastRegistrationDate`,`isDeregistered`,`deregistrationDate`,`titleBriefAvailable`,`certificateOfConformityAvailable`,`certificateImages`,`wasInCommercialUse`,`commercialUseType`,`expiringDate`,`keysAmount`,`envClass`,`vatType`,`vatPartition`,`licensePlateType`,`licensePlate`,`countryOfOrigin`,`ownersNumberAvailable`,`numberOfOwners`,`seats`,`isFinanced`,`originalEngine`,`kmEngineExchange`,`lpgAvailable`,`lpgNote`,`isModified`,`modifiedNote`,`co2EmissionAvailable`,`co2Emission`,`piData`,`countryOfRegistration`,`inventoryType`,`ownerType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each column is handled in list order. Fields with a primitive-looking getter go
            // straight to Y with no null check. Every nullable field is tested first: when it is
            // null, B0 is called with the index alone; otherwise the value goes to y for text, Y
            // for whole numbers, or w0 for the one float.
            @Override
            public final void e(final SupportSQLiteStatement statement,
                              final AdditionalInfoEntity entity) {
                // id, userId, mutationId and carRegistrationAvailable fill positions 1 to 4
                // without a null test. These match the columns that getAdditionalInfo reads with
                // plain getInt or getLong.
                statement.Y(1, entity.getId());
                statement.Y(2, entity.getUserId());
                statement.Y(3, entity.getMutationId());
                statement.Y(4, entity.getCarRegistrationAvailable());
                // The image list is stored as JSON text produced by the shared vehicle image
                // converter. When toJson yields null, position 5 gets B0 instead, so the column
                // can hold NULL rather than a string.
                final String _tmp = CarDetailDaoImpl.this.getVehicleImageConverter().toJson(entity.getDocumentImages());
                if (_tmp == null) {
                    statement.B0(5);
                } else {
                    statement.y(5, _tmp);
                }
                statement.Y(6, entity.getFirstRegistrationDateAvailable());
                // Optional text columns follow one shape: a null getter result goes to B0, and any
                // other value goes to y at the same index. Here that is position 7,
                // firstRegistrationDate.
                if (entity.getFirstRegistrationDate() == null) {
                    statement.B0(7);
                } else {
                    statement.y(7, entity.getFirstRegistrationDate());
                }
                if (entity.getCocEmissionKeyNumber() == null) {
                    statement.B0(8);
                } else {
                    statement.y(8, entity.getCocEmissionKeyNumber());
                }
                statement.Y(9, entity.getLastRegistrationDateAvailable());
                if (entity.getLastRegistrationDate() == null) {
                    statement.B0(10);
                } else {
                    statement.y(10, entity.getLastRegistrationDate());
                }
                // isDeregistered is passed without a null check, like the other flag-style columns
                // at 4, 6, 9, 13 and 14.
                statement.Y(11, entity.isDeregistered());
                if (entity.getDeregistrationDate() == null) {
                    statement.B0(12);
                } else {
                    statement.y(12, entity.getDeregistrationDate());
                }
                statement.Y(13, entity.getTitleBriefAvailable());
                statement.Y(14, entity.getCertificateOfConformityAvailable());
                // certificateImages goes through the same vehicle image converter as
                // documentImages. getAdditionalInfo decodes both columns with that converter's
                // fromJson, so the two directions have to stay in step.
                final String _tmp_1 = CarDetailDaoImpl.this.getVehicleImageConverter().toJson(entity.getCertificateImages());
                if (_tmp_1 == null) {
                    statement.B0(15);
                } else {
                    statement.y(15, _tmp_1);
                }
                statement.Y(16, entity.getWasInCommercialUse());
                if (entity.getCommercialUseType() == null) {
                    statement.B0(17);
                } else {
                    statement.y(17, entity.getCommercialUseType());
                }
                if (entity.getExpiringDate() == null) {
                    statement.B0(18);
                } else {
                    statement.y(18, entity.getExpiringDate());
                }
                // keysAmount is tested for null but then goes through Y, the same call used for
                // the unchecked whole-number fields. Positions 21, 23, 25 to 28, 39 and 41 follow
                // the same Y-after-null-check shape.
                if (entity.getKeysAmount() == null) {
                    statement.B0(19);
                } else {
                    statement.Y(19, entity.getKeysAmount());
                }
                if (entity.getEnvClass() == null) {
                    statement.B0(20);
                } else {
                    statement.y(20, entity.getEnvClass());
                }
                if (entity.getVatType() == null) {
                    statement.B0(21);
                } else {
                    statement.Y(21, entity.getVatType());
                }
                if (entity.getVatPartition() == null) {
                    statement.B0(22);
                } else {
                    // This is the only float column. w0 receives the float value first and the
                    // index 22 second, which is the reverse of the argument order of the Y and y
                    // calls in this method.
                    statement.w0(entity.getVatPartition().floatValue(), 22);
                }
                if (entity.getLicensePlateType() == null) {
                    statement.B0(23);
                } else {
                    statement.Y(23, entity.getLicensePlateType());
                }
                if (entity.getLicensePlate() == null) {
                    statement.B0(24);
                } else {
                    statement.y(24, entity.getLicensePlate());
                }
                if (entity.getCountryOfOrigin() == null) {
                    statement.B0(25);
                } else {
                    statement.Y(25, entity.getCountryOfOrigin());
                }
                if (entity.getOwnersNumberAvailable() == null) {
                    statement.B0(26);
                } else {
                    statement.Y(26, entity.getOwnersNumberAvailable());
                }
                if (entity.getNumberOfOwners() == null) {
                    statement.B0(27);
                } else {
                    statement.Y(27, entity.getNumberOfOwners());
                }
                if (entity.getSeats() == null) {
                    statement.B0(28);
                } else {
                    statement.Y(28, entity.getSeats());
                }
                // isFinanced at 29 and originalEngine at 30 are bound without a null check.
                // getAdditionalInfo reads them back with a plain getInt.
                statement.Y(29, entity.isFinanced());
                statement.Y(30, entity.getOriginalEngine());
                if (entity.getKmEngineExchange() == null) {
                    statement.B0(31);
                } else {
                    statement.y(31, entity.getKmEngineExchange());
                }
                statement.Y(32, entity.getLpgAvailable());
                if (entity.getLpgNote() == null) {
                    statement.B0(33);
                } else {
                    statement.y(33, entity.getLpgNote());
                }
                statement.Y(34, entity.isModified());
                if (entity.getModifiedNote() == null) {
                    statement.B0(35);
                } else {
                    statement.y(35, entity.getModifiedNote());
                }
                statement.Y(36, entity.getCo2EmissionAvailable());
                if (entity.getCo2Emission() == null) {
                    statement.B0(37);
                } else {
                    statement.y(37, entity.getCo2Emission());
                }
                // piData uses the second converter, not the image converter. As with the image
                // lists, a null JSON string leads to B0 at position 38.
                final String _tmp_2 = CarDetailDaoImpl.this.getPiDataConverter().toJson(entity.getPiData());
                if (_tmp_2 == null) {
                    statement.B0(38);
                } else {
                    statement.y(38, _tmp_2);
                }
                if (entity.getCountryOfRegistration() == null) {
                    statement.B0(39);
                } else {
                    statement.Y(39, entity.getCountryOfRegistration());
                }
                if (entity.getInventoryType() == null) {
                    statement.B0(40);
                } else {
                    statement.y(40, entity.getInventoryType());
                }
                if (entity.getOwnerType() == null) {
                    statement.B0(41);
                } else {
                    // ownerType at 41 is the last name in the column list. A new column therefore
                    // needs a name in c and a matching position here, plus a read in
                    // getAdditionalInfo.
                    statement.Y(41, entity.getOwnerType());
                }
            }
        };
        // Both delete statements are created from the same database as the adapters. Unlike the
        // converters, they exist as soon as the constructor returns.
        this.carDetailDeleteStatement = new CarDetailDeleteStatement(database);
        this.additionalInfoDeleteStatement = new AdditionalInfoDeleteStatement(database);
    }

    /**
     * The id goes to position 1 and the userId to position 2. The SQL held by
     * additionalInfoDeleteStatement has to expect them in that order.
     */
    @Override
    public void deleteAdditionalInfo(final int id, final long userId) {
        // b() is called before the statement is taken from a(), matching the first step of every
        // other method here that touches the database directly.
        this.database.b();
        final SupportSQLiteStatement statement = this.additionalInfoDeleteStatement.a();
        statement.Y(1, id);
        statement.Y(2, userId);
        this.database.c();
        try {
            // s() is reached only when D() returns without throwing. If D() throws, control skips
            // straight to the finally block.
            statement.D();
            this.database.s();
        } finally {
            // n() and d(statement) both run on success and on failure. Without d() here, the
            // statement taken from a() would never be handed back to
            // additionalInfoDeleteStatement.
            this.database.n();
            this.additionalInfoDeleteStatement.d(statement);
        }
    }

    /**
     * This uses the same b, c, try, s, finally n wrapper as the deletes, with the adapter's f
     * doing the work. There is no statement to hand back, so the finally block has only n().
     */
    @Override
    public void insertCarDetail(final CarDetailEntity entity) {
        this.database.b();
        this.database.c();
        try {
            this.carDetailInsertionAdapter.f(entity);
            this.database.s();
        } finally {
            this.database.n();
        }
    }

    @Override
    public xf0.r_2 observeAdditionalInfo(final int id, final long userId) {
        // The 2 passed with the SQL equals the number of ? in it. The binding order below puts id
        // at 1 and userId at 2, matching the WHERE clause left to right.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, "SELECT * FROM car_details_additional WHERE id = ? AND userId = ?");
        int _argIndex = 1;

        _statement.Y(_argIndex, id);
        _argIndex = 2;

        _statement.Y(_argIndex, userId);

        // The table named in this array is the one the SELECT reads. The query object is handed to
        // AdditionalInfoStreamLoader together with this DAO and is not released in this method.
        return RxRoom.a(database, new String[]{"car_details_additional"}, new AdditionalInfoStreamLoader(this, _statement));
    }

    /**
     * Writes go through the anonymous adapter and its INSERT OR REPLACE. Inserting a row that
     * collides with an existing one on a unique constraint overwrites that row instead of raising
     * an error.
     */
    @Override
    public void insertAdditionalInfo(final AdditionalInfoEntity entity) {
        this.database.b();
        this.database.c();
        try {
            this.additionalInfoInsertionAdapter.f(entity);
            this.database.s();
        } finally {
            this.database.n();
        }
    }

    /**
     * The SQL and binding are the same as observeAdditionalInfo, but the query goes to
     * AdditionalInfoLoader inside a vf0.j_2. No b() call and no cleanup happen in this method.
     */
    @Override
    public vf0.j_2 observeAdditionalInfoFlow(final int id, final long userId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, "SELECT * FROM car_details_additional WHERE id = ? AND userId = ?");
        int _argIndex = 1;

        _statement.Y(_argIndex, id);
        _argIndex = 2;

        _statement.Y(_argIndex, userId);

        return new vf0.j_2<>(new AdditionalInfoLoader(this, _statement));
    }

    /**
     * This returns the first matching row as an entity, or null. For example, if no row has the
     * given id and userId, moveToFirst returns false, _result stays null and null is returned. If
     * several rows match, only the first is mapped.
     */
    @Override
    public AdditionalInfoEntity getAdditionalInfo(final int id, final long userId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, "SELECT * FROM car_details_additional WHERE id = ? AND userId = ?");

        int _argIndex = 1;

        _statement.Y(_argIndex, id);

        _argIndex = 2;

        _statement.Y(_argIndex, userId);

        // As in the write methods, b() comes before any work on the database. Here that work is
        // opening the cursor through DBUtil.b.
        this.database.b();
        final Cursor _cursor = DBUtil.b(database, _statement, false);
        try {

            // Each position is looked up once from the column name before any row is read. The
            // reads below then use these ints with Cursor getters, so they do not rely on the
            // order in which SELECT * returns columns.
            final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.b(_cursor, "userId");
            final int _cursorIndexOfMutationId = CursorUtil.b(_cursor, "mutationId");
            final int _cursorIndexOfCarRegistrationAvailable = CursorUtil.b(_cursor, "carRegistrationAvailable");
            final int _cursorIndexOfDocumentImages = CursorUtil.b(_cursor, "documentImages");
            final int _cursorIndexOfFirstRegistrationDateAvailable = CursorUtil.b(_cursor, "firstRegistrationDateAvailable");
            final int _cursorIndexOfFirstRegistrationDate = CursorUtil.b(_cursor, "firstRegistrationDate");
            final int _cursorIndexOfCocEmissionKeyNumber = CursorUtil.b(_cursor, "cocEmissionKeyNumber");
            final int _cursorIndexOfLastRegistrationDateAvailable = CursorUtil.b(_cursor, "lastRegistrationDateAvailable");
            final int _cursorIndexOfLastRegistrationDate = CursorUtil.b(_cursor, "lastRegistrationDate");
            final int _cursorIndexOfIsDeregistered = CursorUtil.b(_cursor, "isDeregistered");
            final int _cursorIndexOfDeregistrationDate = CursorUtil.b(_cursor, "deregistrationDate");
            final int _cursorIndexOfTitleBriefAvailable = CursorUtil.b(_cursor, "titleBriefAvailable");
            final int _cursorIndexOfCertificateOfConformityAvailable = CursorUtil.b(_cursor, "certificateOfConformityAvailable");
            final int _cursorIndexOfCertificateImages = CursorUtil.b(_cursor, "certificateImages");
            final int _cursorIndexOfWasInCommercialUse = CursorUtil.b(_cursor, "wasInCommercialUse");
            final int _cursorIndexOfCommercialUseType = CursorUtil.b(_cursor, "commercialUseType");
            final int _cursorIndexOfExpiringDate = CursorUtil.b(_cursor, "expiringDate");
            final int _cursorIndexOfKeysAmount = CursorUtil.b(_cursor, "keysAmount");
            final int _cursorIndexOfEnvClass = CursorUtil.b(_cursor, "envClass");
            final int _cursorIndexOfVatType = CursorUtil.b(_cursor, "vatType");
            final int _cursorIndexOfVatPartition = CursorUtil.b(_cursor, "vatPartition");
            final int _cursorIndexOfLicensePlateType = CursorUtil.b(_cursor, "licensePlateType");
            final int _cursorIndexOfLicensePlate = CursorUtil.b(_cursor, "licensePlate");
            final int _cursorIndexOfCountryOfOrigin = CursorUtil.b(_cursor, "countryOfOrigin");
            final int _cursorIndexOfOwnersNumberAvailable = CursorUtil.b(_cursor, "ownersNumberAvailable");
            final int _cursorIndexOfNumberOfOwners = CursorUtil.b(_cursor, "numberOfOwners");
            final int _cursorIndexOfSeats = CursorUtil.b(_cursor, "seats");
            final int _cursorIndexOfIsFinanced = CursorUtil.b(_cursor, "isFinanced");
            final int _cursorIndexOfOriginalEngine = CursorUtil.b(_cursor, "originalEngine");
            final int _cursorIndexOfKmEngineExchange = CursorUtil.b(_cursor, "kmEngineExchange");
            final int _cursorIndexOfLpgAvailable = CursorUtil.b(_cursor, "lpgAvailable");
            final int _cursorIndexOfLpgNote = CursorUtil.b(_cursor, "lpgNote");
            final int _cursorIndexOfIsModified = CursorUtil.b(_cursor, "isModified");
            final int _cursorIndexOfModifiedNote = CursorUtil.b(_cursor, "modifiedNote");
            final int _cursorIndexOfCo2EmissionAvailable = CursorUtil.b(_cursor, "co2EmissionAvailable");
            final int _cursorIndexOfCo2Emission = CursorUtil.b(_cursor, "co2Emission");
            final int _cursorIndexOfPiData = CursorUtil.b(_cursor, "piData");
            final int _cursorIndexOfCountryOfRegistration = CursorUtil.b(_cursor, "countryOfRegistration");
            final int _cursorIndexOfInventoryType = CursorUtil.b(_cursor, "inventoryType");
            final int _cursorIndexOfOwnerType = CursorUtil.b(_cursor, "ownerType");
            AdditionalInfoEntity _result = null;
            // On an empty cursor, moveToFirst returns false and the whole mapping block is
            // skipped.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // Columns that the binder writes without a null check are read with plain getInt
                // or getLong, with no isNull test in front.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final long _tmpMutationId;
                _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                final int _tmpCarRegistrationAvailable;
                _tmpCarRegistrationAvailable = _cursor.getInt(_cursorIndexOfCarRegistrationAvailable);
                final String _tmp;
                // A NULL documentImages column becomes a null string that is still passed to
                // fromJson. Whatever the converter returns for null becomes _tmpDocumentImages.
                if (_cursor.isNull(_cursorIndexOfDocumentImages)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDocumentImages);
                }
                final List<VehicleImageInput> _tmpDocumentImages = getVehicleImageConverter().fromJson(_tmp);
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
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCertificateImages)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCertificateImages);
                }
                final List<VehicleImageInput> _tmpCertificateImages = getVehicleImageConverter().fromJson(_tmp_1);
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
                // Nullable numeric columns are checked with isNull first. A SQL NULL then becomes
                // a Java null Integer, instead of whatever number getInt would return for NULL.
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
                // vatPartition is the only Float read here. It mirrors the single w0 call in the
                // binder.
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
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfPiData)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfPiData);
                }
                // piData is decoded by the pi converter from a string that may be null, mirroring
                // toJson in the binder.
                final AdditionalInfoPiData _tmpPiData = getPiDataConverter().fromJson(_tmp_2);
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
                // The 41 values are passed in the same order as the columns in the INSERT list.
                // That order must match AdditionalInfoEntity's constructor parameters, because
                // nothing here maps them by name.
                _result = new AdditionalInfoEntity(_tmpId, _tmpUserId, _tmpMutationId,
                        _tmpCarRegistrationAvailable, _tmpDocumentImages,
                        _tmpFirstRegistrationDateAvailable, _tmpFirstRegistrationDate,
                        _tmpCocEmissionKeyNumber, _tmpLastRegistrationDateAvailable,
                        _tmpLastRegistrationDate, _tmpIsDeregistered, _tmpDeregistrationDate,
                        _tmpTitleBriefAvailable, _tmpCertificateOfConformityAvailable,
                        _tmpCertificateImages, _tmpWasInCommercialUse, _tmpCommercialUseType,
                        _tmpExpiringDate, _tmpKeysAmount, _tmpEnvClass, _tmpVatType, _tmpVatPartition,
                        _tmpLicensePlateType, _tmpLicensePlate, _tmpCountryOfOrigin,
                        _tmpOwnersNumberAvailable, _tmpNumberOfOwners, _tmpSeats, _tmpIsFinanced,
                        _tmpOriginalEngine, _tmpKmEngineExchange, _tmpLpgAvailable, _tmpLpgNote,
                        _tmpIsModified, _tmpModifiedNote, _tmpCo2EmissionAvailable, _tmpCo2Emission,
                        _tmpPiData, _tmpCountryOfRegistration, _tmpInventoryType, _tmpOwnerType);
            }
            // The return happens inside try, so the finally block below still closes the cursor
            // and calls G before the caller receives the result.
            return _result;
        } finally {
            // Both cleanup calls run on every exit: when a row is returned, when null is returned,
            // and when a read or a converter throws.
            _cursor.close();
            _statement.G();
        }
    }

    /**
     * The steps are the same as deleteAdditionalInfo, but with carDetailDeleteStatement. id goes
     * to position 1 and userId to position 2, and d() is always called in finally.
     */
    @Override
    public void deleteCarDetail(final int id, final long userId) {
        this.database.b();
        final SupportSQLiteStatement statement = this.carDetailDeleteStatement.a();
        statement.Y(1, id);
        statement.Y(2, userId);
        this.database.c();
        try {
            statement.D();
            this.database.s();
        } finally {
            this.database.n();
            this.carDetailDeleteStatement.d(statement);
        }
    }


    /**
     * The Continuation parameter and the Object return are the Java shape of a Kotlin suspend
     * call. The value returned is whatever CoroutinesRoom.b returns.
     */
    @Override
    public Object fetchCarDetail(final int id, final long userId,
                                 final Continuation<? super CarDetailEntity> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, "SELECT * FROM car_details WHERE id = ? AND userId = ?");
        int _argIndex = 1;

        // Only index 1 is set directly here. Index 2 is filled inside
        // CancellationSignalFactory.bindAndCreate on the next line.
        _statement.Y(_argIndex, id);

        // binds userId at index 2 and creates the signal for the query
        final CancellationSignal _cancellationSignal = CancellationSignalFactory.bindAndCreate(_statement, 2, userId);
        // The query is passed to CarDetailLoaderWithRelease along with this DAO and the signal
        // from the factory. Nothing in this method releases _statement itself.
        return CoroutinesRoom.b(database, _cancellationSignal, new CarDetailLoaderWithRelease(this, _statement), continuation);
    }

    @Override
    public vf0.j_2 observeCarDetailFlow(final int id, final long userId) {
        // This is the same car_details query as fetchCarDetail and getCarDetail, with id at 1 and
        // userId at 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, "SELECT * FROM car_details WHERE id = ? AND userId = ?");
        int _argIndex = 1;

        _statement.Y(_argIndex, id);
        _argIndex = 2;

        _statement.Y(_argIndex, userId);

        // CarDetailLoader receives this DAO and the bound query. As with the other observe
        // methods, no b() call and no cleanup happen here.
        return new vf0.j_2<>(new CarDetailLoader(this, _statement));
    }

    /**
     * The flow matches getAdditionalInfo, but reads car_details: b(), open the cursor, map the
     * first row or return null, then close the cursor and call G in finally. For example, a userId
     * that owns no row with this id yields null.
     */
    @Override
    public CarDetailEntity getCarDetail(final int id, final long userId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, "SELECT * FROM car_details WHERE id = ? AND userId = ?");

        int _argIndex = 1;

        _statement.Y(_argIndex, id);

        _argIndex = 2;

        _statement.Y(_argIndex, userId);

        this.database.b();
        final Cursor _cursor = DBUtil.b(database, _statement, false);
        try {

            // Several of these names use underscores: vin_digit, internal_number and
            // license_plate. Each string has to match the stored column name exactly for its
            // lookup to find the column.
            final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.b(_cursor, "userId");
            final int _cursorIndexOfMutationId = CursorUtil.b(_cursor, "mutationId");
            final int _cursorIndexOfVin = CursorUtil.b(_cursor, "vin");
            final int _cursorIndexOfVinDigit = CursorUtil.b(_cursor, "vin_digit");
            final int _cursorIndexOfInternalNumber = CursorUtil.b(_cursor, "internal_number");
            final int _cursorIndexOfLicensePlate = CursorUtil.b(_cursor, "license_plate");
            final int _cursorIndexOfMarket = CursorUtil.b(_cursor, "market");
            final int _cursorIndexOfMake = CursorUtil.b(_cursor, "make");
            final int _cursorIndexOfMainType = CursorUtil.b(_cursor, "mainType");
            final int _cursorIndexOfBuildYear = CursorUtil.b(_cursor, "buildYear");
            final int _cursorIndexOfBodyType = CursorUtil.b(_cursor, "bodyType");
            final int _cursorIndexOfSubType = CursorUtil.b(_cursor, "subType");
            final int _cursorIndexOfModel = CursorUtil.b(_cursor, "model");
            final int _cursorIndexOfComments = CursorUtil.b(_cursor, "comments");
            final int _cursorIndexOfCanReadMileage = CursorUtil.b(_cursor, "canReadMileage");
            final int _cursorIndexOfMileage = CursorUtil.b(_cursor, "mileage");
            final int _cursorIndexOfEngineName = CursorUtil.b(_cursor, "engineName");
            final int _cursorIndexOfCubicCapacity = CursorUtil.b(_cursor, "cubicCapacity");
            final int _cursorIndexOfKw = CursorUtil.b(_cursor, "kw");
            final int _cursorIndexOfHp = CursorUtil.b(_cursor, "hp");
            final int _cursorIndexOfFuelTypeTranslationKey = CursorUtil.b(_cursor, "fuelTypeTranslationKey");
            final int _cursorIndexOfFuelType = CursorUtil.b(_cursor, "fuelType");
            final int _cursorIndexOfCylinders = CursorUtil.b(_cursor, "cylinders");
            final int _cursorIndexOfGear = CursorUtil.b(_cursor, "gear");
            final int _cursorIndexOfGearBoxTranslationKey = CursorUtil.b(_cursor, "gearBoxTranslationKey");
            final int _cursorIndexOfDriveType = CursorUtil.b(_cursor, "driveType");
            final int _cursorIndexOfGearBox = CursorUtil.b(_cursor, "gearBox");
            // Here countryOfOrigin is read as a String, whereas car_details_additional reads a
            // column of the same name as an Integer. The two tables do not share a type for it.
            final int _cursorIndexOfCountryOfOrigin = CursorUtil.b(_cursor, "countryOfOrigin");
            final int _cursorIndexOfBodyTypeTranslationKey = CursorUtil.b(_cursor, "bodyTypeTranslationKey");
            final int _cursorIndexOfDriveTypeTranslationKey = CursorUtil.b(_cursor, "driveTypeTranslationKey");
            final int _cursorIndexOfConfirmedSteps = CursorUtil.b(_cursor, "confirmedSteps");
            // _result stays null when moveToFirst finds no row. Only the first row is used when
            // more than one matches.
            CarDetailEntity _result = null;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // id, userId and mutationId are the only columns read without an isNull test.
                // Every other car_details column may yield null.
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
                // In this table canReadMileage is a nullable Integer. The flag-style columns of
                // car_details_additional, by contrast, are read as plain ints.
                final Integer _tmpCanReadMileage;
                if (_cursor.isNull(_cursorIndexOfCanReadMileage)) {
                    _tmpCanReadMileage = null;
                } else {
                    _tmpCanReadMileage = _cursor.getInt(_cursorIndexOfCanReadMileage);
                }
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
                // cubicCapacity is the only Float column in car_details. It is guarded by isNull
                // like the Integer columns.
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
                // The 32 values follow the column lookup order above, and that order must match
                // CarDetailEntity's constructor parameters. Reordering either side without the
                // other would put values into the wrong fields, or fail to compile where the types
                // differ.
                _result = new CarDetailEntity(_tmpId, _tmpUserId, _tmpMutationId, _tmpVin,
                        _tmpVinDigit, _tmpInternalNumber, _tmpLicensePlate, _tmpMarket, _tmpMake,
                        _tmpMainType, _tmpBuildYear, _tmpBodyType, _tmpSubType, _tmpModel,
                        _tmpComments, _tmpCanReadMileage, _tmpMileage, _tmpEngineName,
                        _tmpCubicCapacity, _tmpKw, _tmpHp, _tmpFuelTypeTranslationKey, _tmpFuelType,
                        _tmpCylinders, _tmpGear, _tmpGearBoxTranslationKey, _tmpDriveType,
                        _tmpGearBox, _tmpCountryOfOrigin, _tmpBodyTypeTranslationKey,
                        _tmpDriveTypeTranslationKey, _tmpConfirmedSteps);
            }
            return _result;
        } finally {
            // The cursor is closed and G is called on the query on every exit from the try block,
            // including when a getter throws partway through the row.
            _cursor.close();
            _statement.G();
        }
    }

    /**
     * This method is synchronized on the DAO, so when two threads make the first call together,
     * only one runs database.k. The other then sees the stored converter, and every later call
     * returns that same object.
     */
    public final synchronized VehicleImageListJsonMapper getVehicleImageConverter() {
        if (this.vehicleImageConverter == null) {
            this.vehicleImageConverter = this.database.k(VehicleImageListJsonMapper.class);
        }
        return this.vehicleImageConverter;
    }

    /**
     * This works the same way as getVehicleImageConverter, but for the piData converter. The
     * object database.k returns on the first call is cached and returned on every later call.
     */
    public final synchronized AdditionalInfoPiSerializer getPiDataConverter() {
        if (this.piDataConverter == null) {
            this.piDataConverter = this.database.k(AdditionalInfoPiSerializer.class);
        }
        return this.piDataConverter;
    }
}
