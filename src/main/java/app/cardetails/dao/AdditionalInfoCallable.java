/*
 * Maps at most one row of stored additional vehicle information into an AdditionalInfoEntity,
 * returning null when the query yields no row. The constructor keeps a CarDetailsDao and a w5.d0_2
 * object. call() passes the DAO's __db and that object to z5.b_2.b to get a Cursor. It then
 * resolves an index for every column name and reads the first row field by field. It hands the two
 * image columns to the DAO's VehicleImageConverter and the piData column to its piData converter.
 * The cursor is closed in a finally block whether mapping succeeds or throws, and finalize invokes
 * G on the stored statement.
 */
package app.cardetails.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity;
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoPiData;
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;

import java.util.List;
import java.util.concurrent.Callable;

public final class AdditionalInfoCallable implements Callable<AdditionalInfoEntity> {

    /**
     * Supplies the database handle passed as __db and both converters used while mapping, so it
     * must be fully set up before call() runs.
     */
    public final CarDetailsDao dao;
    /**
     * Passed together with dao.__db when the cursor is opened in call(), and used again from
     * finalize.
     */
    public final w5.d0_2 statement;

    // Releases the query once this callable is collected.
    @Override
    public final void finalize() {
        // finalize runs only when the garbage collector gets to this object, so this step is not
        // tied to when call() finishes.
        statement.G();
    }

    public AdditionalInfoCallable(CarDetailsDao carDetailsDao, w5.d0_2 request) {
        dao = carDetailsDao;
        statement = request;
    }

