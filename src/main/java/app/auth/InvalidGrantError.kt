/*
 * Signals a login that the server rejected with an invalid_grant error.
 */
package app.auth

class InvalidGrantError : Throwable()
