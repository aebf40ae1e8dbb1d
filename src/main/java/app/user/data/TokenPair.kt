package app.user.data

/**
 * The OAuth access token and the refresh token that renews it, stored together after a login or a
 * token refresh.
 */
data class TokenPair(val accessToken: String, val refreshToken: String)
