/*
 * Writes one additional-info record for a car into the car_details_additional table as a single
 * INSERT OR REPLACE row. Room's insertion adapter asks createQuery for the SQL and then calls bind
 * with each entity, so the two methods must stay in step: the Nth column in the list is filled by
 * the bind call with index N. Image lists and piData are turned into strings by converters reached
 * through the owning CarDetailDaoImpl2. Every other value is bound directly, or as NULL when
 * absent.
 */
package app.cardetails.dao;

import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class AdditionalInfoInsertAdapter extends EntityInsertionAdapter<AdditionalInfoEntity> {
    /**
     * Kept so that bind can reach the DAO's converters for the image lists and piData; the
     * constructor sets it before any insert can run.
     */
    public final CarDetailDaoImpl2 dao;
    /**
     * The database goes to the superclass, which runs the statement, and the DAO is stored for the
     * converter lookups in bind.
     */
    public AdditionalInfoInsertAdapter(CarDetailDaoImpl2 carDetailDaoImpl2, RoomDatabase purchaseLocalAppDatabase) {
        super(purchaseLocalAppDatabase);
        this.dao = carDetailDaoImpl2;
    }
    @Override
    public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete a row that clashes on a primary or unique key and
        // insert this one in its place. Saving an entity whose key already exists therefore
        // overwrites every column of that row, including ones left null in the entity. The 41
        // columns listed here are the ones bind fills by position.
        return "INSERT OR REPLACE INTO `car_details_additional` (`id`,`userId`,`mutationId`,`carRegistrationAvailable`,`documentImages`,`firstRegistrationDateAvailable`,`firstRegistrationDate`,`cocEmissionKeyNumber`,`lastRegistrationDateAvailable`,`lastRegistrationDate`,`isDeregistered`,`deregistrationDate`,`titleBriefAvailable`,`certificateOfConformityAvailable`,`certificateImages`,`wasInCommercialUse`,`commercialUseType`,`expiringDate`,`keysAmount`,`envClass`,`vatType`,`vatPartition`,`licensePlateType`,`licensePlate`,`countryOfOrigin`,`ownersNumberAvailable`,`numberOfOwners`,`seats`,`isFinanced`,`originalEngine`,`kmEngineExchange`,`lpgAvailable`,`lpgNote`,`isModified`,`modifiedNote`,`co2EmissionAvailable`,`co2Emission`,`piData`,`countryOfRegistration`,`inventoryType`,`ownerType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    @Override
    public void bind(SupportSQLiteStatement statement, AdditionalInfoEntity additionalInfoEntity) {
        // Indices are 1-based positions in the column list of createQuery: id is 1 and ownerType
        // is 41, so inserting or moving a column means renumbering every bind after it. id, userId
        // and mutationId are written with no null check and so never store NULL.
        statement.bindLong(1, additionalInfoEntity.getId());
        statement.bindLong(2, additionalInfoEntity.getUserId());
        statement.bindLong(3, additionalInfoEntity.getMutationId());
        statement.bindLong(4, additionalInfoEntity.getCarRegistrationAvailable());
        // The document image list is turned into one string by the converter the DAO exposes. When
        // the converter yields null the column gets SQL NULL, not an empty string, and the loader
        // decodes this text again with its image converter.
        String encodedDocumentImages = CarDetailDaoImpl2.getAdditionalInfoDao(this.dao).serialize(additionalInfoEntity.getDocumentImages());
        if (encodedDocumentImages == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, encodedDocumentImages);
        }
        statement.bindLong(6, additionalInfoEntity.getFirstRegistrationDateAvailable());
        // Nullable strings follow one pattern: null becomes SQL NULL, and any other value, even an
        // empty string, is stored as text.
        if (additionalInfoEntity.getFirstRegistrationDate() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, additionalInfoEntity.getFirstRegistrationDate());
        }
        if (additionalInfoEntity.getCocEmissionKeyNumber() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, additionalInfoEntity.getCocEmissionKeyNumber());
        }
        statement.bindLong(9, additionalInfoEntity.getLastRegistrationDateAvailable());
        if (additionalInfoEntity.getLastRegistrationDate() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, additionalInfoEntity.getLastRegistrationDate());
        }
        // Flags such as isDeregistered are bound as plain numbers with no null branch, so they
        // always hold a value even when the matching date column is NULL.
        statement.bindLong(11, additionalInfoEntity.isDeregistered());
        if (additionalInfoEntity.getDeregistrationDate() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, additionalInfoEntity.getDeregistrationDate());
        }
        statement.bindLong(13, additionalInfoEntity.getTitleBriefAvailable());
        statement.bindLong(14, additionalInfoEntity.getCertificateOfConformityAvailable());
        String encodedCertificateImages = CarDetailDaoImpl2.getAdditionalInfoDao(this.dao).serialize(additionalInfoEntity.getCertificateImages());
        if (encodedCertificateImages == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, encodedCertificateImages);
        }
        statement.bindLong(16, additionalInfoEntity.getWasInCommercialUse());
        if (additionalInfoEntity.getCommercialUseType() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, additionalInfoEntity.getCommercialUseType());
        }
        if (additionalInfoEntity.getExpiringDate() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, additionalInfoEntity.getExpiringDate());
        }
        // Boxed numbers are unboxed with intValue only after the null check. For example, a
        // keysAmount of 2 is stored as the integer 2, while a null keysAmount stores NULL and
        // reads back as null rather than 0.
        if (additionalInfoEntity.getKeysAmount() == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, additionalInfoEntity.getKeysAmount().intValue());
        }
        if (additionalInfoEntity.getEnvClass() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, additionalInfoEntity.getEnvClass());
        }
        if (additionalInfoEntity.getVatType() == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, additionalInfoEntity.getVatType().intValue());
        }
        // A vatPartition of 0.19f is widened to the double 0.189999997615814208984375 when bound,
        // not to 0.19.
        if (additionalInfoEntity.getVatPartition() == null) {
            statement.bindNull(22);
        } else {
            // Reading it back with getFloat keeps it as a float.
            statement.bindDouble(22, additionalInfoEntity.getVatPartition().floatValue());
        }
        if (additionalInfoEntity.getLicensePlateType() == null) {
            statement.bindNull(23);
        } else {
            statement.bindLong(23, additionalInfoEntity.getLicensePlateType().intValue());
        }
        if (additionalInfoEntity.getLicensePlate() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, additionalInfoEntity.getLicensePlate());
        }
        if (additionalInfoEntity.getCountryOfOrigin() == null) {
            statement.bindNull(25);
        } else {
            statement.bindLong(25, additionalInfoEntity.getCountryOfOrigin().intValue());
        }
        if (additionalInfoEntity.getOwnersNumberAvailable() == null) {
            statement.bindNull(26);
        } else {
            statement.bindLong(26, additionalInfoEntity.getOwnersNumberAvailable().intValue());
        }
        if (additionalInfoEntity.getNumberOfOwners() == null) {
            statement.bindNull(27);
        } else {
            statement.bindLong(27, additionalInfoEntity.getNumberOfOwners().intValue());
        }
        if (additionalInfoEntity.getSeats() == null) {
            statement.bindNull(28);
        } else {
            statement.bindLong(28, additionalInfoEntity.getSeats().intValue());
        }
        // isFinanced and originalEngine are also bound without a null branch, so these columns
        // always receive a number.
        statement.bindLong(29, additionalInfoEntity.isFinanced());
        statement.bindLong(30, additionalInfoEntity.getOriginalEngine());
        if (additionalInfoEntity.getKmEngineExchange() == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, additionalInfoEntity.getKmEngineExchange());
        }
        statement.bindLong(32, additionalInfoEntity.getLpgAvailable());
        if (additionalInfoEntity.getLpgNote() == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, additionalInfoEntity.getLpgNote());
        }
        statement.bindLong(34, additionalInfoEntity.isModified());
        if (additionalInfoEntity.getModifiedNote() == null) {
            statement.bindNull(35);
        } else {
            statement.bindString(35, additionalInfoEntity.getModifiedNote());
        }
        statement.bindLong(36, additionalInfoEntity.getCo2EmissionAvailable());
        if (additionalInfoEntity.getCo2Emission() == null) {
            statement.bindNull(37);
        } else {
            statement.bindString(37, additionalInfoEntity.getCo2Emission());
        }
        // piData goes through a converter reached by a different accessor than the image lists; a
        // null result again becomes SQL NULL.
        String encodedPiData = CarDetailDaoImpl2.getCarDetailRelationDao(this.dao).serialize(additionalInfoEntity.getPiData());
        if (encodedPiData == null) {
            statement.bindNull(38);
        } else {
            statement.bindString(38, encodedPiData);
        }
        if (additionalInfoEntity.getCountryOfRegistration() == null) {
            statement.bindNull(39);
        } else {
            // countryOfRegistration, like countryOfOrigin in this table, is stored as an integer
            // after unboxing.
            statement.bindLong(39, additionalInfoEntity.getCountryOfRegistration().intValue());
        }
        if (additionalInfoEntity.getInventoryType() == null) {
            statement.bindNull(40);
        } else {
            statement.bindString(40, additionalInfoEntity.getInventoryType());
        }
        if (additionalInfoEntity.getOwnerType() == null) {
            statement.bindNull(41);
        } else {
            statement.bindLong(41, additionalInfoEntity.getOwnerType().intValue());
        }
    }
}
