package app.di21

import app.usecase.CredentialStore
import app.usecase.SessionUseCase
import app.user.data.UserService
import org.koin.core.definition.Definition

/**
 * Builds the session use case from the registered UserService and the CredentialStore singleton.
 */
internal val sessionDef: Definition<SessionUseCase> =
    { _ ->
        SessionUseCase(get<UserService>(), get<CredentialStore>())
    }
