package app.counteroffer

/**
 * Callbacks from the screen; onPriceEntered gets the raw entered text, not a parsed number.
 */
interface CounterOfferActions {
    fun onPriceEntered(price: String)

    fun onConfirm()
}
