/*
 * Binds one AppointmentEntity to a thirty-placeholder insert-or-replace statement on the
 * appointments table, flattening its nested car, customer and branch objects into their own
 * columns. Each absent nullable value is bound as SQL NULL, the archived flag becomes 1 or 0, and
 * the inspection user goes through the converter reached via the dao. The column layout matches
 * what the appointment loaders read back, so a change to one side must be made on the other as
 * well.
 */
package app.appointments.dao;

import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity;
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class AppointmentInsertAdapter extends EntityInsertionAdapter<AppointmentEntity> {
  /**
   * Needed only to reach the converter that serializes the inspection user.
   */
  public final AppointmentActionStateDaoImpl dao;

  public AppointmentInsertAdapter(AppointmentActionStateDaoImpl dao, PurchaseLocalAppDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // The column list fixes the placeholder numbers used in bind: appointment fields take 1 to 13,
    // car 14 to 20, customer 21 to 28 and branch 29 and 30. A clash on a unique key replaces the
    // stored row.
    return "INSERT OR REPLACE INTO `appointments` (`id`,`appointment_time`,`status`,`lead_created_time`,`checkin_time`,`last_changed_time`,`carStatus`,`auction_type`,`inspection_user`,`counterOfferStatus`,`archived`,`vat`,`vatType`,`car_image_url`,`stock_number`,`car_name`,`vin`,`external_id`,`license_plate`,`actions`,`first_name`,`last_name`,`salutation`,`sellerType`,`zipCode`,`companyName`,`mobile`,`customerEmail`,`branch_name`,`branch_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, AppointmentEntity entity) {
    // The id is bound as a long without a null check.
    stmt.bindLong(1, entity.getId());
    if (entity.getAppointmentTime() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getAppointmentTime());
    }
    if (entity.getStatus() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getStatus());
    }
    if (entity.getLeadCreatedTime() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, entity.getLeadCreatedTime());
    }
    if (entity.getCheckinTime() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, entity.getCheckinTime());
    }
    if (entity.getLastChangedTime() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, entity.getLastChangedTime());
    }
    if (entity.getCarStatus() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, entity.getCarStatus());
    }
    if (entity.getAuctionType() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, entity.getAuctionType());
    }
    final String _tmp;
    // Serialized text is stored rather than the object, and a null result is written as NULL.
    _tmp = AppointmentActionStateDaoImpl.getDao(dao).serialize(entity.getInspectionUser());
    if (_tmp == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _tmp);
    }
    if (entity.getCounterOfferStatus() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, entity.getCounterOfferStatus());
    }
    final int _tmp_1;
    // true is stored as 1 and false as 0, which the loaders read back with nonzero meaning true.
    _tmp_1 = entity.getArchived() ? 1 : 0;
    stmt.bindLong(11, _tmp_1);
    if (entity.getVat() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindDouble(12, entity.getVat());
    }
    if (entity.getVatType() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, entity.getVatType());
    }
    // Car fields are read only when the car exists, and each null field becomes NULL.
    if (entity.getCar() != null) {
      if (entity.getCar().getCarImageUrl() == null) {
        stmt.bindNull(14);
      } else {
        stmt.bindString(14, entity.getCar().getCarImageUrl());
      }
      if (entity.getCar().getStockNumber() == null) {
        stmt.bindNull(15);
      } else {
        stmt.bindString(15, entity.getCar().getStockNumber());
      }
      if (entity.getCar().getCarName() == null) {
        stmt.bindNull(16);
      } else {
        stmt.bindString(16, entity.getCar().getCarName());
      }
      if (entity.getCar().getVin() == null) {
        stmt.bindNull(17);
      } else {
        stmt.bindString(17, entity.getCar().getVin());
      }
      if (entity.getCar().getExternalId() == null) {
        stmt.bindNull(18);
      } else {
        stmt.bindString(18, entity.getCar().getExternalId());
      }
      if (entity.getCar().getLicensePlate() == null) {
        stmt.bindNull(19);
      } else {
        stmt.bindString(19, entity.getCar().getLicensePlate());
      }
      if (entity.getCar().getActions() == null) {
        stmt.bindNull(20);
      } else {
        stmt.bindString(20, entity.getCar().getActions());
      }
    } else {
      // A missing car writes NULL to all seven car columns, so the loaders read it back as null; a
      // car whose every field is null is stored the same way and also reads back as null.
      stmt.bindNull(14);
      stmt.bindNull(15);
      stmt.bindNull(16);
      stmt.bindNull(17);
      stmt.bindNull(18);
      stmt.bindNull(19);
      stmt.bindNull(20);
    }
    // Customer fields fill placeholders 21 to 28, with the email going to the customerEmail
    // column.
    if (entity.getCustomer() != null) {
      if (entity.getCustomer().getFirstName() == null) {
        stmt.bindNull(21);
      } else {
        stmt.bindString(21, entity.getCustomer().getFirstName());
      }
      if (entity.getCustomer().getLastName() == null) {
        stmt.bindNull(22);
      } else {
        stmt.bindString(22, entity.getCustomer().getLastName());
      }
      if (entity.getCustomer().getSalutation() == null) {
        stmt.bindNull(23);
      } else {
        stmt.bindString(23, entity.getCustomer().getSalutation());
      }
      if (entity.getCustomer().getSellerType() == null) {
        stmt.bindNull(24);
      } else {
        stmt.bindString(24, entity.getCustomer().getSellerType());
      }
      if (entity.getCustomer().getZipCode() == null) {
        stmt.bindNull(25);
      } else {
        stmt.bindString(25, entity.getCustomer().getZipCode());
      }
      if (entity.getCustomer().getCompanyName() == null) {
        stmt.bindNull(26);
      } else {
        stmt.bindString(26, entity.getCustomer().getCompanyName());
      }
      if (entity.getCustomer().getMobile() == null) {
        stmt.bindNull(27);
      } else {
        stmt.bindString(27, entity.getCustomer().getMobile());
      }
      if (entity.getCustomer().getEmail() == null) {
        stmt.bindNull(28);
      } else {
        stmt.bindString(28, entity.getCustomer().getEmail());
      }
    } else {
      // No customer means all eight customer columns are NULL, which the loaders turn back into a
      // null customer.
      stmt.bindNull(21);
      stmt.bindNull(22);
      stmt.bindNull(23);
      stmt.bindNull(24);
      stmt.bindNull(25);
      stmt.bindNull(26);
      stmt.bindNull(27);
      stmt.bindNull(28);
    }
    if (entity.getBranch() != null) {
      if (entity.getBranch().getBranchName() == null) {
        stmt.bindNull(29);
      } else {
        stmt.bindString(29, entity.getBranch().getBranchName());
      }
      // Once a branch exists its id is always bound as a number, so a branch with a null name
      // still reads back as a branch.
      stmt.bindLong(30, entity.getBranch().getBranchId());
    } else {
      // Without a branch both columns are NULL, the one case the loaders map to a null branch.
      stmt.bindNull(29);
      stmt.bindNull(30);
    }
  }
}
