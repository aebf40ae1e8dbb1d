package app.carinfo6

import app.inspection.model.InspectionEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import io.reactivex.functions.BiFunction
import carinfo.CarInfoResult

/**
 * Wraps a Kotlin lambda so it can be passed where the BiFunction two-argument function interface is
 * expected.
 */
class BiFunctionAdapter(
    private val function: (CarDetailEntity, InspectionEntity) -> CarInfoResult
) : BiFunction<CarDetailEntity, InspectionEntity, CarInfoResult> {

    override fun apply(t: CarDetailEntity, u: InspectionEntity) = function(t, u)
}
