/*
 * Declares a Koin module with a single ExecutorTask singleton under the SetMultiValueUseCase
 * qualifier, built lazily by SetMultiValueFactory and then shared by all requesters.
 */
package app.injection2

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal object SetMultiValueModule {
  public val setMultiValueModule: Module = module(moduleDeclaration = SetMultiValueModuleDefinition)

  internal object SetMultiValueModuleDefinition : Function1<Module, Unit> {
    override fun invoke(p1: Module): Unit {
      p1.single<app.domain.ExecutorTask<*>>(named("SetMultiValueUseCase")) { SetMultiValueFactory(this, it) }
    }
  }
}