    @Override
    public AdditionalInfoEntity call() throws Exception {

        // The cursor is obtained before the try block, so if this step throws there is nothing to
        // close; from the next statement on, the finally block owns closing it.
        Cursor cursor = z5.b_2.b(dao.__db, statement, false);

        // These are declared outside the try block and are assigned in it before any row is read,
        // so each getter below uses a position resolved once per call.
        int id_column;
        int u_id_column;
        int mut_id_column;
        int car_reg_available_column;
        int docImages_column;
        int frd_available_column;
        int frd_column;
        int cocekn_column;
        int lrd_available_column;
        int lrd_column;
        int isDereg_column;
        int dereg_date_column;
        int tba_column;
        int cea_column;
        int certImages_column;
        int wicu_column;
        int cut_column;
        int exDate_column;
        int keys_column;
        int envClass_column;
        int vatType_column;
        int vatPart_column;
        int plateType_column;
        int licPlate_column;
        int coo_column;
        int ona_column;
        int noo_column;
        int seats_column;
        int finance_column;
        int orginalEngine_column;
        int kee_column;
        int lpga_column;
        int lpgn_column;
        int isModif_column;
        int modif_note_column;
        int co2_available_column;
        int co2_column;
        int pi_data_column;
        int cor_column;
        int inventory_type_column;
        int ownerType_column;

        AdditionalInfoEntity result;

        try {

            // Each returned int is the position later handed to the matching cursor getter, so
            // renaming a column means changing both the name string here and nothing else, but
            // adding one needs a new index, getter and constructor argument.
            id_column = z5.a_2.b(cursor, "id");
            u_id_column = z5.a_2.b(cursor, "userId");
            mut_id_column = z5.a_2.b(cursor, "mutationId");
            car_reg_available_column = z5.a_2.b(cursor, "carRegistrationAvailable");
            docImages_column = z5.a_2.b(cursor, "documentImages");
            frd_available_column = z5.a_2.b(cursor, "firstRegistrationDateAvailable");
            frd_column = z5.a_2.b(cursor, "firstRegistrationDate");
            cocekn_column = z5.a_2.b(cursor, "cocEmissionKeyNumber");
            lrd_available_column = z5.a_2.b(cursor, "lastRegistrationDateAvailable");
            lrd_column = z5.a_2.b(cursor, "lastRegistrationDate");
            isDereg_column = z5.a_2.b(cursor, "isDeregistered");
            dereg_date_column = z5.a_2.b(cursor, "deregistrationDate");
            tba_column = z5.a_2.b(cursor, "titleBriefAvailable");
            cea_column = z5.a_2.b(cursor, "certificateOfConformityAvailable");
            certImages_column = z5.a_2.b(cursor, "certificateImages");
            wicu_column = z5.a_2.b(cursor, "wasInCommercialUse");
            cut_column = z5.a_2.b(cursor, "commercialUseType");
            exDate_column = z5.a_2.b(cursor, "expiringDate");
            keys_column = z5.a_2.b(cursor, "keysAmount");
            envClass_column = z5.a_2.b(cursor, "envClass");
            vatType_column = z5.a_2.b(cursor, "vatType");
            vatPart_column = z5.a_2.b(cursor, "vatPartition");
            plateType_column = z5.a_2.b(cursor, "licensePlateType");
            licPlate_column = z5.a_2.b(cursor, "licensePlate");
            coo_column = z5.a_2.b(cursor, "countryOfOrigin");
            ona_column = z5.a_2.b(cursor, "ownersNumberAvailable");
            noo_column = z5.a_2.b(cursor, "numberOfOwners");
            seats_column = z5.a_2.b(cursor, "seats");
            finance_column = z5.a_2.b(cursor, "isFinanced");
            orginalEngine_column = z5.a_2.b(cursor, "originalEngine");
            kee_column = z5.a_2.b(cursor, "kmEngineExchange");
            lpga_column = z5.a_2.b(cursor, "lpgAvailable");
            lpgn_column = z5.a_2.b(cursor, "lpgNote");
            isModif_column = z5.a_2.b(cursor, "isModified");
            modif_note_column = z5.a_2.b(cursor, "modifiedNote");
            co2_available_column = z5.a_2.b(cursor, "co2EmissionAvailable");
            co2_column = z5.a_2.b(cursor, "co2Emission");
            pi_data_column = z5.a_2.b(cursor, "piData");
            cor_column = z5.a_2.b(cursor, "countryOfRegistration");
            inventory_type_column = z5.a_2.b(cursor, "inventoryType");
            ownerType_column = z5.a_2.b(cursor, "ownerType");

            // Only the first row is mapped and any further rows are ignored. For a query matching
            // zero rows, moveToFirst returns false and call() returns null rather than throwing.
            if (cursor.moveToFirst()) {

                // Columns read with no isNull check (id, userId, mutationId and the int flags such
                // as carRegistrationAvailable) are treated as never NULL. Nullable columns go
                // through the isNull ternary so SQL NULL becomes Java null.
                int id = cursor.getInt(id_column);
                // Declared null here and set only when the ownerType column is non-NULL further
                // down, which has the same effect as the ternaries used elsewhere.
                Integer ownerType = null;
                long u_id = cursor.getLong(u_id_column);
                long mut_id = cursor.getLong(mut_id_column);

                int car_reg_available = cursor.getInt(car_reg_available_column);

                // When the column is NULL the converter receives null, so what list the entity
                // gets in that case is decided by toImageList.
                String str_docImages = cursor.isNull(docImages_column) ? null : cursor.getString(docImages_column);
                VehicleImageConverter vehicleImageConverter = dao.getVehicleImageConverter();
                List<VehicleImageInput> list_imgs = vehicleImageConverter.toImageList(str_docImages);

                int frd_available = cursor.getInt(frd_available_column);

                String frd = cursor.isNull(frd_column) ? null : cursor.getString(frd_column);
                String cocekn = cursor.isNull(cocekn_column) ? null : cursor.getString(cocekn_column);

                int lrd_available = cursor.getInt(lrd_available_column);

                String lrd = cursor.isNull(lrd_column) ? null : cursor.getString(lrd_column);

                int isDereg = cursor.getInt(isDereg_column);

                String dereg_date = cursor.isNull(dereg_date_column) ? null : cursor.getString(dereg_date_column);

                int tba = cursor.getInt(tba_column);

                int cea = cursor.getInt(cea_column);

                String str_certImages = cursor.isNull(certImages_column) ? null : cursor.getString(certImages_column);
                VehicleImageConverter vehicleImageConverter2 = dao.getVehicleImageConverter();
                List<VehicleImageInput> list_certImgs = vehicleImageConverter2.toImageList(str_certImages);

                int wicu = cursor.getInt(wicu_column);

                String cut = cursor.isNull(cut_column) ? null : cursor.getString(cut_column);
                String exDate = cursor.isNull(exDate_column) ? null : cursor.getString(exDate_column);
                // The ternary's type is Integer, so a NULL column stays null. Assigning the same
                // expression to a plain int would throw NullPointerException on unboxing whenever
                // keysAmount is NULL.
                Integer keys = cursor.isNull(keys_column) ? null : cursor.getInt(keys_column);
                String envClass = cursor.isNull(envClass_column) ? null : cursor.getString(envClass_column);
                Integer vatType = cursor.isNull(vatType_column) ? null : cursor.getInt(vatType_column);
                // Same boxing rule with Float: vatPartition may be null, and any caller unboxing
                // it must check first.
                Float vatPart = cursor.isNull(vatPart_column) ? null : cursor.getFloat(vatPart_column);
                Integer plateType = cursor.isNull(plateType_column) ? null : cursor.getInt(plateType_column);
                String licPlate = cursor.isNull(licPlate_column) ? null : cursor.getString(licPlate_column);
                Integer coo = cursor.isNull(coo_column) ? null : cursor.getInt(coo_column);
                Integer ona = cursor.isNull(ona_column) ? null : cursor.getInt(ona_column);
                Integer noo = cursor.isNull(noo_column) ? null : cursor.getInt(noo_column);
                Integer seats = cursor.isNull(seats_column) ? null : cursor.getInt(seats_column);

                // isFinanced and originalEngine are read as raw ints with no NULL check, like the
                // other flag columns.
                int finance = cursor.getInt(finance_column);

                int orginalEngine = cursor.getInt(orginalEngine_column);

                String kee = cursor.isNull(kee_column) ? null : cursor.getString(kee_column);
                int lpga = cursor.getInt(lpga_column);

                String lpgn = cursor.isNull(lpgn_column) ? null : cursor.getString(lpgn_column);
                int isModif = cursor.getInt(isModif_column);

                String modif_note = cursor.isNull(modif_note_column) ? null : cursor.getString(modif_note_column);
                int co2_available = cursor.getInt(co2_available_column);

                String co2 = cursor.isNull(co2_column) ? null : cursor.getString(co2_column);
                String str_pi_data = cursor.isNull(pi_data_column) ? null : cursor.getString(pi_data_column);
                // piData is decoded through the DAO's converter. A NULL column is passed through
                // as null, as with the image lists.
                AdditionalInfoPiData additionalInfoPiData = dao.getPiDataConverter().toPiData(str_pi_data);
                Integer cor = cursor.isNull(cor_column) ? null : cursor.getInt(cor_column);
                String inventory_type = cursor.isNull(inventory_type_column) ? null : cursor.getString(inventory_type_column);

                if (!cursor.isNull(ownerType_column)) {
                    ownerType = cursor.getInt(ownerType_column);
                }
                // Arguments are positional, and many neighbours share a type (frd and cocekn are
                // both String, keys and vatType both Integer). Swapping two of them still compiles
                // but silently stores values in the wrong fields, so keep this order aligned with
                // the constructor.
                result = new AdditionalInfoEntity(id, u_id, mut_id, car_reg_available, list_imgs, frd_available, frd, cocekn,
                        lrd_available, lrd, isDereg, dereg_date, tba, cea, list_certImgs, wicu, cut, exDate, keys,
                        envClass, vatType, vatPart, plateType, licPlate, coo, ona, noo, seats,
                        finance, orginalEngine, kee, lpga, lpgn, isModif, modif_note, co2_available, co2,
                        additionalInfoPiData, cor, inventory_type, ownerType);
            } else {
                result = null;
            }

        } finally {
            // Runs on every path, including when a getter or converter throws; the exception then
            // propagates to the caller after the cursor is closed.
            cursor.close();
        }
        // Either the mapped entity or null for an empty result. Callers must handle null rather
        // than expect an exception.
        return result;
    }

}
