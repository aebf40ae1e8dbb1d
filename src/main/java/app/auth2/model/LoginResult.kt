package app.auth2.model

/**
 * The tokens and user a successful login returns; the uuid may be missing.
 */
data class LoginResult(
    val accessToken: String,
    val refreshToken: String,
    val userId: Long,
    val userUuid: String?
)
