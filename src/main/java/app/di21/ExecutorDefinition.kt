package app.di21

import app.session.credentials.CredentialStateUseCase
import java.util.concurrent.Executor
import org.koin.core.definition.Definition
import repositories.CredentialStateRepository

/**
 * Resolves a bare Executor and a CredentialStateRepository; each needs its own binding in a loaded module.
 */
internal val executorUseCase: Definition<CredentialStateUseCase> =
    { _ ->
        CredentialStateUseCase(get<Executor>(), get<CredentialStateRepository>())
    }
