/*
 * Koin module for highlights. It registers singletons for the constants, DAO, mapper and
 * HighlightActions, then five use cases chosen by qualifier: two observable ones for getting and
 * subscribing, and three executor tasks for adding, removing and confirming. The types are
 * star-projected, so the qualifier name is the only way to tell them apart.
 */
package app.di23

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.dratator.DrataTorDao
import highlight.model.HighlightActions
import highlights.impl.DeleteHighlightGroupUseCase
import highlights.impl.HighlightMapper
import highlights.impl.HighlightsConstants
import java.util.concurrent.Executor
import org.koin.core.qualifier.named
import org.koin.dsl.module as createModule

object VelraVioModule2 {

    val module = createModule {
        single<HighlightsConstants>(definition = EmptySingleDefinition)
        // This definition calls SingleAccessorDefinition with the scope and parameters and then
        // casts the result. The cast throws at resolution time if the result is not a DrataTorDao.
        single<DrataTorDao> { SingleAccessorDefinition(this, it) as DrataTorDao }
        single<HighlightMapper>(definition = SingleUdServiceDefinition)
        single<HighlightActions>(definition = ZmHandlerFactory)

        single<ObservableUseCase<*, *>>(
            qualifier = named("VelraVioGetHighlightsUseCase"),
            definition = ZmServiceFactory
        )
        single<ObservableUseCase<*, *>>(
            qualifier = named("VelraVioHighlightSubscribeUseCase"),
            definition = ZmSchedulerFactory
        )
        single<ExecutorTask<*>>(
            qualifier = named("VelraVioAddHighlightUseCase"),
            definition = ZmAdapterFactory
        )
        single<ExecutorTask<*>>(
            qualifier = named("VelraVioRemoveHighlightUseCase"),
            definition = ZmProcessorFactory
        )
        // The arguments are passed by position, so they must follow the constructor's order:
        // HighlightActions first, then Executor.
        single<ExecutorTask<*>>(
            qualifier = named("VelraVioConfirmHighlightsUseCase"),
            definition = { parametersHolder ->
                DeleteHighlightGroupUseCase(
                    get<HighlightActions>(),
                    get<Executor>()
                )
            }
        )
    }
}
