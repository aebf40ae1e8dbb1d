package app.di

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.lorlabex.DalteNixLoadUseCase
import org.koin.core.module.dsl.new
import org.koin.core.qualifier.named
import org.koin.dsl.module
import vin.inspection.EventBus

object VinRoutingModuleHolder {
    val vinRoutingModule = module(false) {
        // One shared EventBus for the whole app; every injector receives the same instance.
        single<EventBus> { new(::VinRoutingNextScreenFactory) }

        val qualifier = named("VinRoutingNextScreenUseCase")
        single<ExecutorTask>(qualifier) { new(::VinRoutingNextScreenUseCaseFactory) }

        val qualifier2 = named("VinRoutingEventsUseCase")
        // Registered under an ObservableUseCase qualifier even though the class name differs;
        // lookups must use this qualifier string.
        single<ObservableUseCase>(qualifier2) { DalteNixLoadUseCase(get(), get()) }
    }
}
