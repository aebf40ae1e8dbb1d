package talrador.rejected

import app.car.model.CarAction

/** Whether the server lists the submit to the 24-hour auction among the car's actions (containsAuctionAction). */
fun List<CarAction>?.containsAddToAuto1Auction() = containsAuctionAction()
