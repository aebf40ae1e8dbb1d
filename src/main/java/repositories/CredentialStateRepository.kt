package repositories

import io.reactivex.Observable

/**
 * Tells whether a user is logged in, signing out first when stored credentials are outdated.
 */
interface CredentialStateRepository {
    fun checkUserLoggedIn(): Observable<Boolean>
}
