/*
 * Declares a Koin module of five singletons, each built by handing the scope and parameters to a
 * factory object; the two ObservableUseCase bindings share a type and differ only by qualifier.
 */
package app.injection2

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal object FlowModule {
  /**
   * Created on first access of FlowModule; the declaration registers definitions here, while
   * instances are built lazily on first request.
   */
  public val flowModule: Module = module(moduleDeclaration = FlowModuleDefinition)

  internal object FlowModuleDefinition : Function1<Module, Unit> {
    override fun invoke(p1: Module): Unit {
      p1.single<events.EventRegistry> { FlowModelProcessorFactory(this, it) }
      // Type alone cannot tell this binding from the next one, so consumers must request it with
      // the same qualifier name.
      p1.single<app.domain.ObservableUseCase<*, *>>(named("GetFlowModelUseCase")) { FilterItemsTaskFactory(this, it) }
      p1.single<app.domain.ObservableUseCase<*, *>>(named("SubscribeDestinationUseCase")) { FilterItemTaskFactory(this, it) }
      // The factory builds a CollectEventsCoroutine but the binding is exposed as ExecutorTask under
      // this qualifier.
      p1.single<app.domain.ExecutorTask<*>>(named("FlowManagerNavigateUseCase")) { MediaCommandUseCaseFactory(this, it) }
      p1.single<app.search4.SearchUseCase> { SearchUseCaseFactory(this, it) }
    }
  }
}
