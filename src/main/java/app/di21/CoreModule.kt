package app.di21

import app.core.ExecutorProvider
import app.core.UpdateApi
import app.domain.ObservableUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each single is created once per Koin container on first lookup; the declared type parameter and
 * qualifier form the lookup key.
 */
val coreModule: Module = module {
    single<ExecutorProvider>(definition = sessionDef)
    single(definition = credentialStoreDef)
    // This qualifier must equal the one credentialStoreDef asks for.
    single(named("CredentialPreferences"), definition = credentialPreferencesDef)
    single<UpdateApi>(definition = versionInfoUseCase)
    single<ObservableUseCase>(named("MainActivityUseCase"), definition = executorUseCase)
    single(definition = apiServiceUseCase)
    single(definition = fetchUserUseCase)
}
