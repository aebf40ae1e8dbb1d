/*
 * Binds one AppointmentEntity into a 30-column INSERT OR REPLACE on the appointments table.
 * Top-level fields fill slots 1 to 13, the embedded car fills 14 to 20, the customer fills 21 to
 * 28 and the branch fills 29 and 30. Each value in bind must go to the slot whose column has the
 * same position in createQuery. The inspection user is turned into a single text column by the
 * owning DAO's converter.
 */
package app.appointments.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.brisavia.purchaseapp.db.appointments.models.AppointmentBranch;
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCar;
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCustomer;
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity;
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import androidx.room.EntityInsertionAdapter;


/**
 * Room prepares the statement from createQuery and calls bind for each entity before executing it.
 * The item must be an AppointmentEntity, or the cast throws ClassCastException before anything is
 * bound.
 */
public final class AppointmentInsertAdapter2 extends EntityInsertionAdapter {
    /**
     * Owning DAO, kept only so bind can reach its inspection user converter.
     */
    public final AppointmentDaoImpl converters;

    public AppointmentInsertAdapter2(AppointmentDaoImpl appointmentDaoImpl, PurchaseLocalAppDatabase purchaseLocalAppDatabase) {
        super(purchaseLocalAppDatabase);
        this.converters = appointmentDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object item) {
        AppointmentEntity appointmentEntity = (AppointmentEntity) item;
        supportSQLiteStatement.bindLong(1, appointmentEntity.getId());
        String appointmentTime = appointmentEntity.getAppointmentTime();
        // Every nullable string follows the same pattern: NULL when the getter returns null,
        // otherwise the text. An empty string therefore stays an empty string and does not become
        // NULL.
        if (appointmentTime == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, appointmentTime);
        }
        String status = appointmentEntity.getStatus();
        if (status == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, status);
        }
        String leadCreatedTime = appointmentEntity.getLeadCreatedTime();
        if (leadCreatedTime == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, leadCreatedTime);
        }
        String checkinTime = appointmentEntity.getCheckinTime();
        if (checkinTime == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, checkinTime);
        }
        String lastChangedTime = appointmentEntity.getLastChangedTime();
        if (lastChangedTime == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, lastChangedTime);
        }
        String carStatus = appointmentEntity.getCarStatus();
        if (carStatus == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, carStatus);
        }
        String auctionType = appointmentEntity.getAuctionType();
        if (auctionType == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, auctionType);
        }
        // inspection_user holds the text produced by the DAO's converter. A null result, whatever
        // its cause, is stored as NULL.
        String strConvert = this.converters.__inspectionUserDao().serialize(appointmentEntity.getInspectionUser());
        if (strConvert == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, strConvert);
        }
        String counterOfferStatus = appointmentEntity.getCounterOfferStatus();
        if (counterOfferStatus == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, counterOfferStatus);
        }
        // SQLite has no boolean type, so archived is stored as 1 for true and 0 for false.
        supportSQLiteStatement.bindLong(11, appointmentEntity.getArchived() ? 1L : 0L);
        // vat is a boxed Double, so a missing VAT is stored as NULL and not as 0.0. A present
        // value is unboxed for bindDouble.
        Double vat = appointmentEntity.getVat();
        if (vat == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindDouble(12, vat);
        }
        String vatType = appointmentEntity.getVatType();
        if (vatType == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, vatType);
        }
        // A null car has no fields to read, so the else branch binds all seven car columns to
        // NULL. A car that is present but has some null fields writes NULL only for those fields.
        AppointmentCar appointmentCar = appointmentEntity.getCar();
        if (appointmentCar != null) {
            String carImageUrl = appointmentCar.getCarImageUrl();
            if (carImageUrl == null) {
                supportSQLiteStatement.bindNull(14);
            } else {
                supportSQLiteStatement.bindString(14, carImageUrl);
            }
            String stockNumber = appointmentCar.getStockNumber();
            if (stockNumber == null) {
                supportSQLiteStatement.bindNull(15);
            } else {
                supportSQLiteStatement.bindString(15, stockNumber);
            }
            String carName = appointmentCar.getCarName();
            if (carName == null) {
                supportSQLiteStatement.bindNull(16);
            } else {
                supportSQLiteStatement.bindString(16, carName);
            }
            String vin = appointmentCar.getVin();
            if (vin == null) {
                supportSQLiteStatement.bindNull(17);
            } else {
                supportSQLiteStatement.bindString(17, vin);
            }
            String externalId = appointmentCar.getExternalId();
            if (externalId == null) {
                supportSQLiteStatement.bindNull(18);
            } else {
                supportSQLiteStatement.bindString(18, externalId);
            }
            String licensePlate = appointmentCar.getLicensePlate();
            if (licensePlate == null) {
                supportSQLiteStatement.bindNull(19);
            } else {
                supportSQLiteStatement.bindString(19, licensePlate);
            }
            String actions = appointmentCar.getActions();
            if (actions == null) {
                supportSQLiteStatement.bindNull(20);
            } else {
                supportSQLiteStatement.bindString(20, actions);
            }
        } else {
            supportSQLiteStatement.bindNull(14);
            supportSQLiteStatement.bindNull(15);
            supportSQLiteStatement.bindNull(16);
            supportSQLiteStatement.bindNull(17);
            supportSQLiteStatement.bindNull(18);
            supportSQLiteStatement.bindNull(19);
            supportSQLiteStatement.bindNull(20);
        }
        // The customer columns 21 to 28 follow the same rule as the car: a missing customer means
        // eight NULLs. getEmail feeds the customerEmail column, which is position 28 in the query.
        AppointmentCustomer appointmentCustomer = appointmentEntity.getCustomer();
        if (appointmentCustomer != null) {
            String firstName = appointmentCustomer.getFirstName();
            if (firstName == null) {
                supportSQLiteStatement.bindNull(21);
            } else {
                supportSQLiteStatement.bindString(21, firstName);
            }
            String lastName = appointmentCustomer.getLastName();
            if (lastName == null) {
                supportSQLiteStatement.bindNull(22);
            } else {
                supportSQLiteStatement.bindString(22, lastName);
            }
            String salutation = appointmentCustomer.getSalutation();
            if (salutation == null) {
                supportSQLiteStatement.bindNull(23);
            } else {
                supportSQLiteStatement.bindString(23, salutation);
            }
            String sellerType = appointmentCustomer.getSellerType();
            if (sellerType == null) {
                supportSQLiteStatement.bindNull(24);
            } else {
                supportSQLiteStatement.bindString(24, sellerType);
            }
            String zipCode = appointmentCustomer.getZipCode();
            if (zipCode == null) {
                supportSQLiteStatement.bindNull(25);
            } else {
                supportSQLiteStatement.bindString(25, zipCode);
            }
            String companyName = appointmentCustomer.getCompanyName();
            if (companyName == null) {
                supportSQLiteStatement.bindNull(26);
            } else {
                supportSQLiteStatement.bindString(26, companyName);
            }
            String mobile = appointmentCustomer.getMobile();
            if (mobile == null) {
                supportSQLiteStatement.bindNull(27);
            } else {
                supportSQLiteStatement.bindString(27, mobile);
            }
            String email = appointmentCustomer.getEmail();
            if (email == null) {
                supportSQLiteStatement.bindNull(28);
            } else {
                supportSQLiteStatement.bindString(28, email);
            }
        } else {
            supportSQLiteStatement.bindNull(21);
            supportSQLiteStatement.bindNull(22);
            supportSQLiteStatement.bindNull(23);
            supportSQLiteStatement.bindNull(24);
            supportSQLiteStatement.bindNull(25);
            supportSQLiteStatement.bindNull(26);
            supportSQLiteStatement.bindNull(27);
            supportSQLiteStatement.bindNull(28);
        }
        AppointmentBranch appointmentBranch = appointmentEntity.getBranch();
        // With no branch, both branch columns become NULL and bind returns early, since nothing is
        // bound after the branch slots.
        if (appointmentBranch == null) {
            supportSQLiteStatement.bindNull(29);
            supportSQLiteStatement.bindNull(30);
            return;
        }
        String branchName = appointmentBranch.getBranchName();
        if (branchName == null) {
            supportSQLiteStatement.bindNull(29);
        } else {
            supportSQLiteStatement.bindString(29, branchName);
        }
        // When a branch exists, branch_id is bound as a number even if branch_name is null. For
        // example, a branch with a null name and id 7 binds NULL at slot 29 and 7 at slot 30.
        supportSQLiteStatement.bindLong(30, appointmentBranch.getBranchId());
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, when a row conflicts with an existing one on a unique or primary-key
        // constraint, SQLite deletes the existing row and inserts the new one instead of failing.
        StringBuilder sb2 = new StringBuilder("INSERT OR REPLACE INTO `");
        sb2.append("appointments");
        sb2.append("` (");
        sb2.append("`id`,");
        sb2.append("`appointment_time`,");
        sb2.append("`status`,");
        sb2.append("`lead_created_time`,");
        sb2.append("`checkin_time`,");
        sb2.append("`last_changed_time`,");
        sb2.append("`carStatus`,");
        sb2.append("`auction_type`,");
        sb2.append("`inspection_user`,");
        sb2.append("`counterOfferStatus`,");
        sb2.append("`archived`,");
        sb2.append("`vat`,");
        sb2.append("`vatType`,");
        sb2.append("`car_image_url`,");
        sb2.append("`stock_number`,");
        sb2.append("`car_name`,");
        sb2.append("`vin`,");
        sb2.append("`external_id`,");
        sb2.append("`license_plate`,");
        sb2.append("`actions`,");
        sb2.append("`first_name`,");
        sb2.append("`last_name`,");
        sb2.append("`salutation`,");
        sb2.append("`sellerType`,");
        sb2.append("`zipCode`,");
        sb2.append("`companyName`,");
        sb2.append("`mobile`,");
        sb2.append("`customerEmail`,");
        sb2.append("`branch_name`,");
        sb2.append("`branch_id`");
        // There are thirty placeholders, one per listed column. Adding a column means adding its
        // name here, one more placeholder and a bind call at the matching index.
        sb2.append(") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        return sb2.toString();
    }
}
