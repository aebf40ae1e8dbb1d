package user

import types.InspectionTypeRef

/**
 * Only enabled is required; type and name may be null.
 */
data class UserInspectionTypeFragment(
  val type: InspectionTypeRef?,
  val enabled: Boolean,
  val name: String?,
)
