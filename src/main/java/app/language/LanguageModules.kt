/*
 * Registers the language components with Koin. Each singleton is built once by its factory object,
 * which pulls its own dependencies from the scope. Gson is rebuilt on each resolution.
 */
package app.language

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object LanguageModules {
    val languageModule: Module = module {
        single<LanguageRepository> { parameters -> LanguageRepositoryFactory.instance(this, parameters) }

        single { parameters -> SystemLanguageRepositoryFactory.instance(this, parameters) }

        // This qualifier name must match the one LanguageRepositoryFactory requests, or that
        // lookup fails.
        single(named("commonLanguageChangeSubject")) { parameters ->
            UpdateSubjectFactory.instance(this, parameters)
        }

        single { parameters -> LocalRepositoryFactory.instance(this, parameters) }

        single { parameters -> LanguageSettingsFactory.instance(this, parameters) }

        // Gson is registered as a Factory, so each resolution builds a new instance.
        factory { parameters -> GsonFactory.instance(this, parameters) }
    }
}
