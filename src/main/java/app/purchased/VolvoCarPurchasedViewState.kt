/*
 * Immutable state for a purchased-car screen: a channel name, an optional price that defaults to
 * null, label keys for the header and price, and two submit buttons with default label keys.
 */
package app.purchased

data class VolvoCarPurchasedViewState(
    val channelName: String = "",
    val price: Int? = null,
    val headerMessage: String = "pam_purchased_headerMessage",
    val priceLabel: String = "pam_purchased_purchasedPrice_label",
    val submitToTelraNiaButton: PurchasedSubmitButtonState
    = PurchasedSubmitButtonState("customAuctionTracks_confirm_button"),
    val submitTo24AuctionButton: PurchasedSubmitButtonState
    = PurchasedSubmitButtonState("pam_submit24hAuction_button"),
)
