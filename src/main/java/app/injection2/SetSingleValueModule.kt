/*
 * Declares a Koin module whose one singleton, qualified SetSingleValueUseCase and typed
 * ExecutorTask, is created by SetSingleValueFactory the first time it is requested.
 */
package app.injection2

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal object SetSingleValueModule {
  public val setSingleValueModule: Module = module(moduleDeclaration = SetSingleValueModuleDefinition)

  internal object SetSingleValueModuleDefinition : Function1<Module, Unit> {
    override fun invoke(p1: Module): Unit {
      p1.single<app.domain.ExecutorTask<*>>(named("SetSingleValueUseCase")) { SetSingleValueFactory(this, it) }
    }
  }
}
