package app.session.credentials

import android.content.SharedPreferences
import app.user.data.UserService
import javax.inject.Inject

internal class CredentialForceUpdateManager @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val userSessionRepository: UserService
) {
    // True only once: when the stored credentials version is below 1, it is raised to 1
    fun isShouldSignOut(): Boolean {
        // A missing value counts as 0, so a fresh install signs out once too.
        if (sharedPreferences.getInt("CredentialsVersion", 0) < 1) {
            // Written synchronously before returning, so the next call returns false.
            sharedPreferences.edit().putInt("CredentialsVersion", 1).commit()
            return true
        }
        return false
    }
}
