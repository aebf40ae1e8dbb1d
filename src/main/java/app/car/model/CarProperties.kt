/*
 * Groups a car's status, evaluation and auction times, prices, bids, statistics, rerun counts and
 * counter offer. Every field is nullable and defaults to null, so an empty instance is valid.
 */
package app.car.model

data class CarProperties(
    val status: String? = null,
    val evaluationStartDatetime: String? = null,
    val evaluationEndTime: String? = null,
    val auctionEndTime: String? = null,
    val acceptableOffer: Int? = null,
    val currentBid: CarCurrentBid? = null,
    val expectedPrice: Price? = null,
    val soldPrice: Price? = null,
    val statistics: CarStatistics? = null,
    val rerunCount: Int? = null,
    val rerunLimit: Int? = null,
    val counterOffer: CounterOffer? = null,
    val sellerOfferThresholdDiff: Int? = null,
    val offerExpireOn: String? = null
)
