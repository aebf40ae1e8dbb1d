package app.mainheader

import app.domain.ObservableUseCase
import app.header.HeaderView as MainHeaderRepository
import evaluation2.EvaluationFilterStore
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Registers each definition as a singleton in the root scope.
internal object MainHeaderModuleDefinition : (Module) -> Unit {
    /**
     * The three registrations share one qualifier and kind and differ only in type, name and
     * factory.
     */
    override fun invoke(module: Module) {
        // Each single is created eagerly when the module is created at start.
        module.single<MainHeaderRepository> { MainHeaderRepositoryDefinition(this, it) }
        // The use case is registered as ObservableUseCase under the name "MainHeaderUseCase", so
        // callers must ask with that name to get it.
        module.single<ObservableUseCase<*, *>>(named("MainHeaderUseCase")) { MainHeaderUseCaseDefinition(this, it) }
        // The filter store has no name, so it is the single unqualified EvaluationFilterStore in
        // this scope.
        module.single<EvaluationFilterStore> { CommonPreferencesDefinition(this, it) }
    }
}
