/*
 * Turns the sign-in result intent into one of three outcomes: a login attempt with the server auth
 * code, a failure, or a cancellation, each reported through its own callback.
 */
package app.googlelogin

import android.content.Intent
import com.google.android.gms.common.api.ApiException

class GoogleLoginHandler(private val googleLoginClient: GoogleLoginClient) {

    fun handleSignInResult(
        data: Intent?,
        tryLogin: (String) -> Unit,
        googleLoginFailed: (exception: Exception) -> Unit,
        googleLoginCancelled: (cancelException: Exception) -> Unit
    ) {
        try {
            val task = googleLoginClient.getSignedInAccountFromIntent2(data)
            // getResult throws ApiException when sign-in did not succeed, which sends control to
            // the catch block.
            val account = task.getResult(ApiException::class.java)
            val authCode = account?.serverAuthCode
            if (authCode != null) {
                tryLogin(authCode)
            } else {
                // A successful sign-in that has no server auth code is reported as a failure, not
                // as a cancellation.
                googleLoginFailed(Exception("authCode ==null"))
            }
        } catch (e: ApiException) {
            // Status codes listed here count as cancellation; for example, statusCode 16 calls
            // googleLoginCancelled, while any other code calls googleLoginFailed.
            val googleLoginCancelledArray = arrayOf(12501, 16)
            val loginCancelled =
                googleLoginCancelledArray.any { it == e.statusCode }
            if (loginCancelled) {
                googleLoginCancelled(e)
            } else {
                googleLoginFailed(e)
            }
        }
    }
}
