package app.user.data

/**
 * The signed-in user as the main screen's repository reads it from the session store (or, without a stored name,
 * the e-mail from the authenticated merchant user).
 */
data class UserModel(
    val email: String?,
    val name: String,
    val avatar: String? = null,
    val isMerchant: Boolean,
)
