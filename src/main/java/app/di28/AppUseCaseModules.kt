/*
 * Declares a Koin module of singleton bindings, each built by its own definition object, for a
 * flow host, observable use cases, executor tasks, an image repository and an image saver.
 */
package app.di28

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.generalimage.GeneralImageRepository
import app.generalimage.GeneralImagesSaver
import ui.listener.FlowHost
import org.koin.core.qualifier.named
import org.koin.dsl.module

object AppUseCaseModules {
    val module = module {
        single<FlowHost>(definition = ExtraFactory)
        // The two ObservableUseCase bindings share one star-projected type, as do the two
        // ExecutorTask bindings, so consumers must request them by these qualifier strings.
        single<ObservableUseCase<*, *>>(named("inspectionGridNavUseCase"), definition = SyncFactory)
        single<ExecutorTask<*>>(named("sendInspectionGridNavUseCase"), definition = SyncProviderFactory)
        single<GeneralImageRepository>(definition = AlbumFactory)
        single<GeneralImagesSaver>(definition = AlbumProviderFactory)
        single<ObservableUseCase<*, *>>(named("GeneralImagesGetUseCase"), definition = StatusFactory)
        single<ExecutorTask<*>>(named("GeneralImagesSaveUseCase"), definition = StatusProviderFactory)
    }
}
