package app.user.data

/**
 * The role of the logged-in user, as the session reports it.
 */
enum class UserRole {
    ADMIN,
    MERCHANT,
    NONE,
}
