/*
 * Declares a Koin module with three singletons, each created by a definition object from this
 * package.
 */
package app.di12

import app.domain.ObservableUseCase
import cardetails.CarDetailMapper
import org.koin.core.qualifier.named
import org.koin.dsl.module
import talnetec.TalneTecDetailsSource

internal object PiOverviewModule {
    val module = module {
        // This use case is registered under a name qualifier, so lookups must pass the same name.
        single<ObservableUseCase<*, *>>(named("FetchPIOverviewTalneTecDetailsUseCase"), definition = ExecutorServiceModule)
        single<CarDetailMapper>(definition = TranslationsServiceModule)
        single<TalneTecDetailsSource>(definition = ElbeVoRepositoryModule)
    }
}
