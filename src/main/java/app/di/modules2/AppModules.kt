/*
 * Declares Koin singletons for language listing and selection. Qualified bindings are found only
 * when requested with the same name.
 */
package app.di.modules2

import app.domain.ListMapper
import app.domain.ObservableUseCase
import app.language.Language
import app.language.LanguageRepository
import app.language2.LanguageDataState
import app.language2.LanguageEvent
import app.language2.LanguageFlowProvider
import app.language2.LanguageModel
import app.language2.LanguageStore
import app.language3.LanguageListRepository
import app.language3.LanguageSelectionMapper
import app.language3.LanguageSelector
import app.language3.LanguageUseCase
import java.util.concurrent.Executor
import org.koin.core.qualifier.named
import org.koin.dsl.module

object AppModules {

    val appModule = module {

        // This one instance is also passed to LanguageUseCase below, so both use the same
        // repository.
        single<LanguageFlowProvider> { LanguageListRepository() }

        single<ListMapper<Language, LanguageModel>>(named("LanguageDataMapper")) {
            LanguageSelectionMapper(
                selectedLanguageProvider = get<LanguageRepository>()
            )
        }

        // Resolved only as ObservableUseCase with the LanguageUseCase qualifier; an unqualified
        // lookup will not match it.
        single<ObservableUseCase<LanguageEvent, LanguageDataState>>(named("LanguageUseCase")) {
            LanguageUseCase(
                executor = get<Executor>(),
                repository = get<LanguageFlowProvider>(),
            )
        }


        // Bound by type alone, unlike the qualified mapper and use case.
        single<LanguageStore> { LanguageSelector() }

    }

}
