/*
 * Reads at most one additional-info row from the Room database and turns it into an
 * AdditionalInfoEntity. A caller builds the loader with the owning CarDetailDaoImpl2 and a bound
 * RoomSQLiteQuery, then runs call(). call() finds every column index by name and moves to the
 * first row. It copies each column into a local, sends the two image-list columns and the piData
 * column through converters reached via CarDetailDaoImpl2, and passes all the locals to the entity
 * constructor. The statement stays bound across calls and is handed back only from finalize().
 */
package app.cardetails.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity;
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoPiData;
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Raw Callable, so call() is typed as returning Object; callers receive an AdditionalInfoEntity or
 * null and must cast it themselves.
 */
public final class AdditionalInfoLoader implements Callable {

    /**
     * Bound query whose result must contain every column name looked up in call(); every call() on
     * this instance shares it, and only finalize() releases it.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Owning DAO: its database field supplies the connection for the query, and it is also the
     * argument through which the static accessors reach the converters for the serialized columns.
     */
    public final CarDetailDaoImpl2 database;

    /**
     * Stores both references as given; no query runs until call().
     */
    public AdditionalInfoLoader(CarDetailDaoImpl2 database, RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }

    // The query is released only when this loader is collected, so it can be run repeatedly.
    @Override
    public final void finalize() {
        // RoomSQLiteQuery.release hands the statement back to Room's shared pool, so it must not
        // be used after this point; finalize() runs when the garbage collector decides, not at a
        // fixed moment.
        statement.release();
    }

    /**
     * Runs the statement and maps the first row, returning null when the result set is empty; any
     * rows after the first are ignored. A missing column, a converter exception or a database
     * error propagates out of call() once the cursor is closed, and the statement stays bound for
     * the next call.
     */
    @Override
    public Object call() throws Exception {
        // Passing false asks DBUtil to return the cursor without copying it, so this method owns
        // the cursor and the finally block must close it.
        final Cursor _cursor = DBUtil.query(database.database, statement, false);
        try {
            // Indices are resolved once, before any row is read, so a query that lacks one of
            // these names throws IllegalArgumentException even when it would return no rows.
            // Lookup by name rather than position lets the SELECT list come in any order.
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
            // The column name differs from the local name: the table column is
            // certificateOfConformityAvailable, and this string must be kept in step with the
            // schema if either side is renamed.
            final int _cursorIndexOfCertificateAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateOfConformityAvailable");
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
            // Declared final and assigned in exactly one branch below, so the compiler checks that
            // every path sets it.
            final AdditionalInfoEntity _result;
            // moveToFirst returns false for an empty result, which selects the null branch; when
            // it succeeds, only this first row is read.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // Columns held in primitives (int or long) are read with no null check, unlike the
                // boxed Integer and Float columns further down, which turn SQL NULL into Java
                // null.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpUserId;
                // userId and mutationId go through getLong, so identifiers beyond the int range
                // keep their value; id itself is read with getInt.
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final long _tmpMutationId;
                _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                final int _tmpCarRegistrationAvailable;
                _tmpCarRegistrationAvailable = _cursor.getInt(_cursorIndexOfCarRegistrationAvailable);
                final String _tmp;
                // The serialized image list is first pulled out as text, with SQL NULL kept as a
                // Java null, and only then handed to the converter.
                if (_cursor.isNull(_cursorIndexOfDocumentImages)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDocumentImages);
                }
                final List<VehicleImageInput> _tmpDocumentImages;
                // Both image columns use the same deserialize converter obtained from the DAO;
                // what comes back for a null string is decided by that converter, not here.
                _tmpDocumentImages = CarDetailDaoImpl2.getAdditionalInfoDao(database).deserialize(_tmp);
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
                final int _tmpCertificateAvailable;
                _tmpCertificateAvailable = _cursor.getInt(_cursorIndexOfCertificateAvailable);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCertificateImages)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCertificateImages);
                }
                final List<VehicleImageInput> _tmpCertificateImages;
                _tmpCertificateImages = CarDetailDaoImpl2.getAdditionalInfoDao(database).deserialize(_tmp_1);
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
                // A boxed Integer keeps "absent" apart from zero: a NULL keysAmount yields null,
                // while a stored 2 yields Integer 2.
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
                // Read through getFloat: for example, a stored 0.5 becomes 0.5f, and SQL NULL
                // stays null instead of becoming 0.0f.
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
                // isFinanced and originalEngine are primitive ints with no null branch, so the
                // entity cannot tell a NULL in these columns apart from whatever getInt returns
                // for it.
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
                final AdditionalInfoPiData _tmpPiData;
                // piData uses a different converter, parse, reached through
                // getCarDetailRelationDao rather than the image-list converter, and it yields a
                // single AdditionalInfoPiData.
                _tmpPiData = CarDetailDaoImpl2.getCarDetailRelationDao(database).parse(_tmp_2);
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
                // Arguments are positional and many share a type, so a reordering here or in the
                // entity constructor still compiles but puts values into the wrong fields; this
                // order must match the constructor exactly.
                _result = new AdditionalInfoEntity(_tmpId, _tmpUserId, _tmpMutationId, _tmpCarRegistrationAvailable, _tmpDocumentImages, _tmpFirstRegistrationDateAvailable, _tmpFirstRegistrationDate, _tmpCocEmissionKeyNumber, _tmpLastRegistrationDateAvailable, _tmpLastRegistrationDate, _tmpIsDeregistered, _tmpDeregistrationDate, _tmpTitleBriefAvailable, _tmpCertificateAvailable, _tmpCertificateImages, _tmpWasInCommercialUse, _tmpCommercialUseType, _tmpExpiringDate, _tmpKeysAmount, _tmpEnvClass, _tmpVatType, _tmpVatPartition, _tmpLicensePlateType, _tmpLicensePlate, _tmpCountryOfOrigin, _tmpOwnersNumberAvailable, _tmpNumberOfOwners, _tmpSeats, _tmpIsFinanced, _tmpOriginalEngine, _tmpKmEngineExchange, _tmpLpgAvailable, _tmpLpgNote, _tmpIsModified, _tmpModifiedNote, _tmpCo2EmissionAvailable, _tmpCo2Emission, _tmpPiData, _tmpCountryOfRegistration, _tmpInventoryType, _tmpOwnerType);
            } else {
                // An empty result maps to null rather than to an entity filled with defaults, so
                // callers must check for null.
                _result = null;
            }
            // Returns the entity or null; the finally block below runs before the value reaches
            // the caller.
            return _result;
        } finally {
            // Closing in finally frees the cursor on every path, including exceptions from column
            // lookup or the converters; the statement is left alone here because finalize() owns
            // its release.
            _cursor.close();
        }
    }
}
