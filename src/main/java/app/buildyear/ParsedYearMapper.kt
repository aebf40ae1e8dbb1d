/*
 * Converts a car detail's build year text to an Int, 0 if absent or non-numeric.
 */
package app.buildyear

import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity

object ParsedYearMapper : Function1<CarDetailEntity, Int> {
    override fun invoke(carDetail: CarDetailEntity): Int {
        return carDetail.buildYear?.toIntOrNull() ?: 0
    }
}
