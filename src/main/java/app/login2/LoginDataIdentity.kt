package app.login2

import app.auth2.model.LoginResult

/**
 * Passes the login data through unchanged.
 */
object LoginDataIdentity : (LoginResult) -> LoginResult {
    /**
     * Used where a mapping function is required but no change is wanted.
     */
    override fun invoke(p1: LoginResult): LoginResult {
        return p1
    }
}
