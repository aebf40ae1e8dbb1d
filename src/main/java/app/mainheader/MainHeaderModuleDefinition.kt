package app.mainheader

import app.domain.ObservableUseCase
import app.header.MainHeaderRepository
import evaluation2.EvaluationFilterStore

// Registers each definition as a singleton in the root scope.
internal object MainHeaderModuleDefinition : (ui0.a_2) -> Unit {
    /**
     * The three registrations share one qualifier and kind and differ only in type, name and
     * factory.
     */
    override fun invoke(module: ui0.a_2) {
        val rootQualifier = xi0.b_2.c
        val kind = ri0.c_2.Singleton
        val repositoryFactory =
            q9.a_2.a(
                ri0.a_2(
                    rootQualifier,
                    MainHeaderRepository::class,
                    null,
                    MainHeaderRepositoryDefinition,
                    kind,
                    emptyList(),
                ),
                module,
            )
        // A module created at start instantiates its singletons eagerly.
        if (module.a) {
            // Eager creation here means the repository exists before anything asks for it.
            module.b(repositoryFactory)
        }
        // The use case is registered as ObservableUseCase under the name "MainHeaderUseCase", so
        // callers must ask with that name to get it.
        val useCaseFactory =
            q9.a_2.a(
                ri0.a_2(
                    rootQualifier,
                    ObservableUseCase::class,
                    i3.h_2.a("MainHeaderUseCase"),
                    MainHeaderUseCaseDefinition,
                    kind,
                    emptyList(),
                ),
                module,
            )
        if (module.a) {
            module.b(useCaseFactory)
        }
        // The filter store has no name, so it is the single unqualified EvaluationFilterStore in
        // this scope.
        val filtersFactory =
            q9.a_2.a(
                ri0.a_2(
                    rootQualifier,
                    EvaluationFilterStore::class,
                    null,
                    CommonPreferencesDefinition,
                    kind,
                    emptyList(),
                ),
                module,
            )
        if (module.a) {
            module.b(filtersFactory)
        }
    }
}
