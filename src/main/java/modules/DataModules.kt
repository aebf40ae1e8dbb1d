package modules

import app.domain.ObservableUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import vindata.FetchPiTalneTecUseCase

/** The data definitions that the price indicator's VIN info page (TalneTecDetailsFragment) loads. */
object DataModules {
    val talneTecModule: Module = module {
        single<ObservableUseCase<*, *>>(named("FetchPITalneTecUseCase")) {
            FetchPiTalneTecUseCase(get(named("FetchPIOverviewTalneTecDetailsUseCase")), get())
        }
    }
}
