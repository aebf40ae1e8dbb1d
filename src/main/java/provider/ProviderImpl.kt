package provider

import analytics2.EventSender

/** The purchase documents upload's analytics: its events go to [tracker]; the uploaded car's stock number is kept. */
class ProviderImpl(val tracker: EventSender) {
    var stockNumber: String = ""
        private set

    fun setStockNumber(stockNumber: String) {
        this.stockNumber = stockNumber
    }
}
