/*
 * Checks a nullable action list for the auction action; a null list yields false.
 */
package talrador.rejected

import app.car.model.CarAction
import vehicle.CarActionName

fun List<CarAction>?.containsAuctionAction() =
    this?.any { it.name == CarActionName.ADD_TO_AUTO1_AUCTION.rawValue } == true
