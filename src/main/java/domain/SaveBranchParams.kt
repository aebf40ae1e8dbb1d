package domain

/** The branch that the branches page saves as the user's choice when it stops. */
data class SaveBranchParams(val branchId: Int, val userId: Long)
