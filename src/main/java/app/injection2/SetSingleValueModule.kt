package app.injection2

import registrar.DefinitionRegistrar

internal object SetSingleValueModule {
  public val setSingleValueModule: ui0.a_2 = i3.l_2.a(SetSingleValueModuleDefinition)

  internal object SetSingleValueModuleDefinition : Function1<ui0.a_2, Unit> {
    override fun invoke(p1: ui0.a_2): Unit {
      // Bound as a singleton ExecutorTask under this qualifier, so every resolution with it
      // returns the same instance.
      val qualifier = i3.h_2.a("SetSingleValueUseCase")
      val scope = xi0.b_2.c
      val beanDefinition = ri0.a_2(
          scope,
          app.domain.ExecutorTask::class,
          qualifier,
          SetSingleValueFactory,
          ri0.c_2.Singleton,
          emptyList()
      )
      // The registration result goes to p1.b only when p1.a is true.
      val instanceFactory = DefinitionRegistrar.register(beanDefinition, p1)
      if (p1.a) p1.b(instanceFactory)
    }
  }
}
