package app.carinfo6

import app.inspection.model.InspectionEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import of0.b_2
import yj.CarInfoResult

/**
 * Wraps a Kotlin lambda so it can be passed where the b_2 two-argument function interface is
 * expected.
 */
class BiFunctionAdapter(
    private val function: (CarDetailEntity, InspectionEntity) -> CarInfoResult
) : b_2<CarDetailEntity, InspectionEntity, CarInfoResult> {

    override fun apply(t: CarDetailEntity, u: InspectionEntity) = function(t, u)
}
