package entity

/**
 * One row of the user table: the signed-in user's name and the branch last chosen for a new
 * inspection.
 */
data class BranchRow(
    val userId: Long,
    val firstName: String? = null,
    val lastName: String? = null,
    val branchId: Int? = null,
    val inAppReviewSettings: String? = null
)
