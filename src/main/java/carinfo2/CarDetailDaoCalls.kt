package carinfo2

import app.cardetails.dao.CarDetailDao
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import io.reactivex.Maybe

/**
 * The DAO's observeCarDetail under the name and argument names the car-detail repositories call; Room's Maybe
 * completes empty, with no null item, when no row is stored.
 */
@Suppress("UNCHECKED_CAST")
internal fun CarDetailDao.observeCarDetailFlow(cardetailId: Int, userId: Long): Maybe<CarDetailEntity> =
    observeCarDetail(cardetailId, userId) as Maybe<CarDetailEntity>
