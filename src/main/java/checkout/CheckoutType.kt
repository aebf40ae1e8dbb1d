/*
 * Lists the checkout kinds, with UNKNOWN and DEFAULT alongside the auction, pricing and purchase
 * kinds.
 */
package checkout

enum class CheckoutType {
    AUCTION, DIRECT_AUCTION, CUSTOM_AUCTION, CUSTOM_AUCTION_TRACKS, PRICING, PURCHASE, UNKNOWN, DEFAULT
}
