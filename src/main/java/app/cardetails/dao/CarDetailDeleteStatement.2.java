/*
 * Returns SQL that deletes car_details rows only where both the bound id and the bound userId
 * match.
 */
package app.cardetails.dao;

public final class CarDetailDeleteStatement extends w5.k0_2 {
    public CarDetailDeleteStatement(w5.v_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM car_details WHERE id = ? AND userId = ?";
    }
}
