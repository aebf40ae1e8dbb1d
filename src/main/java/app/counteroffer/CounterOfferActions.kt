package app.counteroffer

/**
 * Callbacks from the screen; submitCounterOffer gets the raw entered text, not a parsed number.
 */
interface CounterOfferActions {
    fun submitCounterOffer(price: String)

    fun dismiss()
}
