package app.settings.model

import com.apollographql.apollo3.api.Optional

/**
 * The notification flags sent with the user-settings mutation; a flag left Absent is not sent.
 * Argument order is the one SettingsDataMapper.toSettingsInput passes positionally.
 */
data class SettingsInput(
  val failedReview: Optional<Boolean?> = Optional.Absent,
  val auctionEnded: Optional<Boolean?> = Optional.Absent,
  val a1PriceIndicatorReceived: Optional<Boolean?> = Optional.Absent,
  val talraDorReceived: Optional<Boolean?> = Optional.Absent,
  val counterOfferExpiring: Optional<Boolean?> = Optional.Absent,
  val counterOfferReceived: Optional<Boolean?> = Optional.Absent,
  val brivaVikPending: Optional<Boolean?> = Optional.Absent,
  val finalOfferExpiring: Optional<Boolean?> = Optional.Absent,
)
