/*
 * Builds the Google sign-in options once, when the object is constructed, and uses them to open
 * the Google account picker from a fragment; the chosen account is later read back from the result
 * intent. The underlying GoogleSignInClient is created lazily from the first fragment that has an
 * attached activity, and is then kept for all later calls.
 */
package app.googlelogin

import android.content.Intent
import app.base.BaseMvpFragment
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task

class GoogleLoginClient {

    /**
     * Stays null until a signIn call finds an attached activity, and while it is null signIn
     * starts nothing.
     */
    private var signInClient: GoogleSignInClient? = null

    private var signInOptions: GoogleSignInOptions

    init {
        // Requests email, id and profile, plus a server auth code that GoogleLoginHandler passes
        // on to login; the true flag asks for a code that can be exchanged for a refresh token.
        signInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                .requestId()
                .requestProfile()
                .requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", true)
                .build()
    }
    fun signIn(fragment: BaseMvpFragment<*, *>, requestCode: Int) {
        if (signInClient == null) {
            // Do lazy init. By default, the first activity that
            // calls this will be used as the context for all future calls.
            val activity = fragment.activity
            // If the fragment is detached, the client stays null and both the sign-out and the
            // intent launch below are skipped.
            if (activity != null) {
                signInClient = GoogleSignIn.getClient(activity, signInOptions)
            }
        }

        // Sign out first so the account picker is shown on every sign-in.
        signInClient?.let { Auth.GoogleSignInApi.signOut(it.asGoogleApiClient()) }

        // Copied into a local val so that the non-null check can smart cast it, which a mutable
        // property does not allow.
        val googleSignInClient: GoogleSignInClient? = signInClient

        if (googleSignInClient != null) {
            fragment.startActivityForResult(
                googleSignInClient.signInIntent,
                requestCode
            )
        }
    }

    /**
     * Only parses the result intent; GoogleLoginHandler unwraps the returned Task with getResult.
     */
    fun getSignedInAccountFromIntent2(data: Intent?): Task<GoogleSignInAccount> =
        GoogleSignIn.getSignedInAccountFromIntent(data)
}
