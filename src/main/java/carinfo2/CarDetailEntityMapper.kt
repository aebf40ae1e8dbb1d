/*
 * Converts a stored car detail entity into a CarInfo wrapped in a NetworkResult, copying the
 * vehicle fields one by one.
 */
package carinfo2

import app.domain.NetworkResult
import app.domain.NetworkState
import app.domain.Result2
import car.detail.CarInfo
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity

object CarDetailEntityMapper : (CarDetailEntity) -> NetworkResult<CarInfo> {
    override fun invoke(carDetail: CarDetailEntity) = with(carDetail) {
        // The result is always marked SUCCESS, and the last CarInfo argument is an empty string
        // rather than a value taken from the entity.
        NetworkResult(CarInfo(
            market = market,
            make = make,
            mainType = mainType,
            buildYear = buildYear,
            bodyType = bodyType,
            subType = subType,
            model = model,
            comments = comments,
            vin = vin,
            internalNumber = internalNumber,
            ""
        ), NetworkState.SUCCESS)
    }
}
