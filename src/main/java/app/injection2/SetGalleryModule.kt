/*
 * Declares a one-binding Koin module: the SetGalleryValueUseCase qualifier maps to an ExecutorTask
 * singleton that SetGalleryValueFactory creates on first request.
 */
package app.injection2

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal object SetGalleryModule {
  public val setGalleryModule: Module = module(moduleDeclaration = SetGalleryModuleDefinition)

  internal object SetGalleryModuleDefinition : Function1<Module, Unit> {
    override fun invoke(p1: Module): Unit {
      p1.single<app.domain.ExecutorTask<*>>(named("SetGalleryValueUseCase")) { SetGalleryValueFactory(this, it) }
    }
  }
}
