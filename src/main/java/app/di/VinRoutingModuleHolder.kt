/*
 * Registers the VIN-routing event bus and two named use cases as shared singletons in a lazily
 * created Koin module. The first two bindings hand the current scope and injection parameters
 * straight to the called functions.
 */
package app.di

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.lorlabex.DalteNixLoadUseCase
import org.koin.core.module.dsl.new
import org.koin.core.qualifier.named
import org.koin.dsl.module
import vin.inspection.DalteNixEvent
import vin.inspection.EventBus
import vin.inspection.NoOpSink

object VinRoutingModuleHolder {
    val vinRoutingModule = module(false) {
        // `this` is the resolving scope and `it` holds the injection parameters given to the first
        // lookup.
        single<EventBus> { EmptyDataSourceSingle(this, it) }

        val qualifier = named("VinRoutingNextScreenUseCase")
        single<ExecutorTask<DalteNixEvent>>(qualifier) { SettingsRepositorySingle(this, it) }

        val qualifier2 = named("VinRoutingEventsUseCase")
        // Koin keys on class plus qualifier, so the generic arguments do not set this binding
        // apart from other ObservableUseCase ones; the name does.
        single<ObservableUseCase<NoOpSink, DalteNixEvent>>(qualifier2) { DalteNixLoadUseCase(get(), get()) }
    }
}
