/*
 * Koin module for filters: a TrackerHolder factory, singletons for the filters repository, mappers
 * and cache handler, and two use cases under string names. Definitions find each other through get
 * when first requested, so their order in the block does not matter.
 */
package app.di11

import app.counter.data.CacheActionHandler
import app.counter.data.EvaluationRefresher
import app.data.db.EntityUpdater
import app.di.modules4.InspectionStatusMapper
import app.domain.ExecutorTask
import app.filters.ui.TrackerHolder
import app.filters2.FetchFiltersUseCase
import app.filters2.FilterInfoProvider
import app.filters2.FiltersToSaveMapper
import app.filters2.FiltersToShowMapper
import app.filters2.SaveFiltersUseCase
import app.usecase.ParamSuspendProducer
import ff.CountersSource
import evaluation2.EvaluationFilterStore
import filters.FiltersRepository
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val serviceModule: Module = module {
    // factory makes a new TrackerHolder for every request, unlike the single definitions below.
    factory<TrackerHolder>(definition = RepositoryHolderFactory)

    // Both use cases below share this single FiltersRepository instance.
    single<FiltersRepository>(definition = SearchRepositoryFactory)

    single<FilterInfoProvider> {
        FilterInfoProvider(
            counterRepository = get(CountersSource::class, null, null),
            filtersToShowMapper = get(FiltersToShowMapper::class, null, null)
        )
    }

    single<CacheActionHandler> {
        CacheActionHandler(
            evaluationDatabaseDao = get(EntityUpdater::class, null, null),
            evaluationRefresher = get(EvaluationRefresher::class, null, null),
        )
    }

    single<FiltersToShowMapper> {
        FiltersToShowMapper(
            inspectionStatusMapper = get(InspectionStatusMapper::class, null, null),
            filtersRepository = get(EvaluationFilterStore::class, null, null)
        )
    }

    single<FiltersToSaveMapper> { FiltersToSaveMapper() }

    // It is registered as the abstract ParamSuspendProducer<*, *> under a string name, so callers
    // must request that type with this exact name to get FetchFiltersUseCase.
    single<ParamSuspendProducer<*, *>>(named("NAME_FETCH_FILTERS_USE_CASE")) {
        FetchFiltersUseCase(
            repository = get(FiltersRepository::class, null, null)
        )
    }

    // SaveFiltersUseCase is exposed only as ExecutorTask<*> under its own name, and the scope must
    // also provide an Executor binding.
    single<ExecutorTask<*>>(named("NAME_APPLY_FILTERS_USE_CASE")) {
        SaveFiltersUseCase(
            repository = get(FiltersRepository::class, null, null),
            threadExecutor = get(Executor::class, null, null)
        )
    }
}
