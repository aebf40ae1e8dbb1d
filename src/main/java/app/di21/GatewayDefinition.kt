package app.di21

import app.session.credentials.CredentialForceUpdateManager
import app.session.credentials.CredentialStateRepositoryImpl
import app.user.data.UserService
import org.koin.core.definition.Definition

/**
 * Builds the credential state repository from the registered UserService and the CredentialForceUpdateManager singleton.
 */
internal val sessionDef: Definition<CredentialStateRepositoryImpl> =
    { _ ->
        CredentialStateRepositoryImpl(get<UserService>(), get<CredentialForceUpdateManager>())
    }
