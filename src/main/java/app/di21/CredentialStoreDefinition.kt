package app.di21

import android.content.SharedPreferences
import app.user.data.UserService
import app.usecase.CredentialStore
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Reads preferences by the qualifier "CredentialPreferences"; an unqualified SharedPreferences
 * binding would not satisfy this lookup.
 */
internal val credentialStoreDef: Definition<CredentialStore> =
    { _ ->
        CredentialStore(
            userService = get<UserService>(),
            prefs = get<SharedPreferences>(named("CredentialPreferences"))
        )
    }
