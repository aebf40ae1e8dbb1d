package app.car.model

/** The current bid of a car's auction properties (CarCurrentBid), under the name that the auction-ended repository reads it by. */
typealias Bid = CarCurrentBid
