package user

/**
 * Carries a single required flag that UserActionsFragmentAdapter reads.
 */
data class UserActionsFragment(
  val canSeeGalvaLioFilters: Boolean,
)
