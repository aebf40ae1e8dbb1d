/*
 * Immutable model of an authenticated user: nullable name, email and roles, plus a required type,
 * inspection types, settings and actions.
 */
package user

import types.UserType

data class AuthenticatedUserFragment(
  val firstName: String?,
  val lastName: String?,
  val email: String?,
  val roles: List<String>?,
  val userType: UserType,
  val inspectionTypes: List<InspectionType>,
  val settings: Settings,
  val actions: Actions
) {
  /**
   * Each nested class pairs __typename with a fragment parsed from the same JSON object.
   */
  data class InspectionType(
    val __typename: String,
    val userInspectionTypeFragment: UserInspectionTypeFragment
  )

  data class Settings(
    val __typename: String,
    val userSettingsFragment: UserSettingsFragment
  )

  data class Actions(
    val __typename: String,
    val userActionsFragment: UserActionsFragment
  )
}
