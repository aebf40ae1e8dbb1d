package app.di24

import app.documents.UpdateDocumentDateUseCase
import app.modules.DocumentRepository
import vi0.a_2
import yi0.b_2

/**
 * Uses the app.modules DocumentRepository, a different type from the app.docs one.
 */
val ParserBindingSingleton: b_2.(a_2) -> UpdateDocumentDateUseCase = {
    UpdateDocumentDateUseCase(a(null, DocumentRepository::class, null))
}
