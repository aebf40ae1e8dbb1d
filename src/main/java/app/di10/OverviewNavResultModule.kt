package app.di10

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.evaluation.sync.LoadParamsUseCase
import app.evaluation.sync.SaveParamsUseCase
import app.feature.overview.OverviewDataSource
import org.koin.core.qualifier.named
import org.koin.dsl.module
import overview.navigation.OverviewItemNavParams

/**
 * The overview's navigation results: the "OverviewItemSendResult" task that an evaluation screen hands its result to, and the
 * "SubscribeOnResultResult" use case that the overview item observes them with, both over one CarInfoParamsRelay, the
 * OverviewDataSource (InspectionModules.kt registers them under these names over use cases that stand nowhere; it stays out).
 */
internal val overviewNavResultModule = module {
    single<OverviewDataSource>(definition = CarInfoParamsRelaySingleDefinition)
    single<ExecutorTask<OverviewItemNavParams>>(named("OverviewItemSendResult")) { SaveParamsUseCase(get(), get()) }
    single<ObservableUseCase<OverviewItemNavParams, OverviewItemNavParams>>(named("SubscribeOnResultResult")) {
        LoadParamsUseCase(get(), get())
    }
}
