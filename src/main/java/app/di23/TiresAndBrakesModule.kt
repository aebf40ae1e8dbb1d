/*
 * Koin module for the tires and brakes screen: a host handler singleton, a qualified observable
 * use case, an item factory and a qualified update task. The update task is built with the
 * injected Executor and the same TiresAndBrakesHostHandler singleton the rest of the module
 * shares, so item updates go through that one handler instance.
 */
package app.di23

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.evaluation.ItemsUpdateTask
import app.evaluation.TiresAndBrakesItemFactory
import app.dordetix.TiresAndBrakesHostHandler
import java.util.concurrent.Executor
import app.dordetix.TiresAndBrakesDordeTix
import app.dordetix.TiresAndBrakesHostDataState
import org.koin.core.qualifier.named
import org.koin.dsl.module as createModule

object TiresAndBrakesModule {

    val module = createModule {
        single<TiresAndBrakesHostHandler>(definition = AnMapperFactory)

        // Callers must request the use case with this exact qualifier, or Koin finds no matching
        // definition.
        val useCaseHostHandlerName = named("NAME_TIRES_AND_BRAKES_HOST_USECASE")
        single<ObservableUseCase<TiresAndBrakesDordeTix, TiresAndBrakesHostDataState>>(
            qualifier = useCaseHostHandlerName,
            definition = AnGatewayFactory
        )

        single<TiresAndBrakesItemFactory>(definition = AnEmptyFactory)
        val useCaseItemName = named("TiresAndBrakesNavUseCase")
        // The update task reuses the handler singleton from above; if no Executor definition is
        // loaded, resolution fails when the task is first requested.
        single<ExecutorTask<TiresAndBrakesDordeTix>>(qualifier = useCaseItemName, definition = { parametersHolder ->
            ItemsUpdateTask(
                executor = get<Executor>(),
                repository = get<TiresAndBrakesHostHandler>()
            )
        })
    }
}
