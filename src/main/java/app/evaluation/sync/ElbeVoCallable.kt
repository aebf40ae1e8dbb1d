/*
 * Supplies an ElbeVoEntity for the inspection and user in the given params, with both lists empty,
 * built fresh on each call without reading any stored data.
 */
package app.evaluation.sync

import app.vehicle.entity.ElbeVoEntity
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams
import java.util.concurrent.Callable
import io.reactivex.Maybe

class ElbeVoCallable(
    private val carInfo: CarInfoParams
) : Callable<Maybe<ElbeVoEntity>> {
    override fun call(): Maybe<ElbeVoEntity> {
        return Maybe.just(
            ElbeVoEntity(
                carInfo.inspectionId,
                carInfo.userId,
                emptyList(),
                emptyList()
            )
        )
    }
}
