package meltelio.ui

/** The custom auction's sold page state: the buyer the header names and the price the car sold for. */
data class AuctionSingletonDefinition(
    val headerValue: String = "",
    val soldPrice: Int? = null,
)
