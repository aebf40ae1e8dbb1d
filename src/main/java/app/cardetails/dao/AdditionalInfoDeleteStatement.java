package app.cardetails.dao;

/**
 * Same two-key delete as for car_details, applied to car_details_additional.
 */
public final class AdditionalInfoDeleteStatement extends w5.k0_2 {
    public AdditionalInfoDeleteStatement(w5.v_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM car_details_additional WHERE id = ? AND userId = ?";
    }
}
