package app.injection2

import registrar.DefinitionRegistrar

internal object SetGalleryModule {
  public val setGalleryModule: ui0.a_2 = i3.l_2.a(SetGalleryModuleDefinition)

  internal object SetGalleryModuleDefinition : Function1<ui0.a_2, Unit> {
    override fun invoke(p1: ui0.a_2): Unit {
      // Another module also binds ExecutorTask, so this qualifier string must stay distinct from
      // theirs.
      val qualifier = i3.h_2.a("SetGalleryValueUseCase")
      val scope = xi0.b_2.c
      val beanDefinition = ri0.a_2(
          scope,
          app.domain.ExecutorTask::class,
          qualifier,
          SetGalleryValueFactory,
          ri0.c_2.Singleton,
          emptyList()
      )
      // p1.b is called with the registered factory only when p1.a is true.
      val instanceFactory = DefinitionRegistrar.register(beanDefinition, p1)
      if (p1.a) p1.b(instanceFactory)
    }
  }
}
