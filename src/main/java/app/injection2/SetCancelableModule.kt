/*
 * Declares a Koin module with one singleton, an ExecutorTask named SetCancelableMultiValueUseCase,
 * built by SetCancelableMultiValueFactory on first request and reused afterwards.
 */
package app.injection2

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal object SetCancelableModule {
  public val setCancelableModule: Module = module(moduleDeclaration = SetCancelableModuleDefinition)

  internal object SetCancelableModuleDefinition : Function1<Module, Unit> {
    override fun invoke(p1: Module): Unit {
      p1.single<app.domain.ExecutorTask<*>>(named("SetCancelableMultiValueUseCase")) { SetCancelableMultiValueFactory(this, it) }
    }
  }
}
