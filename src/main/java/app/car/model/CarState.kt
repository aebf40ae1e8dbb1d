/*
 * Holds a car's channel, prices, properties, actions, bids, top bid, auction type and offers;
 * every field is nullable.
 */
package app.car.model

data class CarState(
    val channel: String?,
    val onsitePrice: Int?,
    val properties: CarProperties?,
    val actions: List<CarAction>?,
    val bids: List<CarBid>?,
    val topBid: CarTopBid?,
    val auctionType: String?,
    val purchasePrice: Int?,
    val previousOffer: Price?,
    val priviVio: PriviVio?
)
