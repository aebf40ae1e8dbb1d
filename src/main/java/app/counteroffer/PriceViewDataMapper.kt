/*
 * Converts a domain Price into the PriceViewData shown on the counter-offer screen.
 */
package app.counteroffer

import app.car.model.Price
import app.auction4.DateFormatter2

class PriceViewDataMapper(val auctionDateParser: DateFormatter2) {
    companion object {
        /**
         * Callable without an instance; a null price yields PriceViewData with all three fields
         * null.
         */
        fun toPriceViewData(price: Price?) =
            PriceViewData(
                amount = price?.amount,
                localAmount = price?.localCurrencyAmount,
                currency = price?.localCurrency
            )
    }
}
