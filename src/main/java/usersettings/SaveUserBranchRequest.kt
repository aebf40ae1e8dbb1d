package usersettings

/**
 * Stores branchId as the chosen branch in the settings of one user.
 */
data class SaveUserBranchRequest(val userId: Int, val branchId: Int)
