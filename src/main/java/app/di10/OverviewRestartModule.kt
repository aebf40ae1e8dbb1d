package app.di10

import app.domain.SubscribingUseCase
import app.evaluation.sync.OverviewRestartRepositoryImpl
import app.evaluation.sync.OverviewRestartUseCase
import app.feature.overview.OverviewViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The overview's restart, which the auction screens run after an outcome ("OverviewRestartUseCase"): one
 * OverviewRestartRepositoryImpl whose effects its subscribers see (InspectionModules.kt registers the use case under this
 * name; it stays out).
 */
internal val overviewRestartModule = module {
    single<OverviewViewModel> { OverviewRestartRepositoryImpl() }
    single<SubscribingUseCase<*, *>>(named("OverviewRestartUseCase")) { OverviewRestartUseCase(get(), get()) }
}
