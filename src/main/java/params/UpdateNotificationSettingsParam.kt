package params

/**
 * Carries one flag per notification kind with no defaults, so every caller must supply all eight
 * values.
 */
data class UpdateNotificationSettingsParam(
    val failedReview: Boolean,
    val auctionEnded: Boolean,
    val a1PriceIndicatorReceived: Boolean,
    val talraDorReceived: Boolean,
    val counterOfferReceived: Boolean,
    val counterOfferExpiring: Boolean,
    val brivaVikPending: Boolean,
    val finalOfferExpiring: Boolean
)
