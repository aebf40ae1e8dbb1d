/*
 * Pairs each checkout kind with an integer code; AUCTION and DIRECT_AUCTION both use 1.
 */
package checkout

enum class CheckoutTypeCode(val value: Int) {
    AUCTION(1),
    DIRECT_AUCTION(1),
    CUSTOM_AUCTION(2),
    CUSTOM_AUCTION_TRACKS(3),
    PURCHASE(4),
    PRICING(5),
    UNKNOWN(-1),
    DEFAULT(6)
}
