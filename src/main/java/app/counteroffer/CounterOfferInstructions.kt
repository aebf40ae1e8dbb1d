/*
 * Describes the instruction text for each counter-offer outcome as a fixed message key plus an
 * optional label, amount and detail. The expired and rejected cases for buyer and seller take
 * those three values from the caller. The two waiting cases fix them instead: both leave amount
 * and detail null, and only the buyer-approval one carries a label key.
 */
package app.counteroffer

abstract class CounterOfferInstructions(
    @JvmField val message: String,
    @JvmField val label: String?,
    @JvmField val amount: Int?,
    @JvmField val detail: String?
) {

    class BuyerExpiredInstructions(amount: Int?, label: String?, detail: String?) :
        CounterOfferInstructions("counterOffer_buyer_expired_instructions_text", label, amount, detail)

    class BuyerRejectedInstructions(amount: Int?, label: String?, detail: String?) :
        CounterOfferInstructions("counterOffer_buyer_rejected_instructions_text", label, amount, detail)

    class SellerExpiredInstructions(amount: Int?, label: String?, detail: String?) :
        CounterOfferInstructions("counterOffer_seller_expired_instructions_text", label, amount, detail)

    class SellerRejectedInstructions(amount: Int?, label: String?, detail: String?) :
        CounterOfferInstructions("counterOffer_seller_rejected_instructions_text", label, amount, detail)

    class WaitingForSellerApprovalInstructions :
        CounterOfferInstructions("counterOffer_waitingForSellerApproval_instructions_text", null, null, null)

    class WaitingForBuyerApprovalInstructions :
        CounterOfferInstructions("counterOffer_waitingForBuyerApproval_instructions_text",
            "counterOffer_validFor_hours_label", null, null)
}
