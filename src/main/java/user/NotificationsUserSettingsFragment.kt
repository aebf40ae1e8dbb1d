/*
 * Holds eight required notification flags, one Boolean for each field that
 * NotificationsUserSettingsFragmentAdapter reads.
 */
package user

data class NotificationsUserSettingsFragment(
  val failedReview: Boolean,
  val auctionEnded: Boolean,
  val a1PriceIndicatorReceived: Boolean,
  val talraDorReceived: Boolean,
  val counterOfferExpiring: Boolean,
  val counterOfferReceived: Boolean,
  val brivaVikPending: Boolean,
  val finalOfferExpiring: Boolean,
)
