/*
 * Suspending contract that maps one input string to an AuthResult.
 */
package auth

interface Authenticator {
    suspend fun authenticate(input: String): AuthResult
}
