package bid2

import app.car.model.CarAction
import vehicle.CarActionName

/**
 * Which of the running auction's actions the car offers (by the action's name, as AcceptBidConfirmAction checks it).
 */
object AuctionActionChecks {
    fun hasAcceptBid(actions: List<CarAction>): Boolean = actions.any { it.name == CarActionName.ACCEPT_BID.rawValue }

    fun hasDecreasePrice(actions: List<CarAction>): Boolean =
        actions.any { it.name == CarActionName.DECREASE_EXPECTED_PRICE.rawValue }
}
