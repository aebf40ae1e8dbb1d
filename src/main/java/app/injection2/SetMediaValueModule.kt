package app.injection2

import registrar.DefinitionRegistrar

internal object SetMediaValueModule {
  public val setMediaValueModule: ui0.a_2 = i3.l_2.a(SetMediaValueModuleDefinition)

  internal object SetMediaValueModuleDefinition : Function1<ui0.a_2, Unit> {
    override fun invoke(p1: ui0.a_2): Unit {
      // The qualifier separates this ExecutorTask singleton from the others registered with the
      // same type.
      val qualifier = i3.h_2.a("SetMediaValueUseCase")
      val scope = xi0.b_2.c
      val beanDefinition = ri0.a_2(
          scope,
          app.domain.ExecutorTask::class,
          qualifier,
          SetMediaValueFactory,
          ri0.c_2.Singleton,
          emptyList()
      )
      // p1.b is called only when p1.a is true, and only after the definition has been registered.
      val instanceFactory = DefinitionRegistrar.register(beanDefinition, p1)
      if (p1.a) p1.b(instanceFactory)
    }
  }
}
