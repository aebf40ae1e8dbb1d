package app.injection2

import registrar.DefinitionRegistrar

internal object SetCancelableModule {
  public val setCancelableModule: ui0.a_2 = i3.l_2.a(SetCancelableModuleDefinition)

  internal object SetCancelableModuleDefinition : Function1<ui0.a_2, Unit> {
    override fun invoke(p1: ui0.a_2): Unit {
      // The qualifier string is the only thing that tells this binding apart from other
      // ExecutorTask bindings.
      val qualifier = i3.h_2.a("SetCancelableMultiValueUseCase")
      // The same scope object is used for every definition in these modules.
      val scope = xi0.b_2.c
      val beanDefinition = ri0.a_2(
          scope,
          app.domain.ExecutorTask::class,
          qualifier,
          SetCancelableMultiValueFactory,
          ri0.c_2.Singleton,
          emptyList()
      )
      // Registration runs before the conditional call, so the definition is recorded even when
      // p1.a is false.
      val instanceFactory = DefinitionRegistrar.register(beanDefinition, p1)
      if (p1.a) p1.b(instanceFactory)
    }
  }
}
