package entity

import payload.Envelope

/**
 * One row of the user table: the signed-in user's name, the branch last chosen for a new
 * inspection and the in-app review state (stored as JSON by the database's JsonSerializer2).
 */
data class BranchRow(
    val userId: Long,
    val firstName: String? = null,
    val lastName: String? = null,
    val branchId: Int? = null,
    val state: Envelope? = null
)
