package types

/**
 * The GraphQL enum of an inspection type that the user may start (UserInspectionTypeFragment.type); its
 * values are the names of MerchantInspectionTypeName, which the app matches them against, and a value the
 * app does not list reads as UNKNOWN__.
 */
enum class InspectionTypeRef(val rawValue: String) {
  FAST_PRICE("FAST_PRICE"),
  FULL("FULL"),
  PRICE_INDICATOR("PRICE_INDICATOR"),
  WALKIN("WALKIN"),
  UNKNOWN__("UNKNOWN__"),
}
