package types

/**
 * The GraphQL enum of the authenticated user's type (AuthenticatedUserFragment.userType); a value the
 * app does not list reads as UNKNOWN__.
 */
enum class UserType(val rawValue: String) {
  ADMIN("ADMIN"),
  MERCHANT("MERCHANT"),
  UNKNOWN__("UNKNOWN__"),
}
