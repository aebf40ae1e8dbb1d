package app.injection2

import registrar.DefinitionRegistrar

internal object FlowModule {
  public val flowModule: ui0.a_2 = i3.l_2.a(FlowModuleDefinition)

  internal object FlowModuleDefinition : Function1<ui0.a_2, Unit> {
    override fun invoke(p1: ui0.a_2): Unit {
          val scope = xi0.b_2.c
          // This is bound under the EventRegistry type with no qualifier, although the factory
          // returns a FlowModelProcessor; an unqualified EventRegistry request resolves to this
          // singleton.
          var beanDefinition = ri0.a_2(
          scope,
          events.EventRegistry::class,
          null,
          FlowModelProcessorFactory,
          ri0.c_2.Singleton,
          emptyList()
      )
      var instanceFactory = DefinitionRegistrar.register(beanDefinition, p1)
      // Each definition is registered and then passed to p1.b only when p1.a is true; this pattern
      // repeats for all five bindings.
      if (p1.a) p1.b(instanceFactory)
      // FilterItemsTask is bound as ObservableUseCase under this qualifier, and the next
      // definition binds the same type under another, so each lookup needs the matching string.
      val qualifier_1 = i3.h_2.a("GetFlowModelUseCase")
      val scope_1 = xi0.b_2.c
      val beanDefinition_1 = ri0.a_2(
          scope_1,
          app.domain.ObservableUseCase::class,
          qualifier_1,
          FilterItemsTaskFactory,
          ri0.c_2.Singleton,
          emptyList()
      )
      val instanceFactory_1 = DefinitionRegistrar.register(beanDefinition_1, p1)
      if (p1.a) p1.b(instanceFactory_1)
      val qualifier_2 = i3.h_2.a("SubscribeDestinationUseCase")
      val scope_2 = xi0.b_2.c
      val beanDefinition_2 = ri0.a_2(
          scope_2,
          app.domain.ObservableUseCase::class,
          qualifier_2,
          FilterItemTaskFactory,
          ri0.c_2.Singleton,
          emptyList()
      )
      val instanceFactory_2 = DefinitionRegistrar.register(beanDefinition_2, p1)
      if (p1.a) p1.b(instanceFactory_2)
      // The factory builds a MediaCommandUseCase but the binding is exposed as ExecutorTask under
      // this qualifier.
      val qualifier_3 = i3.h_2.a("FlowManagerNavigateUseCase")
      val scope_3 = xi0.b_2.c
      val beanDefinition_3 = ri0.a_2(
          scope_3,
          app.domain.ExecutorTask::class,
          qualifier_3,
          MediaCommandUseCaseFactory,
          ri0.c_2.Singleton,
          emptyList()
      )
      val instanceFactory_3 = DefinitionRegistrar.register(beanDefinition_3, p1)
      if (p1.a) p1.b(instanceFactory_3)
      val scope_4 = xi0.b_2.c
      // This is the only definition here keyed by its own concrete class, with no qualifier.
      val beanDefinition_4 = ri0.a_2(
          scope_4,
          app.search4.SearchUseCase::class,
          null,
          SearchUseCaseFactory,
          ri0.c_2.Singleton,
          emptyList()
      )
      val instanceFactory_4 = DefinitionRegistrar.register(beanDefinition_4, p1)
      if (p1.a) p1.b(instanceFactory_4)
    }
  }
}
