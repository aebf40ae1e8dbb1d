package app.documents

import app.modules.DocumentRepository
import app.modules.ModuleService

/**
 * The use case that app.di24's SessionBindingSingleton builds over app.data's document repository and the upload manager,
 * written with its constructor alone: no module registers that definition and nothing in the tree asks for the use case
 * or calls a member of it.
 */
class ModuleDocumentsUseCase(val repository: DocumentRepository, val service: ModuleService)
