/*
 * Input for createCounterOffer: the user, the inspection and the offered price as an Int.
 */
package app.bid3

data class CreateCounterOfferParams(
        val userId: Long,
        val inspectionId: Int,
        val offerPrice: Int,
)
