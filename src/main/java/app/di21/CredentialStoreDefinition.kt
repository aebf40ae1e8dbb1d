/*
 * Builds the CredentialForceUpdateManager from the CredentialPreferences file and UserService; the
 * qualifier string must match the one used when registering those preferences in coreModule.
 */
package app.di21

import android.content.SharedPreferences
import app.session.credentials.CredentialForceUpdateManager
import app.user.data.UserService
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

internal val credentialStoreDef: Definition<CredentialForceUpdateManager> =
    { _ ->
        CredentialForceUpdateManager(
            sharedPreferences = get<SharedPreferences>(named("CredentialPreferences")),
            userSessionRepository = get<UserService>()
        )
    }
