/*
 * Registers the session, credential and version-info singletons; Koin creates each lazily on first
 * request and then reuses it, so sessionDef and credentialStoreDef share one
 * CredentialForceUpdateManager.
 */
package app.di21

import app.domain.ObservableUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import repositories.CredentialStateRepository
import repositories.VersionInfoRepository

val coreModule: Module = module {
    single<CredentialStateRepository>(definition = sessionDef)
    single(definition = credentialStoreDef)
    single(named("CredentialPreferences"), definition = credentialPreferencesDef)
    single<VersionInfoRepository>(definition = versionInfoUseCase)
    // Bound only by this interface and qualifier.
    single<ObservableUseCase<Any?, Boolean>>(named("MainActivityUseCase"), definition = executorUseCase)
    single(definition = apiServiceUseCase)
    single(definition = fetchUserUseCase)
}
