/*
 * Registers two Koin singleton definitions: ObservableUseCase, built by ExecutorSyncFactoryModule
 * under the TalneTecUseCase name, so callers must request it with that qualifier, and
 * CarInfoRepository, built by SyncManagerFactoryModule. Each definition goes through q9.a_2.a
 * together with the module, and the result is handed to module.b only when module.a is true.
 */
package app.di

import app.domain.ObservableUseCase
import carinfo.repository.CarInfoRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import xi0.c

object TalneTecModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Singletons in the root scope: the use case under its qualifier, the repository without one
        val useCaseFactory = q9.a_2.a(
            BeanDefinition(
                xi0.b_2.c,
                ObservableUseCase::class,
                named("TalneTecUseCase"),
                ExecutorSyncFactoryModule,
                Kind.Singleton,
                emptyList()
            ),
            module
        )
        if (module.a) {
            module.b(useCaseFactory)
        }

        // Unqualified, so the repository resolves by its type alone.
        val repositoryFactory = q9.a_2.a(
            BeanDefinition(
                xi0.b_2.c,
                CarInfoRepository::class,
                null,
                SyncManagerFactoryModule,
                Kind.Singleton,
                emptyList()
            ),
            module
        )
        if (module.a) {
            module.b(repositoryFactory)
        }
    }
}
