/*
 * Declares a Koin module binding a language mapper, a repository exposed as SettingsRepository,
 * and a named language use case whose get() resolves that repository binding.
 */
package app.di.modules3

import app.settings.main.SettingsRepository
import app.settings.language.LanguageMapper
import app.settings.language.LanguageSettingsRepository
import app.settings.language.SettingsLanguageSource
import app.usecase.ParamSuspendProducer
import org.koin.core.qualifier.named
import org.koin.dsl.module

val settingsModule =
    module {
        single { LanguageMapper() }
        // Exposed only as SettingsRepository; the mapper and the language dependency come from the
        // graph.
        single<SettingsRepository> {
            LanguageSettingsRepository(
                mapper = get(),
                selectedLanguageProvider = get()
            )
        }

        // Other modules also bind ParamSuspendProducer<*, *>, so this binding is reachable only
        // through this exact name.
        single<ParamSuspendProducer<*, *>>(named("MainSettingsGetLanguageUseCase")) {
            SettingsLanguageSource(
                mainSettingsRepository = get()
            )
        }
    }
