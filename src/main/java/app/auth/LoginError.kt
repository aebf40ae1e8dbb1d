/*
 * Raised for a login response missing a token or user id, without invalid_grant.
 */
package app.auth

class LoginError : Throwable()
