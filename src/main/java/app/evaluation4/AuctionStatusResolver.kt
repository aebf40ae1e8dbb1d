
/*
 * Returns CounterOffer when the car's state holds a counter offer with a non-null status,
 * otherwise the given status unchanged.
 */
package app.evaluation4

import app.car.model.CarEntity
import com.brisavia.purchaseapp.featureevaluation.api.AuctionTargetStatus

fun resolve(car: CarEntity, status: AuctionTargetStatus): AuctionTargetStatus {
    val counteroffer = car.carItem?.carState?.properties?.counterOffer
    return if (counteroffer != null && counteroffer.status != null) {
        AuctionTargetStatus.CounterOffer
    } else {
        status
    }
}
