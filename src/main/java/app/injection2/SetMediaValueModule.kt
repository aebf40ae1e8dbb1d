/*
 * Declares a Koin module holding one ExecutorTask singleton, qualified SetMediaValueUseCase, whose
 * creation is handed to SetMediaValueFactory along with the scope and parameters.
 */
package app.injection2

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal object SetMediaValueModule {
  public val setMediaValueModule: Module = module(moduleDeclaration = SetMediaValueModuleDefinition)

  internal object SetMediaValueModuleDefinition : Function1<Module, Unit> {
    override fun invoke(p1: Module): Unit {
      p1.single<app.domain.ExecutorTask<*>>(named("SetMediaValueUseCase")) { SetMediaValueFactory(this, it) }
    }
  }
}
