package usersettings

/**
 * Asks for the stored settings (the chosen branch) of one user.
 */
data class UserGetRequest(val userId: Int)
