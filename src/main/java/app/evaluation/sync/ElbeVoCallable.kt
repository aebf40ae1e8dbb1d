package app.evaluation.sync

import app.vehicle.entity.ElbeVoEntity
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams
import java.util.concurrent.Callable

/**
 * Always yields an entity with empty lists for the given inspection and user, without reading any
 * storage.
 */
class ElbeVoCallable(
    private val carInfo: CarInfoParams
) : Callable<lf0.i_2<ElbeVoEntity>> {
    override fun call(): lf0.i_2<ElbeVoEntity> {
        return lf0.i_2.c(
            ElbeVoEntity(
                carInfo.inspectionId,
                carInfo.userId,
                emptyList(),
                emptyList()
            )
        )
    }
}
