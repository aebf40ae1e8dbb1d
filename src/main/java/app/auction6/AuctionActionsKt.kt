/*
 * Extension checks that return true only when a possibly null action list holds an action whose
 * name equals a given raw value.
 */
package app.auction6

import app.car.model.CarAction
import vehicle.CarActionName

fun List<CarAction>?.hasAcceptTopBid(): Boolean {
    return !this.isNullOrEmpty() && this.any { it.name == CarActionName.ACCEPT_TOP_BID.rawValue }
}

fun List<CarAction>?.hasStopAuction(): Boolean {
    return !this.isNullOrEmpty() && this.any { it.name == CarActionName.STOP_AUCTION.rawValue }
}
