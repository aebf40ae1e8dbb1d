package app.injection2

import registrar.DefinitionRegistrar

internal object SetMultiValueModule {
  public val setMultiValueModule: ui0.a_2 = i3.l_2.a(SetMultiValueModuleDefinition)

  internal object SetMultiValueModuleDefinition : Function1<ui0.a_2, Unit> {
    override fun invoke(p1: ui0.a_2): Unit {
      // Callers must use this exact qualifier to get this ExecutorTask rather than another
      // module's.
      val qualifier = i3.h_2.a("SetMultiValueUseCase")
      val scope = xi0.b_2.c
      val beanDefinition = ri0.a_2(
          scope,
          app.domain.ExecutorTask::class,
          qualifier,
          SetMultiValueFactory,
          ri0.c_2.Singleton,
          emptyList()
      )
      // The definition is registered whether or not p1.a holds; p1.b only receives the factory
      // when p1.a is true.
      val instanceFactory = DefinitionRegistrar.register(beanDefinition, p1)
      if (p1.a) p1.b(instanceFactory)
    }
  }
}
