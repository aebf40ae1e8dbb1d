package app.di24

import app.documents.ModuleDocumentsUseCase
import app.modules.DocumentRepository
import app.modules.ModuleService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Uses the app.modules DocumentRepository, not the app.docs one, alongside ModuleService.
 */
val SessionBindingSingleton: Scope.(ParametersHolder) -> ModuleDocumentsUseCase = {
    ModuleDocumentsUseCase(get(DocumentRepository::class, null, null), get(ModuleService::class, null, null))
}
