package app.cardetails.dao;

import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity;
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import c6.SupportSQLiteStatement;
import w5.EntityInsertionAdapter;

/**
 * Writes AdditionalInfoEntity rows into car_details_additional, replacing whole rows on key
 * conflict. The dao reference gives access to the converters for the encoded columns.
 */
public final class AdditionalInfoInsertAdapter extends EntityInsertionAdapter<AdditionalInfoEntity> {
    public final CarDetailDaoImpl2 dao;
    public AdditionalInfoInsertAdapter(CarDetailDaoImpl2 carDetailDaoImpl2, PurchaseLocalAppDatabase purchaseLocalAppDatabase) {
        super(purchaseLocalAppDatabase);
        this.dao = carDetailDaoImpl2;
    }
    @Override
    public String createQuery() {
        // The 41 placeholders must line up one-to-one with the columns, with the indexes in bind,
        // and with the column names read back in AdditionalInfoLoader2.
        return "INSERT OR REPLACE INTO `car_details_additional` (`id`,`userId`,`mutationId`,`carRegistrationAvailable`,`documentImages`,`firstRegistrationDateAvailable`,`firstRegistrationDate`,`cocEmissionKeyNumber`,`lastRegistrationDateAvailable`,`lastRegistrationDate`,`isDeregistered`,`deregistrationDate`,`titleBriefAvailable`,`certificateOfConformityAvailable`,`certificateImages`,`wasInCommercialUse`,`commercialUseType`,`expiringDate`,`keysAmount`,`envClass`,`vatType`,`vatPartition`,`licensePlateType`,`licensePlate`,`countryOfOrigin`,`ownersNumberAvailable`,`numberOfOwners`,`seats`,`isFinanced`,`originalEngine`,`kmEngineExchange`,`lpgAvailable`,`lpgNote`,`isModified`,`modifiedNote`,`co2EmissionAvailable`,`co2Emission`,`piData`,`countryOfRegistration`,`inventoryType`,`ownerType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    @Override
    public void bind(SupportSQLiteStatement statement, AdditionalInfoEntity additionalInfoEntity) {
        statement.bindLong(1, additionalInfoEntity.id);
        statement.bindLong(2, additionalInfoEntity.userId);
        statement.bindLong(3, additionalInfoEntity.mutationId);
        // The primitive flag fields are bound straight away. They can never be NULL on write, but
        // the loader still reads them with getInt.
        statement.bindLong(4, additionalInfoEntity.carRegistrationAvailable);
        // The image lists are stored as one encoded string. The encoder's null result is mapped to
        // SQL NULL, so encode must handle whatever value the entity holds.
        String encodedDocumentImages = CarDetailDaoImpl2.getAdditionalInfoDao(this.dao).encode(additionalInfoEntity.documentImages);
        if (encodedDocumentImages == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, encodedDocumentImages);
        }
        statement.bindLong(6, additionalInfoEntity.firstRegistrationDateAvailable);
        if (additionalInfoEntity.firstRegistrationDate == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, additionalInfoEntity.firstRegistrationDate);
        }
        if (additionalInfoEntity.cocEmissionKeyNumber == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, additionalInfoEntity.cocEmissionKeyNumber);
        }
        statement.bindLong(9, additionalInfoEntity.lastRegistrationDateAvailable);
        if (additionalInfoEntity.lastRegistrationDate == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, additionalInfoEntity.lastRegistrationDate);
        }
        statement.bindLong(11, additionalInfoEntity.isDeregistered);
        if (additionalInfoEntity.deregistrationDate == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, additionalInfoEntity.deregistrationDate);
        }
        statement.bindLong(13, additionalInfoEntity.titleBriefAvailable);
        statement.bindLong(14, additionalInfoEntity.certificateOfConformityAvailable);
        String encodedCertificateImages = CarDetailDaoImpl2.getAdditionalInfoDao(this.dao).encode(additionalInfoEntity.certificateImages);
        if (encodedCertificateImages == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, encodedCertificateImages);
        }
        statement.bindLong(16, additionalInfoEntity.wasInCommercialUse);
        if (additionalInfoEntity.commercialUseType == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, additionalInfoEntity.commercialUseType);
        }
        if (additionalInfoEntity.expiringDate == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, additionalInfoEntity.expiringDate);
        }
        if (additionalInfoEntity.keysAmount == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, additionalInfoEntity.keysAmount.intValue());
        }
        if (additionalInfoEntity.envClass == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, additionalInfoEntity.envClass);
        }
        if (additionalInfoEntity.vatType == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, additionalInfoEntity.vatType.intValue());
        }
        if (additionalInfoEntity.vatPartition == null) {
            statement.bindNull(22);
        } else {
            // vatPartition uses the same value-then-index order of w0 as cubicCapacity. Reading it
            // back with getFloat keeps it as a float.
            statement.w0(additionalInfoEntity.vatPartition.floatValue(), 22);
        }
        if (additionalInfoEntity.licensePlateType == null) {
            statement.bindNull(23);
        } else {
            statement.bindLong(23, additionalInfoEntity.licensePlateType.intValue());
        }
        if (additionalInfoEntity.licensePlate == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, additionalInfoEntity.licensePlate);
        }
        if (additionalInfoEntity.countryOfOrigin == null) {
            statement.bindNull(25);
        } else {
            statement.bindLong(25, additionalInfoEntity.countryOfOrigin.intValue());
        }
        if (additionalInfoEntity.ownersNumberAvailable == null) {
            statement.bindNull(26);
        } else {
            statement.bindLong(26, additionalInfoEntity.ownersNumberAvailable.intValue());
        }
        if (additionalInfoEntity.numberOfOwners == null) {
            statement.bindNull(27);
        } else {
            statement.bindLong(27, additionalInfoEntity.numberOfOwners.intValue());
        }
        if (additionalInfoEntity.seats == null) {
            statement.bindNull(28);
        } else {
            statement.bindLong(28, additionalInfoEntity.seats.intValue());
        }
        statement.bindLong(29, additionalInfoEntity.isFinanced);
        statement.bindLong(30, additionalInfoEntity.originalEngine);
        if (additionalInfoEntity.kmEngineExchange == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, additionalInfoEntity.kmEngineExchange);
        }
        statement.bindLong(32, additionalInfoEntity.lpgAvailable);
        if (additionalInfoEntity.lpgNote == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, additionalInfoEntity.lpgNote);
        }
        statement.bindLong(34, additionalInfoEntity.isModified);
        if (additionalInfoEntity.modifiedNote == null) {
            statement.bindNull(35);
        } else {
            statement.bindString(35, additionalInfoEntity.modifiedNote);
        }
        statement.bindLong(36, additionalInfoEntity.co2EmissionAvailable);
        if (additionalInfoEntity.co2Emission == null) {
            statement.bindNull(37);
        } else {
            statement.bindString(37, additionalInfoEntity.co2Emission);
        }
        // piData is encoded through a different accessor than the image columns. It has to match
        // the decoder the loader uses for the same column, or reads will not round-trip.
        String encodedPiData = CarDetailDaoImpl2.getCarDetailRelationDao(this.dao).encode(additionalInfoEntity.piData);
        if (encodedPiData == null) {
            statement.bindNull(38);
        } else {
            statement.bindString(38, encodedPiData);
        }
        if (additionalInfoEntity.countryOfRegistration == null) {
            statement.bindNull(39);
        } else {
            statement.bindLong(39, additionalInfoEntity.countryOfRegistration.intValue());
        }
        if (additionalInfoEntity.inventoryType == null) {
            statement.bindNull(40);
        } else {
            statement.bindString(40, additionalInfoEntity.inventoryType);
        }
        if (additionalInfoEntity.ownerType == null) {
            statement.bindNull(41);
        } else {
            statement.bindLong(41, additionalInfoEntity.ownerType.intValue());
        }
    }
}
