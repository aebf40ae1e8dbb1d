/*
 * Builds a ModuleDocumentsUseCase from what a returns for the app.modules DocumentRepository and
 * ModuleService, in that argument order.
 */
package app.di24

import app.documents.ModuleDocumentsUseCase
import app.modules.DocumentRepository
import app.modules.ModuleService
import vi0.a_2
import yi0.b_2

val SessionBindingSingleton: b_2.(a_2) -> ModuleDocumentsUseCase = {
    ModuleDocumentsUseCase(a(null, DocumentRepository::class, null), a(null, ModuleService::class, null))
}
