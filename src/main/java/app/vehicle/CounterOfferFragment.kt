/*
 * Holds one counter-offer negotiation: buyer and seller offers, each a PriceFragment tagged with
 * its GraphQL type name, plus an end time, a rejection time and a status, all nullable.
 */
package app.vehicle

import vehicle.CounterOfferStatus

data class CounterOfferFragment(
    val buyerOffer: BuyerOffer?,
    val negotiationEndTime: String?,
    val sellerOffer: SellerOffer?,
    val extras: Extras?,
    val status: CounterOfferStatus?
) {
    data class BuyerOffer (
        val __typename: kotlin.String,
        val priceFragment: PriceFragment
    )
    data class SellerOffer (
        val __typename: kotlin.String,
        val priceFragment: PriceFragment
    )
    data class Extras (
        val rejectedOn: kotlin.String?
    )
}
