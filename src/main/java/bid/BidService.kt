package bid

import app.counteroffer.CounterOfferTracker

/** The auction-ended screen's counter-offer tracker, resolved with the inspection's id. */
typealias BidService = CounterOfferTracker
