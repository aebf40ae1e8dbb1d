/*
 * Binds the car-info use cases as shared singletons, each keyed by a name string. It also binds
 * the CarDetailSource type to CarDetailRepository.
 */
package app.di

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import cardetail.CarDetailSource
import carinfo2.CarDetailRepository
import org.koin.core.module.dsl.new
import org.koin.core.qualifier.named
import org.koin.dsl.module

object CarInfoModuleHolder {
    val carInfoModule = module(false) {
        val qualifier = named("CarDetailsInfoUseCase")
        // `new` resolves the factory's constructor arguments by type, and the built instance is
        // shared across all lookups under this name.
        single<ObservableUseCase<*, *>>(qualifier) { new(::CarDetailsInfoUseCaseFactory) }

        val qualifier2 = named("ConfirmCarInfoUseCase")
        single<ExecutorTask<*>>(qualifier2) { new(::ConfirmCarInfoUseCaseFactory) }

        val qualifier3 = named("SaveCarInfoUseCase")
        single<ExecutorTask<*>>(qualifier3) { new(::SaveCarInfoUseCaseFactory) }

        // Callers ask for CarDetailSource and receive the repository built with one resolved
        // dependency.
        single<CarDetailSource> { CarDetailRepository(get()) }
    }
}
