package app.login2

import app.login.model.LoginData

/**
 * Passes the login data through unchanged.
 */
object LoginDataIdentity : (LoginData) -> LoginData {
    /**
     * Used where a mapping function is required but no change is wanted.
     */
    override fun invoke(p1: LoginData): LoginData {
        return p1
    }
}
