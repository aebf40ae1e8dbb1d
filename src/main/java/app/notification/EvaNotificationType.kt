/*
 * Maps each push notification type's wire string to a pair of keys for its delivered and opened
 * events. Incoming payloads can be matched against rawValue. The delivered and opened keys then
 * name the two events recorded for that type. Each of the eleven entries has its own rawValue and
 * its own key pair.
 */
package app.notification

/**
 * rawValue is the type string the notification carries; deliveredKey and openedKey are the event
 * names for receipt and tap.
 */
internal enum class EvaNotificationType(
  val rawValue: String,
  val deliveredKey: String,
  val openedKey: String
) {
  FAILED_REVIEW(
    rawValue = "eva-failed-evaluation",
    deliveredKey = "failedNotificationDelivered",
    openedKey = "failedNotificationOpened"
  ),
  AUCTION_ENDED(
    rawValue = "eva-auction-ended",
    deliveredKey = "auctionEndOfferNotificationDelivered",
    openedKey = "auctionEndOfferNotificationOpened"
  ),
  /**
   * Its rawValue has no "eva-" prefix, unlike every other entry, so any prefix-based matching
   * would not catch it.
   */
  FINAL_OFFER_EXPIRING(
    rawValue = "finalOfferExpiring",
    deliveredKey = "finalOfferExpiringNotificationDelivered",
    openedKey = "finalOfferExpiringNotificationOpened"
  ),
  /**
   * The spot and range price indicator types share a prefix but keep separate key pairs, so their
   * events stay distinct.
   */
  A1_SPOT_PRICE_INDICATOR_RECEIVED(
    rawValue = "eva-a1-price-indicator-received-spot-price",
    deliveredKey = "priceIndicatorNotificationDelivered",
    openedKey = "priceIndicatorNotificationOpened"
  ),
  A1_RANGE_PRICE_INDICATOR_RECEIVED(
    rawValue = "eva-a1-price-indicator-received-range-price",
    deliveredKey = "priceIndicatorRangeNotificationDelivered",
    openedKey = "priceIndicatorRangeNotificationOpened"
  ),
  INSTANT_OFFER_RECEIVED(
    rawValue = "eva-instant-offer-received",
    deliveredKey = "talraDorNotificationDelivered",
    openedKey = "talraDorNotificationOpened"
  ),
  NEW_COUNTER_OFFER_RECEIVED(
    rawValue = "eva-counter-offer-received-seller",
    deliveredKey = "newCounterOfferNotificationDelivered",
    openedKey = "newCounterOfferNotificationOpened"
  ),
  COUNTER_OFFER_EXPIRING(
    rawValue = "eva-counter-offer-expiring-seller",
    deliveredKey = "counterOfferExpireNotificationDelivered",
    openedKey = "counterOfferExpireNotificationOpened"
  ),
  CAR_SOLD_NOTIFICATION_RECEIVED(
    rawValue = "eva-purchase-docs-pending",
    deliveredKey = "melteLioNotificationDelivered",
    openedKey = "melteLioNotificationOpened"
  ),
  PURCHASE_DOCUMENTS_UPLOAD_SUCCESS(
    rawValue = "eva-notif-document-uploaded-success",
    deliveredKey = "fileUploadSucNotificationDelivered",
    openedKey = "fileUploadSucNotificationOpened"
  ),
  PURCHASE_DOCUMENTS_UPLOAD_FAILED(
    rawValue = "eva-notif-document-uploaded-failure",
    deliveredKey = "fileUploadFailNotificationDelivered",
    openedKey = "fileUploadFailNotificationOpened"
  );

  /**
   * The empty companion object lets extension functions be declared on
   * EvaNotificationType.Companion, for example lookups by rawValue.
   */
  companion object
}
